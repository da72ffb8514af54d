/*
 * Supplies an IRemoteDeviceProvider by passing the IHttpClient from its provider to
 * AppModule.provideDeviceProvider and rejecting a null result.
 */
package com.calbevio.app.injection;

import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.provider.device.IRemoteDeviceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDeviceProviderFactory implements Factory<IRemoteDeviceProvider> {
  private final AppModule module;

  /**
   * This is resolved only inside get(). No IHttpClient is requested when the factory is created,
   * only when a device provider is asked for.
   */
  private final Provider<IHttpClient> httpClientProvider;

  public AppModule_ProvideDeviceProviderFactory(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public IRemoteDeviceProvider get() {
    return provideDeviceProvider(module, httpClientProvider.get());
  }

  public static AppModule_ProvideDeviceProviderFactory create(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    return new AppModule_ProvideDeviceProviderFactory(module, httpClientProvider);
  }

  public static IRemoteDeviceProvider provideDeviceProvider(AppModule instance,
      IHttpClient httpClient) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideDeviceProvider(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
