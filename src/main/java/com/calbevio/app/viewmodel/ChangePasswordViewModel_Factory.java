/*
 * Builds ChangePasswordViewModel objects for Dagger from a local and a remote user provider.
 * create wraps the two Provider handles, and get resolves both on each call and passes them to
 * newInstance, which invokes the constructor directly.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<ILocalUserProvider> localUserProvider;

  private final Provider<IRemoteUserProvider> remoteUserProvider;

  public ChangePasswordViewModel_Factory(Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider) {
    this.localUserProvider = localUserProvider;
    this.remoteUserProvider = remoteUserProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // A new view model is built on every call; the local provider comes first, matching the
    // constructor's parameter order.
    return newInstance(localUserProvider.get(), remoteUserProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider) {
    return new ChangePasswordViewModel_Factory(localUserProvider, remoteUserProvider);
  }

  public static ChangePasswordViewModel newInstance(ILocalUserProvider localUserProvider,
      IRemoteUserProvider remoteUserProvider) {
    return new ChangePasswordViewModel(localUserProvider, remoteUserProvider);
  }
}
