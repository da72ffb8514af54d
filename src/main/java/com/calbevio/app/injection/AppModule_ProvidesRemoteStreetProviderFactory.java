/*
 * Supplies IRemoteStreetProvider instances to Dagger by calling AppModule's
 * providesRemoteStreetProvider. The module and the providers for an IHttpClient and a
 * JsonStreetParser are stored at construction. On each get() both providers are queried, and the
 * results go through the static method, which enforces a non-null return.
 */
package com.calbevio.app.injection;

import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.parser.JsonStreetParser;
import com.calbevio.app.provider.address.street.IRemoteStreetProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesRemoteStreetProviderFactory implements Factory<IRemoteStreetProvider> {
  private final AppModule module;

  private final Provider<IHttpClient> httpClientProvider;

  private final Provider<JsonStreetParser> streetParserProvider;

  public AppModule_ProvidesRemoteStreetProviderFactory(AppModule module,
      Provider<IHttpClient> httpClientProvider, Provider<JsonStreetParser> streetParserProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.streetParserProvider = streetParserProvider;
  }

  @Override
  public IRemoteStreetProvider get() {
    // The client is resolved before the parser, and both are fetched again on every call because
    // this factory keeps no instance.
    return providesRemoteStreetProvider(module, httpClientProvider.get(), streetParserProvider.get());
  }

  public static AppModule_ProvidesRemoteStreetProviderFactory create(AppModule module,
      Provider<IHttpClient> httpClientProvider, Provider<JsonStreetParser> streetParserProvider) {
    // Same result as calling the constructor with these arguments.
    return new AppModule_ProvidesRemoteStreetProviderFactory(module, httpClientProvider, streetParserProvider);
  }

  public static IRemoteStreetProvider providesRemoteStreetProvider(AppModule instance,
      IHttpClient httpClient, JsonStreetParser streetParser) {
    // Throws a NullPointerException with the given message when the module returns null.
    return Preconditions.checkNotNull(instance.providesRemoteStreetProvider(httpClient, streetParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
