/*
 * Supplies a FacebookAlbumsFragment with its view-model factory. create wraps a Provider in an
 * injector. Each injectMembers call then asks that provider for a factory and hands it to the
 * static injectViewModelFactory, which writes it straight into the fragment's package-visible
 * viewModelFactory field.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookAlbumsFragment_MembersInjector implements MembersInjector<FacebookAlbumsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FacebookAlbumsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FacebookAlbumsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FacebookAlbumsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FacebookAlbumsFragment instance) {
    // Calls get() once per injection, so whether two fragments receive the same factory depends on
    // the provider passed in.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FacebookAlbumsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
