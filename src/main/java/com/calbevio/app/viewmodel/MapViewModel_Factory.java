/*
 * Builds MapViewModel instances for Dagger from Provider handles for the local user store, the
 * remote user service and the auth token store, resolving them only when get() is called. create
 * wraps Providers in a new factory, and newInstance builds the view model from already resolved
 * values, a path get() also uses.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private final Provider<ILocalUserProvider> localUserProvider;

  private final Provider<IRemoteUserProvider> remoteUserProvider;

  private final Provider<ILocalAuthTokenProvider> localAuthTokenProvider;

  public MapViewModel_Factory(Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider) {
    this.localUserProvider = localUserProvider;
    this.remoteUserProvider = remoteUserProvider;
    this.localAuthTokenProvider = localAuthTokenProvider;
  }

  @Override
  public MapViewModel get() {
    // Each call resolves the three Providers anew, so the new view model reads the logged-in user
    // id from whatever token store the Provider returns at that moment.
    return newInstance(localUserProvider.get(), remoteUserProvider.get(), localAuthTokenProvider.get());
  }

  public static MapViewModel_Factory create(Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider) {
    return new MapViewModel_Factory(localUserProvider, remoteUserProvider, localAuthTokenProvider);
  }

  public static MapViewModel newInstance(ILocalUserProvider localUserProvider,
      IRemoteUserProvider remoteUserProvider, ILocalAuthTokenProvider localAuthTokenProvider) {
    return new MapViewModel(localUserProvider, remoteUserProvider, localAuthTokenProvider);
  }
}
