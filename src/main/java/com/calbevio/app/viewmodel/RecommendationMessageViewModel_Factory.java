/*
 * Supplies RecommendationMessageViewModel instances through Dagger's Factory interface, holding
 * one Provider for each of its two constructor dependencies. get() resolves both providers and
 * forwards them to newInstance, which calls the constructor. create is a static way to build the
 * factory itself, and newInstance builds a view model from dependencies already in hand.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.chat.IRemoteMessageProvider;
import com.calbevio.app.provider.user.IRemoteRecommendationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationMessageViewModel_Factory implements Factory<RecommendationMessageViewModel> {
  private final Provider<IRemoteRecommendationProvider> remoteRecommendationProvider;

  private final Provider<IRemoteMessageProvider> remoteMessageProvider;

  public RecommendationMessageViewModel_Factory(
      Provider<IRemoteRecommendationProvider> remoteRecommendationProvider,
      Provider<IRemoteMessageProvider> remoteMessageProvider) {
    this.remoteRecommendationProvider = remoteRecommendationProvider;
    this.remoteMessageProvider = remoteMessageProvider;
  }

  @Override
  public RecommendationMessageViewModel get() {
    // The recommendation provider goes first and the message provider second, matching the view
    // model constructor; both are asked again on each call.
    return newInstance(remoteRecommendationProvider.get(), remoteMessageProvider.get());
  }

  public static RecommendationMessageViewModel_Factory create(
      Provider<IRemoteRecommendationProvider> remoteRecommendationProvider,
      Provider<IRemoteMessageProvider> remoteMessageProvider) {
    return new RecommendationMessageViewModel_Factory(remoteRecommendationProvider, remoteMessageProvider);
  }

  public static RecommendationMessageViewModel newInstance(
      IRemoteRecommendationProvider remoteRecommendationProvider,
      IRemoteMessageProvider remoteMessageProvider) {
    return new RecommendationMessageViewModel(remoteRecommendationProvider, remoteMessageProvider);
  }
}
