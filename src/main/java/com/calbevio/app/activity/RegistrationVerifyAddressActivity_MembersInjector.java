/*
 * Fills the two injectable fields of a RegistrationVerifyAddressActivity from Dagger Provider
 * objects. The constructor or create stores the providers, and injectMembers later calls get() on
 * each one. It passes each result to a static setter that writes the activity's package-visible
 * field directly. The static setters can also be called on their own with ready-made values,
 * bypassing the providers.
 */
package com.calbevio.app.activity;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.parser.JsonUserParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationVerifyAddressActivity_MembersInjector implements MembersInjector<RegistrationVerifyAddressActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<JsonUserParser> mUserParserProvider;

  public RegistrationVerifyAddressActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonUserParser> mUserParserProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mUserParserProvider = mUserParserProvider;
  }

  public static MembersInjector<RegistrationVerifyAddressActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonUserParser> mUserParserProvider) {
    return new RegistrationVerifyAddressActivity_MembersInjector(viewModelFactoryProvider, mUserParserProvider);
  }

  @Override
  public void injectMembers(RegistrationVerifyAddressActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMUserParser(instance, mUserParserProvider.get());
  }

  public static void injectViewModelFactory(RegistrationVerifyAddressActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMUserParser(RegistrationVerifyAddressActivity instance,
      JsonUserParser mUserParser) {
    instance.mUserParser = mUserParser;
  }
}
