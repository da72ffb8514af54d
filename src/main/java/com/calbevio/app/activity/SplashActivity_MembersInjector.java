/*
 * Fills the ten injected fields of SplashActivity for Dagger. The constructor stores one Provider
 * per field, and injectMembers pulls one value from each in field order and assigns it through a
 * static inject method that writes the package-visible field directly. The qualifier annotations
 * on the boolean and int methods match the qualifiers on the activity's fields, so those two plain
 * values are told apart from other bindings of the same type.
 */
package com.calbevio.app.activity;

import com.calbevio.app.delay.IDelayTimer;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.injection.SplashMaxDelayMillis;
import com.calbevio.app.injection.SplashShouldForceIntro;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;
import com.calbevio.app.statusbar.IStatusBarManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Supplies mShouldForceIntro; when true, SplashActivity opens the intro without looking at the
   * stored session.
   */
  private final Provider<Boolean> mShouldForceIntroProvider;

  /**
   * Supplies mMaxDelayMillis, the longest time SplashActivity waits for the profile refresh before
   * routing with the locally stored user.
   */
  private final Provider<Integer> mMaxDelayMillisProvider;

  /**
   * Supplies the helper SplashActivity calls to wipe a session that has no country settings or
   * whose token was rejected.
   */
  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<IStatusBarManager> mStatusBarManagerProvider;

  /**
   * Supplies the timer that routes after mMaxDelayMillis; route, the logout path and onDestroy all
   * cancel it.
   */
  private final Provider<IDelayTimer> mMaxDelayTimerProvider;

  /**
   * Supplies the token store from which SplashActivity reads the logged-in user id and the user
   * role sent with the profile request.
   */
  private final Provider<ILocalAuthTokenProvider> mAuthTokenProvider;

  /**
   * Read in SplashActivity's onCreate; a null country settings value sends it to logout instead of
   * refreshing the profile.
   */
  private final Provider<ILocalCountrySettingsProvider> mCountrySettingsProvider;

  /**
   * Supplies the provider that fetches the profile from the server.
   */
  private final Provider<IRemoteUserProvider> mRemoteUserProvider;

  /**
   * Supplies the provider that gives the stored user and receives the refreshed one through
   * UpdateUserTask.
   */
  private final Provider<ILocalUserProvider> mLocalUserProvider;

  private final Provider<ILocalPreferencesProvider> mLocalPreferencesProvider;

  public SplashActivity_MembersInjector(Provider<Boolean> mShouldForceIntroProvider,
      Provider<Integer> mMaxDelayMillisProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<IStatusBarManager> mStatusBarManagerProvider,
      Provider<IDelayTimer> mMaxDelayTimerProvider,
      Provider<ILocalAuthTokenProvider> mAuthTokenProvider,
      Provider<ILocalCountrySettingsProvider> mCountrySettingsProvider,
      Provider<IRemoteUserProvider> mRemoteUserProvider,
      Provider<ILocalUserProvider> mLocalUserProvider,
      Provider<ILocalPreferencesProvider> mLocalPreferencesProvider) {
    this.mShouldForceIntroProvider = mShouldForceIntroProvider;
    this.mMaxDelayMillisProvider = mMaxDelayMillisProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
    this.mStatusBarManagerProvider = mStatusBarManagerProvider;
    this.mMaxDelayTimerProvider = mMaxDelayTimerProvider;
    this.mAuthTokenProvider = mAuthTokenProvider;
    this.mCountrySettingsProvider = mCountrySettingsProvider;
    this.mRemoteUserProvider = mRemoteUserProvider;
    this.mLocalUserProvider = mLocalUserProvider;
    this.mLocalPreferencesProvider = mLocalPreferencesProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<Boolean> mShouldForceIntroProvider,
      Provider<Integer> mMaxDelayMillisProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<IStatusBarManager> mStatusBarManagerProvider,
      Provider<IDelayTimer> mMaxDelayTimerProvider,
      Provider<ILocalAuthTokenProvider> mAuthTokenProvider,
      Provider<ILocalCountrySettingsProvider> mCountrySettingsProvider,
      Provider<IRemoteUserProvider> mRemoteUserProvider,
      Provider<ILocalUserProvider> mLocalUserProvider,
      Provider<ILocalPreferencesProvider> mLocalPreferencesProvider) {
    return new SplashActivity_MembersInjector(mShouldForceIntroProvider, mMaxDelayMillisProvider, mLogoutHelperProvider, mStatusBarManagerProvider, mMaxDelayTimerProvider, mAuthTokenProvider, mCountrySettingsProvider, mRemoteUserProvider, mLocalUserProvider, mLocalPreferencesProvider);
  }

  /**
   * Every field must be set before SplashActivity's onCreate goes further, because it reads the
   * flag, the token store and the timer right away; AndroidInjection.inject is called first in
   * onCreate for that reason.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    // get() returns a boxed Boolean that is unboxed into the boolean parameter, so a null from the
    // binding would throw here.
    injectMShouldForceIntro(instance, mShouldForceIntroProvider.get());
    // The Integer from get() is unboxed the same way into the int parameter.
    injectMMaxDelayMillis(instance, mMaxDelayMillisProvider.get());
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    injectMStatusBarManager(instance, mStatusBarManagerProvider.get());
    injectMMaxDelayTimer(instance, mMaxDelayTimerProvider.get());
    injectMAuthTokenProvider(instance, mAuthTokenProvider.get());
    injectMCountrySettingsProvider(instance, mCountrySettingsProvider.get());
    injectMRemoteUserProvider(instance, mRemoteUserProvider.get());
    injectMLocalUserProvider(instance, mLocalUserProvider.get());
    injectMLocalPreferencesProvider(instance, mLocalPreferencesProvider.get());
  }

  /**
   * The qualifier on the method mirrors the one on the field, so the value comes from the boolean
   * binding marked SplashShouldForceIntro.
   */
  @SplashShouldForceIntro
  public static void injectMShouldForceIntro(SplashActivity instance, boolean mShouldForceIntro) {
    instance.mShouldForceIntro = mShouldForceIntro;
  }

  /**
   * Likewise, the int comes from the binding marked SplashMaxDelayMillis.
   */
  @SplashMaxDelayMillis
  public static void injectMMaxDelayMillis(SplashActivity instance, int mMaxDelayMillis) {
    instance.mMaxDelayMillis = mMaxDelayMillis;
  }

  public static void injectMLogoutHelper(SplashActivity instance, LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }

  public static void injectMStatusBarManager(SplashActivity instance, IStatusBarManager mStatusBarManager) {
    instance.mStatusBarManager = mStatusBarManager;
  }

  public static void injectMMaxDelayTimer(SplashActivity instance, IDelayTimer mMaxDelayTimer) {
    instance.mMaxDelayTimer = mMaxDelayTimer;
  }

  public static void injectMAuthTokenProvider(SplashActivity instance, ILocalAuthTokenProvider mAuthTokenProvider) {
    instance.mAuthTokenProvider = mAuthTokenProvider;
  }

  public static void injectMCountrySettingsProvider(SplashActivity instance, ILocalCountrySettingsProvider mCountrySettingsProvider) {
    instance.mCountrySettingsProvider = mCountrySettingsProvider;
  }

  public static void injectMRemoteUserProvider(SplashActivity instance, IRemoteUserProvider mRemoteUserProvider) {
    instance.mRemoteUserProvider = mRemoteUserProvider;
  }

  public static void injectMLocalUserProvider(SplashActivity instance, ILocalUserProvider mLocalUserProvider) {
    instance.mLocalUserProvider = mLocalUserProvider;
  }

  public static void injectMLocalPreferencesProvider(SplashActivity instance, ILocalPreferencesProvider mLocalPreferencesProvider) {
    instance.mLocalPreferencesProvider = mLocalPreferencesProvider;
  }
}
