/*
 * Builds an IRemotePaymentProvider by passing an IHttpClient to
 * AppModule.provideRemotePaymentProvider. get() pulls the client from its Provider when called.
 * The static helper then calls the module and fails on a null result.
 */
package com.calbevio.app.injection;

import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.provider.payment.IRemotePaymentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRemotePaymentProviderFactory implements Factory<IRemotePaymentProvider> {
  private final AppModule module;

  /**
   * Not resolved at construction; creating this factory does not create an HTTP client.
   */
  private final Provider<IHttpClient> httpClientProvider;

  public AppModule_ProvideRemotePaymentProviderFactory(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public IRemotePaymentProvider get() {
    // Nothing is cached here: each call resolves the client and asks the module again, so any
    // sharing of one payment provider comes from the module or from scoping around this factory.
    return provideRemotePaymentProvider(module, httpClientProvider.get());
  }

  public static AppModule_ProvideRemotePaymentProviderFactory create(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    return new AppModule_ProvideRemotePaymentProviderFactory(module, httpClientProvider);
  }

  public static IRemotePaymentProvider provideRemotePaymentProvider(AppModule instance,
      IHttpClient httpClient) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRemotePaymentProvider(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
