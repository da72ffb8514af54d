/*
 * Dagger Factory for LocalCountrySettingsProvider. It takes a Context and a boxed refresh interval
 * from Providers and builds a new instance on every get. Whether one instance is shared is decided
 * by the component, not by this class.
 */
package com.calbevio.app.provider.countrysettings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalCountrySettingsProvider_Factory implements Factory<LocalCountrySettingsProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<Integer> refreshIntervalProvider;

  public LocalCountrySettingsProvider_Factory(Provider<Context> contextProvider,
      Provider<Integer> refreshIntervalProvider) {
    this.contextProvider = contextProvider;
    this.refreshIntervalProvider = refreshIntervalProvider;
  }

  @Override
  public LocalCountrySettingsProvider get() {
    // The Integer from the Provider is unboxed when passed to newInstance, so a null value throws
    // NullPointerException here.
    return newInstance(contextProvider.get(), refreshIntervalProvider.get());
  }

  public static LocalCountrySettingsProvider_Factory create(Provider<Context> contextProvider,
      Provider<Integer> refreshIntervalProvider) {
    return new LocalCountrySettingsProvider_Factory(contextProvider, refreshIntervalProvider);
  }

  public static LocalCountrySettingsProvider newInstance(Context context, int refreshInterval) {
    return new LocalCountrySettingsProvider(context, refreshInterval);
  }
}
