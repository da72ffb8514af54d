/*
 * Sets the PhotoPickerDelegate field of a WebFragment for dependency injection: create wraps a
 * Provider, and injectMembers asks it for one delegate per call and passes it to the static
 * setter, which writes the package-visible field directly.
 */
package com.calbevio.app.fragment;

import com.calbevio.app.delegate.PhotoPickerDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  private final Provider<PhotoPickerDelegate> mPhotoPickerDelegateProvider;

  public WebFragment_MembersInjector(Provider<PhotoPickerDelegate> mPhotoPickerDelegateProvider) {
    this.mPhotoPickerDelegateProvider = mPhotoPickerDelegateProvider;
  }

  public static MembersInjector<WebFragment> create(
      Provider<PhotoPickerDelegate> mPhotoPickerDelegateProvider) {
    return new WebFragment_MembersInjector(mPhotoPickerDelegateProvider);
  }

  @Override
  public void injectMembers(WebFragment instance) {
    // A new get() runs for each injection, so the provider alone decides whether instances are
    // shared.
    injectMPhotoPickerDelegate(instance, mPhotoPickerDelegateProvider.get());
  }

  public static void injectMPhotoPickerDelegate(
      WebFragment instance, PhotoPickerDelegate mPhotoPickerDelegate) {
    instance.mPhotoPickerDelegate = mPhotoPickerDelegate;
  }
}
