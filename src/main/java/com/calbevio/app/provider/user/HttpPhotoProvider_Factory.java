/*
 * Supplies HttpPhotoProvider instances for Dagger by building a new one around the HTTP client
 * taken from the held provider.
 */
package com.calbevio.app.provider.user;

import com.calbevio.app.network.IHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpPhotoProvider_Factory implements Factory<HttpPhotoProvider> {
  private final Provider<IHttpClient> httpClientProvider;

  public HttpPhotoProvider_Factory(Provider<IHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public HttpPhotoProvider get() {
    // Each call constructs a fresh HttpPhotoProvider. Only the client provider's scope decides
    // whether clients are shared.
    return newInstance(httpClientProvider.get());
  }

  public static HttpPhotoProvider_Factory create(Provider<IHttpClient> httpClientProvider) {
    return new HttpPhotoProvider_Factory(httpClientProvider);
  }

  public static HttpPhotoProvider newInstance(IHttpClient httpClient) {
    return new HttpPhotoProvider(httpClient);
  }
}
