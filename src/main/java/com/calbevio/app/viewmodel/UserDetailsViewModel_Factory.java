/*
 * Dagger factory that builds UserDetailsViewModel instances from three held providers. Each get()
 * call resolves the providers afresh and constructs a new view model from the instances they
 * return at that moment. create wraps providers into a factory, and newInstance builds the view
 * model directly from dependencies already resolved.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailsViewModel_Factory implements Factory<UserDetailsViewModel> {
  private final Provider<ILocalUserProvider> localUserProvider;

  private final Provider<IRemoteUserProvider> remoteUserProvider;

  private final Provider<ILocalAuthTokenProvider> localAuthTokenProvider;

  public UserDetailsViewModel_Factory(Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider) {
    this.localUserProvider = localUserProvider;
    this.remoteUserProvider = remoteUserProvider;
    this.localAuthTokenProvider = localAuthTokenProvider;
  }

  @Override
  public UserDetailsViewModel get() {
    // Argument order must match the constructor: local user provider, remote user provider, then
    // auth token provider.
    return newInstance(localUserProvider.get(), remoteUserProvider.get(), localAuthTokenProvider.get());
  }

  public static UserDetailsViewModel_Factory create(
      Provider<ILocalUserProvider> localUserProvider, Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider) {
    return new UserDetailsViewModel_Factory(localUserProvider, remoteUserProvider, localAuthTokenProvider);
  }

  /**
   * Static, so a caller that already holds the dependencies can build the view model without a
   * factory.
   */
  public static UserDetailsViewModel newInstance(ILocalUserProvider localUserProvider,
      IRemoteUserProvider remoteUserProvider, ILocalAuthTokenProvider localAuthTokenProvider) {
    return new UserDetailsViewModel(localUserProvider, remoteUserProvider, localAuthTokenProvider);
  }
}
