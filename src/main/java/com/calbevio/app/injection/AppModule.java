/*
 * Declares the app-wide Dagger bindings. Each @Provides method builds one concrete implementation,
 * and Dagger passes the results of some methods as arguments to others. For example, the single
 * ILocalAuthTokenProvider goes into every IHttpClient, and those clients go into the Http*
 * providers. Methods marked @Singleton build one instance per component, which is then shared; the
 * rest build a fresh object on each injection. Both Application and Context resolve to the one
 * Application given to the constructor. The address-change delegate is chosen at injection time
 * from the stored country settings.
 */
package com.calbevio.app.injection;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.R;
import com.calbevio.app.analytics.CompositeAnalyticsManager;
import com.calbevio.app.analytics.FacebookAnalyticsManager;
import com.calbevio.app.analytics.FirebaseAnalyticsManager;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.asynctask.RestorePremiumTask;
import com.calbevio.app.callback.CompositeAppStateListener;
import com.calbevio.app.callback.IAppStateListener;
import com.calbevio.app.callback.CalbevioComponentCallback;
import com.calbevio.app.callback.UserUpdatesManager;
import com.calbevio.app.common.Address;
import com.calbevio.app.common.deeplink.DeepLinkResolver;
import com.calbevio.app.delay.DelayHandler;
import com.calbevio.app.delay.IDelayTimer;
import com.calbevio.app.delegate.AddressChangeDelegate;
import com.calbevio.app.delegate.AddressChangeDelegateMalaysia;
import com.calbevio.app.delegate.AddressChangeDelegateRegular;
import com.calbevio.app.delegate.PhotoPickerDelegate;
import com.calbevio.app.delegate.PopupPremiumBannerDelegate;
import com.calbevio.app.delegate.PremiumChatBannerDelegate;
import com.calbevio.app.domain.CountrySettings;
import com.calbevio.app.firebase.UpdateUserMessageHandler;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.RecommendationStarter;
import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.network.CalbevioOkHttpClient;
import com.calbevio.app.parser.IDataParser;
import com.calbevio.app.parser.JsonAddressParser;
import com.calbevio.app.parser.JsonAuthTokenParser;
import com.calbevio.app.parser.JsonCityListParser;
import com.calbevio.app.parser.JsonCountrySettingsParser;
import com.calbevio.app.parser.JsonStreetListParser;
import com.calbevio.app.parser.JsonStreetParser;
import com.calbevio.app.parser.JsonUserListParser;
import com.calbevio.app.parser.JsonUserParser;
import com.calbevio.app.provider.account.FacebookTokenProvider;
import com.calbevio.app.provider.account.HttpAuthTokenProvider;
import com.calbevio.app.provider.account.IFacebookTokenProvider;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.account.IRemoteAuthTokenProvider;
import com.calbevio.app.provider.account.LocalAuthTokenProvider;
import com.calbevio.app.provider.address.city.HttpCityProvider;
import com.calbevio.app.provider.address.city.IRemoteCityProvider;
import com.calbevio.app.provider.address.street.HttpStreetProvider;
import com.calbevio.app.provider.address.street.IRemoteStreetProvider;
import com.calbevio.app.provider.addressview.AddressViewSettingsProvider;
import com.calbevio.app.provider.addressview.IAddressViewSettingsProvider;
import com.calbevio.app.provider.chat.DbConversationProvider;
import com.calbevio.app.provider.chat.DbMessageProvider;
import com.calbevio.app.provider.chat.HttpConversationProvider;
import com.calbevio.app.provider.chat.HttpMessageProvider;
import com.calbevio.app.provider.chat.ILocalConversationProvider;
import com.calbevio.app.provider.chat.ILocalMessageProvider;
import com.calbevio.app.provider.chat.IRemoteConversationProvider;
import com.calbevio.app.provider.chat.IRemoteMessageProvider;
import com.calbevio.app.provider.countrysettings.HttpCountrySettingsProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.countrysettings.IRemoteCountrySettingsProvider;
import com.calbevio.app.provider.countrysettings.LocalCountrySettingsProvider;
import com.calbevio.app.provider.device.HttpDeviceProvider;
import com.calbevio.app.provider.device.ILocalDeviceTokenProvider;
import com.calbevio.app.provider.device.IRemoteDeviceProvider;
import com.calbevio.app.provider.device.LocalDeviceTokenProvider;
import com.calbevio.app.provider.feedback.HttpFeedbackProvider;
import com.calbevio.app.provider.feedback.IRemoteFeedbackProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.provider.filters.SharedPrefsFiltersProvider;
import com.calbevio.app.provider.location.GoogleLocationProvider;
import com.calbevio.app.provider.location.HttpAddressProvider;
import com.calbevio.app.provider.location.IAddressProvider;
import com.calbevio.app.provider.location.ILocationProvider;
import com.calbevio.app.provider.no_internet.INoInternetPrefsProvider;
import com.calbevio.app.provider.no_internet.NoInternetPrefsProvider;
import com.calbevio.app.provider.payment.HttpPaymentProvider;
import com.calbevio.app.provider.payment.IRemotePaymentProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;
import com.calbevio.app.provider.preferences.LocalPreferencesProvider;
import com.calbevio.app.provider.preferences.LocalPromptPreferencesProvider;
import com.calbevio.app.provider.prompt.HttpFeedbackPromptProvider;
import com.calbevio.app.provider.prompt.IFeedbackPromptProvider;
import com.calbevio.app.provider.report.HttpReportProvider;
import com.calbevio.app.provider.report.IRemoteReportProvider;
import com.calbevio.app.provider.user.DbUserProvider;
import com.calbevio.app.provider.user.HttpChildProvider;
import com.calbevio.app.provider.user.HttpPhotoProvider;
import com.calbevio.app.provider.user.HttpRecommendationProvider;
import com.calbevio.app.provider.user.HttpReferenceProvider;
import com.calbevio.app.provider.user.HttpResetPasswordProvider;
import com.calbevio.app.provider.user.HttpUserProvider;
import com.calbevio.app.provider.user.HttpUserUpdatesProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteChildProvider;
import com.calbevio.app.provider.user.IRemotePhotoProvider;
import com.calbevio.app.provider.user.IRemoteRecommendationProvider;
import com.calbevio.app.provider.user.IRemoteReferenceProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;
import com.calbevio.app.provider.user.IRemoteUserUpdatesProvider;
import com.calbevio.app.provider.user.IResetPasswordProvider;
import com.calbevio.app.provider.usercountry.ILocalUserCountryProvider;
import com.calbevio.app.provider.usercountry.LocalUserCountryProvider;
import com.calbevio.app.statusbar.IStatusBarManager;
import com.calbevio.app.statusbar.StatusBarManager;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Including ViewModelModule adds its bindings to any component that installs this module,
 * alongside the ones declared here.
 */
