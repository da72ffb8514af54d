/*
 * Dagger factory that builds SearchUsersTabViewModel from three providers, passing each provider's
 * value to the constructor in the same order: local user, remote user, country settings.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUsersTabViewModel_Factory implements Factory<SearchUsersTabViewModel> {
  /**
   * Providers are kept, not their values, so resolution is deferred to each get call.
   */
  private final Provider<ILocalUserProvider> localUserProvider;

  private final Provider<IRemoteUserProvider> remoteUserProvider;

  private final Provider<ILocalCountrySettingsProvider> countrySettingsProvider;

  public SearchUsersTabViewModel_Factory(
      Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<ILocalCountrySettingsProvider> countrySettingsProvider) {
    this.localUserProvider = localUserProvider;
    this.remoteUserProvider = remoteUserProvider;
    this.countrySettingsProvider = countrySettingsProvider;
  }

  @Override
  public SearchUsersTabViewModel get() {
    // Each provider is asked anew, so every get call builds a fresh view model.
    return newInstance(
        localUserProvider.get(), remoteUserProvider.get(), countrySettingsProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; nothing is resolved until get.
   */
  public static SearchUsersTabViewModel_Factory create(
      Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<ILocalCountrySettingsProvider> countrySettingsProvider) {
    return new SearchUsersTabViewModel_Factory(
        localUserProvider, remoteUserProvider, countrySettingsProvider);
  }

  /**
   * Builds directly from ready values without going through any provider.
   */
  public static SearchUsersTabViewModel newInstance(
      ILocalUserProvider userProvider,
      IRemoteUserProvider remoteProvider,
      ILocalCountrySettingsProvider countrySettingsProvider) {
    return new SearchUsersTabViewModel(userProvider, remoteProvider, countrySettingsProvider);
  }
}
