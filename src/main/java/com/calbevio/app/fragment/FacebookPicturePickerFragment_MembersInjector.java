/*
 * Injects FacebookPicturePickerFragment's viewModelFactory field. create builds the injector
 * around a Provider. injectMembers takes one factory from that provider per call and passes it to
 * the static injectViewModelFactory, which assigns it directly. This field assignment is why the
 * fragment's field cannot be private.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookPicturePickerFragment_MembersInjector implements MembersInjector<FacebookPicturePickerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FacebookPicturePickerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FacebookPicturePickerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FacebookPicturePickerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FacebookPicturePickerFragment instance) {
    // A new get() happens on every injection, so sharing a factory between fragments depends on
    // the provider's own scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FacebookPicturePickerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
