/*
 * A Dagger factory for RegistrationAvailabilityViewModel that mirrors the address factory: it
 * stores thirteen Providers and turns them into a new view model each time get is called. The
 * constructor and create only record the providers. get resolves every provider and passes the
 * instances to newInstance, which calls the view model's constructor in its declared parameter
 * order. Several parameter names keep an m prefix and are used here as they stand.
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

/**
 * As a Factory, this class can be handed to Dagger wherever a Provider of this view model is
 * required.
 */
public final class RegistrationAvailabilityViewModel_Factory implements Factory<RegistrationAvailabilityViewModel> {
  /**
   * Held unresolved, so nothing is created until get is called.
   */
  private final Provider<ILocalUserProvider> localUserProvider;

  private final Provider<IRemoteUserProvider> remoteUserProvider;

  private final Provider<IRemotePhotoProvider> photoProvider;

  private final Provider<IRemoteChildProvider> childProvider;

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
   * Each provider is assigned to the field of its own type. For example, mRemoteCityProvider goes
   * into remoteCityProvider, so the parameter name and the field name differ only by the prefix.
   */
  public RegistrationAvailabilityViewModel_Factory(Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<IRemotePhotoProvider> photoProvider,
      Provider<IRemoteChildProvider> childProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
      Provider<ILocalDeviceTokenProvider> localDeviceTokenProvider,
      Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider,
      Provider<IRemoteCountrySettingsProvider> remoteCountrySettingsProvider,
      Provider<IRemoteCityProvider> mRemoteCityProvider,
      Provider<IRemoteStreetProvider> mRemoteStreetProvider,
      Provider<ILocationProvider> mLocationProvider,
      Provider<ILocalFiltersProvider> localFiltersProvider,
      Provider<IAddressProvider> mAddressProvider) {
    this.localUserProvider = localUserProvider;
    this.remoteUserProvider = remoteUserProvider;
    this.photoProvider = photoProvider;
    this.childProvider = childProvider;
    this.localAuthTokenProvider = localAuthTokenProvider;
    this.localDeviceTokenProvider = localDeviceTokenProvider;
    this.localCountrySettingsProvider = localCountrySettingsProvider;
    this.remoteCountrySettingsProvider = remoteCountrySettingsProvider;
    this.remoteCityProvider = mRemoteCityProvider;
    this.remoteStreetProvider = mRemoteStreetProvider;
    this.locationProvider = mLocationProvider;
    this.localFiltersProvider = localFiltersProvider;
    this.addressProvider = mAddressProvider;
  }

  /**
   * Resolves all thirteen providers on every call, including ones whose instances the view model
   * only passes through its constructor, and returns a new instance each time.
   */
  @Override
  public RegistrationAvailabilityViewModel get() {
    return newInstance(localUserProvider.get(), remoteUserProvider.get(), photoProvider.get(), childProvider.get(), localAuthTokenProvider.get(), localDeviceTokenProvider.get(), localCountrySettingsProvider.get(), remoteCountrySettingsProvider.get(), remoteCityProvider.get(), remoteStreetProvider.get(), locationProvider.get(), localFiltersProvider.get(), addressProvider.get());
  }

  /**
   * Static form of the constructor, taking the same providers in the same order.
   */
  public static RegistrationAvailabilityViewModel_Factory create(Provider<ILocalUserProvider> localUserProvider, Provider<IRemoteUserProvider> remoteUserProvider, Provider<IRemotePhotoProvider> photoProvider, Provider<IRemoteChildProvider> childProvider, Provider<ILocalAuthTokenProvider> localAuthTokenProvider, Provider<ILocalDeviceTokenProvider> localDeviceTokenProvider, Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider, Provider<IRemoteCountrySettingsProvider> remoteCountrySettingsProvider, Provider<IRemoteCityProvider> mRemoteCityProvider, Provider<IRemoteStreetProvider> mRemoteStreetProvider, Provider<ILocationProvider> mLocationProvider, Provider<ILocalFiltersProvider> localFiltersProvider, Provider<IAddressProvider> mAddressProvider) {
    return new RegistrationAvailabilityViewModel_Factory(localUserProvider, remoteUserProvider, photoProvider, childProvider, localAuthTokenProvider, localDeviceTokenProvider, localCountrySettingsProvider, remoteCountrySettingsProvider, mRemoteCityProvider, mRemoteStreetProvider, mLocationProvider, localFiltersProvider, mAddressProvider);
  }

  /**
   * Builds the view model directly from resolved instances. The argument order matches the
   * constructor, and the distinct parameter types make a swap a compile error.
   */
  public static RegistrationAvailabilityViewModel newInstance(ILocalUserProvider localUserProvider,
      IRemoteUserProvider remoteProvider, IRemotePhotoProvider photoProvider,
      IRemoteChildProvider childProvider, ILocalAuthTokenProvider localAuthTokenProvider,
      ILocalDeviceTokenProvider localDeviceTokenProvider,
      ILocalCountrySettingsProvider localCountrySettingsProvider,
      IRemoteCountrySettingsProvider remoteCountrySettingsProvider,
      IRemoteCityProvider mRemoteCityProvider, IRemoteStreetProvider mRemoteStreetProvider,
      ILocationProvider mLocationProvider, ILocalFiltersProvider localFiltersProvider,
      IAddressProvider mAddressProvider) {
    return new RegistrationAvailabilityViewModel(localUserProvider, remoteProvider, photoProvider, childProvider, localAuthTokenProvider, localDeviceTokenProvider, localCountrySettingsProvider, remoteCountrySettingsProvider, mRemoteCityProvider, mRemoteStreetProvider, mLocationProvider, localFiltersProvider, mAddressProvider);
  }
}
