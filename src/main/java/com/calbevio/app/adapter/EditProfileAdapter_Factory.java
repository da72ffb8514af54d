/*
 * Builds EditProfileAdapter for dependency injection. get calls the no-argument constructor and
 * then sets the country-settings field from the provider, so the field is filled only after
 * construction. Each get asks the provider again, so whether adapters share one settings object
 * depends on that provider.
 */
package com.calbevio.app.adapter;

import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileAdapter_Factory implements Factory<EditProfileAdapter> {
  private final Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider;

  public EditProfileAdapter_Factory(
      Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider) {
    this.mLocalCountrySettingsProvider = mLocalCountrySettingsProvider;
  }

  @Override
  public EditProfileAdapter get() {
    EditProfileAdapter instance = newInstance();
    EditProfileAdapter_MembersInjector.injectMLocalCountrySettingsProvider(instance, mLocalCountrySettingsProvider.get());
    return instance;
  }

  public static EditProfileAdapter_Factory create(
      Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider) {
    return new EditProfileAdapter_Factory(mLocalCountrySettingsProvider);
  }

  public static EditProfileAdapter newInstance() {
    return new EditProfileAdapter();
  }
}
