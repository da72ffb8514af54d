/*
 * Fills a MainActivity's injectable fields from Dagger providers by implementing Dagger's
 * MembersInjector. The constructor, or create, stores one Provider per field. injectMembers then
 * calls get() on each provider and passes the value to a static setter. It does this first for the
 * fields handled by BaseInternetListenerActivity_MembersInjector, then for those handled by
 * PromptHostActivity_MembersInjector, then for this class's own. The static inject methods write
 * directly into MainActivity fields, so those fields must be visible from this package. The
 * methods are public so other injectors can reuse them, just as this class reuses its
 * superclasses' setters.
 */
package com.calbevio.app.activity;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.asynctask.RestorePremiumTask;
import com.calbevio.app.delay.IDelayTimer;
import com.calbevio.app.delegate.PhotoPickerDelegate;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.RecommendationStarter;
import com.calbevio.app.injection.UnreadMessagesPollInterval;
import com.calbevio.app.injection.ViewModelFactory;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.no_internet.INoInternetPrefsProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;
import com.calbevio.app.provider.prompt.IFeedbackPromptProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.statusbar.IStatusBarManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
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
   * Supplies the ViewModelProvider.Factory for MainActivity's own viewModelFactory field. This is
   * separate from mViewModelFactoryProvider, which supplies a ViewModelFactory to the field set
   * through PromptHostActivity_MembersInjector.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ILocalPreferencesProvider> mLocalPreferencesProvider;

  private final Provider<ILocalUserProvider> mLocalUserProvider;

  /**
   * Second auth-token provider: mLocalAuthTokenProvider feeds the field set through
   * PromptHostActivity_MembersInjector, while this one feeds MainActivity's own
   * mLocalAuthTokenProvider field.
   */
  private final Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider2;

  private final Provider<RestorePremiumTask> mRestorePremiumTaskProvider;

  /**
   * Second LogoutHelper provider: mLogoutHelperProvider feeds the field set through
   * PromptHostActivity_MembersInjector, while this one feeds MainActivity's own mLogoutHelper
   * field.
   */
  private final Provider<LogoutHelper> mLogoutHelperProvider2;

  private final Provider<IDelayTimer> mPollDelayHandlerProvider;

  /**
   * Boxed Integer because Provider needs a reference type. injectMembers unboxes it into the int
   * that injectMPollInterval takes, so a null from get() would throw NullPointerException at that
   * call.
   */
  private final Provider<Integer> mPollIntervalProvider;

  /**
   * The parameter order must match the order in create. The two auth-token providers share a type,
   * as do the two LogoutHelper providers, so they are told apart only by position. Swapping either
   * pair would still compile but would inject each value into the other class level's field.
   */
  public MainActivity_MembersInjector(Provider<IStatusBarManager> mStatusBarManagerProvider,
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
      Provider<ILocalPreferencesProvider> mLocalPreferencesProvider,
      Provider<ILocalUserProvider> mLocalUserProvider,
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider2,
      Provider<RestorePremiumTask> mRestorePremiumTaskProvider,
      Provider<LogoutHelper> mLogoutHelperProvider2,
      Provider<IDelayTimer> mPollDelayHandlerProvider,
      Provider<Integer> mPollIntervalProvider) {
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
    this.mLocalPreferencesProvider = mLocalPreferencesProvider;
    this.mLocalUserProvider = mLocalUserProvider;
    this.mLocalAuthTokenProvider2 = mLocalAuthTokenProvider2;
    this.mRestorePremiumTaskProvider = mRestorePremiumTaskProvider;
    this.mLogoutHelperProvider2 = mLogoutHelperProvider2;
    this.mPollDelayHandlerProvider = mPollDelayHandlerProvider;
    this.mPollIntervalProvider = mPollIntervalProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor in the same order and returns
   * the injector typed as MembersInjector<MainActivity>.
   */
  public static MembersInjector<MainActivity> create(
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
      Provider<ILocalPreferencesProvider> mLocalPreferencesProvider,
      Provider<ILocalUserProvider> mLocalUserProvider,
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider2,
      Provider<RestorePremiumTask> mRestorePremiumTaskProvider,
      Provider<LogoutHelper> mLogoutHelperProvider2,
      Provider<IDelayTimer> mPollDelayHandlerProvider,
      Provider<Integer> mPollIntervalProvider) {
    return new MainActivity_MembersInjector(mStatusBarManagerProvider, mNoInternetPrefsProvider, mAnalyticsManagerProvider, mViewModelFactoryProvider, mLocalPromptPreferencesProvider, mFeedbackPromptProvider, mLogoutHelperProvider, mLocalAuthTokenProvider, mRecommendationStarterProvider, mLocalCountrySettingsProvider, mPhotoPickerDelegateProvider, viewModelFactoryProvider, mLocalPreferencesProvider, mLocalUserProvider, mLocalAuthTokenProvider2, mRestorePremiumTaskProvider, mLogoutHelperProvider2, mPollDelayHandlerProvider, mPollIntervalProvider);
  }

  /**
   * get() is called again on every injectMembers call, so whether two activities share an object
   * depends on how that binding is provided, not on this class.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Ancestor fields are filled first: the BaseInternetListenerActivity fields, then the
    // PromptHostActivity fields, then MainActivity's own fields. This follows the class hierarchy
    // from the top down.
    BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, mStatusBarManagerProvider.get());
    BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, mNoInternetPrefsProvider.get());
    BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    PromptHostActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    PromptHostActivity_MembersInjector.injectMLocalPromptPreferencesProvider(instance, mLocalPromptPreferencesProvider.get());
    PromptHostActivity_MembersInjector.injectMFeedbackPromptProvider(instance, mFeedbackPromptProvider.get());
    PromptHostActivity_MembersInjector.injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    PromptHostActivity_MembersInjector.injectMLocalAuthTokenProvider(instance, mLocalAuthTokenProvider.get());
    PromptHostActivity_MembersInjector.injectMRecommendationStarter(instance, mRecommendationStarterProvider.get());
    PromptHostActivity_MembersInjector.injectMLocalCountrySettingsProvider(instance, mLocalCountrySettingsProvider.get());
    PromptHostActivity_MembersInjector.injectMPhotoPickerDelegate(instance, mPhotoPickerDelegateProvider.get());
    // From here on, the values go into fields that MainActivity declares itself, through the
    // static setters below.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMLocalPreferencesProvider(instance, mLocalPreferencesProvider.get());
    injectMLocalUserProvider(instance, mLocalUserProvider.get());
    injectMLocalAuthTokenProvider(instance, mLocalAuthTokenProvider2.get());
    injectMRestorePremiumTask(instance, mRestorePremiumTaskProvider.get());
    injectMLogoutHelper(instance, mLogoutHelperProvider2.get());
    injectMPollDelayHandler(instance, mPollDelayHandlerProvider.get());
    injectMPollInterval(instance, mPollIntervalProvider.get());
  }

  /**
   * Each static setter is a plain field assignment with no null check, so the target field must be
   * non-private and reachable from this package.
   */
  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMLocalPreferencesProvider(MainActivity instance,
      ILocalPreferencesProvider mLocalPreferencesProvider) {
    instance.mLocalPreferencesProvider = mLocalPreferencesProvider;
  }

  public static void injectMLocalUserProvider(MainActivity instance,
      ILocalUserProvider mLocalUserProvider) {
    instance.mLocalUserProvider = mLocalUserProvider;
  }

  public static void injectMLocalAuthTokenProvider(MainActivity instance,
      ILocalAuthTokenProvider mLocalAuthTokenProvider) {
    instance.mLocalAuthTokenProvider = mLocalAuthTokenProvider;
  }

  public static void injectMRestorePremiumTask(MainActivity instance,
      RestorePremiumTask mRestorePremiumTask) {
    instance.mRestorePremiumTask = mRestorePremiumTask;
  }

  public static void injectMLogoutHelper(MainActivity instance, LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }

  public static void injectMPollDelayHandler(MainActivity instance,
      IDelayTimer mPollDelayHandler) {
    instance.mPollDelayHandler = mPollDelayHandler;
  }

  @UnreadMessagesPollInterval
  public static void injectMPollInterval(MainActivity instance, int mPollInterval) {
    instance.mPollInterval = mPollInterval;
  }
}
