/*
 * Fills every @Inject field of EditAddressActivity, including the ones it inherits. The thirteen
 * providers arrive by position through create or the constructor and are kept in fields.
 * injectMembers then calls get() on each one once and passes the value to a static setter. Fields
 * of BaseInternetListenerActivity are set first, then those of PromptHostActivity, then the
 * activity's own two, so the class chain is filled from the top down. All of this happens inside
 * AndroidInjection.inject, which the activity calls before super.onCreate.
 */
package com.calbevio.app.activity;

import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.delegate.PhotoPickerDelegate;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.RecommendationStarter;
import com.calbevio.app.injection.ViewModelFactory;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.addressview.IAddressViewSettingsProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.no_internet.INoInternetPrefsProvider;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;
import com.calbevio.app.provider.prompt.IFeedbackPromptProvider;
import com.calbevio.app.statusbar.IStatusBarManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressActivity_MembersInjector implements MembersInjector<EditAddressActivity> {
  /**
   * Each Provider field matches one injected field of the activity or its base classes. The
   * providers are held rather than their values, so each injection gets whatever the provider
   * returns at that time.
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
   * A second provider of the same type feeds the activity's own mLocalCountrySettingsProvider
   * field, which hides the PromptHostActivity field of the same name. The two fields are distinct
   * and each gets its own value.
   */
  private final Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider2;

  /**
   * Its settings decide in EditAddressActivity.onCreate whether the postal code step comes first,
   * so it must be set before that method runs.
   */
  private final Provider<IAddressViewSettingsProvider> mAddressViewSettingsProvider;

  /**
   * Arguments are bound by position only. The two ILocalCountrySettingsProvider providers share a
   * type, so swapping them still compiles but sends each value to the other field.
   */
  public EditAddressActivity_MembersInjector(Provider<IStatusBarManager> mStatusBarManagerProvider,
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
      Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider2,
      Provider<IAddressViewSettingsProvider> mAddressViewSettingsProvider) {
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
    this.mLocalCountrySettingsProvider2 = mLocalCountrySettingsProvider2;
    this.mAddressViewSettingsProvider = mAddressViewSettingsProvider;
  }

  /**
   * Forwards its arguments unchanged, so its parameter order must match the constructor's.
   */
  public static MembersInjector<EditAddressActivity> create(Provider<IStatusBarManager> mStatusBarManagerProvider,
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
      Provider<ILocalCountrySettingsProvider> mLocalCountrySettingsProvider2,
      Provider<IAddressViewSettingsProvider> mAddressViewSettingsProvider) {
    return new EditAddressActivity_MembersInjector(mStatusBarManagerProvider, mNoInternetPrefsProvider, mAnalyticsManagerProvider, mViewModelFactoryProvider, mLocalPromptPreferencesProvider, mFeedbackPromptProvider, mLogoutHelperProvider, mLocalAuthTokenProvider, mRecommendationStarterProvider, mLocalCountrySettingsProvider, mPhotoPickerDelegateProvider, mLocalCountrySettingsProvider2, mAddressViewSettingsProvider);
  }

  @Override
  public void injectMembers(EditAddressActivity instance) {
    // The base-class setters come from the base classes' own injectors, and a field added there is
    // set here only if a matching line is added to this method.
    BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, mStatusBarManagerProvider.get());
    BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, mNoInternetPrefsProvider.get());
    BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    // These are PromptHostActivity's eight fields, among them the base
    // mLocalCountrySettingsProvider, which is set from the first provider of that type.
    PromptHostActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    PromptHostActivity_MembersInjector.injectMLocalPromptPreferencesProvider(instance, mLocalPromptPreferencesProvider.get());
    PromptHostActivity_MembersInjector.injectMFeedbackPromptProvider(instance, mFeedbackPromptProvider.get());
    PromptHostActivity_MembersInjector.injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    PromptHostActivity_MembersInjector.injectMLocalAuthTokenProvider(instance, mLocalAuthTokenProvider.get());
    PromptHostActivity_MembersInjector.injectMRecommendationStarter(instance, mRecommendationStarterProvider.get());
    PromptHostActivity_MembersInjector.injectMLocalCountrySettingsProvider(instance, mLocalCountrySettingsProvider.get());
    PromptHostActivity_MembersInjector.injectMPhotoPickerDelegate(instance, mPhotoPickerDelegateProvider.get());
    // This unqualified call resolves to this class's setter below, so the value lands in the
    // EditAddressActivity field rather than the inherited one set just above.
    injectMLocalCountrySettingsProvider(instance, mLocalCountrySettingsProvider2.get());
    injectMAddressViewSettingsProvider(instance, mAddressViewSettingsProvider.get());
  }

  /**
   * Writes the subclass field directly; code in PromptHostActivity still sees its own field of
   * that name.
   */
  public static void injectMLocalCountrySettingsProvider(EditAddressActivity instance, ILocalCountrySettingsProvider mLocalCountrySettingsProvider) {
    instance.mLocalCountrySettingsProvider = mLocalCountrySettingsProvider;
  }

  public static void injectMAddressViewSettingsProvider(EditAddressActivity instance, IAddressViewSettingsProvider mAddressViewSettingsProvider) {
    instance.mAddressViewSettingsProvider = mAddressViewSettingsProvider;
  }
}
