/*
 * Sets every injected field of UserDetailsActivity from a set of providers, one per field. The
 * constructor, or create, stores twelve providers; injectMembers then takes one value from each
 * and hands it to the inject method of the class that declares the field: first
 * BaseInternetListenerActivity's, then PromptHostActivity's, then the activity's own. Two
 * providers are of ILocalAuthTokenProvider: one feeds the field set through PromptHostActivity's
 * injector, the other the field UserDetailsActivity declares itself.
 */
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

public final class UserDetailsActivity_MembersInjector implements MembersInjector<UserDetailsActivity> {
  /**
   * Each provider is asked for its value only inside injectMembers, not when the injector is
   * built.
   */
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

  /**
   * Passed in separately from mLocalAuthTokenProvider even though both have one type, because it
   * fills a different field of the same name, the one declared in UserDetailsActivity.
   */
  private final Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider2;

  public UserDetailsActivity_MembersInjector(Provider<IStatusBarManager> mStatusBarManagerProvider,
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
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider2) {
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
    this.mLocalAuthTokenProvider2 = mLocalAuthTokenProvider2;
  }

  /**
   * Only wraps the constructor; the argument order must match the fields, since two arguments
   * share a type and swapping them would still compile.
   */
  public static MembersInjector<UserDetailsActivity> create(Provider<IStatusBarManager> mStatusBarManagerProvider,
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
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider2) {
    return new UserDetailsActivity_MembersInjector(mStatusBarManagerProvider, mNoInternetPrefsProvider, mAnalyticsManagerProvider, mViewModelFactoryProvider, mLocalPromptPreferencesProvider, mFeedbackPromptProvider, mLogoutHelperProvider, mLocalAuthTokenProvider, mRecommendationStarterProvider, mLocalCountrySettingsProvider, mPhotoPickerDelegateProvider, mLocalAuthTokenProvider2);
  }

  @Override
  public void injectMembers(UserDetailsActivity instance) {
    // Each get() runs once per injectMembers call, so injecting the same activity twice asks every
    // provider again.
    BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, mStatusBarManagerProvider.get());
    BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, mNoInternetPrefsProvider.get());
    BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    PromptHostActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    PromptHostActivity_MembersInjector.injectMLocalPromptPreferencesProvider(instance, mLocalPromptPreferencesProvider.get());
    PromptHostActivity_MembersInjector.injectMFeedbackPromptProvider(instance, mFeedbackPromptProvider.get());
    PromptHostActivity_MembersInjector.injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    // Sets the token provider field through PromptHostActivity's injector; the activity's own
    // field of the same name is set separately at the end.
    PromptHostActivity_MembersInjector.injectMLocalAuthTokenProvider(instance, mLocalAuthTokenProvider.get());
    PromptHostActivity_MembersInjector.injectMRecommendationStarter(instance, mRecommendationStarterProvider.get());
    PromptHostActivity_MembersInjector.injectMLocalCountrySettingsProvider(instance, mLocalCountrySettingsProvider.get());
    PromptHostActivity_MembersInjector.injectMPhotoPickerDelegate(instance, mPhotoPickerDelegateProvider.get());
    // Goes through this class's static method, which names the field through the static type
    // UserDetailsActivity and so reaches the field the activity declares, not the one
    // PromptHostActivity's injector fills.
    injectMLocalAuthTokenProvider(instance, mLocalAuthTokenProvider2.get());
  }

  /**
   * Static, so it can be called without an injector instance; it writes the field directly because
   * that field has package access and this class is in the same package.
   */
  public static void injectMLocalAuthTokenProvider(UserDetailsActivity instance, ILocalAuthTokenProvider mLocalAuthTokenProvider) {
    instance.mLocalAuthTokenProvider = mLocalAuthTokenProvider;
  }
}
