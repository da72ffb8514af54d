/*
 * Fills the profile picture fragment's injected fields. The logout helper and the view model
 * factory are set through the base fragment's injector, and the photo picker delegate is set
 * directly. Every call to injectMembers calls get() on each provider, so the fragment receives
 * whatever the providers supply at that moment. Injection must finish before the fragment's
 * onCreate, which uses the delegate at once.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.delegate.PhotoPickerDelegate;
import com.calbevio.app.helper.LogoutHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationProfilePictureFragment_MembersInjector
    implements MembersInjector<RegistrationProfilePictureFragment> {
  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PhotoPickerDelegate> mPhotoPickerDelegateProvider;

  /**
   * Keeps the three providers without calling them; values are fetched only when a fragment is
   * injected.
   */
  public RegistrationProfilePictureFragment_MembersInjector(
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PhotoPickerDelegate> mPhotoPickerDelegateProvider) {
    this.mLogoutHelperProvider = mLogoutHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mPhotoPickerDelegateProvider = mPhotoPickerDelegateProvider;
  }

  public static MembersInjector<RegistrationProfilePictureFragment> create(
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PhotoPickerDelegate> mPhotoPickerDelegateProvider) {
    return new RegistrationProfilePictureFragment_MembersInjector(
        mLogoutHelperProvider, viewModelFactoryProvider, mPhotoPickerDelegateProvider);
  }

  @Override
  public void injectMembers(RegistrationProfilePictureFragment instance) {
    // The base-class fields are set first, then this class's own field.
    RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    RegistrationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMPhotoPickerDelegate(instance, mPhotoPickerDelegateProvider.get());
  }

  /**
   * Writes the field directly, which works only because mPhotoPickerDelegate is package-visible
   * and this class shares its package.
   */
  public static void injectMPhotoPickerDelegate(RegistrationProfilePictureFragment instance,
      PhotoPickerDelegate mPhotoPickerDelegate) {
    instance.mPhotoPickerDelegate = mPhotoPickerDelegate;
  }
}
