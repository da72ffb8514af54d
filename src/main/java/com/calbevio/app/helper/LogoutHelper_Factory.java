/*
 * Supplies LogoutHelper instances to the Dagger graph. It keeps one Provider for each of the ten
 * constructor dependencies, and get resolves every provider and passes the results to newInstance.
 * create builds the factory from those providers, while newInstance calls the constructor directly
 * with dependencies that are already resolved. Argument order in every method matches the
 * LogoutHelper constructor, so any change to that constructor must be mirrored here in the fields,
 * the constructor, create, get and newInstance.
 */
package com.calbevio.app.helper;

import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.chat.ILocalConversationProvider;
import com.calbevio.app.provider.chat.ILocalMessageProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.device.ILocalDeviceTokenProvider;
import com.calbevio.app.provider.device.IRemoteDeviceProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Caches nothing: each get call constructs a new LogoutHelper from the current provider results.
 */
public final class LogoutHelper_Factory implements Factory<LogoutHelper> {
  /**
   * Providers are stored unresolved, so each dependency is looked up only when get runs, not when
   * the factory is built.
   */
  private final Provider<ILocalAuthTokenProvider> authTokenProvider;

  private final Provider<ILocalUserProvider> userProvider;

  private final Provider<ILocalFiltersProvider> filtersProvider;

  private final Provider<ILocalConversationProvider> conversationProvider;

  private final Provider<ILocalMessageProvider> messageProvider;

  private final Provider<IRemoteDeviceProvider> remoteDeviceProvider;

  private final Provider<ILocalDeviceTokenProvider> deviceTokenProvider;

  private final Provider<ILocalPromptPreferencesProvider> localPromptPreferencesProvider;

  private final Provider<ILocalPreferencesProvider> localPreferencesProvider;

  private final Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider;

  /**
   * Each parameter has a distinct Provider type, so passing two of them in swapped order fails to
   * compile instead of wiring the wrong dependency.
   */
  public LogoutHelper_Factory(
      Provider<ILocalAuthTokenProvider> authTokenProvider,
      Provider<ILocalUserProvider> userProvider,
      Provider<ILocalFiltersProvider> filtersProvider,
      Provider<ILocalConversationProvider> conversationProvider,
      Provider<ILocalMessageProvider> messageProvider,
      Provider<IRemoteDeviceProvider> remoteDeviceProvider,
      Provider<ILocalDeviceTokenProvider> deviceTokenProvider,
      Provider<ILocalPromptPreferencesProvider> localPromptPreferencesProvider,
      Provider<ILocalPreferencesProvider> localPreferencesProvider,
      Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider) {
    this.authTokenProvider = authTokenProvider;
    this.userProvider = userProvider;
    this.filtersProvider = filtersProvider;
    this.conversationProvider = conversationProvider;
    this.messageProvider = messageProvider;
    this.remoteDeviceProvider = remoteDeviceProvider;
    this.deviceTokenProvider = deviceTokenProvider;
    this.localPromptPreferencesProvider = localPromptPreferencesProvider;
    this.localPreferencesProvider = localPreferencesProvider;
    this.localCountrySettingsProvider = localCountrySettingsProvider;
  }

  @Override
  public LogoutHelper get() {
    // Calls each Provider.get once per LogoutHelper, in constructor order. Whether a call returns
    // a shared or a new dependency depends on how that provider is bound.
    return newInstance(authTokenProvider.get(), userProvider.get(), filtersProvider.get(), conversationProvider.get(), messageProvider.get(), remoteDeviceProvider.get(), deviceTokenProvider.get(), localPromptPreferencesProvider.get(), localPreferencesProvider.get(), localCountrySettingsProvider.get());
  }

  /**
   * Static entry point for building the factory; it does nothing beyond calling the constructor.
   */
  public static LogoutHelper_Factory create(
      Provider<ILocalAuthTokenProvider> authTokenProvider,
      Provider<ILocalUserProvider> userProvider,
      Provider<ILocalFiltersProvider> filtersProvider,
      Provider<ILocalConversationProvider> conversationProvider,
      Provider<ILocalMessageProvider> messageProvider,
      Provider<IRemoteDeviceProvider> remoteDeviceProvider,
      Provider<ILocalDeviceTokenProvider> deviceTokenProvider,
      Provider<ILocalPromptPreferencesProvider> localPromptPreferencesProvider,
      Provider<ILocalPreferencesProvider> localPreferencesProvider,
      Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider) {
    return new LogoutHelper_Factory(authTokenProvider, userProvider, filtersProvider, conversationProvider, messageProvider, remoteDeviceProvider, deviceTokenProvider, localPromptPreferencesProvider, localPreferencesProvider, localCountrySettingsProvider);
  }

  /**
   * Lets callers that already hold the ten dependencies build a LogoutHelper without Provider
   * wrappers; get delegates here.
   */
  public static LogoutHelper newInstance(ILocalAuthTokenProvider authTokenProvider,
      ILocalUserProvider userProvider, ILocalFiltersProvider filtersProvider,
      ILocalConversationProvider conversationProvider, ILocalMessageProvider messageProvider,
      IRemoteDeviceProvider remoteDeviceProvider, ILocalDeviceTokenProvider deviceTokenProvider,
      ILocalPromptPreferencesProvider localPromptPreferencesProvider,
      ILocalPreferencesProvider localPreferencesProvider,
      ILocalCountrySettingsProvider localCountrySettingsProvider) {
    return new LogoutHelper(authTokenProvider, userProvider, filtersProvider, conversationProvider, messageProvider, remoteDeviceProvider, deviceTokenProvider, localPromptPreferencesProvider, localPreferencesProvider, localCountrySettingsProvider);
  }
}
