/*
 * Dagger factory that builds a HelpPresenter. On each get it pulls a country-settings provider and
 * an analytics manager from their providers, passes them to the module's providePresenter and
 * rejects a null result.
 */
package com.calbevio.app.injection.activity;

import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.presenter.HelpPresenter;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpActivityModule_ProvidePresenterFactory
  implements Factory<HelpPresenter>
{
  /**
   * Dependencies are held as providers rather than instances, so each one is resolved only when
   * get runs.
   */
  private final Provider<IAnalyticsManager> analyticsManagerProvider;
  private final Provider<ILocalCountrySettingsProvider> countrySettingsProvider;
  private final HelpActivityModule module;
  
  /**
   * Arguments come in the order module, country settings, analytics, and create takes the same
   * order. Swapping the two providers would not compile, since their generic types differ.
   */
  public HelpActivityModule_ProvidePresenterFactory(HelpActivityModule module, Provider<ILocalCountrySettingsProvider> countrySettingsProvider, Provider<IAnalyticsManager> analyticsManagerProvider)
  {
    this.module = module;
    this.countrySettingsProvider = countrySettingsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }
  
  public static HelpActivityModule_ProvidePresenterFactory create(HelpActivityModule module, Provider<ILocalCountrySettingsProvider> countrySettingsProvider, Provider<IAnalyticsManager> analyticsManagerProvider)
  {
    return new HelpActivityModule_ProvidePresenterFactory(module, countrySettingsProvider, analyticsManagerProvider);
  }
  
  public static HelpPresenter providePresenter(HelpActivityModule module, ILocalCountrySettingsProvider countrySettingsProvider, IAnalyticsManager analyticsManager)
  {
    return Preconditions.checkNotNull(module.providePresenter(countrySettingsProvider, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public HelpPresenter get()
  {
    // Both providers are queried again on every call. Whether the presenter receives the same
    // dependency instances each time depends on how those bindings are scoped.
    return providePresenter(this.module, this.countrySettingsProvider.get(), this.analyticsManagerProvider.get());
  }
}
