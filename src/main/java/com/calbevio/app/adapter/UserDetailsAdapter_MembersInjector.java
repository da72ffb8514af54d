/*
 * Dagger members injector that writes the country settings provider and the preferences provider
 * into an existing UserDetailsAdapter. injectMembers pulls one value from each provider and passes
 * them to the static setters, which the factory also calls directly right after construction.
 */
package com.calbevio.app.adapter;

import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailsAdapter_MembersInjector implements MembersInjector<UserDetailsAdapter> {
  private final Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider;

  private final Provider<ILocalPreferencesProvider> mLocalPreferencesProvider;

  public UserDetailsAdapter_MembersInjector(
      Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider,
      Provider<ILocalPreferencesProvider> mLocalPreferencesProvider) {
    this.mLocalCountrySettingsProvider = mLocalCountrySettingsProvider;
    this.mLocalPreferencesProvider = mLocalPreferencesProvider;
  }

  public static MembersInjector<UserDetailsAdapter> create(
      Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider,
      Provider<ILocalPreferencesProvider> mLocalPreferencesProvider) {
    return new UserDetailsAdapter_MembersInjector(mLocalCountrySettingsProvider, mLocalPreferencesProvider);
  }

  @Override
  public void injectMembers(UserDetailsAdapter instance) {
    injectMLocalCountrySettingsProvider(instance, mLocalCountrySettingsProvider.get());
    injectMLocalPreferencesProvider(instance, mLocalPreferencesProvider.get());
  }

  public static void injectMLocalCountrySettingsProvider(
      UserDetailsAdapter instance, ILocalCountrySettingsProvider mLocalCountrySettingsProvider) {
    // Assigns the field directly, so the field must be visible from this package.
    instance.mLocalCountrySettingsProvider = mLocalCountrySettingsProvider;
  }

  public static void injectMLocalPreferencesProvider(
      UserDetailsAdapter instance, ILocalPreferencesProvider mLocalPreferencesProvider) {
    instance.mLocalPreferencesProvider = mLocalPreferencesProvider;
  }
}