@dagger.Module(includes = {ViewModelModule.class})
public class AppModule {

    // This is the only state the module keeps. It is set once in the constructor and returned by
    // both provideApplication and provideContext, so every Context-taking binding below receives
    // the application object and never an Activity.
    private Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    public Application provideApplication() {
        return mApplication;
    }

    // Binding Context to the application means singletons built from it, such as the preference,
    // token and analytics providers, can live for the whole component without holding a screen.
    @Provides
    public Context provideContext() {
        return mApplication;
    }

    // Because this is a singleton, the manager wrapped by the app-state listener is the same one
    // any other class gets when it injects UserUpdatesManager directly.
    @Provides
    @Singleton
    UserUpdatesManager provideUserNotificationManager(Context context,
                                                      ILocalAuthTokenProvider localAuthTokenProvider) {
        return new UserUpdatesManager(context, localAuthTokenProvider);
    }

    // The chain runs CalbevioComponentCallback -> IAppStateListener -> UserUpdatesManager. All three
    // are singletons, so the callback and the manager stay the same objects for the component's
    // lifetime.
    @Provides
    @Singleton
    IAppStateListener providesAppStateListener(UserUpdatesManager userUpdatesManager) {
        return new CompositeAppStateListener(userUpdatesManager);
    }

    @Provides
    @Singleton
    DeepLinkResolver provideDeepLinkResolver(Context context) {
        // The resolver is built once and keeps the application context from the injected Context,
        // not the Context reference itself.
        return new DeepLinkResolver(context.getApplicationContext());
    }

