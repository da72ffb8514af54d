/*
 * Fills the three injected fields of a BaseInternetListenerActivity from Dagger providers: the
 * status bar manager, the no-internet prefs provider and the analytics manager. The providers are
 * captured once at construction, either directly or through create. Each injectMembers call asks
 * every provider for a value and passes it to the matching static setter, which writes the field
 * on the activity. The static setters can also be called alone to set one field.
 */
package com.calbevio.app.activity;

import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.provider.no_internet.INoInternetPrefsProvider;
import com.calbevio.app.statusbar.IStatusBarManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseInternetListenerActivity_MembersInjector implements MembersInjector<BaseInternetListenerActivity> {
  private final Provider<IStatusBarManager> mStatusBarManagerProvider;

  private final Provider<INoInternetPrefsProvider> mNoInternetPrefsProvider;

  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  public BaseInternetListenerActivity_MembersInjector(
      Provider<IStatusBarManager> mStatusBarManagerProvider,
      Provider<INoInternetPrefsProvider> mNoInternetPrefsProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider) {
    this.mStatusBarManagerProvider = mStatusBarManagerProvider;
    this.mNoInternetPrefsProvider = mNoInternetPrefsProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<BaseInternetListenerActivity> create(
      Provider<IStatusBarManager> mStatusBarManagerProvider,
      Provider<INoInternetPrefsProvider> mNoInternetPrefsProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider) {
    return new BaseInternetListenerActivity_MembersInjector(mStatusBarManagerProvider, mNoInternetPrefsProvider, mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(BaseInternetListenerActivity instance) {
    injectMStatusBarManager(instance, mStatusBarManagerProvider.get());
    injectMNoInternetPrefsProvider(instance, mNoInternetPrefsProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectMStatusBarManager(
      BaseInternetListenerActivity instance, IStatusBarManager mStatusBarManager) {
    instance.mStatusBarManager = mStatusBarManager;
  }

  public static void injectMNoInternetPrefsProvider(
      BaseInternetListenerActivity instance, INoInternetPrefsProvider mNoInternetPrefsProvider) {
    instance.mNoInternetPrefsProvider = mNoInternetPrefsProvider;
  }

  public static void injectMAnalyticsManager(
      BaseInternetListenerActivity instance, IAnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
