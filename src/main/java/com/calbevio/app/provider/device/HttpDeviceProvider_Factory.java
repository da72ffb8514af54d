/*
 * A Dagger Factory that builds HttpDeviceProvider. Each call to get asks the IHttpClient provider
 * for a client and passes it to newInstance.
 */
package com.calbevio.app.provider.device;

import com.calbevio.app.network.IHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpDeviceProvider_Factory implements Factory<HttpDeviceProvider> {
  private final Provider<IHttpClient> httpClientProvider;

  public HttpDeviceProvider_Factory(Provider<IHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public HttpDeviceProvider get() {
    // This factory caches nothing, so every get constructs a new HttpDeviceProvider.
    return newInstance(httpClientProvider.get());
  }

  public static HttpDeviceProvider_Factory create(Provider<IHttpClient> httpClientProvider) {
    return new HttpDeviceProvider_Factory(httpClientProvider);
  }

  public static HttpDeviceProvider newInstance(IHttpClient httpClient) {
    return new HttpDeviceProvider(httpClient);
  }
}
