/*
 * Fills ChangePasswordFragment's four injected fields from Dagger providers. injectMembers asks
 * each provider once per call and writes the result straight into the fragment's package-visible
 * field through the matching static inject method. Each static method can also be used on its own
 * to set one field. The constructor and create take the providers in the order logout helper,
 * analytics, view model factory, validator, which is not the order the fields are declared in the
 * fragment.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.TextInputLayoutValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextInputLayoutValidator> mTextInputLayoutValidatorProvider;

  /**
   * The four providers all have different type arguments, so passing them in the wrong order fails
   * to compile instead of injecting the wrong object.
   */
  public ChangePasswordFragment_MembersInjector(Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextInputLayoutValidator> mTextInputLayoutValidatorProvider) {
    this.mLogoutHelperProvider = mLogoutHelperProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mTextInputLayoutValidatorProvider = mTextInputLayoutValidatorProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextInputLayoutValidator> mTextInputLayoutValidatorProvider) {
    // Builds a new injector on each call; no instance is cached here.
    return new ChangePasswordFragment_MembersInjector(mLogoutHelperProvider, mAnalyticsManagerProvider, viewModelFactoryProvider, mTextInputLayoutValidatorProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // The assignment order does not matter, because none of these fields reads another during
    // injection.
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTextInputLayoutValidator(instance, mTextInputLayoutValidatorProvider.get());
  }

  /**
   * Sets only the logout helper that the fragment's ResourceObserver receives.
   */
  public static void injectMLogoutHelper(ChangePasswordFragment instance,
      LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }

  /**
   * Sets only the analytics manager used when a password change is submitted.
   */
  public static void injectMAnalyticsManager(ChangePasswordFragment instance,
      IAnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  /**
   * Sets only the factory that onActivityCreated uses to get the view model.
   */
  public static void injectViewModelFactory(ChangePasswordFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Sets only the validator that the focus listeners and tryPerformSave call.
   */
  public static void injectMTextInputLayoutValidator(ChangePasswordFragment instance,
      TextInputLayoutValidator mTextInputLayoutValidator) {
    instance.mTextInputLayoutValidator = mTextInputLayoutValidator;
  }
}