    @Provides
    @Singleton
    CalbevioComponentCallback providComponentCallback(IAppStateListener appStateListener) {
        return new CalbevioComponentCallback(appStateListener);
    }

    /*
     * Miscellaneous.
     */

    @Provides
    PremiumChatBannerDelegate provideChatPremiumDialogDelegate(ILocalCountrySettingsProvider localCountrySettingsProvider,
                                                               ILocalAuthTokenProvider localAuthTokenProvider,
                                                               IRemotePaymentProvider remotePaymentProvider,
                                                               IAnalyticsManager analyticsManager) {
        // Unscoped, so each injection builds a new delegate. It shares the singleton country
        // settings, token provider and analytics manager, but it gets a fresh payment provider
        // and, through it, its own IHttpClient.
        return new PremiumChatBannerDelegate(localCountrySettingsProvider, localAuthTokenProvider, remotePaymentProvider, analyticsManager);
    }

    @Provides
    PopupPremiumBannerDelegate providePopupPremiumDialogDelegate(ILocalCountrySettingsProvider localCountrySettingsProvider,
                                                                 ILocalAuthTokenProvider localAuthTokenProvider,
                                                                 IRemotePaymentProvider remotePaymentProvider,
                                                                 IAnalyticsManager analyticsManager) {
        // Takes the same four inputs as the chat banner delegate and follows the same scoping, so
        // each injection builds a separate instance.
        return new PopupPremiumBannerDelegate(localCountrySettingsProvider, localAuthTokenProvider, remotePaymentProvider, analyticsManager);
    }

    @Provides
    AddressChangeDelegate provideAddressChangeDelegate(ILocalCountrySettingsProvider localCountrySettingsProvider,
                                                       TextInputLayoutValidator textInputLayoutValidator,
                                                       DelayHandler delayHandler,
                                                       IAddressViewSettingsProvider addressViewSettingsProvider,
                                                       ILocalPreferencesProvider localPreferencesProvider,
                                                       LogoutHelper logoutHelper,
                                                       ViewModelProvider.Factory factory) {

        // Since this binding is unscoped, the settings are read again on every injection. A brand
        // change stored between two injections therefore gives the second caller the other
        // delegate type.
        CountrySettings countrySettings = localCountrySettingsProvider.getCountrySettings();

        // Choose the address-change delegate by brand.
        if (countrySettings.getBrandCode().equals(CountrySettings.BrandCode.MY)) {
            // Example: stored settings with brand code MY give the Malaysia delegate. It takes the
            // same six constructor arguments as the regular delegate; the country settings are
            // used only for this choice and are not passed on.
            return new AddressChangeDelegateMalaysia(textInputLayoutValidator, delayHandler, addressViewSettingsProvider, localPreferencesProvider, logoutHelper, factory);
        }

        // Every brand code other than MY lands here.
        return new AddressChangeDelegateRegular(textInputLayoutValidator, delayHandler, addressViewSettingsProvider, localPreferencesProvider, logoutHelper, factory);
    }



    /*
     * Analytics.
     */

    @Provides
    @Singleton
    public IAnalyticsManager provideAnalyticsManager(FirebaseAnalyticsManager firebaseAnalyticsManager, FacebookAnalyticsManager facebookAnalyticsManager) {
        // The composite receives the two singleton backends, so every IAnalyticsManager consumer
        // shares one composite, and all of them feed the same Firebase and Facebook managers.
        return new CompositeAnalyticsManager(firebaseAnalyticsManager, facebookAnalyticsManager);
    }

    @Provides
    @Singleton
    public RestorePremiumTask provideRestorePremiumTask(Context context,
                                                        LogoutHelper logoutHelper,
                                                        ILocalAuthTokenProvider localAuthTokenProvider,
                                                        IRemotePaymentProvider remotePaymentProvider,
                                                        IRemoteUserProvider remoteUserProvider,
                                                        ILocalUserProvider localUserProvider,
                                                        ILocalPreferencesProvider localPreferencesProvider,
                                                        IAnalyticsManager analyticsManager) {
        // One task instance exists per component, built with the application context. Its user,
        // payment and preference dependencies are resolved once, when the task is first created.
        return new RestorePremiumTask(context.getApplicationContext(), logoutHelper, localAuthTokenProvider, remotePaymentProvider, remoteUserProvider, localUserProvider, localPreferencesProvider, analyticsManager);
    }

