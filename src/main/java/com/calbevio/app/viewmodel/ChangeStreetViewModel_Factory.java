/*
 * Builds ChangeStreetViewModel objects for Dagger. create wraps the remote street Provider, and
 * get resolves it on each call and passes it to newInstance, which invokes the constructor
 * directly.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.address.street.IRemoteStreetProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeStreetViewModel_Factory implements Factory<ChangeStreetViewModel> {
  private final Provider<IRemoteStreetProvider> remoteStreetProvider;

  public ChangeStreetViewModel_Factory(Provider<IRemoteStreetProvider> remoteStreetProvider) {
    this.remoteStreetProvider = remoteStreetProvider;
  }

  @Override
  public ChangeStreetViewModel get() {
    // Every call yields a new view model and resolves the provider again.
    return newInstance(remoteStreetProvider.get());
  }

  public static ChangeStreetViewModel_Factory create(
      Provider<IRemoteStreetProvider> remoteStreetProvider) {
    return new ChangeStreetViewModel_Factory(remoteStreetProvider);
  }

  public static ChangeStreetViewModel newInstance(IRemoteStreetProvider remoteStreetProvider) {
    return new ChangeStreetViewModel(remoteStreetProvider);
  }
}
