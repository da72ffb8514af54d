/*
 * Dagger factory that builds HttpAddressProvider from providers of an HTTP client and an address
 * parser. get pulls both dependencies from their providers and passes them to newInstance, which
 * calls the injected constructor. create only wraps the two providers.
 */
package com.calbevio.app.provider.location;

import com.calbevio.app.common.Address;
import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.parser.IDataParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpAddressProvider_Factory implements Factory<HttpAddressProvider> {
  private final Provider<IHttpClient> httpClientProvider;

  private final Provider<IDataParser<Address>> addressParserProvider;

  public HttpAddressProvider_Factory(
      Provider<IHttpClient> httpClientProvider,
      Provider<IDataParser<Address>> addressParserProvider) {
    this.httpClientProvider = httpClientProvider;
    this.addressParserProvider = addressParserProvider;
  }

  @Override
  public HttpAddressProvider get() {
    // Dependencies are fetched on each call, so every get builds a new provider instance.
    return newInstance(httpClientProvider.get(), addressParserProvider.get());
  }

  public static HttpAddressProvider_Factory create(
      Provider<IHttpClient> httpClientProvider,
      Provider<IDataParser<Address>> addressParserProvider) {
    return new HttpAddressProvider_Factory(httpClientProvider, addressParserProvider);
  }

  /** Proxies {@link HttpAddressProvider#HttpAddressProvider(IHttpClient,
      IDataParser<Address>)}. */
  public static HttpAddressProvider newInstance(
      IHttpClient httpClient, IDataParser<Address> addressParser) {
    // Calls the injected constructor directly, with the same argument order.
    return new HttpAddressProvider(httpClient, addressParser);
  }
}
