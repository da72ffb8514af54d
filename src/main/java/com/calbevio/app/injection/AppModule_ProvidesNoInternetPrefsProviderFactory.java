/*
 * Provides INoInternetPrefsProvider for injection by forwarding a Context from the injected
 * provider to AppModule.providesNoInternetPrefsProvider. Construction and create() only store
 * references; the Context provider and the module are first used when get() is called, and again
 * on every later call.
 */
package com.calbevio.app.injection;

import android.content.Context;

import com.calbevio.app.provider.no_internet.INoInternetPrefsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesNoInternetPrefsProviderFactory implements Factory<INoInternetPrefsProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesNoInternetPrefsProviderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public INoInternetPrefsProvider get() {
    return providesNoInternetPrefsProvider(module, contextProvider.get());
  }

  public static AppModule_ProvidesNoInternetPrefsProviderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesNoInternetPrefsProviderFactory(module, contextProvider);
  }

  /**
   * Usable directly with a Context in hand; rejects a null module result with
   * NullPointerException.
   */
  public static INoInternetPrefsProvider providesNoInternetPrefsProvider(AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providesNoInternetPrefsProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
