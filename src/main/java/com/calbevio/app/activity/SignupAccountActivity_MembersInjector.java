/*
 * Fills the four injected fields of SignupAccountActivity for Dagger. The constructor stores one
 * Provider per dependency, and injectMembers takes one instance from each and assigns it. The
 * analytics manager belongs to BaseLoginActivity and is set through that class's injector; the
 * other three are set through the static methods here, which write the package-visible fields
 * directly.
 */
package com.calbevio.app.activity;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.provider.usercountry.ILocalUserCountryProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupAccountActivity_MembersInjector implements MembersInjector<SignupAccountActivity> {
  /**
   * Feeds mAnalyticsManager, which the activity uses in onResume for screen tracking.
   */
  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextInputLayoutValidator> mTextInputLayoutValidatorProvider;

  private final Provider<ILocalUserCountryProvider> mLocalCountryProvider;

  public SignupAccountActivity_MembersInjector(Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextInputLayoutValidator> mTextInputLayoutValidatorProvider,
      Provider<ILocalUserCountryProvider> mLocalCountryProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mTextInputLayoutValidatorProvider = mTextInputLayoutValidatorProvider;
    this.mLocalCountryProvider = mLocalCountryProvider;
  }

  public static MembersInjector<SignupAccountActivity> create(Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextInputLayoutValidator> mTextInputLayoutValidatorProvider,
      Provider<ILocalUserCountryProvider> mLocalCountryProvider) {
    return new SignupAccountActivity_MembersInjector(mAnalyticsManagerProvider, viewModelFactoryProvider, mTextInputLayoutValidatorProvider, mLocalCountryProvider);
  }

  @Override
  public void injectMembers(SignupAccountActivity instance) {
    // The inherited field is set through BaseLoginActivity_MembersInjector, so base and subclass
    // members are filled in the same pass.
    BaseLoginActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The validator must be set before trySignUp runs, since each sign-up attempt reads every
    // field through it.
    injectMTextInputLayoutValidator(instance, mTextInputLayoutValidatorProvider.get());
    // Must be set before onCreate goes on, since setupCountrySpinner reads the country lists and
    // the preselected code from it there.
    injectMLocalCountryProvider(instance, mLocalCountryProvider.get());
  }

  public static void injectViewModelFactory(SignupAccountActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMTextInputLayoutValidator(SignupAccountActivity instance, TextInputLayoutValidator mTextInputLayoutValidator) {
    instance.mTextInputLayoutValidator = mTextInputLayoutValidator;
  }

  public static void injectMLocalCountryProvider(SignupAccountActivity instance, ILocalUserCountryProvider mLocalCountryProvider) {
    instance.mLocalCountryProvider = mLocalCountryProvider;
  }
}
