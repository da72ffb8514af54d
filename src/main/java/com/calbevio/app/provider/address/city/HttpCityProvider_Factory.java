package com.calbevio.app.provider.address.city;

import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.parser.JsonCityListParser;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; every get() asks both providers again, so whether the client and parser are
 * shared depends on how they are bound.
 */
public final class HttpCityProvider_Factory implements Factory<HttpCityProvider> {
  private final Provider<IHttpClient> httpClientProvider;

  private final Provider<JsonCityListParser> parserProvider;

  public HttpCityProvider_Factory(Provider<IHttpClient> httpClientProvider,
      Provider<JsonCityListParser> parserProvider) {
    this.httpClientProvider = httpClientProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public HttpCityProvider get() {
    return newInstance(httpClientProvider.get(), parserProvider.get());
  }

  public static HttpCityProvider_Factory create(Provider<IHttpClient> httpClientProvider,
      Provider<JsonCityListParser> parserProvider) {
    return new HttpCityProvider_Factory(httpClientProvider, parserProvider);
  }

  /**
   * Builds the provider directly from dependencies the caller already holds, without going through
   * Providers.
   */
  public static HttpCityProvider newInstance(IHttpClient httpClient, JsonCityListParser parser) {
    return new HttpCityProvider(httpClient, parser);
  }
}
