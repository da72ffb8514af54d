/*
 * Dagger factory for SignupDetailsViewModel that keeps three providers and resolves them in
 * constructor order each time get is called.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.device.ILocalDeviceTokenProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupDetailsViewModel_Factory implements Factory<SignupDetailsViewModel> {
  /**
   * Providers, not values, are kept, so separate get calls may receive different instances.
   */
  private final Provider<IRemoteUserProvider> remoteProvider;

  private final Provider<ILocalDeviceTokenProvider> localDeviceTokenProvider;

  private final Provider<ILocalAuthTokenProvider> localAuthTokenProvider;

  public SignupDetailsViewModel_Factory(
      Provider<IRemoteUserProvider> remoteProvider,
      Provider<ILocalDeviceTokenProvider> localDeviceTokenProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider) {
    this.remoteProvider = remoteProvider;
    this.localDeviceTokenProvider = localDeviceTokenProvider;
    this.localAuthTokenProvider = localAuthTokenProvider;
  }

  @Override
  public SignupDetailsViewModel get() {
    // Builds a new view model on every call.
    return newInstance(
        remoteProvider.get(), localDeviceTokenProvider.get(), localAuthTokenProvider.get());
  }

  /**
   * Static wrapper around the constructor; it resolves nothing.
   */
  public static SignupDetailsViewModel_Factory create(
      Provider<IRemoteUserProvider> remoteProvider,
      Provider<ILocalDeviceTokenProvider> localDeviceTokenProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider) {
    return new SignupDetailsViewModel_Factory(
        remoteProvider, localDeviceTokenProvider, localAuthTokenProvider);
  }

  /**
   * Builds from ready values, in the order remote user, device token, auth token.
   */
  public static SignupDetailsViewModel newInstance(
      IRemoteUserProvider remoteProvider,
      ILocalDeviceTokenProvider localDeviceTokenProvider,
      ILocalAuthTokenProvider localAuthTokenProvider) {
    return new SignupDetailsViewModel(
        remoteProvider, localDeviceTokenProvider, localAuthTokenProvider);
  }
}
