/*
 * Dagger Factory that builds HttpAuthTokenProvider from a provider of the HTTP client and a
 * provider of the AuthToken parser. get() pulls fresh values from both providers and constructs a
 * new instance on every call, with no caching here. create wraps the providers, and newInstance
 * constructs directly from ready values.
 */
package com.calbevio.app.provider.account;

import com.calbevio.app.domain.AuthToken;
import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.parser.IDataParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpAuthTokenProvider_Factory implements Factory<HttpAuthTokenProvider> {
  private final Provider<IHttpClient> httpClientProvider;

  private final Provider<IDataParser<AuthToken>> parserProvider;

  public HttpAuthTokenProvider_Factory(
      Provider<IHttpClient> httpClientProvider, Provider<IDataParser<AuthToken>> parserProvider) {
    this.httpClientProvider = httpClientProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public HttpAuthTokenProvider get() {
    return newInstance(httpClientProvider.get(), parserProvider.get());
  }

  public static HttpAuthTokenProvider_Factory create(
      Provider<IHttpClient> httpClientProvider, Provider<IDataParser<AuthToken>> parserProvider) {
    return new HttpAuthTokenProvider_Factory(httpClientProvider, parserProvider);
  }

  public static HttpAuthTokenProvider newInstance(
      IHttpClient httpClient, IDataParser<AuthToken> parser) {
    return new HttpAuthTokenProvider(httpClient, parser);
  }
}
