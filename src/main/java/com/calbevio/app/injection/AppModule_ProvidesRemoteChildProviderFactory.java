/*
 * Builds IRemoteChildProvider for Dagger by handing an IHttpClient from httpClientProvider to
 * AppModule.providesRemoteChildProvider. The factory stores only the module and the client
 * provider, so each get() call performs a fresh lookup and module call.
 */
package com.calbevio.app.injection;

import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.provider.user.IRemoteChildProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesRemoteChildProviderFactory implements Factory<IRemoteChildProvider> {
  private final AppModule module;

  private final Provider<IHttpClient> httpClientProvider;

  public AppModule_ProvidesRemoteChildProviderFactory(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public IRemoteChildProvider get() {
    // Routes through the static method, keeping one null check for both entry points.
    return providesRemoteChildProvider(module, httpClientProvider.get());
  }

  public static AppModule_ProvidesRemoteChildProviderFactory create(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    return new AppModule_ProvidesRemoteChildProviderFactory(module, httpClientProvider);
  }

  public static IRemoteChildProvider providesRemoteChildProvider(AppModule instance,
      IHttpClient httpClient) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesRemoteChildProvider(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
