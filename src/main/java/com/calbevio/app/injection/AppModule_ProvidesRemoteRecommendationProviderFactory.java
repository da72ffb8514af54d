/*
 * Supplies IRemoteRecommendationProvider instances to Dagger by calling AppModule's
 * providesRemoteRecommendationProvider. The constructor, or create, stores the module together
 * with providers for an IHttpClient, a JsonUserParser and a JsonUserListParser. Each get() asks
 * those three providers for their values and passes them to the static method, which refuses a
 * null result.
 */
package com.calbevio.app.injection;

import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.parser.JsonUserListParser;
import com.calbevio.app.parser.JsonUserParser;
import com.calbevio.app.provider.user.IRemoteRecommendationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesRemoteRecommendationProviderFactory implements Factory<IRemoteRecommendationProvider> {
  private final AppModule module;

  private final Provider<IHttpClient> httpClientProvider;

  private final Provider<JsonUserParser> userParserProvider;

  private final Provider<JsonUserListParser> userListParserProvider;

  public AppModule_ProvidesRemoteRecommendationProviderFactory(AppModule module,
      Provider<IHttpClient> httpClientProvider, Provider<JsonUserParser> userParserProvider,
      Provider<JsonUserListParser> userListParserProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.userParserProvider = userParserProvider;
    this.userListParserProvider = userListParserProvider;
  }

  @Override
  public IRemoteRecommendationProvider get() {
    // The three dependencies are looked up on every call and are not kept, and the result is not
    // cached here, so any reuse depends on how the providers are scoped.
    return providesRemoteRecommendationProvider(module, httpClientProvider.get(), userParserProvider.get(), userListParserProvider.get());
  }

  /**
   * Builds the factory exactly as the constructor does.
   */
  public static AppModule_ProvidesRemoteRecommendationProviderFactory create(AppModule module,
      Provider<IHttpClient> httpClientProvider, Provider<JsonUserParser> userParserProvider,
      Provider<JsonUserListParser> userListParserProvider) {
    return new AppModule_ProvidesRemoteRecommendationProviderFactory(module, httpClientProvider, userParserProvider, userListParserProvider);
  }

  public static IRemoteRecommendationProvider providesRemoteRecommendationProvider(
      AppModule instance, IHttpClient httpClient, JsonUserParser userParser,
      JsonUserListParser userListParser) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so a null provider can never be injected.
    return Preconditions.checkNotNull(instance.providesRemoteRecommendationProvider(httpClient, userParser, userListParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
