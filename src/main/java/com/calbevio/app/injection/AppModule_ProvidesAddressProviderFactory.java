/*
 * Supplies an IAddressProvider by combining an IHttpClient with an IDataParser<Address> through
 * AppModule.providesAddressProvider. Both inputs come from Providers resolved inside get(), client
 * first and parser second. The static helper delegates to the module and throws on a null result.
 */
package com.calbevio.app.injection;

import com.calbevio.app.common.Address;
import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.parser.IDataParser;
import com.calbevio.app.provider.location.IAddressProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAddressProviderFactory implements Factory<IAddressProvider> {
  private final AppModule module;

  private final Provider<IHttpClient> httpClientProvider;

  /**
   * Typed on Address, so only a binding for IDataParser<Address> satisfies this dependency; a
   * parser for another element type does not fit.
   */
  private final Provider<IDataParser<Address>> addressParserProvider;

  public AppModule_ProvidesAddressProviderFactory(AppModule module,
      Provider<IHttpClient> httpClientProvider,
      Provider<IDataParser<Address>> addressParserProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.addressParserProvider = addressParserProvider;
  }

  @Override
  public IAddressProvider get() {
    // Each call resolves both providers afresh and asks the module again; nothing is cached
    // between calls.
    return providesAddressProvider(module, httpClientProvider.get(), addressParserProvider.get());
  }

  public static AppModule_ProvidesAddressProviderFactory create(AppModule module,
      Provider<IHttpClient> httpClientProvider,
      Provider<IDataParser<Address>> addressParserProvider) {
    return new AppModule_ProvidesAddressProviderFactory(module, httpClientProvider, addressParserProvider);
  }

  /**
   * Public and static, so code that already holds a client and a parser can build an address
   * provider directly, with the same null check.
   */
  public static IAddressProvider providesAddressProvider(AppModule instance,
      IHttpClient httpClient, IDataParser<Address> addressParser) {
    // A null address provider from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesAddressProvider(httpClient, addressParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
