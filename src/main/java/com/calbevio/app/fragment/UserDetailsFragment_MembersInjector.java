/*
 * Implements Dagger's MembersInjector for UserDetailsFragment. It keeps one Provider for each of
 * the fragment's five @Inject fields. When injectMembers runs, each provider is asked once for a
 * value, which is written straight into the matching package-private field. The static inject
 * methods can also set any single field on its own, and create is a static factory equal to the
 * constructor.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.adapter.UserDetailsAdapter;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.RecommendationStarter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailsFragment_MembersInjector implements MembersInjector<UserDetailsFragment> {
  /**
   * One provider per injected field; whether get() returns a new or a shared instance depends on
   * the binding behind it.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<RecommendationStarter> mRecommendationStarterProvider;

  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserDetailsAdapter> mUserDetailsAdapterProvider;

  public UserDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<RecommendationStarter> mRecommendationStarterProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserDetailsAdapter> mUserDetailsAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
    this.mRecommendationStarterProvider = mRecommendationStarterProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserDetailsAdapterProvider = mUserDetailsAdapterProvider;
  }

  public static MembersInjector<UserDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<RecommendationStarter> mRecommendationStarterProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserDetailsAdapter> mUserDetailsAdapterProvider) {
    return new UserDetailsFragment_MembersInjector(viewModelFactoryProvider, mLogoutHelperProvider, mRecommendationStarterProvider, mAnalyticsManagerProvider, mUserDetailsAdapterProvider);
  }

  /**
   * Calls get() once per field for each injection, so injecting a second fragment asks the
   * providers again.
   */
  @Override
  public void injectMembers(UserDetailsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    injectMRecommendationStarter(instance, mRecommendationStarterProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMUserDetailsAdapter(instance, mUserDetailsAdapterProvider.get());
  }

  /**
   * Writes the field directly, which works only because the field is package-private and this
   * class is in the same package.
   */
  public static void injectViewModelFactory(UserDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMLogoutHelper(UserDetailsFragment instance, LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }

  public static void injectMRecommendationStarter(UserDetailsFragment instance,
      RecommendationStarter mRecommendationStarter) {
    instance.mRecommendationStarter = mRecommendationStarter;
  }

  public static void injectMAnalyticsManager(UserDetailsFragment instance,
      IAnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMUserDetailsAdapter(UserDetailsFragment instance,
      UserDetailsAdapter mUserDetailsAdapter) {
    instance.mUserDetailsAdapter = mUserDetailsAdapter;
  }
}
