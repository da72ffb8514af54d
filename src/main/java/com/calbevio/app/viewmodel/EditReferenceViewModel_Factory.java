/*
 * Supplies EditReferenceViewModel instances through Dagger's Factory interface and keeps one
 * Provider for each of the four constructor arguments. Each get resolves all four providers and
 * hands the results to newInstance, so every call returns a new view model. The constructor and
 * create only store the providers.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteReferenceProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditReferenceViewModel_Factory implements Factory<EditReferenceViewModel> {
  private final Provider<ILocalUserProvider> localUserProvider;

  private final Provider<IRemoteUserProvider> remoteUserProvider;

  private final Provider<IRemoteReferenceProvider> referenceProvider;

  private final Provider<ILocalAuthTokenProvider> localAuthTokenProvider;

  public EditReferenceViewModel_Factory(Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<IRemoteReferenceProvider> referenceProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider) {
    this.localUserProvider = localUserProvider;
    this.remoteUserProvider = remoteUserProvider;
    this.referenceProvider = referenceProvider;
    this.localAuthTokenProvider = localAuthTokenProvider;
  }

  @Override
  public EditReferenceViewModel get() {
    // Providers are resolved in constructor order: local user, remote user, remote reference, then
    // auth token. The view model constructor uses the auth token provider to read the logged-in
    // user id.
    return newInstance(localUserProvider.get(), remoteUserProvider.get(), referenceProvider.get(), localAuthTokenProvider.get());
  }

  public static EditReferenceViewModel_Factory create(
      Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<IRemoteReferenceProvider> referenceProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider) {
    return new EditReferenceViewModel_Factory(localUserProvider, remoteUserProvider, referenceProvider, localAuthTokenProvider);
  }

  /**
   * Direct construction path for callers that already hold resolved dependencies instead of
   * providers.
   */
  public static EditReferenceViewModel newInstance(ILocalUserProvider localUserProvider,
      IRemoteUserProvider remoteUserProvider, IRemoteReferenceProvider referenceProvider,
      ILocalAuthTokenProvider localAuthTokenProvider) {
    return new EditReferenceViewModel(localUserProvider, remoteUserProvider, referenceProvider, localAuthTokenProvider);
  }
}
