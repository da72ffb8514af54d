/*
 * Builds EditEducationViewModel instances for Dagger injection. get resolves both providers on
 * every call and hands them to newInstance, so each call yields a new view model.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditEducationViewModel_Factory implements Factory<EditEducationViewModel> {
  private final Provider<ILocalUserProvider> localUserProvider;

  private final Provider<IRemoteUserProvider> remoteUserProvider;

  public EditEducationViewModel_Factory(Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider) {
    this.localUserProvider = localUserProvider;
    this.remoteUserProvider = remoteUserProvider;
  }

  @Override
  public EditEducationViewModel get() {
    // Provider results are passed in the constructor's order, local before remote.
    return newInstance(localUserProvider.get(), remoteUserProvider.get());
  }

  public static EditEducationViewModel_Factory create(
      Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider) {
    return new EditEducationViewModel_Factory(localUserProvider, remoteUserProvider);
  }

  /**
   * Skips the providers, for callers that already hold both dependencies.
   */
  public static EditEducationViewModel newInstance(ILocalUserProvider localUserProvider,
      IRemoteUserProvider remoteUserProvider) {
    return new EditEducationViewModel(localUserProvider, remoteUserProvider);
  }
}
