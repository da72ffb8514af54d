/*
 * Provides IRemoteCityProvider by calling AppModule.providesRemoteCityProvider with an IHttpClient
 * from the injected provider. create() and the constructor just keep references, and the HTTP
 * client is first requested when get() runs, then again on each call.
 */
package com.calbevio.app.injection;

import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.provider.address.city.IRemoteCityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesRemoteCityProviderFactory implements Factory<IRemoteCityProvider> {
  private final AppModule module;

  private final Provider<IHttpClient> httpClientProvider;

  public AppModule_ProvidesRemoteCityProviderFactory(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public IRemoteCityProvider get() {
    return providesRemoteCityProvider(module, httpClientProvider.get());
  }

  public static AppModule_ProvidesRemoteCityProviderFactory create(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    // Equivalent to the public constructor; neither argument is used yet.
    return new AppModule_ProvidesRemoteCityProviderFactory(module, httpClientProvider);
  }

  public static IRemoteCityProvider providesRemoteCityProvider(AppModule instance,
      IHttpClient httpClient) {
    // A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNull(instance.providesRemoteCityProvider(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
