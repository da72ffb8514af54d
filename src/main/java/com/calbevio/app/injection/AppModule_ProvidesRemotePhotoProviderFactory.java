/*
 * Builds IRemotePhotoProvider for Dagger by calling AppModule.providesRemotePhotoProvider with an
 * IHttpClient from the injected provider. The factory stores only references, so each get() call
 * repeats the client lookup and the module call.
 */
package com.calbevio.app.injection;

import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.provider.user.IRemotePhotoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesRemotePhotoProviderFactory implements Factory<IRemotePhotoProvider> {
  private final AppModule module;

  private final Provider<IHttpClient> httpClientProvider;

  public AppModule_ProvidesRemotePhotoProviderFactory(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public IRemotePhotoProvider get() {
    // Client lookup happens here, per request.
    return providesRemotePhotoProvider(module, httpClientProvider.get());
  }

  public static AppModule_ProvidesRemotePhotoProviderFactory create(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    return new AppModule_ProvidesRemotePhotoProviderFactory(module, httpClientProvider);
  }

  public static IRemotePhotoProvider providesRemotePhotoProvider(AppModule instance,
      IHttpClient httpClient) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesRemotePhotoProvider(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
