/*
 * Creates ReferencesViewModel instances for Dagger's Factory interface from Providers of the local
 * and remote user providers. get() resolves both and passes them through newInstance to the
 * constructor. create and newInstance are static ways to build the factory or the view model
 * directly.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferencesViewModel_Factory implements Factory<ReferencesViewModel> {
  private final Provider<ILocalUserProvider> localUserProvider;

  private final Provider<IRemoteUserProvider> remoteUserProvider;

  public ReferencesViewModel_Factory(Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider) {
    this.localUserProvider = localUserProvider;
    this.remoteUserProvider = remoteUserProvider;
  }

  @Override
  public ReferencesViewModel get() {
    // Both providers are asked again on every call, so the factory itself caches no dependency.
    return newInstance(localUserProvider.get(), remoteUserProvider.get());
  }

  public static ReferencesViewModel_Factory create(Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider) {
    return new ReferencesViewModel_Factory(localUserProvider, remoteUserProvider);
  }

  public static ReferencesViewModel newInstance(ILocalUserProvider localUserProvider,
      IRemoteUserProvider remoteUserProvider) {
    return new ReferencesViewModel(localUserProvider, remoteUserProvider);
  }
}
