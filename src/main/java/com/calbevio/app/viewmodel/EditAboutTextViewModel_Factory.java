/*
 * Builds EditAboutTextViewModel instances for Dagger from two javax.inject Providers, one for the
 * local user provider and one for the remote user provider. get resolves both Providers at call
 * time and passes the results to newInstance, which calls the constructor directly, while create
 * only wraps the Providers in a new factory.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAboutTextViewModel_Factory implements Factory<EditAboutTextViewModel> {
  private final Provider<ILocalUserProvider> localUserProvider;

  private final Provider<IRemoteUserProvider> remoteUserProvider;

  public EditAboutTextViewModel_Factory(Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider) {
    this.localUserProvider = localUserProvider;
    this.remoteUserProvider = remoteUserProvider;
  }

  @Override
  public EditAboutTextViewModel get() {
    // Each call builds a new view model and asks both Providers again, so which instances it
    // receives depends on how those Providers are bound.
    return newInstance(localUserProvider.get(), remoteUserProvider.get());
  }

  public static EditAboutTextViewModel_Factory create(
      Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider) {
    return new EditAboutTextViewModel_Factory(localUserProvider, remoteUserProvider);
  }

  public static EditAboutTextViewModel newInstance(ILocalUserProvider localUserProvider,
      IRemoteUserProvider remoteUserProvider) {
    return new EditAboutTextViewModel(localUserProvider, remoteUserProvider);
  }
}
