package com.calbevio.app.activity;

import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.delegate.PhotoPickerDelegate;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.RecommendationStarter;
import com.calbevio.app.injection.ViewModelFactory;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.no_internet.INoInternetPrefsProvider;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;
import com.calbevio.app.provider.prompt.IFeedbackPromptProvider;
import com.calbevio.app.statusbar.IStatusBarManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromptHostActivity_MembersInjector implements MembersInjector<PromptHostActivity> {
  private final Provider<IStatusBarManager> mStatusBarManagerProvider;

  private final Provider<INoInternetPrefsProvider> mNoInternetPrefsProvider;

  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<ILocalPromptPreferencesProvider> mLocalPromptPreferencesProvider;

  private final Provider<IFeedbackPromptProvider> mFeedbackPromptProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider;

  private final Provider<RecommendationStarter> mRecommendationStarterProvider;

  private final Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider;

  private final Provider<PhotoPickerDelegate> mPhotoPickerDelegateProvider;

  public PromptHostActivity_MembersInjector(Provider<IStatusBarManager> mStatusBarManagerProvider,
      Provider<INoInternetPrefsProvider> mNoInternetPrefsProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<ILocalPromptPreferencesProvider> mLocalPromptPreferencesProvider,
      Provider<IFeedbackPromptProvider> mFeedbackPromptProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider,
      Provider<RecommendationStarter> mRecommendationStarterProvider,
      Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider,
      Provider<PhotoPickerDelegate> mPhotoPickerDelegateProvider) {
    this.mStatusBarManagerProvider = mStatusBarManagerProvider;
    this.mNoInternetPrefsProvider = mNoInternetPrefsProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mLocalPromptPreferencesProvider = mLocalPromptPreferencesProvider;
    this.mFeedbackPromptProvider = mFeedbackPromptProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
    this.mLocalAuthTokenProvider = mLocalAuthTokenProvider;
    this.mRecommendationStarterProvider = mRecommendationStarterProvider;
    this.mLocalCountrySettingsProvider = mLocalCountrySettingsProvider;
    this.mPhotoPickerDelegateProvider = mPhotoPickerDelegateProvider;
  }

  public static MembersInjector<PromptHostActivity> create(Provider<IStatusBarManager> mStatusBarManagerProvider,
      Provider<INoInternetPrefsProvider> mNoInternetPrefsProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<ILocalPromptPreferencesProvider> mLocalPromptPreferencesProvider,
      Provider<IFeedbackPromptProvider> mFeedbackPromptProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider,
      Provider<RecommendationStarter> mRecommendationStarterProvider,
      Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider,
      Provider<PhotoPickerDelegate> mPhotoPickerDelegateProvider) {
    return new PromptHostActivity_MembersInjector(mStatusBarManagerProvider, mNoInternetPrefsProvider, mAnalyticsManagerProvider, mViewModelFactoryProvider, mLocalPromptPreferencesProvider, mFeedbackPromptProvider, mLogoutHelperProvider, mLocalAuthTokenProvider, mRecommendationStarterProvider, mLocalCountrySettingsProvider, mPhotoPickerDelegateProvider);
  }

  @Override
  public void injectMembers(PromptHostActivity instance) {
    BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, mStatusBarManagerProvider.get());
    BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, mNoInternetPrefsProvider.get());
    BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMLocalPromptPreferencesProvider(instance, mLocalPromptPreferencesProvider.get());
    injectMFeedbackPromptProvider(instance, mFeedbackPromptProvider.get());
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    injectMLocalAuthTokenProvider(instance, mLocalAuthTokenProvider.get());
    injectMRecommendationStarter(instance, mRecommendationStarterProvider.get());
    injectMLocalCountrySettingsProvider(instance, mLocalCountrySettingsProvider.get());
    injectMPhotoPickerDelegate(instance, mPhotoPickerDelegateProvider.get());
  }

  public static void injectMViewModelFactory(PromptHostActivity instance, ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMLocalPromptPreferencesProvider(PromptHostActivity instance, ILocalPromptPreferencesProvider mLocalPromptPreferencesProvider) {
    instance.mLocalPromptPreferencesProvider = mLocalPromptPreferencesProvider;
  }

  public static void injectMFeedbackPromptProvider(PromptHostActivity instance, IFeedbackPromptProvider mFeedbackPromptProvider) {
    instance.mFeedbackPromptProvider = mFeedbackPromptProvider;
  }

  public static void injectMLogoutHelper(PromptHostActivity instance, LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }

  public static void injectMLocalAuthTokenProvider(PromptHostActivity instance, ILocalAuthTokenProvider mLocalAuthTokenProvider) {
    instance.mLocalAuthTokenProvider = mLocalAuthTokenProvider;
  }

  public static void injectMRecommendationStarter(PromptHostActivity instance, RecommendationStarter mRecommendationStarter) {
    instance.mRecommendationStarter = mRecommendationStarter;
  }

  public static void injectMLocalCountrySettingsProvider(PromptHostActivity instance, ILocalCountrySettingsProvider mLocalCountrySettingsProvider) {
    instance.mLocalCountrySettingsProvider = mLocalCountrySettingsProvider;
  }

  public static void injectMPhotoPickerDelegate(PromptHostActivity instance, PhotoPickerDelegate mPhotoPickerDelegate) {
    instance.mPhotoPickerDelegate = mPhotoPickerDelegate;
  }
}
