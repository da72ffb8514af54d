/*
 * Builds the IHttpClient from an ILocalAuthTokenProvider through AppModule.providesHttpClient.
 * get() resolves the token provider from its Provider at call time. The static helper delegates to
 * the module and rejects a null client.
 */
package com.calbevio.app.injection;

import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesHttpClientFactory implements Factory<IHttpClient> {
  private final AppModule module;

  /**
   * Resolved only inside get(), so creating this factory does not create the token provider.
   */
  private final Provider<ILocalAuthTokenProvider> authTokenProvider;

  public AppModule_ProvidesHttpClientFactory(AppModule module,
      Provider<ILocalAuthTokenProvider> authTokenProvider) {
    this.module = module;
    this.authTokenProvider = authTokenProvider;
  }

  @Override
  public IHttpClient get() {
    // Each call resolves the token provider and asks the module for a client again; nothing is
    // kept here between calls.
    return providesHttpClient(module, authTokenProvider.get());
  }

  public static AppModule_ProvidesHttpClientFactory create(AppModule module,
      Provider<ILocalAuthTokenProvider> authTokenProvider) {
    return new AppModule_ProvidesHttpClientFactory(module, authTokenProvider);
  }

  public static IHttpClient providesHttpClient(AppModule instance,
      ILocalAuthTokenProvider authTokenProvider) {
    // Turns a null client from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesHttpClient(authTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
