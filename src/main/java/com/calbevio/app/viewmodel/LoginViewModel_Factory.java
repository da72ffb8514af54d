/*
 * Dagger Factory that builds LoginViewModel from nine injected Providers, one for each constructor
 * dependency. The constructor and the static create only keep the Providers. Each get call
 * resolves all nine and passes them through newInstance, which calls the LoginViewModel
 * constructor in its parameter order. Whether get returns dependencies shared with other objects
 * depends on how each Provider is bound, not on this class.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.account.IFacebookTokenProvider;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.account.IRemoteAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.countrysettings.IRemoteCountrySettingsProvider;
import com.calbevio.app.provider.device.ILocalDeviceTokenProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every argument list here uses the same order as the LoginViewModel constructor: Facebook token,
 * remote auth, local auth, user, filters, local country settings, remote country settings, device
 * token, then prompt preferences.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Providers are stored unresolved; nothing is fetched until get is called.
   */
  private final Provider<IFacebookTokenProvider> facebookTokenProvider;

  private final Provider<IRemoteAuthTokenProvider> remoteAuthTokenProvider;

  private final Provider<ILocalAuthTokenProvider> localAuthTokenProvider;

  private final Provider<ILocalUserProvider> localUserProvider;

  private final Provider<ILocalFiltersProvider> localFiltersProvider;

  private final Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider;

  private final Provider<IRemoteCountrySettingsProvider> remoteCountrySettingsProvider;

  private final Provider<ILocalDeviceTokenProvider> localDeviceTokenProvider;

  private final Provider<ILocalPromptPreferencesProvider> localReminderPreferencesProvider;

  /**
   * Only assigns the fields; no Provider is called here, so building the factory creates no
   * dependencies.
   */
  public LoginViewModel_Factory(
      Provider<IFacebookTokenProvider> facebookTokenProvider,
      Provider<IRemoteAuthTokenProvider> remoteAuthTokenProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
      Provider<ILocalUserProvider> localUserProvider,
      Provider<ILocalFiltersProvider> localFiltersProvider,
      Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider,
      Provider<IRemoteCountrySettingsProvider> remoteCountrySettingsProvider,
      Provider<ILocalDeviceTokenProvider> localDeviceTokenProvider,
      Provider<ILocalPromptPreferencesProvider> localReminderPreferencesProvider) {
    this.facebookTokenProvider = facebookTokenProvider;
    this.remoteAuthTokenProvider = remoteAuthTokenProvider;
    this.localAuthTokenProvider = localAuthTokenProvider;
    this.localUserProvider = localUserProvider;
    this.localFiltersProvider = localFiltersProvider;
    this.localCountrySettingsProvider = localCountrySettingsProvider;
    this.remoteCountrySettingsProvider = remoteCountrySettingsProvider;
    this.localDeviceTokenProvider = localDeviceTokenProvider;
    this.localReminderPreferencesProvider = localReminderPreferencesProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call resolves every Provider again and builds a new LoginViewModel. Swapping two
    // arguments of the same position type here would pass the wrong dependency.
    return newInstance(
        facebookTokenProvider.get(),
        remoteAuthTokenProvider.get(),
        localAuthTokenProvider.get(),
        localUserProvider.get(),
        localFiltersProvider.get(),
        localCountrySettingsProvider.get(),
        remoteCountrySettingsProvider.get(),
        localDeviceTokenProvider.get(),
        localReminderPreferencesProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same argument order.
   */
  public static LoginViewModel_Factory create(
      Provider<IFacebookTokenProvider> facebookTokenProvider,
      Provider<IRemoteAuthTokenProvider> remoteAuthTokenProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
      Provider<ILocalUserProvider> localUserProvider,
      Provider<ILocalFiltersProvider> localFiltersProvider,
      Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider,
      Provider<IRemoteCountrySettingsProvider> remoteCountrySettingsProvider,
      Provider<ILocalDeviceTokenProvider> localDeviceTokenProvider,
      Provider<ILocalPromptPreferencesProvider> localReminderPreferencesProvider) {
    return new LoginViewModel_Factory(
        facebookTokenProvider,
        remoteAuthTokenProvider,
        localAuthTokenProvider,
        localUserProvider,
        localFiltersProvider,
        localCountrySettingsProvider,
        remoteCountrySettingsProvider,
        localDeviceTokenProvider,
        localReminderPreferencesProvider);
  }

  /**
   * Builds a LoginViewModel directly from resolved dependencies, bypassing the Providers. The
   * parameter named authTokenProvider is the local auth token store and goes third.
   */
  public static LoginViewModel newInstance(
      IFacebookTokenProvider facebookTokenProvider,
      IRemoteAuthTokenProvider remoteAuthTokenProvider,
      ILocalAuthTokenProvider authTokenProvider,
      ILocalUserProvider localUserProvider,
      ILocalFiltersProvider localFiltersProvider,
      ILocalCountrySettingsProvider localCountrySettingsProvider,
      IRemoteCountrySettingsProvider remoteCountrySettingsProvider,
      ILocalDeviceTokenProvider localDeviceTokenProvider,
      ILocalPromptPreferencesProvider localReminderPreferencesProvider) {
    // Passes the arguments straight through, in order, to the LoginViewModel constructor.
    return new LoginViewModel(
        facebookTokenProvider,
        remoteAuthTokenProvider,
        authTokenProvider,
        localUserProvider,
        localFiltersProvider,
        localCountrySettingsProvider,
        remoteCountrySettingsProvider,
        localDeviceTokenProvider,
        localReminderPreferencesProvider);
  }
}
