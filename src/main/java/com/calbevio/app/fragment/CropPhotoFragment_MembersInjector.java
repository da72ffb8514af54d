/*
 * Gives a CropPhotoFragment its status-bar manager. On each injectMembers call the stored provider
 * is asked for an instance, and the static method writes it into the fragment's field, which
 * onCreateView later reads for the title's top margin.
 */
package com.calbevio.app.fragment;

import com.calbevio.app.statusbar.IStatusBarManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CropPhotoFragment_MembersInjector implements MembersInjector<CropPhotoFragment> {
  private final Provider<IStatusBarManager> mStatusBarManagerProvider;

  public CropPhotoFragment_MembersInjector(Provider<IStatusBarManager> mStatusBarManagerProvider) {
    this.mStatusBarManagerProvider = mStatusBarManagerProvider;
  }

  public static MembersInjector<CropPhotoFragment> create(
      Provider<IStatusBarManager> mStatusBarManagerProvider) {
    return new CropPhotoFragment_MembersInjector(mStatusBarManagerProvider);
  }

  @Override
  public void injectMembers(CropPhotoFragment instance) {
    // A new get call on each injection.
    injectMStatusBarManager(instance, mStatusBarManagerProvider.get());
  }

  public static void injectMStatusBarManager(
      CropPhotoFragment instance, IStatusBarManager mStatusBarManager) {
    instance.mStatusBarManager = mStatusBarManager;
  }
}
