/*
 * Dagger factory for LocalPreferencesProvider. get takes a Context from its provider and passes it
 * to newInstance, which calls the injected constructor. create only wraps the Context provider.
 * All instances built this way share one preferences file.
 */
package com.calbevio.app.provider.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalPreferencesProvider_Factory implements Factory<LocalPreferencesProvider> {
  private final Provider<Context> contextProvider;

  public LocalPreferencesProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalPreferencesProvider get() {
    // Builds a new instance on each call; they all use the same "local" file.
    return newInstance(contextProvider.get());
  }

  public static LocalPreferencesProvider_Factory create(Provider<Context> contextProvider) {
    return new LocalPreferencesProvider_Factory(contextProvider);
  }

  /**
   * Proxies {@link LocalPreferencesProvider#LocalPreferencesProvider(Context)}.
   */
  public static LocalPreferencesProvider newInstance(Context context) {
    return new LocalPreferencesProvider(context);
  }
}
