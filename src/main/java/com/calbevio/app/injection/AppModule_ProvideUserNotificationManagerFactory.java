/*
 * Yields a UserUpdatesManager, built by AppModule.provideUserNotificationManager from an Android
 * Context and an ILocalAuthTokenProvider. get() resolves both Providers, context first, and passes
 * the results to the static helper. The helper delegates to the module and rejects a null result.
 */
package com.calbevio.app.injection;

import android.content.Context;

import com.calbevio.app.callback.UserUpdatesManager;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserNotificationManagerFactory implements Factory<UserUpdatesManager> {
  private final AppModule module;

  /**
   * This factory keeps only the Provider, not a Context; the Context is fetched anew inside each
   * get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<ILocalAuthTokenProvider> localAuthTokenProvider;

  public AppModule_ProvideUserNotificationManagerFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localAuthTokenProvider = localAuthTokenProvider;
  }

  @Override
  public UserUpdatesManager get() {
    // Each call resolves both dependencies and asks the module again, so any reuse of one manager
    // comes from the module or from scoping outside this factory.
    return provideUserNotificationManager(module, contextProvider.get(), localAuthTokenProvider.get());
  }

  public static AppModule_ProvideUserNotificationManagerFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider) {
    return new AppModule_ProvideUserNotificationManagerFactory(module, contextProvider, localAuthTokenProvider);
  }

  public static UserUpdatesManager provideUserNotificationManager(AppModule instance,
      Context context, ILocalAuthTokenProvider localAuthTokenProvider) {
    // Turns a null manager from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserNotificationManager(context, localAuthTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
