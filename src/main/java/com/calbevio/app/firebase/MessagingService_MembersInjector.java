/*
 * Dagger members injector that fills the three injected fields of MessagingService: the auth token
 * provider, the user update handler and the analytics manager. The constructor, or create, stores
 * one Provider per field. injectMembers calls get on each in turn, and static setters assign the
 * package-visible fields directly. Those setters can also be used one by one to set a single
 * field.
 */
package com.calbevio.app.firebase;

import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  private final Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider;

  private final Provider<UpdateUserMessageHandler> mUpdateUserMessageHandlerProvider;

  private final Provider<IAnalyticsManager> mAnanlyticsManagerProvider;

  public MessagingService_MembersInjector(
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider,
      Provider<UpdateUserMessageHandler> mUpdateUserMessageHandlerProvider,
      Provider<IAnalyticsManager> mAnanlyticsManagerProvider) {
    this.mLocalAuthTokenProvider = mLocalAuthTokenProvider;
    this.mUpdateUserMessageHandlerProvider = mUpdateUserMessageHandlerProvider;
    this.mAnanlyticsManagerProvider = mAnanlyticsManagerProvider;
  }

  public static MembersInjector<MessagingService> create(
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider,
      Provider<UpdateUserMessageHandler> mUpdateUserMessageHandlerProvider,
      Provider<IAnalyticsManager> mAnanlyticsManagerProvider) {
    return new MessagingService_MembersInjector(
        mLocalAuthTokenProvider,
        mUpdateUserMessageHandlerProvider,
        mAnanlyticsManagerProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    // Each get is called once per injectMembers, so whether instances are shared depends on how
    // each provider is scoped; assignment follows declaration order, so a provider that throws
    // leaves later fields unset.
    injectMLocalAuthTokenProvider(instance, mLocalAuthTokenProvider.get());
    injectMUpdateUserMessageHandler(instance, mUpdateUserMessageHandlerProvider.get());
    injectMAnanlyticsManager(instance, mAnanlyticsManagerProvider.get());
  }

  public static void injectMLocalAuthTokenProvider(
      MessagingService instance, ILocalAuthTokenProvider mLocalAuthTokenProvider) {
    instance.mLocalAuthTokenProvider = mLocalAuthTokenProvider;
  }

  public static void injectMUpdateUserMessageHandler(
      MessagingService instance, UpdateUserMessageHandler mUpdateUserMessageHandler) {
    instance.mUpdateUserMessageHandler = mUpdateUserMessageHandler;
  }

  public static void injectMAnanlyticsManager(
      MessagingService instance, IAnalyticsManager mAnanlyticsManager) {
    instance.mAnanlyticsManager = mAnanlyticsManager;
  }
}
