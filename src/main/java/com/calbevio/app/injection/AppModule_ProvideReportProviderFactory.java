/*
 * Produces an IRemoteReportProvider from an IHttpClient through AppModule.provideReportProvider.
 * The client is resolved through its Provider inside get() and passed to the static helper, which
 * makes the module call and performs the null check.
 */
package com.calbevio.app.injection;

import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.provider.report.IRemoteReportProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideReportProviderFactory implements Factory<IRemoteReportProvider> {
  private final AppModule module;

  /**
   * Resolved only when get() runs, so building this factory does not build an HTTP client.
   */
  private final Provider<IHttpClient> httpClientProvider;

  public AppModule_ProvideReportProviderFactory(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public IRemoteReportProvider get() {
    // Each call resolves the client again and asks the module for a report provider; nothing is
    // kept between calls.
    return provideReportProvider(module, httpClientProvider.get());
  }

  public static AppModule_ProvideReportProviderFactory create(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    return new AppModule_ProvideReportProviderFactory(module, httpClientProvider);
  }

  /**
   * Being public and static, this can be called with a client already in hand, skipping the
   * Provider; the module is still asked and null is still rejected.
   */
  public static IRemoteReportProvider provideReportProvider(AppModule instance,
      IHttpClient httpClient) {
    return Preconditions.checkNotNull(instance.provideReportProvider(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
