/*
 * Supplies an ILocalPreferencesProvider by passing a Context from its provider to
 * AppModule.provideLocalPreferencesProvider and rejecting null.
 */
package com.calbevio.app.injection;

import android.content.Context;

import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocalPreferencesProviderFactory implements Factory<ILocalPreferencesProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocalPreferencesProviderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ILocalPreferencesProvider get() {
    // The Context is resolved per call and the module method runs again each time, so this class
    // never shares one preferences provider between calls.
    return provideLocalPreferencesProvider(module, contextProvider.get());
  }

  public static AppModule_ProvideLocalPreferencesProviderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLocalPreferencesProviderFactory(module, contextProvider);
  }

  public static ILocalPreferencesProvider provideLocalPreferencesProvider(AppModule instance,
      Context context) {
    // checkNotNull raises NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideLocalPreferencesProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
