/*
 * Builds RegistrationAboutViewModel instances for Dagger's Factory interface from thirteen
 * javax.inject Providers, one for each constructor parameter of the view model. The constructor
 * and the static create method only store the providers, and nothing is resolved until get() is
 * called. get() calls every provider once, in field order, and hands the thirteen values to
 * newInstance, which calls the view model constructor directly. The parameter order of the
 * constructor, create, newInstance and the view model constructor must line up, so adding or
 * reordering a dependency means changing all four together.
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
import com.calbevio.app.provider.user.IRemoteChildProvider;
import com.calbevio.app.provider.user.IRemotePhotoProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationAboutViewModel_Factory implements Factory<RegistrationAboutViewModel> {
  private final Provider<ILocalUserProvider> localUserProvider;

  private final Provider<IRemoteUserProvider> remoteUserProvider;

  private final Provider<IRemotePhotoProvider> photoProvider;

  /**
   * Named childProvider here, but its value goes to the remoteChildProvider parameter of
   * newInstance and the view model constructor; position, not name, decides where it lands.
   */
  private final Provider<IRemoteChildProvider> childProvider;

  private final Provider<ILocalAuthTokenProvider> localAuthTokenProvider;

  private final Provider<ILocalDeviceTokenProvider> localDeviceTokenProvider;

  private final Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider;

  private final Provider<IRemoteCountrySettingsProvider> remoteCountrySettingsProvider;

  /**
   * The city, street, location and address providers are resolved on every get() like the others,
   * because the view model constructor takes them as arguments.
   */
  private final Provider<IRemoteCityProvider> remoteCityProvider;

  private final Provider<IRemoteStreetProvider> remoteStreetProvider;

  private final Provider<ILocationProvider> locationProvider;

  private final Provider<ILocalFiltersProvider> localFiltersProvider;

  private final Provider<IAddressProvider> addressProvider;

  /**
   * Keeps the providers without calling get() on them, so building the factory creates none of the
   * thirteen dependencies; each parameter is copied to the field of the same name.
   */
  public RegistrationAboutViewModel_Factory(Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<IRemotePhotoProvider> photoProvider, Provider<IRemoteChildProvider> childProvider,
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
    this.childProvider = childProvider;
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

  @Override
  public RegistrationAboutViewModel get() {
    // Each provider's get() runs here once per call, from localUserProvider through
    // addressProvider. Whether the returned objects are new or shared depends on each provider's
    // binding, not on this factory. If any provider throws, no view model is built.
    return newInstance(localUserProvider.get(), remoteUserProvider.get(), photoProvider.get(), childProvider.get(), localAuthTokenProvider.get(), localDeviceTokenProvider.get(), localCountrySettingsProvider.get(), remoteCountrySettingsProvider.get(), remoteCityProvider.get(), remoteStreetProvider.get(), locationProvider.get(), localFiltersProvider.get(), addressProvider.get());
  }

  public static RegistrationAboutViewModel_Factory create(
      Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<IRemotePhotoProvider> photoProvider, Provider<IRemoteChildProvider> childProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
      Provider<ILocalDeviceTokenProvider> localDeviceTokenProvider,
      Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider,
      Provider<IRemoteCountrySettingsProvider> remoteCountrySettingsProvider,
      Provider<IRemoteCityProvider> remoteCityProvider,
      Provider<IRemoteStreetProvider> remoteStreetProvider,
      Provider<ILocationProvider> locationProvider,
      Provider<ILocalFiltersProvider> localFiltersProvider,
      Provider<IAddressProvider> addressProvider) {
    // Static counterpart of the constructor: it takes the same thirteen providers in the same
    // order and returns a new factory on each call.
    return new RegistrationAboutViewModel_Factory(localUserProvider, remoteUserProvider, photoProvider, childProvider, localAuthTokenProvider, localDeviceTokenProvider, localCountrySettingsProvider, remoteCountrySettingsProvider, remoteCityProvider, remoteStreetProvider, locationProvider, localFiltersProvider, addressProvider);
  }

  public static RegistrationAboutViewModel newInstance(ILocalUserProvider localUserProvider,
      IRemoteUserProvider remoteUserProvider, IRemotePhotoProvider photoProvider,
      IRemoteChildProvider remoteChildProvider, ILocalAuthTokenProvider localAuthTokenProvider,
      ILocalDeviceTokenProvider localDeviceTokenProvider,
      ILocalCountrySettingsProvider localCountrySettingsProvider,
      IRemoteCountrySettingsProvider remoteCountrySettingsProvider,
      IRemoteCityProvider remoteCityProvider, IRemoteStreetProvider remoteStreetProvider,
      ILocationProvider locationProvider, ILocalFiltersProvider localFiltersProvider,
      IAddressProvider addressProvider) {
    // Passes the arguments straight to the view model constructor in the order received, so a
    // caller that already holds the dependencies can build a view model without any providers.
    return new RegistrationAboutViewModel(localUserProvider, remoteUserProvider, photoProvider, remoteChildProvider, localAuthTokenProvider, localDeviceTokenProvider, localCountrySettingsProvider, remoteCountrySettingsProvider, remoteCityProvider, remoteStreetProvider, locationProvider, localFiltersProvider, addressProvider);
  }
}
