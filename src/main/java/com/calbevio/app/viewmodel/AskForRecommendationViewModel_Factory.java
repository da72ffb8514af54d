/*
 * Supplies AskForRecommendationViewModel instances for Dagger by reading the remote user provider
 * from its javax.inject Provider on each get call and passing it to the constructor through
 * newInstance; create wraps the constructor for callers that hold only the provider.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskForRecommendationViewModel_Factory implements Factory<AskForRecommendationViewModel> {
  private final Provider<IRemoteUserProvider> remoteUserProvider;

  public AskForRecommendationViewModel_Factory(Provider<IRemoteUserProvider> remoteUserProvider) {
    this.remoteUserProvider = remoteUserProvider;
  }

  @Override
  public AskForRecommendationViewModel get() {
    return newInstance(remoteUserProvider.get());
  }

  public static AskForRecommendationViewModel_Factory create(
      Provider<IRemoteUserProvider> remoteUserProvider) {
    return new AskForRecommendationViewModel_Factory(remoteUserProvider);
  }

  public static AskForRecommendationViewModel newInstance(IRemoteUserProvider remoteUserProvider) {
    return new AskForRecommendationViewModel(remoteUserProvider);
  }
}
