/*
 * Supplies ILocalUserProvider by passing a Context from the injected provider into
 * AppModule.providesLocalUserProvider. No state beyond the two final fields exists, so each get()
 * call repeats the Context lookup and the module call.
 */
package com.calbevio.app.injection;

import android.content.Context;

import com.calbevio.app.provider.user.ILocalUserProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesLocalUserProviderFactory implements Factory<ILocalUserProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesLocalUserProviderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ILocalUserProvider get() {
    // Goes through the static method so both entry points share the null check.
    return providesLocalUserProvider(module, contextProvider.get());
  }

  public static AppModule_ProvidesLocalUserProviderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesLocalUserProviderFactory(module, contextProvider);
  }

  public static ILocalUserProvider providesLocalUserProvider(AppModule instance, Context context) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesLocalUserProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
