/*
 * Sets the five injected fields of FacebookSignupActivity from Dagger providers. The instance is
 * built by create or by the constructor and holds one Provider per dependency. Each injectMembers
 * call then pulls a fresh value from every provider and writes it through the static inject
 * methods. It must run before the activity reads those fields, which is why the activity calls
 * AndroidInjection.inject before super.onCreate.
 */
package com.calbevio.app.activity;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.provider.usercountry.ILocalUserCountryProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookSignupActivity_MembersInjector
    implements MembersInjector<FacebookSignupActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<TextInputLayoutValidator> mTextInputLayoutValidatorProvider;

  private final Provider<ILocalUserCountryProvider> mLocalCountryProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public FacebookSignupActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<TextInputLayoutValidator> mTextInputLayoutValidatorProvider,
      Provider<ILocalUserCountryProvider> mLocalCountryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
    this.mTextInputLayoutValidatorProvider = mTextInputLayoutValidatorProvider;
    this.mLocalCountryProvider = mLocalCountryProvider;
  }

  /**
   * Creates an injector with the same arguments as the constructor, in the same order.
   */
  public static MembersInjector<FacebookSignupActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<TextInputLayoutValidator> mTextInputLayoutValidatorProvider,
      Provider<ILocalUserCountryProvider> mLocalCountryProvider) {
    return new FacebookSignupActivity_MembersInjector(
        viewModelFactoryProvider,
        mAnalyticsManagerProvider,
        mLogoutHelperProvider,
        mTextInputLayoutValidatorProvider,
        mLocalCountryProvider);
  }

  @Override
  public void injectMembers(FacebookSignupActivity instance) {
    // Each field gets a value from get() on every call, so what it holds depends on each
    // provider's scope. The fields are package-private on the activity, which is what lets these
    // assignments compile from this class in the same package.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    injectMTextInputLayoutValidator(instance, mTextInputLayoutValidatorProvider.get());
    injectMLocalCountryProvider(instance, mLocalCountryProvider.get());
  }

  /**
   * Each static injector sets a single field directly, so a caller that already has an instance
   * can fill one dependency without using the providers.
   */
  public static void injectViewModelFactory(
      FacebookSignupActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMAnalyticsManager(
      FacebookSignupActivity instance, IAnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMLogoutHelper(
      FacebookSignupActivity instance, LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }

  public static void injectMTextInputLayoutValidator(
      FacebookSignupActivity instance, TextInputLayoutValidator mTextInputLayoutValidator) {
    instance.mTextInputLayoutValidator = mTextInputLayoutValidator;
  }

  public static void injectMLocalCountryProvider(
      FacebookSignupActivity instance, ILocalUserCountryProvider mLocalCountryProvider) {
    instance.mLocalCountryProvider = mLocalCountryProvider;
  }
}
