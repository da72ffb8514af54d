/*
 * Supplies AvailabilityReminderViewModel instances for Dagger from five javax.inject providers
 * stored in final fields. get reads every provider afresh and forwards the values to newInstance,
 * which invokes the view model constructor. create is a static alternative to the constructor. No
 * provider exists for the two parent-constructor slots, because AvailabilityReminderViewModel
 * fills those with null itself.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailabilityReminderViewModel_Factory implements Factory<AvailabilityReminderViewModel> {
  private final Provider<ILocalUserProvider> localUserProvider;

  private final Provider<IRemoteUserProvider> remoteUserProvider;

  private final Provider<ILocalAuthTokenProvider> localAuthTokenProvider;

  private final Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider;

  private final Provider<ILocalPreferencesProvider> localPreferencesProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public AvailabilityReminderViewModel_Factory(Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
      Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider,
      Provider<ILocalPreferencesProvider> localPreferencesProvider) {
    this.localUserProvider = localUserProvider;
    this.remoteUserProvider = remoteUserProvider;
    this.localAuthTokenProvider = localAuthTokenProvider;
    this.localCountrySettingsProvider = localCountrySettingsProvider;
    this.localPreferencesProvider = localPreferencesProvider;
  }

  @Override
  public AvailabilityReminderViewModel get() {
    // Each call takes new values from all five providers, so the view model receives whatever
    // instances their scoping yields at that moment.
    return newInstance(localUserProvider.get(), remoteUserProvider.get(), localAuthTokenProvider.get(), localCountrySettingsProvider.get(), localPreferencesProvider.get());
  }

  public static AvailabilityReminderViewModel_Factory create(
      Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
      Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider,
      Provider<ILocalPreferencesProvider> localPreferencesProvider) {
    return new AvailabilityReminderViewModel_Factory(localUserProvider, remoteUserProvider, localAuthTokenProvider, localCountrySettingsProvider, localPreferencesProvider);
  }

  public static AvailabilityReminderViewModel newInstance(ILocalUserProvider localUserProvider,
      IRemoteUserProvider remoteUserProvider, ILocalAuthTokenProvider localAuthTokenProvider,
      ILocalCountrySettingsProvider localCountrySettingsProvider,
      ILocalPreferencesProvider localPreferencesProvider) {
    // Parameter order mirrors the view model constructor: local and remote user providers, then
    // the auth token, country settings and preferences providers.
    return new AvailabilityReminderViewModel(localUserProvider, remoteUserProvider, localAuthTokenProvider, localCountrySettingsProvider, localPreferencesProvider);
  }
}
