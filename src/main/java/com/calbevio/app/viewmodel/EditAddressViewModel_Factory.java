/*
 * Builds EditAddressViewModel instances for Dagger from fourteen javax.inject Providers, one for
 * each constructor dependency. The factory only stores the Providers; get resolves every one of
 * them at call time and passes the results to newInstance, which calls the constructor directly.
 * create and the public constructor do the same setup, so either can be used to obtain a factory.
 * Nothing is cached between calls, so each get produces a separate view model.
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
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteChildProvider;
import com.calbevio.app.provider.user.IRemotePhotoProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAddressViewModel_Factory implements Factory<EditAddressViewModel> {
  /**
   * Each field holds an unresolved Provider, so a dependency is looked up only when get runs and
   * not when the factory is built.
   */
  private final Provider<ILocalUserProvider> localUserProvider;

  private final Provider<IRemoteUserProvider> remoteUserProvider;

  /**
   * photoProvider and childProvider follow the same pattern: they are resolved in get and handed
   * to the constructor like the rest.
   */
  private final Provider<IRemotePhotoProvider> photoProvider;

  private final Provider<IRemoteChildProvider> childProvider;

  private final Provider<ILocalAuthTokenProvider> localAuthTokenProvider;

  private final Provider<ILocalDeviceTokenProvider> localDeviceTokenProvider;

  private final Provider<IRemoteCountrySettingsProvider> remoteCountrySettingsProvider;

  private final Provider<IRemoteCityProvider> remoteCityProvider;

  private final Provider<IRemoteStreetProvider> remoteStreetProvider;

  private final Provider<ILocationProvider> locationProvider;

  private final Provider<ILocalFiltersProvider> localFiltersProvider;

  private final Provider<IAddressProvider> addressProvider;

  private final Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider;

  private final Provider<ILocalPreferencesProvider> localPreferencesProvider;

  /**
   * Stores the fourteen Providers unchanged; no Provider is called here, so building the factory
   * performs no dependency lookups.
   */
  public EditAddressViewModel_Factory(Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<IRemotePhotoProvider> photoProvider, Provider<IRemoteChildProvider> childProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
      Provider<ILocalDeviceTokenProvider> localDeviceTokenProvider,
      Provider<IRemoteCountrySettingsProvider> remoteCountrySettingsProvider,
      Provider<IRemoteCityProvider> remoteCityProvider,
      Provider<IRemoteStreetProvider> remoteStreetProvider,
      Provider<ILocationProvider> locationProvider,
      Provider<ILocalFiltersProvider> localFiltersProvider,
      Provider<IAddressProvider> addressProvider,
      Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider,
      Provider<ILocalPreferencesProvider> localPreferencesProvider) {
    this.localUserProvider = localUserProvider;
    this.remoteUserProvider = remoteUserProvider;
    this.photoProvider = photoProvider;
    this.childProvider = childProvider;
    this.localAuthTokenProvider = localAuthTokenProvider;
    this.localDeviceTokenProvider = localDeviceTokenProvider;
    this.remoteCountrySettingsProvider = remoteCountrySettingsProvider;
    this.remoteCityProvider = remoteCityProvider;
    this.remoteStreetProvider = remoteStreetProvider;
    this.locationProvider = locationProvider;
    this.localFiltersProvider = localFiltersProvider;
    this.addressProvider = addressProvider;
    this.localCountrySettingsProvider = localCountrySettingsProvider;
    this.localPreferencesProvider = localPreferencesProvider;
  }

  @Override
  public EditAddressViewModel get() {
    // Calls get on all fourteen Providers in the constructor's parameter order and builds a new
    // view model each time. Whether repeated calls receive the same dependency instances depends
    // on how each Provider is bound. A Provider that throws stops construction before the view
    // model exists.
    return newInstance(localUserProvider.get(), remoteUserProvider.get(), photoProvider.get(), childProvider.get(), localAuthTokenProvider.get(), localDeviceTokenProvider.get(), remoteCountrySettingsProvider.get(), remoteCityProvider.get(), remoteStreetProvider.get(), locationProvider.get(), localFiltersProvider.get(), addressProvider.get(), localCountrySettingsProvider.get(), localPreferencesProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor, taking the same fourteen Providers in
   * the same order.
   */
  public static EditAddressViewModel_Factory create(
      Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<IRemotePhotoProvider> photoProvider, Provider<IRemoteChildProvider> childProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
      Provider<ILocalDeviceTokenProvider> localDeviceTokenProvider,
      Provider<IRemoteCountrySettingsProvider> remoteCountrySettingsProvider,
      Provider<IRemoteCityProvider> remoteCityProvider,
      Provider<IRemoteStreetProvider> remoteStreetProvider,
      Provider<ILocationProvider> locationProvider,
      Provider<ILocalFiltersProvider> localFiltersProvider,
      Provider<IAddressProvider> addressProvider,
      Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider,
      Provider<ILocalPreferencesProvider> localPreferencesProvider) {
    return new EditAddressViewModel_Factory(localUserProvider, remoteUserProvider, photoProvider, childProvider, localAuthTokenProvider, localDeviceTokenProvider, remoteCountrySettingsProvider, remoteCityProvider, remoteStreetProvider, locationProvider, localFiltersProvider, addressProvider, localCountrySettingsProvider, localPreferencesProvider);
  }

  /**
   * Builds the view model from already resolved dependencies and forwards them positionally, so
   * any reordering of the EditAddressViewModel constructor parameters has to be mirrored in this
   * argument list and in get.
   */
  public static EditAddressViewModel newInstance(ILocalUserProvider localUserProvider,
      IRemoteUserProvider remoteUserProvider, IRemotePhotoProvider remotePhotoProvider,
      IRemoteChildProvider remoteChildProvider, ILocalAuthTokenProvider mLocalAuthTokenProvider,
      ILocalDeviceTokenProvider mLocalDeviceTokenProvider,
      IRemoteCountrySettingsProvider mRemoteCountrySettingsProvider,
      IRemoteCityProvider mRemoteCityProvider, IRemoteStreetProvider mRemoteStreetProvider,
      ILocationProvider locationProvider, ILocalFiltersProvider localFiltersProvider,
      IAddressProvider addressProvider, ILocalCountrySettingsProvider localCountrySettingsProvider,
      ILocalPreferencesProvider localPreferencesProvider) {
    return new EditAddressViewModel(localUserProvider, remoteUserProvider, remotePhotoProvider, remoteChildProvider, mLocalAuthTokenProvider, mLocalDeviceTokenProvider, mRemoteCountrySettingsProvider, mRemoteCityProvider, mRemoteStreetProvider, locationProvider, localFiltersProvider, addressProvider, localCountrySettingsProvider, localPreferencesProvider);
  }
}
