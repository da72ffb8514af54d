/*
 * Dagger factory for UserDetailsAdapter: it builds the adapter with its no-argument constructor
 * and then fills two injected fields, country settings and local preferences, from the providers.
 * Each get asks both providers again, so whether those values are shared depends on the providers.
 */
package com.calbevio.app.adapter;

import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailsAdapter_Factory implements Factory<UserDetailsAdapter> {
  private final Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider;

  private final Provider<ILocalPreferencesProvider> mLocalPreferencesProvider;

  public UserDetailsAdapter_Factory(
      Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider,
      Provider<ILocalPreferencesProvider> mLocalPreferencesProvider) {
    this.mLocalCountrySettingsProvider = mLocalCountrySettingsProvider;
    this.mLocalPreferencesProvider = mLocalPreferencesProvider;
  }

  @Override
  public UserDetailsAdapter get() {
    // The fields are set only after construction, so the adapter's constructor cannot use them.
    UserDetailsAdapter instance = newInstance();
    // Uses the members injector's static setters, the same ones its injectMembers calls.
    UserDetailsAdapter_MembersInjector.injectMLocalCountrySettingsProvider(instance, mLocalCountrySettingsProvider.get());
    UserDetailsAdapter_MembersInjector.injectMLocalPreferencesProvider(instance, mLocalPreferencesProvider.get());
    return instance;
  }

  public static UserDetailsAdapter_Factory create(
      Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider,
      Provider<ILocalPreferencesProvider> mLocalPreferencesProvider) {
    return new UserDetailsAdapter_Factory(mLocalCountrySettingsProvider, mLocalPreferencesProvider);
  }

  /** Proxies {@link UserDetailsAdapter#UserDetailsAdapter()}. */
  public static UserDetailsAdapter newInstance() {
    return new UserDetailsAdapter();
  }
}
