/*
 * Fills an InstantJobFragment's two injected fields, the logout helper and the view-model factory,
 * from the providers this injector holds. create builds an injector from a pair of providers.
 * injectMembers asks each provider for a value when it runs and hands it to a static setter, and
 * each setter can also be called alone to set one field.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.helper.LogoutHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstantJobFragment_MembersInjector implements MembersInjector<InstantJobFragment> {
  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InstantJobFragment_MembersInjector(Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mLogoutHelperProvider = mLogoutHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InstantJobFragment> create(
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InstantJobFragment_MembersInjector(mLogoutHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InstantJobFragment instance) {
    // Each get() runs at injection time, so a provider that makes fresh objects gives every
    // fragment its own instance. The logout helper is set before the factory.
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectMLogoutHelper(InstantJobFragment instance, LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }

  public static void injectViewModelFactory(InstantJobFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
