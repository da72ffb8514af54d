package com.calbevio.app.injection;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.delay.DelayHandler;
import com.calbevio.app.delegate.AddressChangeDelegate;
import com.calbevio.app.delegate.PopupPremiumBannerDelegate;
import com.calbevio.app.delegate.PremiumChatBannerDelegate;
import com.calbevio.app.firebase.UpdateUserMessageHandler;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.addressview.IAddressViewSettingsProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.device.IRemoteDeviceProvider;
import com.calbevio.app.provider.payment.IRemotePaymentProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.provider.prompt.IFeedbackPromptProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;
import com.calbevio.app.provider.user.IRemoteUserUpdatesProvider;
import com.calbevio.app.provider.usercountry.ILocalUserCountryProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Every getter here resolves its dependencies on each call; only the Provider fields below stand
 * between callers and repeated module calls.
 */
public final class DaggerIApplicationComponent implements IApplicationComponent {
  private final AppModule appModule;

  /**
   * These Provider fields are not final and are assigned after construction, so a getter running
   * before they are set hits a null reference.
   */
  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<IAnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<ILocalCountrySettingsProvider> providesLocalCountrySettingsProvider;

  private Provider<TextInputLayoutValidator> textInputLayoutValidatorProvider;

  private Provider<ILocalAuthTokenProvider> providesLocalAuthTokenProvider;

  private Provider<ILocalPreferencesProvider> provideLocalPreferencesProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The second map is empty, so only the class-keyed map supplies injector factories.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.<Object>newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Not cached: each remote provider below calls this and goes through the module method again,
   * with the auth token read at that moment.
   */
  private IHttpClient getIHttpClient() {
    return AppModule_ProvidesHttpClientFactory.providesHttpClient(appModule, providesLocalAuthTokenProvider.get());
  }

  private IRemoteUserProvider getIRemoteUserProvider() {
    return AppModule_ProvidesRemoteUserProviderFactory.providesRemoteUserProvider(appModule, getIHttpClient());
  }

  private ILocalUserProvider getILocalUserProvider() {
    // The context comes straight from the module each time rather than from a shared Provider
    // field.
    return AppModule_ProvidesLocalUserProviderFactory.providesLocalUserProvider(appModule, AppModule_ProvideContextFactory.provideContext(appModule));
  }
  private ILocalUserCountryProvider getILocalUserCountryProvider() {
    return AppModule_ProvideLocalUserCountryProviderFactory.provideLocalUserCountryProvider(appModule, AppModule_ProvideContextFactory.provideContext(appModule));
  }

  private IAddressViewSettingsProvider getIAddressViewSettingsProvider() {
    return AppModule_ProvidesAddressViewSettingsProviderFactory.providesAddressViewSettingsProvider(appModule, providesLocalCountrySettingsProvider.get());
  }

  private IFeedbackPromptProvider getIFeedbackPromptProvider() {
    return AppModule_ProvideFeedbackPromptProviderFactory.provideFeedbackPromptProvider(appModule, getIRemoteUserProvider());
  }

  private AddressChangeDelegate getAddressChangeDelegate() {
    // Each delegate gets a DelayHandler of its own, since one is constructed per call.
    return AppModule_ProvideAddressChangeDelegateFactory.provideAddressChangeDelegate(appModule, providesLocalCountrySettingsProvider.get(), textInputLayoutValidatorProvider.get(), new DelayHandler(), getIAddressViewSettingsProvider(), provideLocalPreferencesProvider.get(), logoutHelperProvider.get(), viewModelFactoryProvider.get());
  }

  private IRemotePaymentProvider getIRemotePaymentProvider() {
    return AppModule_ProvideRemotePaymentProviderFactory.provideRemotePaymentProvider(appModule, getIHttpClient());
  }

  private PremiumChatBannerDelegate getPremiumChatBannerDelegate() {
    // This and the popup delegate take the same four arguments, but each call builds its own
    // payment provider and HTTP client path.
    return AppModule_ProvideChatPremiumDialogDelegateFactory.provideChatPremiumDialogDelegate(appModule, providesLocalCountrySettingsProvider.get(), providesLocalAuthTokenProvider.get(), getIRemotePaymentProvider(), provideAnalyticsManagerProvider.get());
  }

  private PopupPremiumBannerDelegate getPopupPremiumBannerDelegate() {
    return AppModule_ProvidePopupPremiumDialogDelegateFactory.providePopupPremiumDialogDelegate(appModule, providesLocalCountrySettingsProvider.get(), providesLocalAuthTokenProvider.get(), getIRemotePaymentProvider(), provideAnalyticsManagerProvider.get());
  }

  private IRemoteDeviceProvider getIRemoteDeviceProvider() {
    return AppModule_ProvideDeviceProviderFactory.provideDeviceProvider(appModule, getIHttpClient());
  }

  private UpdateUserMessageHandler getUpdateUserMessageHandler() {
    return AppModule_ProvideUpdateUserMessageHandlerFactory.provideUpdateUserMessageHandler(appModule, getILocalUserProvider(), providesLocalAuthTokenProvider.get());
  }

  private IRemoteUserUpdatesProvider getIRemoteUserUpdatesProvider() {
    return AppModule_ProvidesRemoteUserNotificationProviderFactory.providesRemoteUserNotificationProvider(appModule, getIHttpClient());
  }
}
