/*
 * Builds MainActivityViewModel instances for Dagger's object graph from seven injected Provider
 * handles for conversations, messages, country settings and device data. The factory keeps the
 * Providers in fields and resolves them only when get() runs. It then hands the seven resolved
 * values to newInstance, which calls the view model constructor in a fixed argument order. The
 * static create method wraps a set of Providers in a new factory, and newInstance can be called
 * directly when the dependencies are already resolved.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.chat.ILocalConversationProvider;
import com.calbevio.app.provider.chat.ILocalMessageProvider;
import com.calbevio.app.provider.chat.IRemoteConversationProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.countrysettings.IRemoteCountrySettingsProvider;
import com.calbevio.app.provider.device.ILocalDeviceTokenProvider;
import com.calbevio.app.provider.device.IRemoteDeviceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * Each Provider field is read only inside get(), so whether two view models share a dependency
   * depends on what that Provider returns on each call.
   */
  private final Provider<ILocalConversationProvider> localConversationProvider;

  private final Provider<IRemoteConversationProvider> remoteConversationProvider;

  private final Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider;

  private final Provider<IRemoteCountrySettingsProvider> remoteCountrySettingsProvider;

  private final Provider<ILocalDeviceTokenProvider> localDeviceTokenProvider;

  private final Provider<IRemoteDeviceProvider> remoteDeviceProvider;

  private final Provider<ILocalMessageProvider> localMessageProvider;

  public MainActivityViewModel_Factory(
      Provider<ILocalConversationProvider> localConversationProvider,
      Provider<IRemoteConversationProvider> remoteConversationProvider,
      Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider,
      Provider<IRemoteCountrySettingsProvider> remoteCountrySettingsProvider,
      Provider<ILocalDeviceTokenProvider> localDeviceTokenProvider,
      Provider<IRemoteDeviceProvider> remoteDeviceProvider,
      Provider<ILocalMessageProvider> localMessageProvider) {
    // Stored without null checks, so a null Provider fails only later, with a
    // NullPointerException, when get() dereferences it.
    this.localConversationProvider = localConversationProvider;
    this.remoteConversationProvider = remoteConversationProvider;
    this.localCountrySettingsProvider = localCountrySettingsProvider;
    this.remoteCountrySettingsProvider = remoteCountrySettingsProvider;
    this.localDeviceTokenProvider = localDeviceTokenProvider;
    this.remoteDeviceProvider = remoteDeviceProvider;
    this.localMessageProvider = localMessageProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Providers are resolved left to right in constructor order. Each of the seven parameter types
    // is distinct, so a mismatched argument order fails to compile rather than wiring the wrong
    // dependency.
    return newInstance(localConversationProvider.get(), remoteConversationProvider.get(), localCountrySettingsProvider.get(), remoteCountrySettingsProvider.get(), localDeviceTokenProvider.get(), remoteDeviceProvider.get(), localMessageProvider.get());
  }

  /**
   * Same result as the constructor, giving callers a static entry point that takes the Providers
   * unresolved.
   */
  public static MainActivityViewModel_Factory create(
      Provider<ILocalConversationProvider> localConversationProvider,
      Provider<IRemoteConversationProvider> remoteConversationProvider,
      Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider,
      Provider<IRemoteCountrySettingsProvider> remoteCountrySettingsProvider,
      Provider<ILocalDeviceTokenProvider> localDeviceTokenProvider,
      Provider<IRemoteDeviceProvider> remoteDeviceProvider,
      Provider<ILocalMessageProvider> localMessageProvider) {
    return new MainActivityViewModel_Factory(localConversationProvider, remoteConversationProvider, localCountrySettingsProvider, remoteCountrySettingsProvider, localDeviceTokenProvider, remoteDeviceProvider, localMessageProvider);
  }

  /**
   * Skips the Provider layer, so code that already holds concrete dependencies can build the view
   * model directly. get() also routes through here, so both paths share one constructor call.
   */
  public static MainActivityViewModel newInstance(
      ILocalConversationProvider localConversationProvider,
      IRemoteConversationProvider remoteConversationProvider,
      ILocalCountrySettingsProvider localCountrySettingsProvider,
      IRemoteCountrySettingsProvider remoteCountrySettingsProvider,
      ILocalDeviceTokenProvider localDeviceTokenProvider, IRemoteDeviceProvider remoteDeviceProvider,
      ILocalMessageProvider localMessageProvider) {
    return new MainActivityViewModel(localConversationProvider, remoteConversationProvider, localCountrySettingsProvider, remoteCountrySettingsProvider, localDeviceTokenProvider, remoteDeviceProvider, localMessageProvider);
  }
}
