package com.calbevio.app.provider.user;

import com.calbevio.app.network.IHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies HttpReferenceProvider instances for Dagger by building a new one from the client held
 * by its provider.
 */
public final class HttpReferenceProvider_Factory implements Factory<HttpReferenceProvider> {
  private final Provider<IHttpClient> httpClientProvider;

  public HttpReferenceProvider_Factory(Provider<IHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public HttpReferenceProvider get() {
    // Each call constructs a new HttpReferenceProvider. Whether clients are shared depends only on
    // the client provider's scope.
    return newInstance(httpClientProvider.get());
  }

  public static HttpReferenceProvider_Factory create(Provider<IHttpClient> httpClientProvider) {
    return new HttpReferenceProvider_Factory(httpClientProvider);
  }

  public static HttpReferenceProvider newInstance(IHttpClient httpClient) {
    return new HttpReferenceProvider(httpClient);
  }
}
