/*
 * Supplies HttpRecommendationProvider instances for Dagger. It keeps providers for the HTTP
 * client, the user parser and the user-list parser. On each request it draws one value from each
 * and passes them to the constructor in that order. The static create wraps the providers, and
 * newInstance calls the constructor directly.
 */
package com.calbevio.app.provider.user;

import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.parser.JsonUserListParser;
import com.calbevio.app.parser.JsonUserParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpRecommendationProvider_Factory implements Factory<HttpRecommendationProvider> {
  private final Provider<IHttpClient> httpClientProvider;

  private final Provider<JsonUserParser> jsonUserParserProvider;

  private final Provider<JsonUserListParser> jsonUserListParserProvider;

  public HttpRecommendationProvider_Factory(
      Provider<IHttpClient> httpClientProvider,
      Provider<JsonUserParser> jsonUserParserProvider,
      Provider<JsonUserListParser> jsonUserListParserProvider) {
    this.httpClientProvider = httpClientProvider;
    this.jsonUserParserProvider = jsonUserParserProvider;
    this.jsonUserListParserProvider = jsonUserListParserProvider;
  }

  @Override
  public HttpRecommendationProvider get() {
    // A new provider object is built on every call. Whether the client and parsers are reused
    // depends on how their providers are scoped.
    return newInstance(
        httpClientProvider.get(), jsonUserParserProvider.get(), jsonUserListParserProvider.get());
  }

  public static HttpRecommendationProvider_Factory create(
      Provider<IHttpClient> httpClientProvider,
      Provider<JsonUserParser> jsonUserParserProvider,
      Provider<JsonUserListParser> jsonUserListParserProvider) {
    // Only stores the three providers. Nothing is resolved until get() is called.
    return new HttpRecommendationProvider_Factory(
        httpClientProvider, jsonUserParserProvider, jsonUserListParserProvider);
  }

  public static HttpRecommendationProvider newInstance(
      IHttpClient httpClient, JsonUserParser userParser, JsonUserListParser userlistparser) {
    // Arguments are passed straight to the constructor: client, then single-user parser, then list
    // parser.
    return new HttpRecommendationProvider(httpClient, userParser, userlistparser);
  }
}
