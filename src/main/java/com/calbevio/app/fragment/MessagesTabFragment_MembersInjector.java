/*
 * Supplies a MessagesTabFragment with five dependencies: the view-model factory, logout helper,
 * conversations adapter, analytics manager and local preferences provider. Each comes from its own
 * Provider, held in a final field, and create takes them in the same order as the constructor.
 * injectMembers pulls one value from each provider and passes it to a static setter that writes
 * the matching fragment field. Any of these fields can also be set alone by calling its setter.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.adapter.ConversationsAdapter;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesTabFragment_MembersInjector implements MembersInjector<MessagesTabFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<ConversationsAdapter> mAdapterProvider;

  private final Provider<IAnalyticsManager> mAnalyticsManagerProvider;

  /**
   * Despite its name, this field holds the Provider that yields the preferences provider, not the
   * preferences provider itself.
   */
  private final Provider<ILocalPreferencesProvider> mLocalPreferencesProvider;

  public MessagesTabFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutHelper> mLogoutHelperProvider, Provider<ConversationsAdapter> mAdapterProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<ILocalPreferencesProvider> mLocalPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mLocalPreferencesProvider = mLocalPreferencesProvider;
  }

  public static MembersInjector<MessagesTabFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutHelper> mLogoutHelperProvider, Provider<ConversationsAdapter> mAdapterProvider,
      Provider<IAnalyticsManager> mAnalyticsManagerProvider,
      Provider<ILocalPreferencesProvider> mLocalPreferencesProvider) {
    return new MessagesTabFragment_MembersInjector(viewModelFactoryProvider, mLogoutHelperProvider, mAdapterProvider, mAnalyticsManagerProvider, mLocalPreferencesProvider);
  }

  @Override
  public void injectMembers(MessagesTabFragment instance) {
    // Values are fetched in field-declaration order. None is checked for null, so a provider that
    // returns null leaves the matching fragment field null.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMLocalPreferencesProvider(instance, mLocalPreferencesProvider.get());
  }

  public static void injectViewModelFactory(MessagesTabFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMLogoutHelper(MessagesTabFragment instance,
      LogoutHelper mLogoutHelper) {
    instance.mLogoutHelper = mLogoutHelper;
  }

  /**
   * The adapter is stored as given. Whether fragments share one adapter depends on what
   * mAdapterProvider returns.
   */
  public static void injectMAdapter(MessagesTabFragment instance, ConversationsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMAnalyticsManager(MessagesTabFragment instance,
      IAnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMLocalPreferencesProvider(MessagesTabFragment instance,
      ILocalPreferencesProvider mLocalPreferencesProvider) {
    instance.mLocalPreferencesProvider = mLocalPreferencesProvider;
  }
}
