/*
 * A Dagger factory for RegistrationAddressViewModel that keeps one Provider per constructor
 * dependency and resolves them only when an instance is requested. The constructor and create
 * store the thirteen providers without touching them. get asks each provider for its instance and
 * passes all of them to newInstance, which calls the view model's constructor directly. Every get
 * call builds a new view model. Whether the dependencies are shared between instances depends on
 * how each Provider is bound, not on this class.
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
 * Implementing Factory lets Dagger use this class wherever a Provider of the view model is needed.
 */
public final class RegistrationAddressViewModel_Factory implements Factory<RegistrationAddressViewModel> {
  /**
   * The providers are held unresolved, so no dependency is created until get runs.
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
   * Only stores the providers; calling get on them here would create dependencies that a later get
   * call might never use.
   */
  public RegistrationAddressViewModel_Factory(Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<IRemotePhotoProvider> photoProvider,
      Provider<IRemoteChildProvider> childProvider,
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

  /**
   * The arguments follow the view model constructor's order. Because every parameter type differs,
   * putting one out of order fails to compile instead of silently mixing up dependencies.
   */
  @Override
  public RegistrationAddressViewModel get() {
    return newInstance(localUserProvider.get(), remoteUserProvider.get(), photoProvider.get(), childProvider.get(), localAuthTokenProvider.get(), localDeviceTokenProvider.get(), localCountrySettingsProvider.get(), remoteCountrySettingsProvider.get(), remoteCityProvider.get(), remoteStreetProvider.get(), locationProvider.get(), localFiltersProvider.get(), addressProvider.get());
  }

  /**
   * Static entry point that is equivalent to calling the constructor with the same thirteen
   * providers.
   */
  public static RegistrationAddressViewModel_Factory create(Provider<ILocalUserProvider> localUserProvider, Provider<IRemoteUserProvider> remoteUserProvider, Provider<IRemotePhotoProvider> photoProvider, Provider<IRemoteChildProvider> childProvider, Provider<ILocalAuthTokenProvider> localAuthTokenProvider, Provider<ILocalDeviceTokenProvider> localDeviceTokenProvider, Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider, Provider<IRemoteCountrySettingsProvider> remoteCountrySettingsProvider, Provider<IRemoteCityProvider> remoteCityProvider, Provider<IRemoteStreetProvider> remoteStreetProvider, Provider<ILocationProvider> locationProvider, Provider<ILocalFiltersProvider> localFiltersProvider, Provider<IAddressProvider> addressProvider) {
    return new RegistrationAddressViewModel_Factory(localUserProvider, remoteUserProvider, photoProvider, childProvider, localAuthTokenProvider, localDeviceTokenProvider, localCountrySettingsProvider, remoteCountrySettingsProvider, remoteCityProvider, remoteStreetProvider, locationProvider, localFiltersProvider, addressProvider);
  }

  /**
   * Builds the view model from already-resolved instances, skipping the providers. This suits a
   * caller that already holds the dependencies and wants the same construction path that get uses.
   */
  public static RegistrationAddressViewModel newInstance(ILocalUserProvider localUserProvider,
      IRemoteUserProvider remoteProvider, IRemotePhotoProvider photoProvider,
      IRemoteChildProvider childProvider, ILocalAuthTokenProvider localAuthTokenProvider,
      ILocalDeviceTokenProvider localDeviceTokenProvider,
      ILocalCountrySettingsProvider localCountrySettingsProvider,
      IRemoteCountrySettingsProvider remoteCountrySettingsProvider,
      IRemoteCityProvider remoteCityProvider, IRemoteStreetProvider remoteStreetProvider,
      ILocationProvider locationProvider, ILocalFiltersProvider localFiltersProvider,
      IAddressProvider addressProvider) {
    return new RegistrationAddressViewModel(localUserProvider, remoteProvider, photoProvider, childProvider, localAuthTokenProvider, localDeviceTokenProvider, localCountrySettingsProvider, remoteCountrySettingsProvider, remoteCityProvider, remoteStreetProvider, locationProvider, localFiltersProvider, addressProvider);
  }
}
