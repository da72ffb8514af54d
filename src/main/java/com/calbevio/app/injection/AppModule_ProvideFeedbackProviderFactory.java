/*
 * Supplies an IRemoteFeedbackProvider by passing the resolved IHttpClient to
 * AppModule.provideFeedbackProvider and null-checking the result.
 */
package com.calbevio.app.injection;

import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.provider.feedback.IRemoteFeedbackProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFeedbackProviderFactory implements Factory<IRemoteFeedbackProvider> {
  private final AppModule module;

  private final Provider<IHttpClient> httpClientProvider;

  public AppModule_ProvideFeedbackProviderFactory(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public IRemoteFeedbackProvider get() {
    // The IHttpClient is fetched on each call. The factory holds only providers, never a built
    // feedback provider.
    return provideFeedbackProvider(module, httpClientProvider.get());
  }

  public static AppModule_ProvideFeedbackProviderFactory create(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    return new AppModule_ProvideFeedbackProviderFactory(module, httpClientProvider);
  }

  public static IRemoteFeedbackProvider provideFeedbackProvider(AppModule instance,
      IHttpClient httpClient) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFeedbackProvider(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
