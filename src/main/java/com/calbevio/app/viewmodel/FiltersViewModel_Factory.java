/*
 * Dagger factory for FiltersViewModel. It holds providers for the local and remote user providers
 * and resolves both on each get, passing them on in the local, remote order that the constructor
 * expects.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersViewModel_Factory implements Factory<FiltersViewModel> {
  private final Provider<ILocalUserProvider> localUserProvider;

  private final Provider<IRemoteUserProvider> remoteUserProvider;

  public FiltersViewModel_Factory(Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider) {
    this.localUserProvider = localUserProvider;
    this.remoteUserProvider = remoteUserProvider;
  }

  @Override
  public FiltersViewModel get() {
    // Both providers are resolved on every call, so each get builds a new view model.
    return newInstance(localUserProvider.get(), remoteUserProvider.get());
  }

  public static FiltersViewModel_Factory create(Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider) {
    return new FiltersViewModel_Factory(localUserProvider, remoteUserProvider);
  }

  /**
   * Skips the providers; the argument order must be local first, then remote.
   */
  public static FiltersViewModel newInstance(ILocalUserProvider localProvider,
      IRemoteUserProvider remoteProvider) {
    return new FiltersViewModel(localProvider, remoteProvider);
  }
}