    @Provides
    @Singleton
    public FirebaseAnalyticsManager provideFirebaseAnalyticsManager(Context context) {
        return new FirebaseAnalyticsManager(context);
    }

    @Provides
    @Singleton
    public FacebookAnalyticsManager provideFacebookAnalyticsManager(Context context) {
        return new FacebookAnalyticsManager(context);
    }



    /*
     * Preferences.
     */

    @Provides
    @Singleton
    public ILocalPromptPreferencesProvider provideAvatarReminderProvider(Context context) {
        // A singleton, so every consumer of ILocalPromptPreferencesProvider shares one
        // LocalPromptPreferencesProvider instance.
        return new LocalPromptPreferencesProvider(context);
    }

    @Provides
    @Singleton
    public ILocalPreferencesProvider provideLocalPreferencesProvider(Context context) {
        return new LocalPreferencesProvider(context);
    }

    @Provides
    @Singleton
    public RecommendationStarter provideRecommendationStarter(ILocalPreferencesProvider localPreferencesProvider) {
        // Both this starter and the preferences provider it wraps are singletons, so the starter
        // always sees the same preferences object that the rest of the app uses.
        return new RecommendationStarter(localPreferencesProvider);
    }

    /*
     * Status bar.
     */

    @Provides
    public IStatusBarManager providesStatusBarManager() {
        // Unscoped: each injection gets a new StatusBarManager.
        return new StatusBarManager();
    }

    /*
     * Timer.
     */

    @Provides
    public IDelayTimer providesDelayTimer() {
        // Each injection of IDelayTimer gets its own DelayHandler instance.
        return new DelayHandler();
    }

    /*
     * Internet.
     */

    @Singleton
    @Provides
    public INoInternetPrefsProvider providesNoInternetPrefsProvider(Context context) {
        // A single instance is shared across the component, built from the application context.
        return new NoInternetPrefsProvider(context);
    }

    /*
     * Authentication.
     */

    @Singleton
    @Provides
    public ILocalAuthTokenProvider providesLocalAuthTokenProvider(Context context) {
        // This singleton is the token source for every IHttpClient built below and for several
        // delegates and helpers. Because there is only one instance, they all see the same token
        // state.
        return new LocalAuthTokenProvider(context);
    }

    @Singleton
    @Provides
    public ILocalDeviceTokenProvider providesLocalDeviceRefreshedTokenProvider(Context context) {
        // A singleton built from the application context, shared across the component.
        return new LocalDeviceTokenProvider(context);
    }

    @Provides
    public IRemoteAuthTokenProvider providesRemoteAuthTokenProvider(IHttpClient httpClient) {
        // A new parser chain is built on each injection. The user-list parser is nested inside the
        // auth-token parser and is not taken from any binding.
        return new HttpAuthTokenProvider(httpClient, new JsonAuthTokenParser(new JsonUserListParser()));
    }

    @Provides
    public IFacebookTokenProvider providesFacebookTokenProvider() {
        return new FacebookTokenProvider();
    }

    /*
     * Country settings.
     */

    @Singleton
    @Provides
    public ILocalCountrySettingsProvider providesLocalCountrySettingsProvider(Context context) {
        // Calls the interval method directly instead of receiving it as an injected argument. The
        // value is still the same 86,400,000 ms, because provideCountrySettingsRefreshInterval is
        // a constant.
        int interval = provideCountrySettingsRefreshInterval();
        return new LocalCountrySettingsProvider(context, interval);
    }

    @Provides
    public IRemoteCountrySettingsProvider providesRemoteCountrySettingsProvider(IHttpClient httpClient) {
        // Each injection builds its own country-settings parser and passes it to the provider.
        return new HttpCountrySettingsProvider(httpClient, new JsonCountrySettingsParser());
    }

    /*
     * User.
     */

    @Provides
    public IRemoteUserProvider providesRemoteUserProvider(IHttpClient httpClient) {
        // Unscoped, so each dependent gets its own HttpUserProvider over its own IHttpClient.
        return new HttpUserProvider(httpClient);
    }

