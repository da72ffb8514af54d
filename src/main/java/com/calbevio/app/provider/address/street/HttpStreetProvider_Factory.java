package com.calbevio.app.provider.address.street;

import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.parser.JsonStreetListParser;
import com.calbevio.app.parser.JsonStreetParser;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The constructor takes the client, then the list parser, then the single-street parser. The two
 * parser types differ, so swapping them will not compile.
 */
public final class HttpStreetProvider_Factory implements Factory<HttpStreetProvider> {
  private final Provider<IHttpClient> httpClientProvider;

  private final Provider<JsonStreetListParser> parserProvider;

  private final Provider<JsonStreetParser> streetParserProvider;

  public HttpStreetProvider_Factory(Provider<IHttpClient> httpClientProvider,
      Provider<JsonStreetListParser> parserProvider,
      Provider<JsonStreetParser> streetParserProvider) {
    this.httpClientProvider = httpClientProvider;
    this.parserProvider = parserProvider;
    this.streetParserProvider = streetParserProvider;
  }

  @Override
  public HttpStreetProvider get() {
    // Each call pulls fresh values from all three providers, so sharing depends on how they are
    // bound.
    return newInstance(httpClientProvider.get(), parserProvider.get(), streetParserProvider.get());
  }

  public static HttpStreetProvider_Factory create(Provider<IHttpClient> httpClientProvider,
      Provider<JsonStreetListParser> parserProvider,
      Provider<JsonStreetParser> streetParserProvider) {
    return new HttpStreetProvider_Factory(httpClientProvider, parserProvider, streetParserProvider);
  }

  /**
   * Builds the provider directly from dependencies the caller already holds.
   */
  public static HttpStreetProvider newInstance(IHttpClient httpClient,
      JsonStreetListParser parser, JsonStreetParser streetParser) {
    return new HttpStreetProvider(httpClient, parser, streetParser);
  }
}
