/*
 * Fills the injectable fields of an AbstractFeedbackFragment from three providers. injectMembers
 * asks each provider for a value and passes it to the matching static setter, which writes it
 * directly into the fragment's package-visible field. The fragment requests injection at the start
 * of onCreate, before it sets up its views or view model.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.helper.LogoutHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractFeedbackFragment_MembersInjector implements MembersInjector<AbstractFeedbackFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  public AbstractFeedbackFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<LogoutHelper> mLogoutHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
  }

  public static MembersInjector<AbstractFeedbackFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<LogoutHelper> mLogoutHelperProvider) {
    return new AbstractFeedbackFragment_MembersInjector(viewModelFactoryProvider, mAnalyticsManagerProvider, mLogoutHelperProvider);
  }

  @Override
  public void injectMembers(AbstractFeedbackFragment instance) {
    // Every call asks the providers again, so each injected fragment gets whatever the providers
    // return at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
  }

  public static void injectViewModelFactory(AbstractFeedbackFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMAnalyticsManager(AbstractFeedbackFragment instance,
      IAnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMLogoutHelper(AbstractFeedbackFragment instance, LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }
}
