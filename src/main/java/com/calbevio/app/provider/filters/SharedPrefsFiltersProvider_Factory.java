/*
 * Creates SharedPrefsFiltersProvider instances for dependency injection. It holds one Provider per
 * constructor argument. get() reads a value from each provider and passes them to newInstance,
 * which calls the constructor.
 */
package com.calbevio.app.provider.filters;

import android.content.Context;

import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsFiltersProvider_Factory implements Factory<SharedPrefsFiltersProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<ILocalCountrySettingsProvider> countrySettingsProvider;

  private final Provider<ILocalAuthTokenProvider> localAuthTokenProvider;

  public SharedPrefsFiltersProvider_Factory(
      Provider<Context> contextProvider,
      Provider<ILocalCountrySettingsProvider> countrySettingsProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider) {
    this.contextProvider = contextProvider;
    this.countrySettingsProvider = countrySettingsProvider;
    this.localAuthTokenProvider = localAuthTokenProvider;
  }

  @Override
  public SharedPrefsFiltersProvider get() {
    // get() caches nothing: every call reads all three providers again and builds a new instance.
    return newInstance(contextProvider.get(), countrySettingsProvider.get(), localAuthTokenProvider.get());
  }

  public static SharedPrefsFiltersProvider_Factory create(
      Provider<Context> contextProvider,
      Provider<ILocalCountrySettingsProvider> countrySettingsProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider) {
    // Only stores the providers; no dependency is read until get() is called.
    return new SharedPrefsFiltersProvider_Factory(contextProvider, countrySettingsProvider, localAuthTokenProvider);
  }

  /** Proxies {@link SharedPrefsFiltersProvider#SharedPrefsFiltersProvider(Context, ILocalCountrySettingsProvider, ILocalAuthTokenProvider)}. */
  public static SharedPrefsFiltersProvider newInstance(Context context, ILocalCountrySettingsProvider countrySettingsProvider, ILocalAuthTokenProvider localAuthTokenProvider) {
    // Gives direct access to the constructor with values already resolved, bypassing the stored
    // providers.
    return new SharedPrefsFiltersProvider(context, countrySettingsProvider, localAuthTokenProvider);
  }
}
