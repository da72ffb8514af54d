/*
 * Dagger Factory for HttpMessageProvider. get pulls a client from the Provider and builds a new
 * provider on each call. newInstance builds one straight from a client.
 */
package com.calbevio.app.provider.chat;

import com.calbevio.app.network.IHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpMessageProvider_Factory implements Factory<HttpMessageProvider> {
  private final Provider<IHttpClient> httpClientProvider;

  public HttpMessageProvider_Factory(Provider<IHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public HttpMessageProvider get() {
    return newInstance(httpClientProvider.get());
  }

  public static HttpMessageProvider_Factory create(Provider<IHttpClient> httpClientProvider) {
    return new HttpMessageProvider_Factory(httpClientProvider);
  }

  public static HttpMessageProvider newInstance(IHttpClient httpClient) {
    return new HttpMessageProvider(httpClient);
  }
}
