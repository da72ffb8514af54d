/*
 * Fills LoginActivity's injectable fields from three providers, which it keeps from construction.
 * injectMembers writes the analytics manager through BaseLoginActivity_MembersInjector, because
 * that field belongs to the base class. It then writes the view-model factory and the input
 * validator through this class's static setters. All three must be set before onCreate reads them,
 * which is why LoginActivity calls AndroidInjection.inject before anything else.
 */
package com.calbevio.app.activity;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.helper.TextInputLayoutValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextInputLayoutValidator> mTextInputLayoutValidatorProvider;

  public LoginActivity_MembersInjector(
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextInputLayoutValidator> mTextInputLayoutValidatorProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mTextInputLayoutValidatorProvider = mTextInputLayoutValidatorProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextInputLayoutValidator> mTextInputLayoutValidatorProvider) {
    return new LoginActivity_MembersInjector(
        mAnalyticsManagerProvider, viewModelFactoryProvider, mTextInputLayoutValidatorProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The inherited field is assigned by the base class's injector method rather than by a setter
    // of this class.
    BaseLoginActivity_MembersInjector.injectMAnalyticsManager(
        instance, mAnalyticsManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTextInputLayoutValidator(instance, mTextInputLayoutValidatorProvider.get());
  }

  /**
   * Each setter assigns one package-visible field directly and can be called without an injector
   * instance.
   */
  public static void injectViewModelFactory(
      LoginActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMTextInputLayoutValidator(
      LoginActivity instance, TextInputLayoutValidator mTextInputLayoutValidator) {
    instance.mTextInputLayoutValidator = mTextInputLayoutValidator;
  }
}
