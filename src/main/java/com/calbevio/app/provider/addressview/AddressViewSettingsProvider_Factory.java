package com.calbevio.app.provider.addressview;

import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; each get() asks the provider again for the country settings source.
 */
public final class AddressViewSettingsProvider_Factory implements Factory<AddressViewSettingsProvider> {
  private final Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider;

  public AddressViewSettingsProvider_Factory(
      Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider) {
    this.localCountrySettingsProvider = localCountrySettingsProvider;
  }

  @Override
  public AddressViewSettingsProvider get() {
    // Settings are resolved on each getAddressViewSettings() call, not when the object is built,
    // so later changes to the country settings are picked up.
    return newInstance(localCountrySettingsProvider.get());
  }

  public static AddressViewSettingsProvider_Factory create(
      Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider) {
    return new AddressViewSettingsProvider_Factory(localCountrySettingsProvider);
  }

  public static AddressViewSettingsProvider newInstance(
      ILocalCountrySettingsProvider localCountrySettingsProvider) {
    return new AddressViewSettingsProvider(localCountrySettingsProvider);
  }
}
