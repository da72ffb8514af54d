/*
 * Builds EditPostalCodeViewModel instances for Dagger injection. The factory holds one provider
 * for the remote street source and one for the local country settings. get resolves both on every
 * call and passes them to newInstance, so each call returns a new view model built from whatever
 * instances the providers supply at that moment.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.address.street.IRemoteStreetProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPostalCodeViewModel_Factory implements Factory<EditPostalCodeViewModel> {
  /**
   * Resolved on each get call, not once when the factory is built.
   */
  private final Provider<IRemoteStreetProvider> remoteStreetProvider;

  private final Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider;

  public EditPostalCodeViewModel_Factory(Provider<IRemoteStreetProvider> remoteStreetProvider,
      Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider) {
    this.remoteStreetProvider = remoteStreetProvider;
    this.localCountrySettingsProvider = localCountrySettingsProvider;
  }

  @Override
  public EditPostalCodeViewModel get() {
    // Arguments follow the constructor's order: the street provider comes before the settings
    // provider.
    return newInstance(remoteStreetProvider.get(), localCountrySettingsProvider.get());
  }

  public static EditPostalCodeViewModel_Factory create(
      Provider<IRemoteStreetProvider> remoteStreetProvider,
      Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider) {
    // create only wraps the two providers; nothing is resolved until get is called.
    return new EditPostalCodeViewModel_Factory(remoteStreetProvider, localCountrySettingsProvider);
  }

  /**
   * Skips the providers, for callers that already hold both dependencies.
   */
  public static EditPostalCodeViewModel newInstance(IRemoteStreetProvider streetProvider,
      ILocalCountrySettingsProvider countrySettingsProvider) {
    return new EditPostalCodeViewModel(streetProvider, countrySettingsProvider);
  }
}
