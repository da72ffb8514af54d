/*
 * Supplies an ILocalUserCountryProvider by passing a Context from its provider to
 * AppModule.provideLocalUserCountryProvider and rejecting null.
 */
package com.calbevio.app.injection;

import android.content.Context;

import com.calbevio.app.provider.usercountry.ILocalUserCountryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocalUserCountryProviderFactory implements Factory<ILocalUserCountryProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocalUserCountryProviderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ILocalUserCountryProvider get() {
    // The Context is fetched and the module called anew on every get(). This factory stores no
    // built provider between calls.
    return provideLocalUserCountryProvider(module, contextProvider.get());
  }

  public static AppModule_ProvideLocalUserCountryProviderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLocalUserCountryProviderFactory(module, contextProvider);
  }

  public static ILocalUserCountryProvider provideLocalUserCountryProvider(AppModule instance,
      Context context) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideLocalUserCountryProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
