/*
 * Supplies ChangeEmailViewModel instances for Dagger from two javax.inject providers. get reads
 * both on every call and passes the local, then the remote, user provider to newInstance, which
 * calls the constructor. create builds the factory from the same two providers.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEmailViewModel_Factory implements Factory<ChangeEmailViewModel> {
  private final Provider<ILocalUserProvider> localUserProvider;

  private final Provider<IRemoteUserProvider> remoteUserProvider;

  public ChangeEmailViewModel_Factory(Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider) {
    this.localUserProvider = localUserProvider;
    this.remoteUserProvider = remoteUserProvider;
  }

  @Override
  public ChangeEmailViewModel get() {
    // Fresh values are taken from both providers on each call, so sharing between view models is
    // decided by those providers' scoping.
    return newInstance(localUserProvider.get(), remoteUserProvider.get());
  }

  public static ChangeEmailViewModel_Factory create(
      Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider) {
    return new ChangeEmailViewModel_Factory(localUserProvider, remoteUserProvider);
  }

  public static ChangeEmailViewModel newInstance(ILocalUserProvider localUserProvider,
      IRemoteUserProvider remoteUserProvider) {
    return new ChangeEmailViewModel(localUserProvider, remoteUserProvider);
  }
}
