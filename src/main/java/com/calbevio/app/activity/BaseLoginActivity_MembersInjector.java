/*
 * Sets the analytics manager field on a BaseLoginActivity from a Dagger provider. injectMembers
 * asks the provider for a value on each call and assigns it through the static setter, which can
 * also be used alone; create is a factory equal to the constructor.
 */
package com.calbevio.app.activity;

import com.calbevio.app.analytics.IAnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLoginActivity_MembersInjector implements MembersInjector<BaseLoginActivity> {
  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  public BaseLoginActivity_MembersInjector(Provider<IAnalyticsManager> mAnalyticsManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<BaseLoginActivity> create(
      Provider<IAnalyticsManager> mAnalyticsManagerProvider) {
    return new BaseLoginActivity_MembersInjector(mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(BaseLoginActivity instance) {
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectMAnalyticsManager(
      BaseLoginActivity instance, IAnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
