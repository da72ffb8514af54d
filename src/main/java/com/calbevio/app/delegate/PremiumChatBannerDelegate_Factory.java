/*
 * Builds PremiumChatBannerDelegate objects for Dagger from four dependency providers. The factory
 * keeps the providers, and each get call resolves all four and builds a new delegate through
 * newInstance. create wraps a set of providers, while newInstance takes already-resolved values.
 */
package com.calbevio.app.delegate;

import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.payment.IRemotePaymentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumChatBannerDelegate_Factory implements Factory<PremiumChatBannerDelegate> {
  /**
   * Providers are held unresolved; values are fetched only when get runs.
   */
  private final Provider<ILocalCountrySettingsProvider> countrySettingsProvider;

  private final Provider<ILocalAuthTokenProvider> localAuthTokenProvider;

  private final Provider<IRemotePaymentProvider> paymentProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public PremiumChatBannerDelegate_Factory(
      Provider<ILocalCountrySettingsProvider> countrySettingsProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
      Provider<IRemotePaymentProvider> paymentProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.countrySettingsProvider = countrySettingsProvider;
    this.localAuthTokenProvider = localAuthTokenProvider;
    this.paymentProvider = paymentProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PremiumChatBannerDelegate get() {
    // Arguments follow the constructor order: country settings, auth token, payment, analytics.
    return newInstance(countrySettingsProvider.get(), localAuthTokenProvider.get(), paymentProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a new factory.
   */
  public static PremiumChatBannerDelegate_Factory create(
      Provider<ILocalCountrySettingsProvider> countrySettingsProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
      Provider<IRemotePaymentProvider> paymentProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new PremiumChatBannerDelegate_Factory(countrySettingsProvider, localAuthTokenProvider, paymentProvider, analyticsManagerProvider);
  }

  /**
   * Builds a delegate directly from resolved dependencies, without going through providers.
   */
  public static PremiumChatBannerDelegate newInstance(
      ILocalCountrySettingsProvider countrySettingsProvider,
      ILocalAuthTokenProvider localAuthTokenProvider,
      IRemotePaymentProvider paymentProvider,
      IAnalyticsManager analyticsManagerProvider) {
    return new PremiumChatBannerDelegate(countrySettingsProvider, localAuthTokenProvider, paymentProvider, analyticsManagerProvider);
  }
}
