/*
 * Dagger factory for LocalPromptPreferencesProvider. get takes a Context from its provider and
 * passes it to newInstance, which calls the injected constructor. create only wraps the Context
 * provider. Each instance reads and writes the same "prompt" preferences file.
 */
package com.calbevio.app.provider.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalPromptPreferencesProvider_Factory
    implements Factory<LocalPromptPreferencesProvider> {
  private final Provider<Context> contextProvider;

  public LocalPromptPreferencesProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalPromptPreferencesProvider get() {
    // Builds a new instance on each call; they all use the same "prompt" file.
    return newInstance(contextProvider.get());
  }

  public static LocalPromptPreferencesProvider_Factory create(Provider<Context> contextProvider) {
    return new LocalPromptPreferencesProvider_Factory(contextProvider);
  }

  /**
   * Proxies {@link LocalPromptPreferencesProvider#LocalPromptPreferencesProvider(Context)}.
   */
  public static LocalPromptPreferencesProvider newInstance(Context context) {
    return new LocalPromptPreferencesProvider(context);
  }
}
