/*
 * Supplies HttpChildProvider instances for Dagger. It holds a provider for the HTTP client and
 * builds a new HttpChildProvider from it on each request.
 */
package com.calbevio.app.provider.user;

import com.calbevio.app.network.IHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpChildProvider_Factory implements Factory<HttpChildProvider> {
  private final Provider<IHttpClient> httpClientProvider;

  public HttpChildProvider_Factory(Provider<IHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public HttpChildProvider get() {
    // Each call reads a client from the provider and constructs a new HttpChildProvider. Whether
    // that client is shared depends on the provider's scope.
    return newInstance(httpClientProvider.get());
  }

  public static HttpChildProvider_Factory create(Provider<IHttpClient> httpClientProvider) {
    return new HttpChildProvider_Factory(httpClientProvider);
  }

  public static HttpChildProvider newInstance(IHttpClient httpClient) {
    return new HttpChildProvider(httpClient);
  }
}
