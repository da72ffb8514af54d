/*
 * Sets the mAnalyticManager field of a BaseWebActivity from one Dagger provider captured at
 * construction. Each injectMembers call fetches a value with get and assigns it through the static
 * setter, which can also be called directly.
 */
package com.calbevio.app.activity;

import com.calbevio.app.analytics.IAnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseWebActivity_MembersInjector implements MembersInjector<BaseWebActivity> {
  private final Provider<IAnalyticsManager> mAnalyticManagerProvider;

  public BaseWebActivity_MembersInjector(Provider<IAnalyticsManager> mAnalyticManagerProvider) {
    this.mAnalyticManagerProvider = mAnalyticManagerProvider;
  }

  public static MembersInjector<BaseWebActivity> create(
      Provider<IAnalyticsManager> mAnalyticManagerProvider) {
    return new BaseWebActivity_MembersInjector(mAnalyticManagerProvider);
  }

  @Override
  public void injectMembers(BaseWebActivity instance) {
    injectMAnalyticManager(instance, mAnalyticManagerProvider.get());
  }

  public static void injectMAnalyticManager(
      BaseWebActivity instance, IAnalyticsManager mAnalyticManager) {
    instance.mAnalyticManager = mAnalyticManager;
  }
}
