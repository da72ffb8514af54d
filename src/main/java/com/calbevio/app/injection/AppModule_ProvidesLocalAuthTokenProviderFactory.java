/*
 * Builds ILocalAuthTokenProvider values for Dagger by passing a Context from the injected Context
 * provider to AppModule.providesLocalAuthTokenProvider. The factory keeps no result, so every
 * get() call pulls a Context and runs the module method once more.
 */
package com.calbevio.app.injection;

import android.content.Context;

import com.calbevio.app.provider.account.ILocalAuthTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesLocalAuthTokenProviderFactory implements Factory<ILocalAuthTokenProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesLocalAuthTokenProviderFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ILocalAuthTokenProvider get() {
    // The Context is fetched at request time, not when the factory is built.
    return providesLocalAuthTokenProvider(module, contextProvider.get());
  }

  public static AppModule_ProvidesLocalAuthTokenProviderFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidesLocalAuthTokenProviderFactory(module, contextProvider);
  }

  public static ILocalAuthTokenProvider providesLocalAuthTokenProvider(
      AppModule instance, Context context) {
    // A null from the module method ends in a NullPointerException carrying this message rather
    // than being injected.
    return Preconditions.checkNotNull(
        instance.providesLocalAuthTokenProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
