/*
 * Builds PopupPremiumBannerDelegate instances for Dagger from four providers held in fields. get()
 * pulls one value from each provider at call time and passes them to newInstance, which calls the
 * constructor directly.
 */
package com.calbevio.app.delegate;

import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.payment.IRemotePaymentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopupPremiumBannerDelegate_Factory implements Factory<PopupPremiumBannerDelegate> {
  private final Provider<ILocalCountrySettingsProvider> countrySettingsProvider;

  private final Provider<ILocalAuthTokenProvider> localAuthTokenProvider;

  private final Provider<IRemotePaymentProvider> paymentProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public PopupPremiumBannerDelegate_Factory(
      Provider<ILocalCountrySettingsProvider> countrySettingsProvider, Provider<ILocalAuthTokenProvider> localAuthTokenProvider, Provider<IRemotePaymentProvider> paymentProvider, Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.countrySettingsProvider = countrySettingsProvider;
    this.localAuthTokenProvider = localAuthTokenProvider;
    this.paymentProvider = paymentProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PopupPremiumBannerDelegate get() {
    // A new delegate is built on each call, and whether the dependencies are shared between calls
    // depends only on the providers.
    return newInstance(countrySettingsProvider.get(), localAuthTokenProvider.get(), paymentProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Unlike the PhotoPickerDelegate factory, each call returns a new factory bound to the given
   * providers.
   */
  public static PopupPremiumBannerDelegate_Factory create(Provider<ILocalCountrySettingsProvider> countrySettingsProvider, Provider<ILocalAuthTokenProvider> localAuthTokenProvider, Provider<IRemotePaymentProvider> paymentProvider, Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new PopupPremiumBannerDelegate_Factory(countrySettingsProvider, localAuthTokenProvider, paymentProvider, analyticsManagerProvider);
  }

  /**
   * Skips the providers, so callers can build a delegate from dependencies they already have.
   */
  public static PopupPremiumBannerDelegate newInstance(
      ILocalCountrySettingsProvider countrySettingsProvider, ILocalAuthTokenProvider localAuthTokenProvider, IRemotePaymentProvider paymentProvider, IAnalyticsManager analyticsManager) {
    return new PopupPremiumBannerDelegate(countrySettingsProvider, localAuthTokenProvider, paymentProvider, analyticsManager);
  }
}
