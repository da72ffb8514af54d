/*
 * Assigns NativeRegistrationActivity's two injected fields from dagger Providers. The constructor
 * and create only store the providers. injectMembers calls get on each provider once per injection
 * and passes the values to the static helpers. Those helpers write straight into the activity's
 * package-visible fields and can also be called with values already in hand.
 */
package com.calbevio.app.activity;

import com.calbevio.app.parser.JsonUserParser;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NativeRegistrationActivity_MembersInjector implements MembersInjector<NativeRegistrationActivity> {
  private final Provider<JsonUserParser> mUserParserProvider;

  private final Provider<ILocalCountrySettingsProvider> mCountrySettingsProvider;

  public NativeRegistrationActivity_MembersInjector(Provider<JsonUserParser> mUserParserProvider,
      Provider<ILocalCountrySettingsProvider> mCountrySettingsProvider) {
    this.mUserParserProvider = mUserParserProvider;
    this.mCountrySettingsProvider = mCountrySettingsProvider;
  }

  public static MembersInjector<NativeRegistrationActivity> create(
      Provider<JsonUserParser> mUserParserProvider,
      Provider<ILocalCountrySettingsProvider> mCountrySettingsProvider) {
    return new NativeRegistrationActivity_MembersInjector(
        mUserParserProvider, mCountrySettingsProvider);
  }

  @Override
  public void injectMembers(NativeRegistrationActivity instance) {
    // The parser is assigned before the country settings provider, and each provider is queried
    // exactly once per call.
    injectMUserParser(instance, mUserParserProvider.get());
    injectMCountrySettingsProvider(instance, mCountrySettingsProvider.get());
  }

  public static void injectMUserParser(
      NativeRegistrationActivity instance, JsonUserParser mUserParser) {
    instance.mUserParser = mUserParser;
  }

  public static void injectMCountrySettingsProvider(
      NativeRegistrationActivity instance,
      ILocalCountrySettingsProvider mCountrySettingsProvider) {
    instance.mCountrySettingsProvider = mCountrySettingsProvider;
  }
}
