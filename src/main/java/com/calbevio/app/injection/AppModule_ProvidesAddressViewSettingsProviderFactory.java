/*
 * Produces an IAddressViewSettingsProvider from an ILocalCountrySettingsProvider via
 * AppModule.providesAddressViewSettingsProvider. get() resolves the country settings provider when
 * it is called. The static helper then delegates to the module and rejects a null result.
 */
package com.calbevio.app.injection;

import com.calbevio.app.provider.addressview.IAddressViewSettingsProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAddressViewSettingsProviderFactory implements Factory<IAddressViewSettingsProvider> {
  private final AppModule module;

  /**
   * Held as a Provider so the country settings dependency is obtained inside get(), not when this
   * factory is built.
   */
  private final Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider;

  public AppModule_ProvidesAddressViewSettingsProviderFactory(AppModule module,
      Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider) {
    this.module = module;
    this.localCountrySettingsProvider = localCountrySettingsProvider;
  }

  @Override
  public IAddressViewSettingsProvider get() {
    // Every call repeats the lookup and the module call, so a new settings provider may come back
    // each time unless the module reuses one.
    return providesAddressViewSettingsProvider(module, localCountrySettingsProvider.get());
  }

  public static AppModule_ProvidesAddressViewSettingsProviderFactory create(AppModule module,
      Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider) {
    return new AppModule_ProvidesAddressViewSettingsProviderFactory(module, localCountrySettingsProvider);
  }

  public static IAddressViewSettingsProvider providesAddressViewSettingsProvider(AppModule instance,
      ILocalCountrySettingsProvider localCountrySettingsProvider) {
    // If the module returns null, this throws a NullPointerException with the message rather than
    // passing the null on.
    return Preconditions.checkNotNull(instance.providesAddressViewSettingsProvider(localCountrySettingsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
