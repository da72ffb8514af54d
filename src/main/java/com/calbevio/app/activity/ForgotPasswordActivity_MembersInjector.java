/*
 * Fills ForgotPasswordActivity's two injected fields, the view-model factory and the input
 * validator, from the providers it was built with. Each injectMembers call takes a fresh get()
 * from both providers. The static inject methods each assign one field, so a caller can set a
 * single dependency without building an injector. The activity reads both fields in onCreate, so
 * injection has to finish before the view model is created there.
 */
package com.calbevio.app.activity;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.helper.TextInputLayoutValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextInputLayoutValidator> mTextInputLayoutValidatorProvider;

  public ForgotPasswordActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextInputLayoutValidator> mTextInputLayoutValidatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mTextInputLayoutValidatorProvider = mTextInputLayoutValidatorProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextInputLayoutValidator> mTextInputLayoutValidatorProvider) {
    return new ForgotPasswordActivity_MembersInjector(
        viewModelFactoryProvider, mTextInputLayoutValidatorProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // Both fields are set before injectMembers returns, with the factory first and then the
    // validator.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTextInputLayoutValidator(instance, mTextInputLayoutValidatorProvider.get());
  }

  public static void injectViewModelFactory(
      ForgotPasswordActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMTextInputLayoutValidator(
      ForgotPasswordActivity instance, TextInputLayoutValidator mTextInputLayoutValidator) {
    instance.mTextInputLayoutValidator = mTextInputLayoutValidator;
  }
}
