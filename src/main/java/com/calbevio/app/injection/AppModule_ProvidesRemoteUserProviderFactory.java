/*
 * Supplies IRemoteUserProvider instances to Dagger. Each get() fetches an IHttpClient from the
 * stored provider and passes it, with the stored AppModule, to the static method. That method
 * calls providesRemoteUserProvider and rejects a null result.
 */
package com.calbevio.app.injection;

import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesRemoteUserProviderFactory implements Factory<IRemoteUserProvider> {
  private final AppModule module;

  private final Provider<IHttpClient> httpClientProvider;

  public AppModule_ProvidesRemoteUserProviderFactory(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public IRemoteUserProvider get() {
    // The client is resolved on each call, and the created provider is not cached here.
    return providesRemoteUserProvider(module, httpClientProvider.get());
  }

  public static AppModule_ProvidesRemoteUserProviderFactory create(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    return new AppModule_ProvidesRemoteUserProviderFactory(module, httpClientProvider);
  }

  public static IRemoteUserProvider providesRemoteUserProvider(AppModule instance,
      IHttpClient httpClient) {
    // A null result throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesRemoteUserProvider(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
