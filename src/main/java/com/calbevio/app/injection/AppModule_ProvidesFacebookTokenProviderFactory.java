/*
 * Supplies an IFacebookTokenProvider from AppModule.providesFacebookTokenProvider, which needs no
 * other dependencies. Each get() calls the static helper, which delegates to the module and
 * rejects a null result.
 */
package com.calbevio.app.injection;

import com.calbevio.app.provider.account.IFacebookTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFacebookTokenProviderFactory implements Factory<IFacebookTokenProvider> {
  private final AppModule module;

  public AppModule_ProvidesFacebookTokenProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IFacebookTokenProvider get() {
    // Calls the module on every request; this factory stores nothing besides the module.
    return providesFacebookTokenProvider(module);
  }

  public static AppModule_ProvidesFacebookTokenProviderFactory create(AppModule module) {
    return new AppModule_ProvidesFacebookTokenProviderFactory(module);
  }

  public static IFacebookTokenProvider providesFacebookTokenProvider(AppModule instance) {
    // A null token provider from the module becomes a NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.providesFacebookTokenProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
