/*
 * Creates FacebookPicturesViewModel instances through Dagger's Factory interface from a single
 * Provider of the Facebook token provider. Each get resolves that provider and passes the result
 * to newInstance, so every call yields a new view model. create only wraps the provider.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.account.IFacebookTokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookPicturesViewModel_Factory implements Factory<FacebookPicturesViewModel> {
  private final Provider<IFacebookTokenProvider> facebookTokenProvider;

  public FacebookPicturesViewModel_Factory(
      Provider<IFacebookTokenProvider> facebookTokenProvider) {
    this.facebookTokenProvider = facebookTokenProvider;
  }

  @Override
  public FacebookPicturesViewModel get() {
    return newInstance(facebookTokenProvider.get());
  }

  public static FacebookPicturesViewModel_Factory create(
      Provider<IFacebookTokenProvider> facebookTokenProvider) {
    return new FacebookPicturesViewModel_Factory(facebookTokenProvider);
  }

  public static FacebookPicturesViewModel newInstance(
      IFacebookTokenProvider facebookTokenProvider) {
    return new FacebookPicturesViewModel(facebookTokenProvider);
  }
}
