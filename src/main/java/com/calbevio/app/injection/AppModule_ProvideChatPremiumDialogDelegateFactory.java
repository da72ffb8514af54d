/*
 * Builds a PremiumChatBannerDelegate from four dependencies: country settings, the local auth
 * token provider, the remote payment provider and the analytics manager. They go in that order to
 * AppModule.provideChatPremiumDialogDelegate. get() resolves the providers, while the static
 * helper takes ready objects so the same construction can be called directly. The module's result
 * is null-checked before it is returned.
 */
package com.calbevio.app.injection;

import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.delegate.PremiumChatBannerDelegate;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.payment.IRemotePaymentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideChatPremiumDialogDelegateFactory implements Factory<PremiumChatBannerDelegate> {
  private final AppModule module;

  private final Provider<ILocalCountrySettingsProvider> countrySettingsProvider;

  private final Provider<ILocalAuthTokenProvider> localAuthTokenProvider;

  private final Provider<IRemotePaymentProvider> paymentProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public AppModule_ProvideChatPremiumDialogDelegateFactory(AppModule module,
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
  public PremiumChatBannerDelegate get() {
    // The four providers are resolved left to right on each call, country settings first and
    // analytics last. If resolving one throws, the later ones are not resolved and the module is
    // not called.
    return provideChatPremiumDialogDelegate(module, countrySettingsProvider.get(), localAuthTokenProvider.get(), paymentProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Only wraps the four providers. None of them is resolved until get() runs, so creating the
   * factory does nothing to its inputs.
   */
  public static AppModule_ProvideChatPremiumDialogDelegateFactory create(AppModule module,
      Provider<ILocalCountrySettingsProvider> countrySettingsProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
      Provider<IRemotePaymentProvider> paymentProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new AppModule_ProvideChatPremiumDialogDelegateFactory(module, countrySettingsProvider, localAuthTokenProvider, paymentProvider, analyticsManagerProvider);
  }

  public static PremiumChatBannerDelegate provideChatPremiumDialogDelegate(AppModule instance,
      ILocalCountrySettingsProvider countrySettingsProvider,
      ILocalAuthTokenProvider localAuthTokenProvider, IRemotePaymentProvider paymentProvider,
      IAnalyticsManager analyticsManager) {
    // The argument order sets which object the module receives in each slot. A null return becomes
    // a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideChatPremiumDialogDelegate(countrySettingsProvider, localAuthTokenProvider, paymentProvider, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