    @Provides
    public IRemoteRecommendationProvider providesRemoteRecommendationProvider(IHttpClient httpClient, JsonUserParser jsonUserParser, JsonUserListParser jsonUserListParser) {
        return new HttpRecommendationProvider(httpClient, jsonUserParser, jsonUserListParser);
    }

    @Provides
    public ILocalUserProvider providesLocalUserProvider(Context context) {
        // Each injection builds a new DbUserProvider from the application context.
        return new DbUserProvider(context);
    }

    // Location.

    @Provides
    public ILocationProvider providesLocationProvider(Context context) {
        // Each injection builds a new location provider from the application context.
        return new GoogleLocationProvider(context);
    }

    // Address.

    @Singleton
    @Provides
    public IDataParser<Address> provideJsonAddressParser() {
        // A singleton, so every HttpAddressProvider built below shares this one parser instance.
        return new JsonAddressParser();
    }

    @Provides
    public IAddressProvider providesAddressProvider(IHttpClient httpClient, IDataParser<Address> addressParser) {
        // The provider is new per injection, but the address parser it receives is the shared
        // singleton.
        return new HttpAddressProvider(httpClient, addressParser);
    }

    @Provides
    public IRemoteUserUpdatesProvider providesRemoteUserNotificationProvider(IHttpClient httpClient) {
        // Unscoped, with its own IHttpClient per injection.
        return new HttpUserUpdatesProvider(httpClient);
    }

    // Remote dependents.

    @Provides
    public IRemoteChildProvider providesRemoteChildProvider(IHttpClient httpClient) {
        // Like the other remote providers here, it is unscoped and gets a fresh IHttpClient.
        return new HttpChildProvider(httpClient);
    }

    @Provides
    public IRemoteFeedbackProvider provideFeedbackProvider(IHttpClient httpClient) {
        return new HttpFeedbackProvider(httpClient);
    }

    @Provides
    public IRemoteDeviceProvider provideDeviceProvider(IHttpClient httpClient) {
        return new HttpDeviceProvider(httpClient);
    }

    @Provides
    public IRemoteReferenceProvider providesRemoteReferenceProvider(IHttpClient httpClient) {
        return new HttpReferenceProvider(httpClient);
    }

    @Provides
    public IRemotePhotoProvider providesRemotePhotoProvider(IHttpClient httpClient) {
        return new HttpPhotoProvider(httpClient);
    }

    @Provides
    @Singleton
    public ILocalFiltersProvider providesLocalFiltersProvider(Context context, ILocalCountrySettingsProvider localCountrySettingsProvider, ILocalAuthTokenProvider localAuthTokenProvider) {
        // A singleton built from two other singletons, so it stays bound to the same
        // country-settings and token providers for the whole component.
        return new SharedPrefsFiltersProvider(context, localCountrySettingsProvider, localAuthTokenProvider);
    }

    @Provides
    public IRemoteCityProvider providesRemoteCityProvider(IHttpClient httpClient) {
        // Each injection builds a fresh city-list parser for its provider.
        return new HttpCityProvider(httpClient, new JsonCityListParser());
    }

    @Provides
    public IRemoteStreetProvider providesRemoteStreetProvider(IHttpClient httpClient, JsonStreetParser jsonStreetParser) {
        // The same JsonStreetParser instance is passed twice, once inside the list parser and once
        // directly. Single-street and list results are therefore parsed by one object. That parser
        // is unscoped, so each provider gets its own.
        return new HttpStreetProvider(httpClient, new JsonStreetListParser(jsonStreetParser), jsonStreetParser);
    }

    /*
     * Address view settings provider.
     */

    @Provides
    public IAddressViewSettingsProvider providesAddressViewSettingsProvider(ILocalCountrySettingsProvider localCountrySettingsProvider) {
        // The provider is built over the singleton country-settings provider, so it always reads
        // the same stored settings that the address-change delegate choice uses.
        return new AddressViewSettingsProvider(localCountrySettingsProvider);
    }

    /*
     * Internal parsers.
     */

    @Provides
    public JsonStreetParser providesJsonStreetParser() {
        // Unscoped: each injection, including the street provider's, receives a new parser.
        return new JsonStreetParser();
    }

    // Chat provider.
    @Provides
    public ILocalConversationProvider providesLocalConversationProvider(Context context) {
        // Each injection builds a new DbConversationProvider over the application context.
        return new DbConversationProvider(context);
    }

