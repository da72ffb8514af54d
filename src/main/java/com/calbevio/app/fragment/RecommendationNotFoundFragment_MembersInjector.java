/*
 * Sets the single @Inject field of RecommendationNotFoundFragment, its TextInputLayoutValidator,
 * from a Provider each time injectMembers runs.
 */
package com.calbevio.app.fragment;

import com.calbevio.app.helper.TextInputLayoutValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendationNotFoundFragment_MembersInjector implements MembersInjector<RecommendationNotFoundFragment> {
  private final Provider<TextInputLayoutValidator> mTextInputValidatorProvider;

  public RecommendationNotFoundFragment_MembersInjector(
      Provider<TextInputLayoutValidator> mTextInputValidatorProvider) {
    this.mTextInputValidatorProvider = mTextInputValidatorProvider;
  }

  public static MembersInjector<RecommendationNotFoundFragment> create(Provider<TextInputLayoutValidator> mTextInputValidatorProvider) {
    return new RecommendationNotFoundFragment_MembersInjector(mTextInputValidatorProvider);
  }

  @Override
  public void injectMembers(RecommendationNotFoundFragment instance) {
    // The provider is queried on every call, so each injection takes whatever value the provider
    // hands out at that moment.
    injectMTextInputValidator(instance, mTextInputValidatorProvider.get());
  }

  /**
   * Writes the package-visible field directly and can be used on its own, without a provider.
   */
  public static void injectMTextInputValidator(RecommendationNotFoundFragment instance, TextInputLayoutValidator mTextInputValidator) {
    instance.mTextInputValidator = mTextInputValidator;
  }
}
