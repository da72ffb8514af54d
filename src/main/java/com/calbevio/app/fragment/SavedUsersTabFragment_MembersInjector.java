/*
 * Fills the injected fields of a SavedUsersTabFragment from four providers. Each injectMembers
 * call calls get once on each provider. It sets the view-model factory and logout helper through
 * BaseUsersListFragment's injector, then sets the adapter and analytics manager directly. The
 * static inject methods let a single field be set alone, and create builds the same injector as
 * the constructor.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.adapter.UserAdapter;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.helper.LogoutHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedUsersTabFragment_MembersInjector
    implements MembersInjector<SavedUsersTabFragment> {
  /**
   * The Provider itself is kept rather than its value, so each injectMembers call receives
   * whatever instance the provider returns at that moment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<UserAdapter> mUserAdapterProvider;

  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  public SavedUsersTabFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<UserAdapter> mUserAdapterProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
    this.mUserAdapterProvider = mUserAdapterProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<SavedUsersTabFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<UserAdapter> mUserAdapterProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider) {
    return new SavedUsersTabFragment_MembersInjector(
        viewModelFactoryProvider,
        mLogoutHelperProvider,
        mUserAdapterProvider,
        mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(SavedUsersTabFragment instance) {
    // Base-class fields come first, then this class's own; all four must be in place before
    // onCreate, which uses mUserAdapter straight away.
    BaseUsersListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseUsersListFragment_MembersInjector.injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    injectMUserAdapter(instance, mUserAdapterProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectMUserAdapter(SavedUsersTabFragment instance,
      UserAdapter mUserAdapter) {
    // A direct field write, possible because mUserAdapter has package access and this class is in
    // the same package.
    instance.mUserAdapter = mUserAdapter;
  }

  public static void injectMAnalyticsManager(SavedUsersTabFragment instance,
      IAnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
