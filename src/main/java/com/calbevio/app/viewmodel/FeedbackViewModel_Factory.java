/*
 * Dagger factory that produces FeedbackViewModel instances from a Provider of the remote feedback
 * provider.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.feedback.IRemoteFeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<IRemoteFeedbackProvider> feedbackProvider;

  public FeedbackViewModel_Factory(Provider<IRemoteFeedbackProvider> feedbackProvider) {
    this.feedbackProvider = feedbackProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Resolves the provider on each call, so every get builds a new view model.
    return newInstance(feedbackProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<IRemoteFeedbackProvider> feedbackProvider) {
    return new FeedbackViewModel_Factory(feedbackProvider);
  }

  /**
   * Builds the view model directly from an already resolved provider.
   */
  public static FeedbackViewModel newInstance(IRemoteFeedbackProvider feedbackProvider) {
    return new FeedbackViewModel(feedbackProvider);
  }
}
