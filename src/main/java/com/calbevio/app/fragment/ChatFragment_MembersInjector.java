/*
 * Copies eleven injected dependencies into a ChatFragment's fields. An injector is built through
 * the constructor or create() and holds providers rather than values. Each injectMembers call asks
 * every provider for one value and passes it to a static setter that writes the matching fragment
 * field. The setters can also be called on their own to set a single field without going through a
 * provider.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.adapter.ChatAdapter;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.delay.IDelayTimer;
import com.calbevio.app.delegate.PremiumChatBannerDelegate;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.RecommendationStarter;
import com.calbevio.app.injection.ChatPollInterval;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Because only providers are stored, nothing is resolved until injectMembers runs, and the same
 * injector can fill more than one fragment, asking the providers again each time.
 */
public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<ILocalPromptPreferencesProvider> mLocalPromptPreferencesProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<ILocalAuthTokenProvider> mAuthTokenProvider;

  private final Provider<PremiumChatBannerDelegate> mPremiumBannerDelegateProvider;

  private final Provider<IDelayTimer> mPollDelayHandlerProvider;

  /**
   * Holds boxed Integers that are unboxed when passed to the int parameter of injectMPollInterval,
   * so a null from get() throws NullPointerException during injectMembers.
   */
  private final Provider<Integer> mPollIntervalProvider;

  private final Provider<ChatAdapter> mAdapterProvider;

  private final Provider<RecommendationStarter> mRecommendationStarterProvider;

  /**
   * Same type as mAuthTokenProvider but held and called separately, so the fragment's two token
   * fields each get their own get() result.
   */
  private final Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider;

  /**
   * Providers are stored without null checks, so a null provider fails only when injectMembers
   * calls get() on it.
   */
  public ChatFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<ILocalPromptPreferencesProvider> mLocalPromptPreferencesProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<ILocalAuthTokenProvider> mAuthTokenProvider,
      Provider<PremiumChatBannerDelegate> mPremiumBannerDelegateProvider,
      Provider<IDelayTimer> mPollDelayHandlerProvider,
      Provider<Integer> mPollIntervalProvider,
      Provider<ChatAdapter> mAdapterProvider,
      Provider<RecommendationStarter> mRecommendationStarterProvider,
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider) {
	this.viewModelFactoryProvider = viewModelFactoryProvider;
	this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
	this.mLocalPromptPreferencesProvider = mLocalPromptPreferencesProvider;
	this.mLogoutHelperProvider = mLogoutHelperProvider;
	this.mAuthTokenProvider = mAuthTokenProvider;
	this.mPremiumBannerDelegateProvider = mPremiumBannerDelegateProvider;
	this.mPollDelayHandlerProvider = mPollDelayHandlerProvider;
	this.mPollIntervalProvider = mPollIntervalProvider;
	this.mAdapterProvider = mAdapterProvider;
	this.mRecommendationStarterProvider = mRecommendationStarterProvider;
	this.mLocalAuthTokenProvider = mLocalAuthTokenProvider;
  }

  /**
   * Gives the same injector as the constructor, returned as the MembersInjector interface so
   * callers depend only on that type.
   */
  public static MembersInjector<ChatFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<ILocalPromptPreferencesProvider> mLocalPromptPreferencesProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<ILocalAuthTokenProvider> mAuthTokenProvider,
      Provider<PremiumChatBannerDelegate> mPremiumBannerDelegateProvider,
      Provider<IDelayTimer> mPollDelayHandlerProvider,
      Provider<Integer> mPollIntervalProvider,
      Provider<ChatAdapter> mAdapterProvider,
      Provider<RecommendationStarter> mRecommendationStarterProvider,
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider) {
    return new ChatFragment_MembersInjector(viewModelFactoryProvider, mAnalyticsManagerProvider, mLocalPromptPreferencesProvider, mLogoutHelperProvider, mAuthTokenProvider, mPremiumBannerDelegateProvider, mPollDelayHandlerProvider, mPollIntervalProvider, mAdapterProvider, mRecommendationStarterProvider, mLocalAuthTokenProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // Providers are called one at a time in field order, so if one throws, the earlier fields are
    // already set and the later ones keep their previous values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMLocalPromptPreferencesProvider(instance, mLocalPromptPreferencesProvider.get());
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    injectMAuthTokenProvider(instance, mAuthTokenProvider.get());
    injectMPremiumBannerDelegate(instance, mPremiumBannerDelegateProvider.get());
    injectMPollDelayHandler(instance, mPollDelayHandlerProvider.get());
    // The Integer from get() is unboxed here, which is where a null value would throw.
    injectMPollInterval(instance, mPollIntervalProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMRecommendationStarter(instance, mRecommendationStarterProvider.get());
    injectMLocalAuthTokenProvider(instance, mLocalAuthTokenProvider.get());
  }

  /**
   * Each static setter writes exactly one field and does nothing else, with no provider lookup and
   * no checks, so passing null simply stores null.
   */
  public static void injectViewModelFactory(ChatFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMAnalyticsManager(ChatFragment instance,
      IAnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMLocalPromptPreferencesProvider(ChatFragment instance,
      ILocalPromptPreferencesProvider mLocalPromptPreferencesProvider) {
    instance.mLocalPromptPreferencesProvider = mLocalPromptPreferencesProvider;
  }

  public static void injectMLogoutHelper(ChatFragment instance, LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }

  public static void injectMAuthTokenProvider(ChatFragment instance,
      ILocalAuthTokenProvider mAuthTokenProvider) {
    instance.mAuthTokenProvider = mAuthTokenProvider;
  }

  public static void injectMPremiumBannerDelegate(ChatFragment instance,
      PremiumChatBannerDelegate mPremiumBannerDelegate) {
    instance.mPremiumBannerDelegate = mPremiumBannerDelegate;
  }

  public static void injectMPollDelayHandler(ChatFragment instance,
      IDelayTimer mPollDelayHandler) {
    instance.mPollDelayHandler = mPollDelayHandler;
  }

  /**
   * The qualifier annotation ties this setter to the Integer binding meant for the poll interval.
   * The number is stored as given with no range check, so zero or negative values reach the
   * fragment unchanged.
   */
  @ChatPollInterval
  public static void injectMPollInterval(ChatFragment instance, int mPollInterval) {
    instance.mPollInterval = mPollInterval;
  }

  public static void injectMAdapter(ChatFragment instance, ChatAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMRecommendationStarter(ChatFragment instance,
      RecommendationStarter mRecommendationStarter) {
    instance.mRecommendationStarter = mRecommendationStarter;
  }

  public static void injectMLocalAuthTokenProvider(ChatFragment instance,
      ILocalAuthTokenProvider mLocalAuthTokenProvider) {
    instance.mLocalAuthTokenProvider = mLocalAuthTokenProvider;
  }
}
