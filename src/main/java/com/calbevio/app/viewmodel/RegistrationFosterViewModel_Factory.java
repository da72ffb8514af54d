/*
 * Creates RegistrationFosterViewModel instances for Dagger. Twelve Provider handles are captured
 * at construction, one per view model dependency. The get method resolves each handle and
 * delegates to newInstance, which calls the view model constructor, so every get produces a new
 * view model. create is a static route to the same constructor. newInstance is also usable on its
 * own when the dependencies are already resolved objects rather than handles.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.address.city.IRemoteCityProvider;
import com.calbevio.app.provider.address.street.IRemoteStreetProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.countrysettings.IRemoteCountrySettingsProvider;
import com.calbevio.app.provider.device.ILocalDeviceTokenProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.provider.location.IAddressProvider;
import com.calbevio.app.provider.location.ILocationProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemotePhotoProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationFosterViewModel_Factory implements Factory<RegistrationFosterViewModel> {
  /**
   * Holding Provider handles defers every lookup until get is called. Repeated lookups may or may
   * not return shared instances, depending on how each binding is scoped outside this class.
   */
  private final Provider<ILocalUserProvider> localUserProvider;

  private final Provider<IRemoteUserProvider> remoteUserProvider;

  private final Provider<IRemotePhotoProvider> photoProvider;

  private final Provider<ILocalAuthTokenProvider> localAuthTokenProvider;

  private final Provider<ILocalDeviceTokenProvider> localDeviceTokenProvider;

  private final Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider;

  private final Provider<IRemoteCountrySettingsProvider> remoteCountrySettingsProvider;

  private final Provider<IRemoteCityProvider> remoteCityProvider;

  private final Provider<IRemoteStreetProvider> remoteStreetProvider;

  private final Provider<ILocationProvider> locationProvider;

  private final Provider<ILocalFiltersProvider> localFiltersProvider;

  private final Provider<IAddressProvider> addressProvider;

  /**
   * Records the handles without invoking or validating them. A missing handle shows up as a
   * NullPointerException only when get first touches it.
   */
  public RegistrationFosterViewModel_Factory(
      Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<IRemotePhotoProvider> photoProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
      Provider<ILocalDeviceTokenProvider> localDeviceTokenProvider,
      Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider,
      Provider<IRemoteCountrySettingsProvider> remoteCountrySettingsProvider,
      Provider<IRemoteCityProvider> remoteCityProvider,
      Provider<IRemoteStreetProvider> remoteStreetProvider,
      Provider<ILocationProvider> locationProvider,
      Provider<ILocalFiltersProvider> localFiltersProvider,
      Provider<IAddressProvider> addressProvider) {
    this.localUserProvider = localUserProvider;
    this.remoteUserProvider = remoteUserProvider;
    this.photoProvider = photoProvider;
    this.localAuthTokenProvider = localAuthTokenProvider;
    this.localDeviceTokenProvider = localDeviceTokenProvider;
    this.localCountrySettingsProvider = localCountrySettingsProvider;
    this.remoteCountrySettingsProvider = remoteCountrySettingsProvider;
    this.remoteCityProvider = remoteCityProvider;
    this.remoteStreetProvider = remoteStreetProvider;
    this.locationProvider = locationProvider;
    this.localFiltersProvider = localFiltersProvider;
    this.addressProvider = addressProvider;
  }

  /**
   * The handles are resolved one after another in the constructor's order, and a new view model is
   * built each time. If a handle throws partway, the later handles are not resolved and no view
   * model is returned.
   */
  @Override
  public RegistrationFosterViewModel get() {
    return newInstance(localUserProvider.get(), remoteUserProvider.get(), photoProvider.get(), localAuthTokenProvider.get(), localDeviceTokenProvider.get(), localCountrySettingsProvider.get(), remoteCountrySettingsProvider.get(), remoteCityProvider.get(), remoteStreetProvider.get(), locationProvider.get(), localFiltersProvider.get(), addressProvider.get());
  }

  /**
   * Mirrors the constructor's parameter list exactly and returns a new factory on every call,
   * without caching.
   */
  public static RegistrationFosterViewModel_Factory create(
      Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<IRemotePhotoProvider> photoProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
      Provider<ILocalDeviceTokenProvider> localDeviceTokenProvider,
      Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider,
      Provider<IRemoteCountrySettingsProvider> remoteCountrySettingsProvider,
      Provider<IRemoteCityProvider> remoteCityProvider,
      Provider<IRemoteStreetProvider> remoteStreetProvider,
      Provider<ILocationProvider> locationProvider,
      Provider<ILocalFiltersProvider> localFiltersProvider,
      Provider<IAddressProvider> addressProvider) {
    return new RegistrationFosterViewModel_Factory(localUserProvider, remoteUserProvider, photoProvider, localAuthTokenProvider, localDeviceTokenProvider, localCountrySettingsProvider, remoteCountrySettingsProvider, remoteCityProvider, remoteStreetProvider, locationProvider, localFiltersProvider, addressProvider);
  }

  /**
   * Hands each argument to the RegistrationFosterViewModel constructor in the same position.
   * Because every parameter type is distinct, placing an argument in the wrong slot is rejected by
   * the compiler.
   */
  public static RegistrationFosterViewModel newInstance(ILocalUserProvider localUserProvider,
      IRemoteUserProvider remoteUserProvider, IRemotePhotoProvider photoProvider,
      ILocalAuthTokenProvider localAuthTokenProvider,
      ILocalDeviceTokenProvider localDeviceTokenProvider,
      ILocalCountrySettingsProvider localCountrySettingsProvider,
      IRemoteCountrySettingsProvider remoteCountrySettingsProvider,
      IRemoteCityProvider remoteCityProvider, IRemoteStreetProvider remoteStreetProvider,
      ILocationProvider locationProvider, ILocalFiltersProvider localFiltersProvider,
      IAddressProvider addressProvider) {
    return new RegistrationFosterViewModel(localUserProvider, remoteUserProvider, photoProvider, localAuthTokenProvider, localDeviceTokenProvider, localCountrySettingsProvider, remoteCountrySettingsProvider, remoteCityProvider, remoteStreetProvider, locationProvider, localFiltersProvider, addressProvider);
  }
}
