/*
 * Dagger factory for UserAvatarViewModel that holds three providers and resolves them on each get
 * call in constructor order: local user, remote user, auth token.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAvatarViewModel_Factory implements Factory<UserAvatarViewModel> {
  /**
   * Providers are stored unresolved; the factory itself holds no view model.
   */
  private final Provider<ILocalUserProvider> localUserProvider;

  private final Provider<IRemoteUserProvider> remoteUserProvider;

  private final Provider<ILocalAuthTokenProvider> localAuthTokenProvider;

  public UserAvatarViewModel_Factory(
      Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider) {
    this.localUserProvider = localUserProvider;
    this.remoteUserProvider = remoteUserProvider;
    this.localAuthTokenProvider = localAuthTokenProvider;
  }

  @Override
  public UserAvatarViewModel get() {
    // Each call builds a new view model from freshly resolved values.
    return newInstance(
        localUserProvider.get(), remoteUserProvider.get(), localAuthTokenProvider.get());
  }

  /**
   * Static wrapper; the providers are only queried later, in get.
   */
  public static UserAvatarViewModel_Factory create(
      Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider) {
    return new UserAvatarViewModel_Factory(
        localUserProvider, remoteUserProvider, localAuthTokenProvider);
  }

  /**
   * Builds directly from the given values without using any provider.
   */
  public static UserAvatarViewModel newInstance(
      ILocalUserProvider localUserProvider,
      IRemoteUserProvider remoteUserProvider,
      ILocalAuthTokenProvider localAuthTokenProvider) {
    return new UserAvatarViewModel(localUserProvider, remoteUserProvider, localAuthTokenProvider);
  }
}
