/*
 * Dagger factory that builds WebRegisterViewModel instances. Each get() call resolves the three
 * held providers afresh and constructs a new view model from their current instances. create wraps
 * providers into a factory, and newInstance builds the view model directly from dependencies
 * already resolved.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebRegisterViewModel_Factory implements Factory<WebRegisterViewModel> {
  private final Provider<ILocalAuthTokenProvider> localAuthTokenProvider;

  private final Provider<ILocalUserProvider> localUserProvider;

  private final Provider<IRemoteUserProvider> remoteUserProvider;

  public WebRegisterViewModel_Factory(Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
      Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider) {
    this.localAuthTokenProvider = localAuthTokenProvider;
    this.localUserProvider = localUserProvider;
    this.remoteUserProvider = remoteUserProvider;
  }

  @Override
  public WebRegisterViewModel get() {
    // The auth token provider comes first here, unlike in the user details factory, matching this
    // constructor's parameter order.
    return newInstance(localAuthTokenProvider.get(), localUserProvider.get(), remoteUserProvider.get());
  }

  public static WebRegisterViewModel_Factory create(
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
      Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider) {
    return new WebRegisterViewModel_Factory(localAuthTokenProvider, localUserProvider, remoteUserProvider);
  }

  public static WebRegisterViewModel newInstance(ILocalAuthTokenProvider localAuthTokenProvider,
      ILocalUserProvider localUserProvider, IRemoteUserProvider remoteUserProvider) {
    return new WebRegisterViewModel(localAuthTokenProvider, localUserProvider, remoteUserProvider);
  }
}
