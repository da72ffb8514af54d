/*
 * Assigns ChangeEmailFragment's logout helper, analytics manager and view model factory from
 * Dagger providers. Each provider is held from construction and called once per injectMembers
 * call. The calls run in the order logout helper, analytics manager, factory. The static setters
 * write the fields directly and can be called alone.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.helper.LogoutHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeEmailFragment_MembersInjector implements MembersInjector<ChangeEmailFragment> {
  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChangeEmailFragment_MembersInjector(
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mLogoutHelperProvider = mLogoutHelperProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangeEmailFragment> create(
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChangeEmailFragment_MembersInjector(
        mLogoutHelperProvider, mAnalyticsManagerProvider, viewModelFactoryProvider);
  }

  /**
   * All three fields are needed by onActivityCreated, where the factory builds the view model and
   * the logout helper goes to the observer. The fragment triggers injection at the start of
   * onCreate.
   */
  @Override
  public void injectMembers(ChangeEmailFragment instance) {
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectMLogoutHelper(ChangeEmailFragment instance, LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }

  /**
   * Writes the field that tryPerformSave uses to log the change-email click.
   */
  public static void injectMAnalyticsManager(
      ChangeEmailFragment instance, IAnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectViewModelFactory(
      ChangeEmailFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
