/*
 * Fills every injected field of AskForRecommendationActivity, including the fields it inherits
 * from BaseInternetListenerActivity and PromptHostActivity. It holds thirteen providers, one per
 * field, received in a fixed order through the constructor or create. injectMembers takes a value
 * from each provider in a fixed order. It sets the three BaseInternetListenerActivity fields
 * first, then the eight PromptHostActivity fields through that class's static injectors. Last come
 * the two fields this activity declares, set by the static methods at the bottom.
 */
package com.calbevio.app.activity;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.delegate.PhotoPickerDelegate;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.RecommendationStarter;
import com.calbevio.app.injection.ViewModelFactory;
import com.calbevio.app.parser.JsonUserParser;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.no_internet.INoInternetPrefsProvider;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;
import com.calbevio.app.provider.prompt.IFeedbackPromptProvider;
import com.calbevio.app.statusbar.IStatusBarManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskForRecommendationActivity_MembersInjector
    implements MembersInjector<AskForRecommendationActivity> {
  private final Provider<IStatusBarManager> mStatusBarManagerProvider;

  private final Provider<INoInternetPrefsProvider> mNoInternetPrefsProvider;

  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  /**
   * Supplies the concrete ViewModelFactory type for PromptHostActivity's field, not for this
   * activity's own viewModelFactory field.
   */
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<ILocalPromptPreferencesProvider> mLocalPromptPreferencesProvider;

  private final Provider<IFeedbackPromptProvider> mFeedbackPromptProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider;

  private final Provider<RecommendationStarter> mRecommendationStarterProvider;

  private final Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider;

  private final Provider<PhotoPickerDelegate> mPhotoPickerDelegateProvider;

  /**
   * Supplies the ViewModelProvider.Factory interface for this activity's own viewModelFactory
   * field. This is separate from mViewModelFactoryProvider above, and the two may or may not yield
   * the same object.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<JsonUserParser> mUserParserProvider;

  /**
   * The providers are only stored here; no dependency is created until injectMembers calls get().
   */
  public AskForRecommendationActivity_MembersInjector(
      Provider<IStatusBarManager> mStatusBarManagerProvider,
      Provider<INoInternetPrefsProvider> mNoInternetPrefsProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<ILocalPromptPreferencesProvider> mLocalPromptPreferencesProvider,
      Provider<IFeedbackPromptProvider> mFeedbackPromptProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider,
      Provider<RecommendationStarter> mRecommendationStarterProvider,
      Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider,
      Provider<PhotoPickerDelegate> mPhotoPickerDelegateProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonUserParser> mUserParserProvider) {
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
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mUserParserProvider = mUserParserProvider;
  }

  /**
   * Static entry point with the same parameters and effect as the constructor.
   */
  public static MembersInjector<AskForRecommendationActivity> create(
      Provider<IStatusBarManager> mStatusBarManagerProvider,
      Provider<INoInternetPrefsProvider> mNoInternetPrefsProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<ILocalPromptPreferencesProvider> mLocalPromptPreferencesProvider,
      Provider<IFeedbackPromptProvider> mFeedbackPromptProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider,
      Provider<RecommendationStarter> mRecommendationStarterProvider,
      Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider,
      Provider<PhotoPickerDelegate> mPhotoPickerDelegateProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonUserParser> mUserParserProvider) {
    return new AskForRecommendationActivity_MembersInjector(
        mStatusBarManagerProvider,
        mNoInternetPrefsProvider,
        mAnalyticsManagerProvider,
        mViewModelFactoryProvider,
        mLocalPromptPreferencesProvider,
        mFeedbackPromptProvider,
        mLogoutHelperProvider,
        mLocalAuthTokenProvider,
        mRecommendationStarterProvider,
        mLocalCountrySettingsProvider,
        mPhotoPickerDelegateProvider,
        viewModelFactoryProvider,
        mUserParserProvider);
  }

  /**
   * When reached through AndroidInjection.inject at the top of the activity's onCreate, all
   * thirteen fields are set before super.onCreate runs. Calling it again calls every provider
   * again and overwrites each field.
   */
  @Override
  public void injectMembers(AskForRecommendationActivity instance) {
    // These are the analytics, no-internet preference and status bar fields that
    // BaseInternetListenerActivity's connectivity handling reads. They are set through that
    // class's own injectors, so they are assigned the same way as for any of its subclasses.
    BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(
        instance, mStatusBarManagerProvider.get());
    BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(
        instance, mNoInternetPrefsProvider.get());
    BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(
        instance, mAnalyticsManagerProvider.get());
    // PromptHostActivity's fields, each filled from the stored provider of the matching type
    // through that class's static injectors.
    PromptHostActivity_MembersInjector.injectMViewModelFactory(
        instance, mViewModelFactoryProvider.get());
    PromptHostActivity_MembersInjector.injectMLocalPromptPreferencesProvider(
        instance, mLocalPromptPreferencesProvider.get());
    PromptHostActivity_MembersInjector.injectMFeedbackPromptProvider(
        instance, mFeedbackPromptProvider.get());
    PromptHostActivity_MembersInjector.injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    PromptHostActivity_MembersInjector.injectMLocalAuthTokenProvider(
        instance, mLocalAuthTokenProvider.get());
    PromptHostActivity_MembersInjector.injectMRecommendationStarter(
        instance, mRecommendationStarterProvider.get());
    PromptHostActivity_MembersInjector.injectMLocalCountrySettingsProvider(
        instance, mLocalCountrySettingsProvider.get());
    PromptHostActivity_MembersInjector.injectMPhotoPickerDelegate(
        instance, mPhotoPickerDelegateProvider.get());
    // The activity's own fields. viewModelFactory is read when it builds
    // AskForRecommendationViewModel, and mUserParser when it parses the user extra.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMUserParser(instance, mUserParserProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the activity's package.
   */
  public static void injectViewModelFactory(
      AskForRecommendationActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMUserParser(
      AskForRecommendationActivity instance, JsonUserParser mUserParser) {
    instance.mUserParser = mUserParser;
  }
}
