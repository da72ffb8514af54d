/*
 * Produces an ILocalDeviceTokenProvider for Dagger through
 * AppModule.providesLocalDeviceRefreshedTokenProvider, feeding it a Context from the injected
 * provider. The factory binds that module method to the ILocalDeviceTokenProvider type and holds
 * only the module and the Context provider, so each get() call yields whatever the module method
 * returns on that call.
 */
package com.calbevio.app.injection;

import android.content.Context;

import com.calbevio.app.provider.device.ILocalDeviceTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesLocalDeviceRefreshedTokenProviderFactory implements Factory<ILocalDeviceTokenProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesLocalDeviceRefreshedTokenProviderFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ILocalDeviceTokenProvider get() {
    // Context lookup and module call both happen per request.
    return providesLocalDeviceRefreshedTokenProvider(module, contextProvider.get());
  }

  public static AppModule_ProvidesLocalDeviceRefreshedTokenProviderFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidesLocalDeviceRefreshedTokenProviderFactory(module, contextProvider);
  }

  public static ILocalDeviceTokenProvider providesLocalDeviceRefreshedTokenProvider(
      AppModule instance, Context context) {
    // Rejects a null result with a NullPointerException naming this rule.
    return Preconditions.checkNotNull(
        instance.providesLocalDeviceRefreshedTokenProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
