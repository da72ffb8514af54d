/*
 * Fills ChangeHouseNumberFragment's two injected fields, viewModelFactory and mLogoutHelper, from
 * Dagger providers. Each injectMembers call asks each provider for one instance and assigns it
 * directly to the fragment's package-visible field through the static inject methods. Those static
 * methods can also set a single field from an object already in hand.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.helper.LogoutHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeHouseNumberFragment_MembersInjector implements MembersInjector<ChangeHouseNumberFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  public ChangeHouseNumberFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutHelper> mLogoutHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
  }

  public static MembersInjector<ChangeHouseNumberFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutHelper> mLogoutHelperProvider) {
    return new ChangeHouseNumberFragment_MembersInjector(viewModelFactoryProvider, mLogoutHelperProvider);
  }

  @Override
  public void injectMembers(ChangeHouseNumberFragment instance) {
    // Each provider's get is called once per injection. Whether repeated injections receive the
    // same objects depends on how the providers are scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
  }

  public static void injectViewModelFactory(ChangeHouseNumberFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMLogoutHelper(ChangeHouseNumberFragment instance,
      LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }
}
