/*
 * Supplies IRemoteReferenceProvider instances to Dagger. Each get() takes an IHttpClient from the
 * stored provider and passes it with the stored AppModule to the static method, which calls
 * providesRemoteReferenceProvider and refuses a null result.
 */
package com.calbevio.app.injection;

import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.provider.user.IRemoteReferenceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesRemoteReferenceProviderFactory implements Factory<IRemoteReferenceProvider> {
  private final AppModule module;

  private final Provider<IHttpClient> httpClientProvider;

  public AppModule_ProvidesRemoteReferenceProviderFactory(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public IRemoteReferenceProvider get() {
    // The HTTP client is fetched again on each call, and nothing here caches the returned
    // provider.
    return providesRemoteReferenceProvider(module, httpClientProvider.get());
  }

  public static AppModule_ProvidesRemoteReferenceProviderFactory create(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    return new AppModule_ProvidesRemoteReferenceProviderFactory(module, httpClientProvider);
  }

  public static IRemoteReferenceProvider providesRemoteReferenceProvider(AppModule instance,
      IHttpClient httpClient) {
    // A null from the module method becomes a NullPointerException carrying this message and is
    // never handed to a consumer.
    return Preconditions.checkNotNull(instance.providesRemoteReferenceProvider(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
