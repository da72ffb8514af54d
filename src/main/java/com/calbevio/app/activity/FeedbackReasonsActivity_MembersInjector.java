/*
 * Sets FeedbackReasonsActivity's auth token provider field. It draws one value from a Dagger
 * Provider on each injectMembers call and writes it through the static inject method. The field
 * must be package-visible for this direct assignment.
 */
package com.calbevio.app.activity;

import com.calbevio.app.provider.account.ILocalAuthTokenProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackReasonsActivity_MembersInjector
    implements MembersInjector<FeedbackReasonsActivity> {
  private final Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider;

  public FeedbackReasonsActivity_MembersInjector(
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider) {
    this.mLocalAuthTokenProvider = mLocalAuthTokenProvider;
  }

  public static MembersInjector<FeedbackReasonsActivity> create(
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider) {
    return new FeedbackReasonsActivity_MembersInjector(mLocalAuthTokenProvider);
  }

  @Override
  public void injectMembers(FeedbackReasonsActivity instance) {
    // get() is called on every injection, so the object's lifetime follows the provider's scope.
    injectMLocalAuthTokenProvider(instance, mLocalAuthTokenProvider.get());
  }

  public static void injectMLocalAuthTokenProvider(
      FeedbackReasonsActivity instance, ILocalAuthTokenProvider mLocalAuthTokenProvider) {
    instance.mLocalAuthTokenProvider = mLocalAuthTokenProvider;
  }
}
