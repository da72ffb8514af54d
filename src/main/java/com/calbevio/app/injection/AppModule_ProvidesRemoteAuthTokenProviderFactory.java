/*
 * Supplies IRemoteAuthTokenProvider by passing an IHttpClient from the injected provider to
 * AppModule.providesRemoteAuthTokenProvider. Unlike the Context-based local providers, this one
 * depends only on the HTTP client; each get() fetches that client again and reruns the module
 * method.
 */
package com.calbevio.app.injection;

import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.provider.account.IRemoteAuthTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesRemoteAuthTokenProviderFactory implements Factory<IRemoteAuthTokenProvider> {
  private final AppModule module;

  /**
   * Source of the HTTP client, queried per get() rather than at construction.
   */
  private final Provider<IHttpClient> httpClientProvider;

  public AppModule_ProvidesRemoteAuthTokenProviderFactory(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public IRemoteAuthTokenProvider get() {
    return providesRemoteAuthTokenProvider(module, httpClientProvider.get());
  }

  public static AppModule_ProvidesRemoteAuthTokenProviderFactory create(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    return new AppModule_ProvidesRemoteAuthTokenProviderFactory(module, httpClientProvider);
  }

  public static IRemoteAuthTokenProvider providesRemoteAuthTokenProvider(AppModule instance,
      IHttpClient httpClient) {
    // A null module result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesRemoteAuthTokenProvider(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
