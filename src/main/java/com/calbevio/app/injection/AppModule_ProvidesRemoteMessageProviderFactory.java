/*
 * Supplies IRemoteMessageProvider by forwarding an IHttpClient from httpClientProvider to
 * AppModule.providesRemoteMessageProvider. get() gathers the client and defers to the static
 * method, so both paths apply the same null check, and nothing is cached between requests.
 */
package com.calbevio.app.injection;

import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.provider.chat.IRemoteMessageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesRemoteMessageProviderFactory implements Factory<IRemoteMessageProvider> {
  private final AppModule module;

  /**
   * Queried on each get(); never called during construction or create().
   */
  private final Provider<IHttpClient> httpClientProvider;

  public AppModule_ProvidesRemoteMessageProviderFactory(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public IRemoteMessageProvider get() {
    return providesRemoteMessageProvider(module, httpClientProvider.get());
  }

  public static AppModule_ProvidesRemoteMessageProviderFactory create(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    return new AppModule_ProvidesRemoteMessageProviderFactory(module, httpClientProvider);
  }

  public static IRemoteMessageProvider providesRemoteMessageProvider(AppModule instance,
      IHttpClient httpClient) {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesRemoteMessageProvider(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
