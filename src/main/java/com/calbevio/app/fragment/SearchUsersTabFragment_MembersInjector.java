/*
 * Fills the @Inject fields of SearchUsersTabFragment from Dagger Providers. create builds an
 * injector holding six providers, and injectMembers takes one value from each and assigns it. The
 * two fields declared on BaseUsersListFragment go first, through that class's injector, then the
 * four of this fragment through the static inject methods. Whether get() returns a fresh or shared
 * object depends on how each binding is scoped.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.adapter.SearchUserAdapter;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each injectMembers call asks them again.
 */
public final class SearchUsersTabFragment_MembersInjector implements MembersInjector<SearchUsersTabFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<ILocalFiltersProvider> mFiltersProvider;

  private final Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider;

  private final Provider<SearchUserAdapter> mUserAdapterProvider;

  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  /**
   * Constructor parameter order must match create and the order callers pass providers.
   */
  public SearchUsersTabFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<ILocalFiltersProvider> mFiltersProvider,
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider,
      Provider<SearchUserAdapter> mUserAdapterProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
    this.mFiltersProvider = mFiltersProvider;
    this.mLocalAuthTokenProvider = mLocalAuthTokenProvider;
    this.mUserAdapterProvider = mUserAdapterProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<SearchUsersTabFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<ILocalFiltersProvider> mFiltersProvider,
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider,
      Provider<SearchUserAdapter> mUserAdapterProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider) {
    return new SearchUsersTabFragment_MembersInjector(viewModelFactoryProvider, mLogoutHelperProvider, mFiltersProvider, mLocalAuthTokenProvider, mUserAdapterProvider, mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(SearchUsersTabFragment instance) {
    // Base-class fields first; the fragment's own fields are set only after these calls return.
    BaseUsersListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseUsersListFragment_MembersInjector.injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    injectMFiltersProvider(instance, mFiltersProvider.get());
    injectMLocalAuthTokenProvider(instance, mLocalAuthTokenProvider.get());
    injectMUserAdapter(instance, mUserAdapterProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  /**
   * Writes the field directly, which works only while the field stays non-private and in this
   * package; the other static inject methods follow the same pattern.
   */
  public static void injectMFiltersProvider(SearchUsersTabFragment instance,
      ILocalFiltersProvider mFiltersProvider) {
    instance.mFiltersProvider = mFiltersProvider;
  }

  public static void injectMLocalAuthTokenProvider(SearchUsersTabFragment instance,
      ILocalAuthTokenProvider mLocalAuthTokenProvider) {
    instance.mLocalAuthTokenProvider = mLocalAuthTokenProvider;
  }

  public static void injectMUserAdapter(SearchUsersTabFragment instance,
      SearchUserAdapter mUserAdapter) {
    instance.mUserAdapter = mUserAdapter;
  }

  public static void injectMAnalyticsManager(SearchUsersTabFragment instance,
      IAnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
