/*
 * Supplies IRemoteConversationProvider to Dagger via AppModule.providesRemoteConversationProvider,
 * whose only input is an IHttpClient drawn from httpClientProvider. Calls flow from get() to the
 * static providesRemoteConversationProvider and then to the module method, with the null check in
 * the middle step; no result is retained between calls.
 */
package com.calbevio.app.injection;

import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.provider.chat.IRemoteConversationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesRemoteConversationProviderFactory implements Factory<IRemoteConversationProvider> {
  private final AppModule module;

  private final Provider<IHttpClient> httpClientProvider;

  public AppModule_ProvidesRemoteConversationProviderFactory(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public IRemoteConversationProvider get() {
    // The HTTP client is resolved at request time.
    return providesRemoteConversationProvider(module, httpClientProvider.get());
  }

  public static AppModule_ProvidesRemoteConversationProviderFactory create(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    return new AppModule_ProvidesRemoteConversationProviderFactory(module, httpClientProvider);
  }

  public static IRemoteConversationProvider providesRemoteConversationProvider(AppModule instance,
      IHttpClient httpClient) {
    // Null from the module leads to NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesRemoteConversationProvider(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
