/*
 * Fills the seven injectable fields of a FiltersPrefsFragment with values taken from Dagger
 * Provider instances. The providers are stored at construction and are not called until
 * injectMembers runs. injectMembers then calls get() on each one and passes the result to a
 * matching static setter, which assigns the fragment field directly. The setters run in a fixed
 * order: view model factory, logout helper, auth token provider, filters, user, country settings
 * and analytics. Each static setter can also be called on its own to set a single field.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiltersPrefsFragment_MembersInjector implements MembersInjector<FiltersPrefsFragment> {
  /**
   * One Provider per injected field, all final; get() is deferred until injection time, so whether
   * fragments share an instance depends on how each provider is scoped.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider;

  private final Provider<ILocalFiltersProvider> mFiltersProvider;

  private final Provider<ILocalUserProvider> mUserProvider;

  private final Provider<ILocalCountrySettingsProvider> mCountrySettingsProvider;

  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  /**
   * Only stores the providers; no dependency is created here, so construction cannot fail on a
   * missing binding.
   */
  public FiltersPrefsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider,
      Provider<ILocalFiltersProvider> mFiltersProvider,
      Provider<ILocalUserProvider> mUserProvider,
      Provider<ILocalCountrySettingsProvider> mCountrySettingsProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
    this.mLocalAuthTokenProvider = mLocalAuthTokenProvider;
    this.mFiltersProvider = mFiltersProvider;
    this.mUserProvider = mUserProvider;
    this.mCountrySettingsProvider = mCountrySettingsProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  /**
   * Static factory that gives the same result as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<FiltersPrefsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider,
      Provider<ILocalFiltersProvider> mFiltersProvider,
      Provider<ILocalUserProvider> mUserProvider,
      Provider<ILocalCountrySettingsProvider> mCountrySettingsProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider) {
    return new FiltersPrefsFragment_MembersInjector(viewModelFactoryProvider, mLogoutHelperProvider, mLocalAuthTokenProvider, mFiltersProvider, mUserProvider, mCountrySettingsProvider, mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(FiltersPrefsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    injectMLocalAuthTokenProvider(instance, mLocalAuthTokenProvider.get());
    injectMFiltersProvider(instance, mFiltersProvider.get());
    injectMUserProvider(instance, mUserProvider.get());
    injectMCountrySettingsProvider(instance, mCountrySettingsProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectViewModelFactory(FiltersPrefsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field writes need the fragment fields to be non-private; they are reachable here
    // because both classes share the package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMLogoutHelper(FiltersPrefsFragment instance,
      LogoutHelper mLogoutHelper) {
    // Overwrites any earlier value without a check, so a second injection replaces the helper.
    instance.mLogoutHelper = mLogoutHelper;
  }

  public static void injectMLocalAuthTokenProvider(FiltersPrefsFragment instance,
      ILocalAuthTokenProvider mLocalAuthTokenProvider) {
    instance.mLocalAuthTokenProvider = mLocalAuthTokenProvider;
  }

  public static void injectMFiltersProvider(FiltersPrefsFragment instance,
      ILocalFiltersProvider mFiltersProvider) {
    instance.mFiltersProvider = mFiltersProvider;
  }

  public static void injectMUserProvider(FiltersPrefsFragment instance,
      ILocalUserProvider mUserProvider) {
    instance.mUserProvider = mUserProvider;
  }

  public static void injectMCountrySettingsProvider(FiltersPrefsFragment instance,
      ILocalCountrySettingsProvider mCountrySettingsProvider) {
    instance.mCountrySettingsProvider = mCountrySettingsProvider;
  }

  public static void injectMAnalyticsManager(FiltersPrefsFragment instance,
      IAnalyticsManager mAnalyticsManager) {
    // Passing null stores null; nothing here rejects it.
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
