/*
 * Creates an IResetPasswordProvider by handing an IHttpClient to
 * AppModule.provideResetPasswordProvider. get() resolves the client from its Provider at call
 * time. The static helper delegates to the module and turns a null result into a
 * NullPointerException.
 */
package com.calbevio.app.injection;

import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.provider.user.IResetPasswordProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideResetPasswordProviderFactory implements Factory<IResetPasswordProvider> {
  private final AppModule module;

  /**
   * Kept as a Provider so the HTTP client is obtained lazily, inside get(), rather than during
   * construction.
   */
  private final Provider<IHttpClient> httpClientProvider;

  public AppModule_ProvideResetPasswordProviderFactory(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public IResetPasswordProvider get() {
    // Every call goes back to both the client provider and the module; this factory holds no built
    // instance.
    return provideResetPasswordProvider(module, httpClientProvider.get());
  }

  public static AppModule_ProvideResetPasswordProviderFactory create(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    return new AppModule_ProvideResetPasswordProviderFactory(module, httpClientProvider);
  }

  public static IResetPasswordProvider provideResetPasswordProvider(AppModule instance,
      IHttpClient httpClient) {
    // Rejects a null provider from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideResetPasswordProvider(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
