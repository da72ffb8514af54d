/*
 * Dagger Factory that creates HttpConversationProvider from a Provider of IHttpClient. Every call
 * to get asks the Provider for a client and builds a new provider, so any scoping is left to the
 * component.
 */
package com.calbevio.app.provider.chat;

import com.calbevio.app.network.IHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpConversationProvider_Factory implements Factory<HttpConversationProvider> {
  private final Provider<IHttpClient> httpClientProvider;

  public HttpConversationProvider_Factory(Provider<IHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public HttpConversationProvider get() {
    return newInstance(httpClientProvider.get());
  }

  public static HttpConversationProvider_Factory create(Provider<IHttpClient> httpClientProvider) {
    return new HttpConversationProvider_Factory(httpClientProvider);
  }

  /**
   * Static entry point for building an instance directly from a client without a Provider.
   */
  public static HttpConversationProvider newInstance(IHttpClient httpClient) {
    return new HttpConversationProvider(httpClient);
  }
}
