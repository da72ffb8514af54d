/*
 * Dagger members injector that fills EmailLoginActivity's injected fields from providers.
 * injectMembers first sets the analytics manager through BaseLoginActivity's injector, then the
 * view model factory, then the text input validator. Each provider is queried on every injection.
 * The static inject methods assign fields directly, so those fields must stay non-private.
 */
package com.calbevio.app.activity;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.helper.TextInputLayoutValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailLoginActivity_MembersInjector implements MembersInjector<EmailLoginActivity> {
  /**
   * Supplies a field declared in BaseLoginActivity, which is why it is injected through that
   * class's injector.
   */
  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextInputLayoutValidator> mTextInputLayoutValidatorProvider;

  public EmailLoginActivity_MembersInjector(
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextInputLayoutValidator> mTextInputLayoutValidatorProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mTextInputLayoutValidatorProvider = mTextInputLayoutValidatorProvider;
  }

  public static MembersInjector<EmailLoginActivity> create(
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextInputLayoutValidator> mTextInputLayoutValidatorProvider) {
    return new EmailLoginActivity_MembersInjector(mAnalyticsManagerProvider, viewModelFactoryProvider, mTextInputLayoutValidatorProvider);
  }

  @Override
  public void injectMembers(EmailLoginActivity instance) {
    // The superclass field is filled first, then the two fields this activity declares.
    BaseLoginActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTextInputLayoutValidator(instance, mTextInputLayoutValidatorProvider.get());
  }

  /**
   * Static so other injectors can set this field without a provider instance.
   */
  public static void injectViewModelFactory(EmailLoginActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMTextInputLayoutValidator(EmailLoginActivity instance,
      TextInputLayoutValidator mTextInputLayoutValidator) {
    instance.mTextInputLayoutValidator = mTextInputLayoutValidator;
  }
}
