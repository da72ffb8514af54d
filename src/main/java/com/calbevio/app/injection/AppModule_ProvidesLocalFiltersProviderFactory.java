/*
 * Builds ILocalFiltersProvider for Dagger from three inputs: a Context, an
 * ILocalCountrySettingsProvider and an ILocalAuthTokenProvider, each pulled from its own injected
 * provider and passed to AppModule.providesLocalFiltersProvider. Two of those inputs are the same
 * types that the country-settings and auth-token factories in this package produce, so getting
 * filters may first build or fetch them. Nothing is cached here; each get() resolves all three
 * inputs again.
 */
package com.calbevio.app.injection;

import android.content.Context;

import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesLocalFiltersProviderFactory implements Factory<ILocalFiltersProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ILocalCountrySettingsProvider> countrySettingsProvider;

  private final Provider<ILocalAuthTokenProvider> localAuthTokenProvider;

  public AppModule_ProvidesLocalFiltersProviderFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<ILocalCountrySettingsProvider> countrySettingsProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.countrySettingsProvider = countrySettingsProvider;
    this.localAuthTokenProvider = localAuthTokenProvider;
  }

  @Override
  public ILocalFiltersProvider get() {
    // Java evaluates arguments left to right, so the providers are asked in the order Context,
    // country settings, auth token; an exception from an earlier one stops the later ones from
    // being called.
    return providesLocalFiltersProvider(module, contextProvider.get(), countrySettingsProvider.get(), localAuthTokenProvider.get());
  }

  public static AppModule_ProvidesLocalFiltersProviderFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<ILocalCountrySettingsProvider> countrySettingsProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider) {
    return new AppModule_ProvidesLocalFiltersProviderFactory(module, contextProvider, countrySettingsProvider, localAuthTokenProvider);
  }

  public static ILocalFiltersProvider providesLocalFiltersProvider(AppModule instance,
      Context context, ILocalCountrySettingsProvider countrySettingsProvider,
      ILocalAuthTokenProvider authTokenProvider) {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesLocalFiltersProvider(context, countrySettingsProvider, authTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
