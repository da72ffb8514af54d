/*
 * Sets the four injectable fields of a HiddenUsersFragment from Dagger providers stored at
 * construction. The view model factory and logout helper fields are declared on
 * BaseUsersListFragment, so they are set through BaseUsersListFragment_MembersInjector's static
 * setters. The adapter and analytics manager are set through this class's own setters. Each
 * injectMembers call takes fresh values from all four providers in that order.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.adapter.UserAdapter;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.helper.LogoutHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HiddenUsersFragment_MembersInjector implements MembersInjector<HiddenUsersFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<UserAdapter> mUserAdapterProvider;

  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  public HiddenUsersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<UserAdapter> mUserAdapterProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
    this.mUserAdapterProvider = mUserAdapterProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<HiddenUsersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<UserAdapter> mUserAdapterProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider) {
    return new HiddenUsersFragment_MembersInjector(viewModelFactoryProvider, mLogoutHelperProvider, mUserAdapterProvider, mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(HiddenUsersFragment instance) {
    // Base-class fields are set first, then this fragment's own two.
    BaseUsersListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseUsersListFragment_MembersInjector.injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    injectMUserAdapter(instance, mUserAdapterProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  /**
   * Assigns the package-visible field directly, replacing any earlier adapter.
   */
  public static void injectMUserAdapter(HiddenUsersFragment instance, UserAdapter mUserAdapter) {
    instance.mUserAdapter = mUserAdapter;
  }

  public static void injectMAnalyticsManager(HiddenUsersFragment instance,
      IAnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
