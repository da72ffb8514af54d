/*
 * Dagger factory that builds HttpResetPasswordProvider from a Provider of IHttpClient. get asks
 * that provider for a client on each call and passes it to newInstance, so every get returns a new
 * HttpResetPasswordProvider, while create only wraps the provider without building anything.
 */
package com.calbevio.app.provider.user;

import com.calbevio.app.network.IHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpResetPasswordProvider_Factory implements Factory<HttpResetPasswordProvider> {
  private final Provider<IHttpClient> httpClientProvider;

  public HttpResetPasswordProvider_Factory(Provider<IHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public HttpResetPasswordProvider get() {
    return newInstance(httpClientProvider.get());
  }

  public static HttpResetPasswordProvider_Factory create(
      Provider<IHttpClient> httpClientProvider) {
    return new HttpResetPasswordProvider_Factory(httpClientProvider);
  }

  public static HttpResetPasswordProvider newInstance(IHttpClient httpClient) {
    return new HttpResetPasswordProvider(httpClient);
  }
}
