/*
 * Turns AppModule.providesLocationProvider into a Dagger Factory for ILocationProvider, feeding it
 * a Context from contextProvider on each request. The factory caches nothing, so the module method
 * runs once per get() call.
 */
package com.calbevio.app.injection;

import android.content.Context;

import com.calbevio.app.provider.location.ILocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesLocationProviderFactory implements Factory<ILocationProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesLocationProviderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ILocationProvider get() {
    // Context is fetched only now, when an ILocationProvider is requested.
    return providesLocationProvider(module, contextProvider.get());
  }

  public static AppModule_ProvidesLocationProviderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesLocationProviderFactory(module, contextProvider);
  }

  public static ILocationProvider providesLocationProvider(AppModule instance, Context context) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesLocationProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
