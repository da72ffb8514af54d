/*
 * Fills the six dependency fields of an EditProfileFragment from the Providers held since
 * construction. injectMembers asks each Provider for a value once per call and hands each result
 * to the matching static inject method. Each of those methods is a plain field assignment, and any
 * of them can also be called alone to set a single field. create only wraps the constructor.
 * Because these methods write the fragment's fields directly, those fields cannot be private and
 * this class has to share the fragment's package.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.adapter.EditProfileAdapter;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.RecommendationStarter;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond the six final Providers, so one instance can inject any number of
 * fragments.
 */
public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  /**
   * Each Provider is asked for its value again on every injectMembers call, not once at
   * construction.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<RecommendationStarter> mRecommendationStarterProvider;

  private final Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider;

  private final Provider<EditProfileAdapter> mAdapterProvider;

  /**
   * Stores the Providers without calling them; no dependency is resolved until injectMembers runs.
   */
  public EditProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<RecommendationStarter> mRecommendationStarterProvider,
      Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider,
      Provider<EditProfileAdapter> mAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mRecommendationStarterProvider = mRecommendationStarterProvider;
    this.mLocalCountrySettingsProvider = mLocalCountrySettingsProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Behaves the same as the constructor but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<EditProfileFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<RecommendationStarter> mRecommendationStarterProvider,
      Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider,
      Provider<EditProfileAdapter> mAdapterProvider) {
    return new EditProfileFragment_MembersInjector(viewModelFactoryProvider, mLogoutHelperProvider, mAnalyticsManagerProvider, mRecommendationStarterProvider, mLocalCountrySettingsProvider, mAdapterProvider);
  }

  /**
   * Calls get() at injection time, so the fragment keeps whatever each Provider returns at that
   * moment, whether that is a shared or a fresh object. A second call to injectMembers overwrites
   * all six fields.
   */
  @Override
  public void injectMembers(EditProfileFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMRecommendationStarter(instance, mRecommendationStarterProvider.get());
    injectMLocalCountrySettingsProvider(instance, mLocalCountrySettingsProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectViewModelFactory(EditProfileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMLogoutHelper(EditProfileFragment instance,
      LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }

  public static void injectMAnalyticsManager(EditProfileFragment instance,
      IAnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMRecommendationStarter(EditProfileFragment instance,
      RecommendationStarter mRecommendationStarter) {
    instance.mRecommendationStarter = mRecommendationStarter;
  }

  public static void injectMLocalCountrySettingsProvider(EditProfileFragment instance,
      ILocalCountrySettingsProvider mLocalCountrySettingsProvider) {
    instance.mLocalCountrySettingsProvider = mLocalCountrySettingsProvider;
  }

  /**
   * Replaces any adapter already in the field without checking it.
   */
  public static void injectMAdapter(EditProfileFragment instance, EditProfileAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
