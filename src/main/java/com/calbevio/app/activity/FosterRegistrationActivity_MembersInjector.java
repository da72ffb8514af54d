/*
 * Fills FosterRegistrationActivity's injected fields from three Providers. The user parser and the
 * country settings provider are inherited fields, so they are set through
 * NativeRegistrationActivity_MembersInjector's static setters. The address view settings provider
 * is assigned directly. injectMembers calls get() on each provider once per injection, and the
 * static create and setter methods can also be used on their own.
 */
package com.calbevio.app.activity;

import com.calbevio.app.parser.JsonUserParser;
import com.calbevio.app.provider.addressview.IAddressViewSettingsProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FosterRegistrationActivity_MembersInjector
    implements MembersInjector<FosterRegistrationActivity> {
  private final Provider<JsonUserParser> mUserParserProvider;

  private final Provider<ILocalCountrySettingsProvider> mCountrySettingsProvider;

  private final Provider<IAddressViewSettingsProvider> mAddressViewSettingsProvider;

  public FosterRegistrationActivity_MembersInjector(
      Provider<JsonUserParser> mUserParserProvider,
      Provider<ILocalCountrySettingsProvider> mCountrySettingsProvider,
      Provider<IAddressViewSettingsProvider> mAddressViewSettingsProvider) {
    this.mUserParserProvider = mUserParserProvider;
    this.mCountrySettingsProvider = mCountrySettingsProvider;
    this.mAddressViewSettingsProvider = mAddressViewSettingsProvider;
  }

  public static MembersInjector<FosterRegistrationActivity> create(
      Provider<JsonUserParser> mUserParserProvider,
      Provider<ILocalCountrySettingsProvider> mCountrySettingsProvider,
      Provider<IAddressViewSettingsProvider> mAddressViewSettingsProvider) {
    return new FosterRegistrationActivity_MembersInjector(
        mUserParserProvider, mCountrySettingsProvider, mAddressViewSettingsProvider);
  }

  /**
   * The parent class's fields are filled first, then this class's own field.
   */
  @Override
  public void injectMembers(FosterRegistrationActivity instance) {
    NativeRegistrationActivity_MembersInjector.injectMUserParser(instance, mUserParserProvider.get());
    NativeRegistrationActivity_MembersInjector.injectMCountrySettingsProvider(instance, mCountrySettingsProvider.get());
    injectMAddressViewSettingsProvider(instance, mAddressViewSettingsProvider.get());
  }

  /**
   * Writes the field directly, which works only because mAddressViewSettingsProvider is not
   * private in the activity.
   */
  public static void injectMAddressViewSettingsProvider(
      FosterRegistrationActivity instance,
      IAddressViewSettingsProvider mAddressViewSettingsProvider) {
    instance.mAddressViewSettingsProvider = mAddressViewSettingsProvider;
  }
}
