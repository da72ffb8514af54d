/*
 * Sets the service's two providers and its polling interval from the providers given at creation.
 * injectMembers reads each provider once per call and writes through static per-field setters,
 * which can also be used on their own.
 */
package com.calbevio.app.service;

import com.calbevio.app.injection.UnreadMessagesPollInterval;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;
import com.calbevio.app.provider.user.IRemoteUserUpdatesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserUpdatesService_MembersInjector implements MembersInjector<UserUpdatesService> {
  private final Provider<IRemoteUserUpdatesProvider> mUserNotificationProvider;

  private final Provider<ILocalPromptPreferencesProvider> mLocalPromptPreferencesProvider;

  /**
   * The interval arrives boxed as an Integer; it is the delay in ms that the service passes to
   * postDelayed between polls.
   */
  private final Provider<Integer> mPollingIntervalProvider;

  public UserUpdatesService_MembersInjector(Provider<IRemoteUserUpdatesProvider> mUserNotificationProvider,
      Provider<ILocalPromptPreferencesProvider> mLocalPromptPreferencesProvider,
      Provider<Integer> mPollingIntervalProvider) {
    this.mUserNotificationProvider = mUserNotificationProvider;
    this.mLocalPromptPreferencesProvider = mLocalPromptPreferencesProvider;
    // Nothing is read from the providers yet; values are taken only in injectMembers.
    this.mPollingIntervalProvider = mPollingIntervalProvider;
  }

  public static MembersInjector<UserUpdatesService> create(Provider<IRemoteUserUpdatesProvider> mUserNotificationProvider,
      Provider<ILocalPromptPreferencesProvider> mLocalPromptPreferencesProvider,
      Provider<Integer> mPollingIntervalProvider) {
    return new UserUpdatesService_MembersInjector(mUserNotificationProvider, mLocalPromptPreferencesProvider, mPollingIntervalProvider);
  }

  @Override
  public void injectMembers(UserUpdatesService instance) {
    injectMUserNotificationProvider(instance, mUserNotificationProvider.get());
    injectMLocalPromptPreferencesProvider(instance, mLocalPromptPreferencesProvider.get());
    // get() returns an Integer that is unboxed into the int parameter here, so a null binding
    // would throw NullPointerException at this call.
    injectMPollingInterval(instance, mPollingIntervalProvider.get());
  }

  public static void injectMUserNotificationProvider(UserUpdatesService instance, IRemoteUserUpdatesProvider mUserNotificationProvider) {
    instance.mUserNotificationProvider = mUserNotificationProvider;
  }

  public static void injectMLocalPromptPreferencesProvider(UserUpdatesService instance, ILocalPromptPreferencesProvider mLocalPromptPreferencesProvider) {
    instance.mLocalPromptPreferencesProvider = mLocalPromptPreferencesProvider;
  }

  /**
   * Carries the same qualifier as the service field, so it names the same Integer binding.
   */
  @UnreadMessagesPollInterval
  public static void injectMPollingInterval(UserUpdatesService instance, int mPollingInterval) {
    instance.mPollingInterval = mPollingInterval;
  }
}
