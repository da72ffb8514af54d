/*
 * Fills the injected fields of the email registration fragment from four providers. injectMembers
 * first sets the logout helper and view-model factory through the base fragment's injector, then
 * sets the analytics manager and text-input validator through the static helpers here. That order
 * means the base-class fields are set before the subclass ones. Each call takes a value from every
 * provider with get(), and whether that value is a new object depends on the provider.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.TextInputLayoutValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationEmailFragment_MembersInjector implements MembersInjector<RegistrationEmailFragment> {
  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<TextInputLayoutValidator> mTextInputLayoutValidatorProvider;

  public RegistrationEmailFragment_MembersInjector(
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<TextInputLayoutValidator> mTextInputLayoutValidatorProvider) {
    this.mLogoutHelperProvider = mLogoutHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mTextInputLayoutValidatorProvider = mTextInputLayoutValidatorProvider;
  }

  /**
   * This static factory is equivalent to the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<RegistrationEmailFragment> create(
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<TextInputLayoutValidator> mTextInputLayoutValidatorProvider) {
    return new RegistrationEmailFragment_MembersInjector(mLogoutHelperProvider, viewModelFactoryProvider, mAnalyticsManagerProvider, mTextInputLayoutValidatorProvider);
  }

  @Override
  public void injectMembers(RegistrationEmailFragment instance) {
    RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    RegistrationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMTextInputLayoutValidator(instance, mTextInputLayoutValidatorProvider.get());
  }

  /**
   * It assigns the field directly, so the field must stay non-private and in this package for this
   * line to compile.
   */
  public static void injectMAnalyticsManager(RegistrationEmailFragment instance,
      IAnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMTextInputLayoutValidator(RegistrationEmailFragment instance,
      TextInputLayoutValidator mTextInputLayoutValidator) {
    instance.mTextInputLayoutValidator = mTextInputLayoutValidator;
  }
}
