/*
 * Sets the fragment's seven injected fields from Dagger providers. The constructor and create only
 * store the providers, and nothing is fetched until injectMembers runs. injectMembers calls get()
 * on each provider once per fragment and passes the result to a static setter for that field. The
 * setters write the fragment's package-private fields directly, which is why those fields are not
 * private and why this class sits in the same package. No setter depends on another, so their
 * order carries no rule.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.adapter.ProfileTabAdapter;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.asynctask.RestorePremiumTask;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileTabFragment_MembersInjector implements MembersInjector<ProfileTabFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider;

  private final Provider<RestorePremiumTask> mRestorePremiumTaskProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<ILocalPreferencesProvider> mLocalPreferencesProvider;

  private final Provider<ProfileTabAdapter> mProfileTabAdapterProvider;

  public ProfileTabFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider,
      Provider<RestorePremiumTask> mRestorePremiumTaskProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<ILocalPreferencesProvider> mLocalPreferencesProvider,
      Provider<ProfileTabAdapter> mProfileTabAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mLocalCountrySettingsProvider = mLocalCountrySettingsProvider;
    this.mRestorePremiumTaskProvider = mRestorePremiumTaskProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
    this.mLocalPreferencesProvider = mLocalPreferencesProvider;
    this.mProfileTabAdapterProvider = mProfileTabAdapterProvider;
  }

  /**
   * Same as the constructor. The argument order here must match the constructor's parameter order,
   * because every parameter shares the Provider type and a swap would only fail at runtime.
   */
  public static MembersInjector<ProfileTabFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider,
      Provider<RestorePremiumTask> mRestorePremiumTaskProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<ILocalPreferencesProvider> mLocalPreferencesProvider,
      Provider<ProfileTabAdapter> mProfileTabAdapterProvider) {
    return new ProfileTabFragment_MembersInjector(viewModelFactoryProvider, mAnalyticsManagerProvider, mLocalCountrySettingsProvider, mRestorePremiumTaskProvider, mLogoutHelperProvider, mLocalPreferencesProvider, mProfileTabAdapterProvider);
  }

  /**
   * Each call asks every provider again, so whether two fragments share an adapter or task depends
   * on how that provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(ProfileTabFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMLocalCountrySettingsProvider(instance, mLocalCountrySettingsProvider.get());
    injectMRestorePremiumTask(instance, mRestorePremiumTaskProvider.get());
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    injectMLocalPreferencesProvider(instance, mLocalPreferencesProvider.get());
    injectMProfileTabAdapter(instance, mProfileTabAdapterProvider.get());
  }

  /**
   * The public static setters allow a single field to be set without building a full set of
   * providers.
   */
  public static void injectViewModelFactory(ProfileTabFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMAnalyticsManager(ProfileTabFragment instance,
      IAnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMLocalCountrySettingsProvider(ProfileTabFragment instance,
      ILocalCountrySettingsProvider mLocalCountrySettingsProvider) {
    instance.mLocalCountrySettingsProvider = mLocalCountrySettingsProvider;
  }

  public static void injectMRestorePremiumTask(ProfileTabFragment instance,
      RestorePremiumTask mRestorePremiumTask) {
    instance.mRestorePremiumTask = mRestorePremiumTask;
  }

  public static void injectMLogoutHelper(ProfileTabFragment instance, LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }

  public static void injectMLocalPreferencesProvider(ProfileTabFragment instance,
      ILocalPreferencesProvider mLocalPreferencesProvider) {
    instance.mLocalPreferencesProvider = mLocalPreferencesProvider;
  }

  public static void injectMProfileTabAdapter(ProfileTabFragment instance,
      ProfileTabAdapter mProfileTabAdapter) {
    instance.mProfileTabAdapter = mProfileTabAdapter;
  }
}
