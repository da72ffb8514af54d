/*
 * Produces IRemoteCountrySettingsProvider for injection by passing an IHttpClient from the
 * injected provider into AppModule.providesRemoteCountrySettingsProvider. The factory holds no
 * state beyond its two final fields, so every get() call asks for the client again and runs the
 * module method anew.
 */
package com.calbevio.app.injection;

import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.provider.countrysettings.IRemoteCountrySettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesRemoteCountrySettingsProviderFactory implements Factory<IRemoteCountrySettingsProvider> {
  private final AppModule module;

  private final Provider<IHttpClient> httpClientProvider;

  public AppModule_ProvidesRemoteCountrySettingsProviderFactory(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public IRemoteCountrySettingsProvider get() {
    return providesRemoteCountrySettingsProvider(module, httpClientProvider.get());
  }

  public static AppModule_ProvidesRemoteCountrySettingsProviderFactory create(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    return new AppModule_ProvidesRemoteCountrySettingsProviderFactory(module, httpClientProvider);
  }

  /**
   * Static entry for callers that already hold a client; shares the null check used by get().
   */
  public static IRemoteCountrySettingsProvider providesRemoteCountrySettingsProvider(
      AppModule instance, IHttpClient httpClient) {
    // A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesRemoteCountrySettingsProvider(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
