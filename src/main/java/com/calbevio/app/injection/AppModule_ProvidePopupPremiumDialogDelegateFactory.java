/*
 * Builds a PopupPremiumBannerDelegate from the same four dependencies as the chat banner factory:
 * country settings, local auth token, remote payment and analytics. It passes them in that order
 * to AppModule.providePopupPremiumDialogDelegate. get() resolves the providers, and the static
 * helper accepts ready objects and null-checks the module's result.
 */
package com.calbevio.app.injection;

import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.delegate.PopupPremiumBannerDelegate;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.payment.IRemotePaymentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePopupPremiumDialogDelegateFactory implements Factory<PopupPremiumBannerDelegate> {
  private final AppModule module;

  private final Provider<ILocalCountrySettingsProvider> countrySettingsProvider;

  private final Provider<ILocalAuthTokenProvider> localAuthTokenProvider;

  private final Provider<IRemotePaymentProvider> paymentProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public AppModule_ProvidePopupPremiumDialogDelegateFactory(AppModule module,
      Provider<ILocalCountrySettingsProvider> countrySettingsProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
      Provider<IRemotePaymentProvider> paymentProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.countrySettingsProvider = countrySettingsProvider;
    this.localAuthTokenProvider = localAuthTokenProvider;
    this.paymentProvider = paymentProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PopupPremiumBannerDelegate get() {
    // Arguments are evaluated left to right, so country settings are resolved first and analytics
    // last, on every call. An exception from any provider stops the rest, and no delegate is
    // built.
    return providePopupPremiumDialogDelegate(module, countrySettingsProvider.get(), localAuthTokenProvider.get(), paymentProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Stores the four providers without resolving any of them. Resolution waits until get() is
   * called.
   */
  public static AppModule_ProvidePopupPremiumDialogDelegateFactory create(AppModule module,
      Provider<ILocalCountrySettingsProvider> countrySettingsProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
      Provider<IRemotePaymentProvider> paymentProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new AppModule_ProvidePopupPremiumDialogDelegateFactory(module, countrySettingsProvider, localAuthTokenProvider, paymentProvider, analyticsManagerProvider);
  }

  public static PopupPremiumBannerDelegate providePopupPremiumDialogDelegate(AppModule instance,
      ILocalCountrySettingsProvider countrySettingsProvider,
      ILocalAuthTokenProvider localAuthTokenProvider, IRemotePaymentProvider paymentProvider,
      IAnalyticsManager analyticsManager) {
    // The order of arguments decides what the module gets in each slot. A null result becomes a
    // NullPointerException with the message below rather than a null delegate.
    return Preconditions.checkNotNull(instance.providePopupPremiumDialogDelegate(countrySettingsProvider, localAuthTokenProvider, paymentProvider, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