    @Provides
    public IRemoteConversationProvider providesRemoteConversationProvider(IHttpClient httpClient) {
        return new HttpConversationProvider(httpClient);
    }

    // Message provider.
    @Provides
    public ILocalMessageProvider providesLocalMessageProvider(Context context) {
        // Each injection builds a new DbMessageProvider over the application context.
        return new DbMessageProvider(context);
    }

    @Provides
    public IRemoteMessageProvider providesRemoteMessageProvider(IHttpClient httpClient) {
        return new HttpMessageProvider(httpClient);
    }

    // Unscoped: every dependent gets its own CalbevioOkHttpClient. All of them read tokens from the
    // shared singleton token provider.
    @Provides
    public IHttpClient providesHttpClient(ILocalAuthTokenProvider tokenProvider) {
        // Built on every request for IHttpClient, including each unscoped Http* provider above.
        return new CalbevioOkHttpClient(tokenProvider);
    }

    @Provides
    public PhotoPickerDelegate providesPhotoPickerDelegate() {
        return new PhotoPickerDelegate();
    }

    @Provides
    public IRemoteReportProvider provideReportProvider(IHttpClient httpClient) {
        return new HttpReportProvider(httpClient);
    }

    @Provides
    public IResetPasswordProvider provideResetPasswordProvider(IHttpClient httpClient) {
        return new HttpResetPasswordProvider(httpClient);
    }

    @Provides
    public IRemotePaymentProvider provideRemotePaymentProvider(IHttpClient httpClient) {
        return new HttpPaymentProvider(httpClient);
    }

    @Provides
    public IFeedbackPromptProvider provideFeedbackPromptProvider(IRemoteUserProvider remoteUserProvider) {
        // The prompt provider works through the remote user provider it is given, which is itself
        // new per injection.
        return new HttpFeedbackPromptProvider(remoteUserProvider);
    }

    @Provides
    public ILocalUserCountryProvider provideLocalUserCountryProvider(Context context) {
        return new LocalUserCountryProvider(context);
    }

    @Provides
    public UpdateUserMessageHandler provideUpdateUserMessageHandler(ILocalUserProvider localUserProvider,
                                                                    ILocalAuthTokenProvider localAuthTokenProvider) {
        // Unscoped, so each injection builds a new handler over the injected user and token
        // providers.
        return new UpdateUserMessageHandler(localUserProvider, localAuthTokenProvider);
    }

    /*
     * Misc.
     */

    private String providesAdyenPublicKey(Context context) {
        return context.getResources().getString(R.string.adyen_encryptor_public_key);
    }

    /*
     * Config.
     */

    @SplashShouldForceIntro
    @Provides
    boolean provideSplashShouldForceIntro() {
        // A constant false is injected wherever @SplashShouldForceIntro boolean is requested.
        return false;
    }

    @SplashMaxDelayMillis
    @Provides
    int provideSplashMaxStartDelay() {
        // 1500 ms, so 1.5 seconds.
        return 1500;
    }

    @IntroSwipeDelayMillis
    @Provides
    int provideIntroSwipeDelay() {
        // 5000 ms between intro swipes, and each swipe lasts 900 ms according to the duration
        // binding below.
        return 5000;
    }

    @IntroSwipeDurationMillis
    @Provides
    int provideIntroSwipeDuration() {
        return 900;
    }

    /*
     * Interval.
     */

    @CountrySettingsRefreshInterval
    @Provides
    int provideCountrySettingsRefreshInterval() {
        // 1000 * 60 * 60 * 24 = 86,400,000 ms, which is one day. It fits in an int, whose maximum
        // is 2,147,483,647, but a span of 25 days or more would overflow, for example 30 days
        // gives 2,592,000,000.
        return (1000 * 60 * 60 * 24);
    }

    @UnreadMessagesPollInterval
    @Provides
    int provideUnreadMessagesPollInterval() {
        // 1000 * 30 = 30,000 ms, so 30 seconds.
        return (1000 * 30);
    }

    @ChatPollInterval
    @Provides
    int provideChatPollInterval() {
        // 1000 * 10 = 10,000 ms, so 10 seconds.
        return (1000 * 10);
    }

}
