/*
 * Builds EditAccountViewModel instances for Dagger from four javax.inject Providers covering the
 * local user, remote user, auth token and preferences providers. get resolves all four at call
 * time and hands them to newInstance, which calls the constructor in that same positional order;
 * create just stores the Providers in a new factory.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAccountViewModel_Factory implements Factory<EditAccountViewModel> {
  private final Provider<ILocalUserProvider> localUserProvider;

  private final Provider<IRemoteUserProvider> remoteUserProvider;

  private final Provider<ILocalAuthTokenProvider> localAuthTokenProvider;

  private final Provider<ILocalPreferencesProvider> localPreferencesProvider;

  public EditAccountViewModel_Factory(Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
      Provider<ILocalPreferencesProvider> localPreferencesProvider) {
    this.localUserProvider = localUserProvider;
    this.remoteUserProvider = remoteUserProvider;
    this.localAuthTokenProvider = localAuthTokenProvider;
    this.localPreferencesProvider = localPreferencesProvider;
  }

  @Override
  public EditAccountViewModel get() {
    // Each call resolves every Provider anew and returns a new view model; the argument order here
    // must match the parameters of newInstance.
    return newInstance(localUserProvider.get(), remoteUserProvider.get(), localAuthTokenProvider.get(), localPreferencesProvider.get());
  }

  public static EditAccountViewModel_Factory create(Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
      Provider<ILocalPreferencesProvider> localPreferencesProvider) {
    return new EditAccountViewModel_Factory(localUserProvider, remoteUserProvider, localAuthTokenProvider, localPreferencesProvider);
  }

  /**
   * Usable without any Provider when the four dependencies are already at hand, and passes them to
   * the constructor unchanged.
   */
  public static EditAccountViewModel newInstance(ILocalUserProvider localUserProvider,
      IRemoteUserProvider remoteUserProvider, ILocalAuthTokenProvider localAuthTokenProvider,
      ILocalPreferencesProvider localPreferencesProvider) {
    return new EditAccountViewModel(localUserProvider, remoteUserProvider, localAuthTokenProvider, localPreferencesProvider);
  }
}
