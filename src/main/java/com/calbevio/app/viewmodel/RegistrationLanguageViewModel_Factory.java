/*
 * Creates RegistrationLanguageViewModel objects for a Dagger graph from twelve
 * javax.inject.Provider references, kept in the order of the view model constructor's parameters.
 * The public constructor and the static create only store the providers. get() resolves each one
 * at call time and passes the results to newInstance, which calls the view model constructor.
 * Every get() returns a new view model, and the providers' own bindings decide whether the
 * dependencies behind it are shared or new.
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

/**
 * Implements Dagger's Factory, a subtype of javax.inject.Provider, so this object can stand in for
 * a Provider of RegistrationLanguageViewModel.
 */
public final class RegistrationLanguageViewModel_Factory implements Factory<RegistrationLanguageViewModel> {
  /**
   * Holding providers instead of instances defers creating each dependency until get() is called.
   * The fields follow the constructor parameter order of RegistrationLanguageViewModel.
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
   * Assigns the twelve providers and does nothing else, so a factory can be built before any
   * dependency is ready to be created.
   */
  public RegistrationLanguageViewModel_Factory(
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
   * Resolves all twelve providers on every call, in parameter order, and builds a new view model.
   * Two calls therefore give two view models, whose dependencies may or may not be the same
   * objects depending on each provider.
   */
  @Override
  public RegistrationLanguageViewModel get() {
    // Every parameter of newInstance has its own interface type, so an argument out of place here
    // would fail to compile rather than pass the wrong dependency.
    return newInstance(localUserProvider.get(), remoteUserProvider.get(), photoProvider.get(), localAuthTokenProvider.get(), localDeviceTokenProvider.get(), localCountrySettingsProvider.get(), remoteCountrySettingsProvider.get(), remoteCityProvider.get(), remoteStreetProvider.get(), locationProvider.get(), localFiltersProvider.get(), addressProvider.get());
  }

  /**
   * Static factory method equivalent to the constructor. It takes the same twelve providers in the
   * same order and returns a new factory wrapping them.
   */
  public static RegistrationLanguageViewModel_Factory create(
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
    return new RegistrationLanguageViewModel_Factory(localUserProvider, remoteUserProvider, photoProvider, localAuthTokenProvider, localDeviceTokenProvider, localCountrySettingsProvider, remoteCountrySettingsProvider, remoteCityProvider, remoteStreetProvider, locationProvider, localFiltersProvider, addressProvider);
  }

  /**
   * Accepts dependencies that are already resolved and forwards them unchanged, letting code that
   * holds the objects build a view model without providers. get() uses it too, so there is a
   * single construction path.
   */
  public static RegistrationLanguageViewModel newInstance(ILocalUserProvider localUserProvider,
      IRemoteUserProvider remoteUserProvider, IRemotePhotoProvider photoProvider,
      ILocalAuthTokenProvider localAuthTokenProvider,
      ILocalDeviceTokenProvider localDeviceTokenProvider,
      ILocalCountrySettingsProvider localCountrySettingsProvider,
      IRemoteCountrySettingsProvider remoteCountrySettingsProvider,
      IRemoteCityProvider remoteCityProvider, IRemoteStreetProvider remoteStreetProvider,
      ILocationProvider locationProvider, ILocalFiltersProvider localFiltersProvider,
      IAddressProvider addressProvider) {
    // The argument order must track the RegistrationLanguageViewModel constructor, which passes
    // all twelve on to RegistrationFosterViewModel. A changed signature there needs the fields,
    // constructor, create, get() and this call updated together.
    return new RegistrationLanguageViewModel(localUserProvider, remoteUserProvider, photoProvider, localAuthTokenProvider, localDeviceTokenProvider, localCountrySettingsProvider, remoteCountrySettingsProvider, remoteCityProvider, remoteStreetProvider, locationProvider, localFiltersProvider, addressProvider);
  }
}
