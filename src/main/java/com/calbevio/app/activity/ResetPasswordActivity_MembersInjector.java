/*
 * Fills three injectable fields of a ResetPasswordActivity from Dagger Provider objects: the view
 * model factory, the text input validator and the prompt preferences provider. The constructor or
 * create stores the providers, and injectMembers later calls get() on each one in turn. It passes
 * each result to a static setter that assigns the activity's package-visible field directly. The
 * setters can also be called on their own with ready-made values, bypassing the providers.
 */
package com.calbevio.app.activity;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextInputLayoutValidator> mTextInputLayoutValidatorProvider;

  /**
   * The Dagger provider of the preferences object; it shares its name with the activity field it
   * fills, but it is a different object.
   */
  private final Provider<ILocalPromptPreferencesProvider> mLocalReminderPreferencesProvider;

  public ResetPasswordActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextInputLayoutValidator> mTextInputLayoutValidatorProvider,
      Provider<ILocalPromptPreferencesProvider> mLocalReminderPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mTextInputLayoutValidatorProvider = mTextInputLayoutValidatorProvider;
    this.mLocalReminderPreferencesProvider = mLocalReminderPreferencesProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextInputLayoutValidator> mTextInputLayoutValidatorProvider,
      Provider<ILocalPromptPreferencesProvider> mLocalReminderPreferencesProvider) {
    return new ResetPasswordActivity_MembersInjector(viewModelFactoryProvider, mTextInputLayoutValidatorProvider, mLocalReminderPreferencesProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // The three values are fetched and assigned in declaration order; no setter relies on another
    // field having been set already.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTextInputLayoutValidator(instance, mTextInputLayoutValidatorProvider.get());
    injectMLocalReminderPreferencesProvider(instance, mLocalReminderPreferencesProvider.get());
  }

  public static void injectViewModelFactory(ResetPasswordActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMTextInputLayoutValidator(ResetPasswordActivity instance,
      TextInputLayoutValidator mTextInputLayoutValidator) {
    instance.mTextInputLayoutValidator = mTextInputLayoutValidator;
  }

  public static void injectMLocalReminderPreferencesProvider(ResetPasswordActivity instance,
      ILocalPromptPreferencesProvider mLocalReminderPreferencesProvider) {
    instance.mLocalReminderPreferencesProvider = mLocalReminderPreferencesProvider;
  }
}
