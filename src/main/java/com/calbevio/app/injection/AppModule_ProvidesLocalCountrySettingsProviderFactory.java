/*
 * Supplies ILocalCountrySettingsProvider for injection by delegating to
 * AppModule.providesLocalCountrySettingsProvider with a Context from the Context provider. get()
 * routes through the static method, so the injected path and direct static calls share the same
 * null check, and no value is retained across get() calls.
 */
package com.calbevio.app.injection;

import android.content.Context;

import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesLocalCountrySettingsProviderFactory implements Factory<ILocalCountrySettingsProvider> {
  private final AppModule module;

  /**
   * Resolved on every get(), never cached in this class.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesLocalCountrySettingsProviderFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ILocalCountrySettingsProvider get() {
    return providesLocalCountrySettingsProvider(module, contextProvider.get());
  }

  public static AppModule_ProvidesLocalCountrySettingsProviderFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidesLocalCountrySettingsProviderFactory(module, contextProvider);
  }

  public static ILocalCountrySettingsProvider providesLocalCountrySettingsProvider(
      AppModule instance, Context context) {
    // Null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesLocalCountrySettingsProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
