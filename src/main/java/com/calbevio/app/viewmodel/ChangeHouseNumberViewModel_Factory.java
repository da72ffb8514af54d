/*
 * Builds ChangeHouseNumberViewModel objects for Dagger from four dependencies: the local user,
 * remote user, local filters and local country settings providers. The static create method wraps
 * the four Provider handles in a factory. get resolves each handle at call time and hands the
 * results to newInstance, which calls the view-model constructor directly with the arguments in
 * that same order.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds Provider handles rather than resolved objects, so what each get call receives depends on
 * how each provider was bound.
 */
public final class ChangeHouseNumberViewModel_Factory implements Factory<ChangeHouseNumberViewModel> {
  private final Provider<ILocalUserProvider> localUserProvider;

  private final Provider<IRemoteUserProvider> remoteUserProvider;

  private final Provider<ILocalFiltersProvider> localFiltersProvider;

  private final Provider<ILocalCountrySettingsProvider> countrySettingsProvider;

  public ChangeHouseNumberViewModel_Factory(Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<ILocalFiltersProvider> localFiltersProvider,
      Provider<ILocalCountrySettingsProvider> countrySettingsProvider) {
    this.localUserProvider = localUserProvider;
    this.remoteUserProvider = remoteUserProvider;
    this.localFiltersProvider = localFiltersProvider;
    this.countrySettingsProvider = countrySettingsProvider;
  }

  @Override
  public ChangeHouseNumberViewModel get() {
    // Each call resolves all four providers again and builds a new view model; the argument order
    // must match the constructor's parameter order.
    return newInstance(localUserProvider.get(), remoteUserProvider.get(), localFiltersProvider.get(), countrySettingsProvider.get());
  }

  public static ChangeHouseNumberViewModel_Factory create(
      Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<ILocalFiltersProvider> localFiltersProvider,
      Provider<ILocalCountrySettingsProvider> countrySettingsProvider) {
    return new ChangeHouseNumberViewModel_Factory(localUserProvider, remoteUserProvider, localFiltersProvider, countrySettingsProvider);
  }

  public static ChangeHouseNumberViewModel newInstance(ILocalUserProvider localUserProvider,
      IRemoteUserProvider remoteUserProvider, ILocalFiltersProvider localFiltersProvider,
      ILocalCountrySettingsProvider countrySettingsProvider) {
    return new ChangeHouseNumberViewModel(localUserProvider, remoteUserProvider, localFiltersProvider, countrySettingsProvider);
  }
}
