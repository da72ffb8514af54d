/*
 * Dagger factory for ForgotPasswordViewModel. It wraps a Provider of the reset password provider
 * and resolves it each time get builds a new view model.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.user.IResetPasswordProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<IResetPasswordProvider> resetPasswordProvider;

  public ForgotPasswordViewModel_Factory(
      Provider<IResetPasswordProvider> resetPasswordProvider) {
    this.resetPasswordProvider = resetPasswordProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // A new view model is built on every call.
    return newInstance(resetPasswordProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<IResetPasswordProvider> resetPasswordProvider) {
    return new ForgotPasswordViewModel_Factory(resetPasswordProvider);
  }

  /**
   * Builds the view model from an already resolved reset password provider.
   */
  public static ForgotPasswordViewModel newInstance(IResetPasswordProvider resetPasswordProvider) {
    return new ForgotPasswordViewModel(resetPasswordProvider);
  }
}
