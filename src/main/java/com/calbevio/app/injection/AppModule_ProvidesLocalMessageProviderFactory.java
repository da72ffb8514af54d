/*
 * Serves ILocalMessageProvider to Dagger by calling AppModule.providesLocalMessageProvider with a
 * Context from contextProvider. get() and the static providesLocalMessageProvider form one path:
 * get() only gathers the Context and defers to the static method, which also does the null check.
 */
package com.calbevio.app.injection;

import android.content.Context;

import com.calbevio.app.provider.chat.ILocalMessageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesLocalMessageProviderFactory implements Factory<ILocalMessageProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesLocalMessageProviderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ILocalMessageProvider get() {
    return providesLocalMessageProvider(module, contextProvider.get());
  }

  /**
   * Only stores its arguments; no provider is touched until get().
   */
  public static AppModule_ProvidesLocalMessageProviderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesLocalMessageProviderFactory(module, contextProvider);
  }

  public static ILocalMessageProvider providesLocalMessageProvider(AppModule instance,
      Context context) {
    // A null module result raises NullPointerException here.
    return Preconditions.checkNotNull(instance.providesLocalMessageProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
