/*
 * Dagger factory for HttpUserUpdatesProvider backed by a Provider of IHttpClient. get fetches a
 * client from clientProvider on every call and builds a new provider through newInstance, while
 * create wraps a given Provider and newInstance can be called directly with a client.
 */
package com.calbevio.app.provider.user;

import com.calbevio.app.network.IHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpUserUpdatesProvider_Factory implements Factory<HttpUserUpdatesProvider> {
  private final Provider<IHttpClient> clientProvider;

  public HttpUserUpdatesProvider_Factory(Provider<IHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public HttpUserUpdatesProvider get() {
    return newInstance(clientProvider.get());
  }

  public static HttpUserUpdatesProvider_Factory create(Provider<IHttpClient> clientProvider) {
    return new HttpUserUpdatesProvider_Factory(clientProvider);
  }

  public static HttpUserUpdatesProvider newInstance(IHttpClient client) {
    return new HttpUserUpdatesProvider(client);
  }
}
