/*
 * Sets the two injected fields of a BaseUsersListFragment, the view model factory and the logout
 * helper, from Dagger providers. The providers are stored at construction. They are called only
 * when injectMembers runs, once per field, in the order declared.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.helper.LogoutHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseUsersListFragment_MembersInjector implements MembersInjector<BaseUsersListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  public BaseUsersListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutHelper> mLogoutHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
  }

  public static MembersInjector<BaseUsersListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutHelper> mLogoutHelperProvider) {
    return new BaseUsersListFragment_MembersInjector(
        viewModelFactoryProvider, mLogoutHelperProvider);
  }

  /**
   * Only these two base-class fields are filled here.
   */
  @Override
  public void injectMembers(BaseUsersListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
  }

  public static void injectViewModelFactory(
      BaseUsersListFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * This static setter can be used alone, and it assigns the field with no null check.
   */
  public static void injectMLogoutHelper(
      BaseUsersListFragment instance, LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }
}
