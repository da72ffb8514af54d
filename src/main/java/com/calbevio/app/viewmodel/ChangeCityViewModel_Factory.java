/*
 * Supplies ChangeCityViewModel instances for Dagger, reading the remote city provider from its
 * javax.inject Provider on each get call and passing it to the constructor through newInstance;
 * create is a static alternative to the constructor.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.address.city.IRemoteCityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeCityViewModel_Factory implements Factory<ChangeCityViewModel> {
  private final Provider<IRemoteCityProvider> remoteCityProvider;

  public ChangeCityViewModel_Factory(Provider<IRemoteCityProvider> remoteCityProvider) {
    this.remoteCityProvider = remoteCityProvider;
  }

  @Override
  public ChangeCityViewModel get() {
    return newInstance(remoteCityProvider.get());
  }

  public static ChangeCityViewModel_Factory create(
      Provider<IRemoteCityProvider> remoteCityProvider) {
    return new ChangeCityViewModel_Factory(remoteCityProvider);
  }

  public static ChangeCityViewModel newInstance(IRemoteCityProvider remoteCityProvider) {
    return new ChangeCityViewModel(remoteCityProvider);
  }
}
