/*
 * Dagger members injector that fills EditEducationFragment's viewModelFactory and mLogoutHelper
 * fields from two providers.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.helper.LogoutHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditEducationFragment_MembersInjector
    implements MembersInjector<EditEducationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  public EditEducationFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutHelper> mLogoutHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same two providers.
   */
  public static MembersInjector<EditEducationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<LogoutHelper> mLogoutHelperProvider) {
    return new EditEducationFragment_MembersInjector(viewModelFactoryProvider, mLogoutHelperProvider);
  }

  @Override
  public void injectMembers(EditEducationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
  }

  /**
   * The static setters assign package-private fields directly, so this class must share the
   * fragment's package. Each one can also inject a single field on its own.
   */
  public static void injectViewModelFactory(EditEducationFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMLogoutHelper(EditEducationFragment instance, LogoutHelper pMLogoutHelper) {
    instance.mLogoutHelper = pMLogoutHelper;
  }
}
