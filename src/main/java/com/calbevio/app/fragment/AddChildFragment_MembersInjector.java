/*
 * Fills the three injected fields of an AddChildFragment from Dagger providers. The constructor,
 * or the static create method, stores one Provider per field without calling it. injectMembers
 * then calls get on each provider and passes the value to a static setter. Each setter assigns the
 * fragment's field directly, so those fields must be visible from this package. The setters can
 * also be called alone to set a single field.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.adapter.AddChildAdapter;
import com.calbevio.app.helper.LogoutHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddChildFragment_MembersInjector implements MembersInjector<AddChildFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<AddChildAdapter> mAdapterProvider;

  public AddChildFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<AddChildAdapter> mAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * This static factory does the same as the constructor, and the providers are held unused until
   * injectMembers runs.
   */
  public static MembersInjector<AddChildFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<AddChildAdapter> mAdapterProvider) {
    return new AddChildFragment_MembersInjector(
        viewModelFactoryProvider, mLogoutHelperProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(AddChildFragment instance) {
    // The fields are set in this fixed order with no null checks, and whether get returns a fresh
    // or a shared object depends on how each provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectViewModelFactory(
      AddChildFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMLogoutHelper(AddChildFragment instance, LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }

  public static void injectMAdapter(AddChildFragment instance, AddChildAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
