/*
 * Supplies an IRemoteUserUpdatesProvider to Dagger through AppModule's
 * providesRemoteUserNotificationProvider. The module and an IHttpClient provider are kept from
 * construction. Each get() fetches the client and hands it to the static method, which calls the
 * module and rejects null.
 */
package com.calbevio.app.injection;

import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.provider.user.IRemoteUserUpdatesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesRemoteUserNotificationProviderFactory implements Factory<IRemoteUserUpdatesProvider> {
  private final AppModule module;

  private final Provider<IHttpClient> httpClientProvider;

  public AppModule_ProvidesRemoteUserNotificationProviderFactory(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public IRemoteUserUpdatesProvider get() {
    // The client comes from its provider on every call, and the value this returns is not stored
    // here.
    return providesRemoteUserNotificationProvider(module, httpClientProvider.get());
  }

  public static AppModule_ProvidesRemoteUserNotificationProviderFactory create(AppModule module,
      Provider<IHttpClient> httpClientProvider) {
    return new AppModule_ProvidesRemoteUserNotificationProviderFactory(module, httpClientProvider);
  }

  public static IRemoteUserUpdatesProvider providesRemoteUserNotificationProvider(AppModule instance,
      IHttpClient httpClient) {
    // A null from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesRemoteUserNotificationProvider(httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
