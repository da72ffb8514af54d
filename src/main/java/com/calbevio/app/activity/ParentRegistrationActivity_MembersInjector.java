/*
 * Dagger members injector for ParentRegistrationActivity. create and the constructor hold three
 * providers, and injectMembers pulls one value from each. The parser and country settings go to
 * the fields that NativeRegistrationActivity owns, set through its injector's static helpers,
 * while the address settings provider is written straight to this activity's field.
 * AndroidInjection.inject in onCreate relies on this class running before the fields are read.
 */
package com.calbevio.app.activity;

import com.calbevio.app.parser.JsonUserParser;
import com.calbevio.app.provider.addressview.IAddressViewSettingsProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ParentRegistrationActivity_MembersInjector implements MembersInjector<ParentRegistrationActivity> {
  private final Provider<JsonUserParser> mUserParserProvider;

  private final Provider<ILocalCountrySettingsProvider> mCountrySettingsProvider;

  private final Provider<IAddressViewSettingsProvider> mAddressViewSettingsProvider;

  public ParentRegistrationActivity_MembersInjector(
      Provider<JsonUserParser> mUserParserProvider,
      Provider<ILocalCountrySettingsProvider> mCountrySettingsProvider,
      Provider<IAddressViewSettingsProvider> mAddressViewSettingsProvider) {
    this.mUserParserProvider = mUserParserProvider;
    this.mCountrySettingsProvider = mCountrySettingsProvider;
    this.mAddressViewSettingsProvider = mAddressViewSettingsProvider;
  }

  public static MembersInjector<ParentRegistrationActivity> create(
      Provider<JsonUserParser> mUserParserProvider,
      Provider<ILocalCountrySettingsProvider> mCountrySettingsProvider,
      Provider<IAddressViewSettingsProvider> mAddressViewSettingsProvider) {
    return new ParentRegistrationActivity_MembersInjector(
        mUserParserProvider, mCountrySettingsProvider, mAddressViewSettingsProvider);
  }

  @Override
  public void injectMembers(ParentRegistrationActivity instance) {
    // get() is called once per injection, so whether instances are shared depends on how each
    // provider is scoped.
    NativeRegistrationActivity_MembersInjector.injectMUserParser(instance, mUserParserProvider.get());
    NativeRegistrationActivity_MembersInjector.injectMCountrySettingsProvider(instance, mCountrySettingsProvider.get());
    // The direct write compiles because the field has package access and this injector sits in the
    // same package.
    instance.mAddressViewSettingsProvider = mAddressViewSettingsProvider.get();
  }

  /**
   * Static helper that sets just this field, in the same way this class uses
   * NativeRegistrationActivity_MembersInjector's helpers for the inherited fields.
   */
  public static void injectMAddressViewSettingsProvider(
      ParentRegistrationActivity instance, IAddressViewSettingsProvider mAddressViewSettingsProvider) {
    instance.mAddressViewSettingsProvider = mAddressViewSettingsProvider;
  }
}
