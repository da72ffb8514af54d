/*
 * Fills the country-settings field of an existing EditProfileAdapter. injectMembers takes a value
 * from the stored provider on each call. The static method takes a ready value, and
 * EditProfileAdapter_Factory calls it right after construction. Assigning the field directly needs
 * it to be reachable from this package, so it can't be private.
 */
package com.calbevio.app.adapter;

import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileAdapter_MembersInjector implements MembersInjector<EditProfileAdapter> {
  private final Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider;

  public EditProfileAdapter_MembersInjector(
      Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider) {
    this.mLocalCountrySettingsProvider = mLocalCountrySettingsProvider;
  }

  public static MembersInjector<EditProfileAdapter> create(
      Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider) {
    return new EditProfileAdapter_MembersInjector(mLocalCountrySettingsProvider);
  }

  @Override
  public void injectMembers(EditProfileAdapter instance) {
    injectMLocalCountrySettingsProvider(instance, mLocalCountrySettingsProvider.get());
  }

  public static void injectMLocalCountrySettingsProvider(EditProfileAdapter instance,
      ILocalCountrySettingsProvider mLocalCountrySettingsProvider) {
    instance.mLocalCountrySettingsProvider = mLocalCountrySettingsProvider;
  }
}
