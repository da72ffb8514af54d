/*
 * Dagger factory for HttpUserProvider that holds a Provider of IHttpClient. Each get pulls a
 * client from that provider and hands it to newInstance, which calls the constructor, so no
 * instance is cached here; create just wraps the provider.
 */
package com.calbevio.app.provider.user;

import com.calbevio.app.network.IHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpUserProvider_Factory implements Factory<HttpUserProvider> {
  private final Provider<IHttpClient> httpClientProvider;

  public HttpUserProvider_Factory(Provider<IHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public HttpUserProvider get() {
    return newInstance(httpClientProvider.get());
  }

  public static HttpUserProvider_Factory create(Provider<IHttpClient> httpClientProvider) {
    return new HttpUserProvider_Factory(httpClientProvider);
  }

  public static HttpUserProvider newInstance(IHttpClient httpClient) {
    return new HttpUserProvider(httpClient);
  }
}
