package com.calbevio.app.injection;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import com.calbevio.app.analytics.FacebookAnalyticsManager;
import com.calbevio.app.analytics.FirebaseAnalyticsManager;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.asynctask.RestorePremiumTask;
import com.calbevio.app.callback.IAppStateListener;
import com.calbevio.app.callback.CalbevioComponentCallback;
import com.calbevio.app.callback.UserUpdatesManager;
import com.calbevio.app.common.Address;
import com.calbevio.app.common.deeplink.DeepLinkResolver;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.LogoutHelper_Factory;
import com.calbevio.app.helper.RecommendationStarter;
import com.calbevio.app.helper.TextInputLayoutValidator_Factory;
import com.calbevio.app.injection.receiver.IClearFiltersReceiverSubcomponent;
import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.parser.IDataParser;
import com.calbevio.app.parser.JsonStreetParser;
import com.calbevio.app.parser.JsonUserListParser_Factory;
import com.calbevio.app.parser.JsonUserParser_Factory;
import com.calbevio.app.provider.account.IFacebookTokenProvider;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.account.IRemoteAuthTokenProvider;
import com.calbevio.app.provider.chat.ILocalConversationProvider;
import com.calbevio.app.provider.chat.ILocalMessageProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.device.ILocalDeviceTokenProvider;
import com.calbevio.app.provider.device.IRemoteDeviceProvider;
import com.calbevio.app.provider.feedback.IRemoteFeedbackProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.provider.location.IAddressProvider;
import com.calbevio.app.provider.location.ILocationProvider;
import com.calbevio.app.provider.no_internet.INoInternetPrefsProvider;
import com.calbevio.app.provider.payment.IRemotePaymentProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;
import com.calbevio.app.provider.report.IRemoteReportProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IResetPasswordProvider;
import com.calbevio.app.viewmodel.AddChildViewModel;
import com.calbevio.app.viewmodel.AddChildViewModel_Factory;
import com.calbevio.app.viewmodel.AskForRecommendationViewModel;
import com.calbevio.app.viewmodel.AskForRecommendationViewModel_Factory;
import com.calbevio.app.viewmodel.AvailabilityReminderViewModel;
import com.calbevio.app.viewmodel.AvailabilityReminderViewModel_Factory;
import com.calbevio.app.viewmodel.ChangeCityViewModel;
import com.calbevio.app.viewmodel.ChangeCityViewModel_Factory;
import com.calbevio.app.viewmodel.ChangeEmailViewModel;
import com.calbevio.app.viewmodel.ChangeEmailViewModel_Factory;
import com.calbevio.app.viewmodel.ChangeHouseNumberViewModel;
import com.calbevio.app.viewmodel.ChangeHouseNumberViewModel_Factory;
import com.calbevio.app.viewmodel.ChangePasswordViewModel;
import com.calbevio.app.viewmodel.ChangePasswordViewModel_Factory;
import com.calbevio.app.viewmodel.ChangeStreetViewModel;
import com.calbevio.app.viewmodel.ChangeStreetViewModel_Factory;
import com.calbevio.app.viewmodel.ChatViewModel;
import com.calbevio.app.viewmodel.ChatViewModel_Factory;
import com.calbevio.app.viewmodel.EditAboutTextViewModel;
import com.calbevio.app.viewmodel.EditAboutTextViewModel_Factory;
import com.calbevio.app.viewmodel.EditAccountViewModel;
import com.calbevio.app.viewmodel.EditAccountViewModel_Factory;
import com.calbevio.app.viewmodel.EditAddressViewModel;
import com.calbevio.app.viewmodel.EditAddressViewModel_Factory;
import com.calbevio.app.viewmodel.EditEducationViewModel;
import com.calbevio.app.viewmodel.EditEducationViewModel_Factory;
import com.calbevio.app.viewmodel.EditPostalCodeViewModel;
import com.calbevio.app.viewmodel.EditPostalCodeViewModel_Factory;
import com.calbevio.app.viewmodel.EditProfileViewModel;
import com.calbevio.app.viewmodel.EditProfileViewModel_Factory;
import com.calbevio.app.viewmodel.EditReferenceViewModel;
import com.calbevio.app.viewmodel.EditReferenceViewModel_Factory;
import com.calbevio.app.viewmodel.FacebookPicturesViewModel;
import com.calbevio.app.viewmodel.FacebookPicturesViewModel_Factory;
import com.calbevio.app.viewmodel.FacebookSignupViewModel;
import com.calbevio.app.viewmodel.FacebookSignupViewModel_Factory;
import com.calbevio.app.viewmodel.FeedbackViewModel;
import com.calbevio.app.viewmodel.FeedbackViewModel_Factory;
import com.calbevio.app.viewmodel.FiltersViewModel;
import com.calbevio.app.viewmodel.FiltersViewModel_Factory;
import com.calbevio.app.viewmodel.ForgotPasswordViewModel;
import com.calbevio.app.viewmodel.ForgotPasswordViewModel_Factory;
import com.calbevio.app.viewmodel.HiddenUsersViewModel;
import com.calbevio.app.viewmodel.HiddenUsersViewModel_Factory;
import com.calbevio.app.viewmodel.LoginViewModel;
import com.calbevio.app.viewmodel.LoginViewModel_Factory;
import com.calbevio.app.viewmodel.MainActivityViewModel;
import com.calbevio.app.viewmodel.MainActivityViewModel_Factory;
import com.calbevio.app.viewmodel.MapViewModel;
import com.calbevio.app.viewmodel.MapViewModel_Factory;
import com.calbevio.app.viewmodel.MessagesTabViewModel;
import com.calbevio.app.viewmodel.MessagesTabViewModel_Factory;
import com.calbevio.app.viewmodel.ProfileTabViewModel;
import com.calbevio.app.viewmodel.ProfileTabViewModel_Factory;
import com.calbevio.app.viewmodel.RecommendationMessageViewModel;
import com.calbevio.app.viewmodel.RecommendationMessageViewModel_Factory;
import com.calbevio.app.viewmodel.ReferencesViewModel;
import com.calbevio.app.viewmodel.ReferencesViewModel_Factory;
import com.calbevio.app.viewmodel.RegistrationAboutViewModel;
import com.calbevio.app.viewmodel.RegistrationAboutViewModel_Factory;
import com.calbevio.app.viewmodel.RegistrationAddressViewModel;
import com.calbevio.app.viewmodel.RegistrationAddressViewModel_Factory;
import com.calbevio.app.viewmodel.RegistrationAvailabilityViewModel;
import com.calbevio.app.viewmodel.RegistrationAvailabilityViewModel_Factory;
import com.calbevio.app.viewmodel.RegistrationAvailableFromViewModel;
import com.calbevio.app.viewmodel.RegistrationAvailableFromViewModel_Factory;
import com.calbevio.app.viewmodel.RegistrationBirthdateViewModel;
import com.calbevio.app.viewmodel.RegistrationBirthdateViewModel_Factory;
import com.calbevio.app.viewmodel.RegistrationFosterViewModel;
import com.calbevio.app.viewmodel.RegistrationFosterViewModel_Factory;
import com.calbevio.app.viewmodel.RegistrationHourlyRatesViewModel;
import com.calbevio.app.viewmodel.RegistrationHourlyRatesViewModel_Factory;
import com.calbevio.app.viewmodel.RegistrationLanguageViewModel;
import com.calbevio.app.viewmodel.RegistrationLanguageViewModel_Factory;
import com.calbevio.app.viewmodel.RegistrationParentViewModel;
import com.calbevio.app.viewmodel.RegistrationParentViewModel_Factory;
import com.calbevio.app.viewmodel.RegistrationViewModel;
import com.calbevio.app.viewmodel.RegistrationViewModel_Factory;
import com.calbevio.app.viewmodel.ResetPasswordViewModel;
import com.calbevio.app.viewmodel.ResetPasswordViewModel_Factory;
import com.calbevio.app.viewmodel.SavedUsersTabViewModel;
import com.calbevio.app.viewmodel.SavedUsersTabViewModel_Factory;
import com.calbevio.app.viewmodel.SearchUsersTabViewModel;
import com.calbevio.app.viewmodel.SearchUsersTabViewModel_Factory;
import com.calbevio.app.viewmodel.SignupAccountViewModel;
import com.calbevio.app.viewmodel.SignupAccountViewModel_Factory;
import com.calbevio.app.viewmodel.SignupDetailsViewModel;
import com.calbevio.app.viewmodel.SignupDetailsViewModel_Factory;
import com.calbevio.app.viewmodel.UserAvatarViewModel;
import com.calbevio.app.viewmodel.UserAvatarViewModel_Factory;
import com.calbevio.app.viewmodel.UserDetailsViewModel;
import com.calbevio.app.viewmodel.UserDetailsViewModel_Factory;
import com.calbevio.app.viewmodel.WebRegisterViewModel;
import com.calbevio.app.viewmodel.WebRegisterViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component that holds one Provider per binding. Each field is assigned once, in
 * initialize2, and every field a factory reads must already be assigned when that factory is
 * created. Bindings wrapped in DoubleCheck give one shared instance per component. The rest build
 * a fresh object on every get().
 */
public final class DaggerIApplicationComponent implements IApplicationComponent {
  private Provider<AddChildViewModel> addChildViewModelProvider;

  private Provider<AskForRecommendationViewModel> askForRecommendationViewModelProvider;

  private Provider<AvailabilityReminderViewModel> availabilityReminderViewModelProvider;

  private Provider<ChangeCityViewModel> changeCityViewModelProvider;

  private Provider<ChangeEmailViewModel> changeEmailViewModelProvider;

  private Provider<ChangeHouseNumberViewModel> changeHouseNumberViewModelProvider;

  private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

  private Provider<ChangeStreetViewModel> changeStreetViewModelProvider;

  private Provider<ChatViewModel> chatViewModelProvider;

  private Provider<EditAboutTextViewModel> editAboutTextViewModelProvider;

  private Provider<EditAccountViewModel> editAccountViewModelProvider;

  private Provider<EditAddressViewModel> editAddressViewModelProvider;

  private Provider<EditEducationViewModel> editEducationViewModelProvider;

  private Provider<EditPostalCodeViewModel> editPostalCodeViewModelProvider;

  private Provider<EditProfileViewModel> editProfileViewModelProvider;

  private Provider<EditReferenceViewModel> editReferenceViewModelProvider;

  private Provider<FacebookPicturesViewModel> facebookPicturesViewModelProvider;

  private Provider<FacebookSignupViewModel> facebookSignupViewModelProvider;

  private Provider<FeedbackViewModel> feedbackViewModelProvider;

  private Provider<FiltersViewModel> filtersViewModelProvider;

  private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

  private Provider<HiddenUsersViewModel> hiddenUsersViewModelProvider;

  private Provider<IClearFiltersReceiverSubcomponent.Builder> iClearFiltersReceiverSubcomponentBuilderProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<MainActivityViewModel> mainActivityViewModelProvider;

  /**
   * This maps each ViewModel class to the provider that builds it. Only the classes put into this
   * map can be built through the view-model factory. A class missing from the map has no entry for
   * the factory to look up.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<MapViewModel> mapViewModelProvider;

  private Provider<MessagesTabViewModel> messagesTabViewModelProvider;

  private Provider<ProfileTabViewModel> profileTabViewModelProvider;

  private Provider<CalbevioComponentCallback> providComponentCallbackProvider;

  private Provider<IAnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<ILocalPromptPreferencesProvider> provideAvatarReminderProvider;

  private Provider<Context> provideContextProvider;

  private Provider<DeepLinkResolver> provideDeepLinkResolverProvider;

  private Provider<IRemoteDeviceProvider> provideDeviceProvider;

  private Provider<FacebookAnalyticsManager> provideFacebookAnalyticsManagerProvider;

  private Provider<IRemoteFeedbackProvider> provideFeedbackProvider;

  private Provider<FirebaseAnalyticsManager> provideFirebaseAnalyticsManagerProvider;

  private Provider<IDataParser<Address>> provideJsonAddressParserProvider;

  private Provider<ILocalPreferencesProvider> provideLocalPreferencesProvider;

  private Provider<RecommendationStarter> provideRecommendationStarterProvider;

  private Provider<IRemotePaymentProvider> provideRemotePaymentProvider;

  private Provider<IRemoteReportProvider> provideReportProvider;

  private Provider<IResetPasswordProvider> provideResetPasswordProvider;

  private Provider<RestorePremiumTask> provideRestorePremiumTaskProvider;

  private Provider<UserUpdatesManager> provideUserNotificationManagerProvider;

  private Provider<IAddressProvider> providesAddressProvider;

  private Provider<IAppStateListener> providesAppStateListenerProvider;

  private Provider<IFacebookTokenProvider> providesFacebookTokenProvider;

  private Provider<IHttpClient> providesHttpClientProvider;

  private Provider<JsonStreetParser> providesJsonStreetParserProvider;

  private Provider<ILocalAuthTokenProvider> providesLocalAuthTokenProvider;

  private Provider<ILocalConversationProvider> providesLocalConversationProvider;

  private Provider<ILocalCountrySettingsProvider> providesLocalCountrySettingsProvider;

  private Provider<ILocalDeviceTokenProvider> providesLocalDeviceRefreshedTokenProvider;

  private Provider<ILocalFiltersProvider> providesLocalFiltersProvider;

  private Provider<ILocalMessageProvider> providesLocalMessageProvider;

  private Provider<ILocalUserProvider> providesLocalUserProvider;

  private Provider<ILocationProvider> providesLocationProvider;

  private Provider<INoInternetPrefsProvider> providesNoInternetPrefsProvider;

  private Provider<IRemoteAuthTokenProvider> providesRemoteAuthTokenProvider;

  /**
   * Builds the provider graph only. DoubleCheck providers and generated factories create nothing
   * until their first get(), so no collaborator is constructed here. Statement order follows
   * dependency order: a factory's create() copies the field values it is given at that moment.
   * Moving a statement above the assignment of one of its inputs therefore hands the factory null,
   * and that only fails later, on get().
   */
  private void initialize2(final AppModule appModule) {
    // The anonymous provider returns a new subcomponent builder on every get(), so builders are
    // never shared or cached between callers.
    this.iClearFiltersReceiverSubcomponentBuilderProvider =
        new Provider<IClearFiltersReceiverSubcomponent.Builder>() {
          @Override
          public IClearFiltersReceiverSubcomponent.Builder get() {
            return new IClearFiltersReceiverSubcomponentBuilder();
          }
        };
    // The context provider is not scoped. Each get() asks the module again, and almost every local
    // provider and analytics binding below depends on it.
    this.provideContextProvider = AppModule_ProvideContextFactory.create(appModule);
    // The local auth token provider is scoped so that the HTTP client, logout, login, signup and
    // the view models all read and write one shared instance. Dropping the DoubleCheck would let
    // one of them see a token that another had stored elsewhere.
    this.providesLocalAuthTokenProvider =
        DoubleCheck.provider(
            AppModule_ProvidesLocalAuthTokenProviderFactory.create(
                appModule, provideContextProvider));
    // This is built from the scoped auth token provider. The app-state listener and the component
    // callback below are scoped too, so the chain creates a single notification manager.
    this.provideUserNotificationManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideUserNotificationManagerFactory.create(
                appModule, provideContextProvider, providesLocalAuthTokenProvider));
    this.providesAppStateListenerProvider =
        DoubleCheck.provider(
            AppModule_ProvidesAppStateListenerFactory.create(
                appModule, provideUserNotificationManagerProvider));
    // The component callback is scoped and wraps the scoped app-state listener, so repeated get()
    // calls return the same callback object.
    this.providComponentCallbackProvider =
        DoubleCheck.provider(
            AppModule_ProvidComponentCallbackFactory.create(
                appModule, providesAppStateListenerProvider));
    // The local user provider is not scoped. Each consumer's get() yields its own instance from
    // the module, unlike the country settings and filters providers around it.
    this.providesLocalUserProvider =
        AppModule_ProvidesLocalUserProviderFactory.create(appModule, provideContextProvider);
    this.providesLocalCountrySettingsProvider =
        DoubleCheck.provider(
            AppModule_ProvidesLocalCountrySettingsProviderFactory.create(
                appModule, provideContextProvider));
    // Filters depend on the scoped country settings and auth token providers. Both must be
    // assigned before this line, and both are shared with every other consumer.
    this.providesLocalFiltersProvider =
        DoubleCheck.provider(
            AppModule_ProvidesLocalFiltersProviderFactory.create(
                appModule,
                provideContextProvider,
                providesLocalCountrySettingsProvider,
                providesLocalAuthTokenProvider));
    this.providesLocalConversationProvider =
        AppModule_ProvidesLocalConversationProviderFactory.create(appModule, provideContextProvider);
    this.providesLocalMessageProvider =
        AppModule_ProvidesLocalMessageProviderFactory.create(appModule, provideContextProvider);
    // The HTTP client is not scoped: each remote provider that is built gets its own client. All
    // those clients share the one scoped auth token provider. Every remote provider below takes
    // this field, so it must stay above them.
    this.providesHttpClientProvider =
        AppModule_ProvidesHttpClientFactory.create(appModule, providesLocalAuthTokenProvider);
    // Device registration goes through the HTTP client assigned just above. The logout helper and
    // main activity view model both take this provider.
    this.provideDeviceProvider =
        AppModule_ProvideDeviceProviderFactory.create(appModule, providesHttpClientProvider);
    this.providesLocalDeviceRefreshedTokenProvider =
        DoubleCheck.provider(
            AppModule_ProvidesLocalDeviceRefreshedTokenProviderFactory.create(
                appModule, provideContextProvider));
    this.provideAvatarReminderProvider =
        DoubleCheck.provider(
            AppModule_ProvideAvatarReminderProviderFactory.create(appModule, provideContextProvider));
    this.provideLocalPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideLocalPreferencesProviderFactory.create(appModule, provideContextProvider));
    // One logout helper per component. It takes ten providers covering auth token, user, filters,
    // conversations, messages, device, refreshed device token, prompt preferences, local
    // preferences and country settings, so every one of them must be assigned before this
    // statement. It is later passed to the restore-premium task.
    this.logoutHelperProvider =
        DoubleCheck.provider(
            LogoutHelper_Factory.create(
                providesLocalAuthTokenProvider,
                providesLocalUserProvider,
                providesLocalFiltersProvider,
                providesLocalConversationProvider,
                providesLocalMessageProvider,
                provideDeviceProvider,
                providesLocalDeviceRefreshedTokenProvider,
                provideAvatarReminderProvider,
                provideLocalPreferencesProvider,
                providesLocalCountrySettingsProvider));
    this.provideFirebaseAnalyticsManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideFirebaseAnalyticsManagerFactory.create(appModule, provideContextProvider));
    this.provideFacebookAnalyticsManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideFacebookAnalyticsManagerFactory.create(appModule, provideContextProvider));
    // The combined analytics manager is scoped and built from the two scoped managers above.
    // Callers that get it more than once receive the same object wrapping the same Firebase and
    // Facebook instances.
    this.provideAnalyticsManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideAnalyticsManagerFactory.create(
                appModule,
                provideFirebaseAnalyticsManagerProvider,
                provideFacebookAnalyticsManagerProvider));
    // Remote conversation and country settings providers are not scoped. They must precede the
    // main activity view model, signup and login, which take them.
    this.providesRemoteConversationProvider =
        AppModule_ProvidesRemoteConversationProviderFactory.create(
            appModule, providesHttpClientProvider);
    this.providesRemoteCountrySettingsProvider =
        AppModule_ProvidesRemoteCountrySettingsProviderFactory.create(
            appModule, providesHttpClientProvider);
    // View model providers are not scoped, so each get() builds a new view model. How long one
    // lives is governed by the Android ViewModel store, not by this component.
    this.mainActivityViewModelProvider =
        MainActivityViewModel_Factory.create(
            providesLocalConversationProvider,
            providesRemoteConversationProvider,
            providesLocalCountrySettingsProvider,
            providesRemoteCountrySettingsProvider,
            providesLocalDeviceRefreshedTokenProvider,
            provideDeviceProvider,
            providesLocalMessageProvider);
    // The remote auth token and Facebook token providers are needed by signup, login and the
    // Facebook pictures view model below.
    this.providesRemoteAuthTokenProvider =
        AppModule_ProvidesRemoteAuthTokenProviderFactory.create(
            appModule, providesHttpClientProvider);
    this.providesFacebookTokenProvider =
        AppModule_ProvidesFacebookTokenProviderFactory.create(appModule);
    this.signupAccountViewModelProvider =
        SignupAccountViewModel_Factory.create(
            providesRemoteAuthTokenProvider,
            providesLocalAuthTokenProvider,
            providesLocalUserProvider,
            providesLocalFiltersProvider,
            providesLocalCountrySettingsProvider,
            providesRemoteCountrySettingsProvider,
            providesFacebookTokenProvider,
            providesLocalDeviceRefreshedTokenProvider,
            provideAvatarReminderProvider);
    // The remote user, photo and child providers are not scoped. They feed the registration,
    // profile and edit view models that follow, so they must stay above them.
    this.providesRemoteUserProvider =
        AppModule_ProvidesRemoteUserProviderFactory.create(appModule, providesHttpClientProvider);
    this.providesRemotePhotoProvider =
        AppModule_ProvidesRemotePhotoProviderFactory.create(appModule, providesHttpClientProvider);
    this.providesRemoteChildProvider =
        AppModule_ProvidesRemoteChildProviderFactory.create(appModule, providesHttpClientProvider);
    this.registrationViewModelProvider =
        RegistrationViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesRemotePhotoProvider,
            providesRemoteChildProvider,
            providesLocalAuthTokenProvider,
            providesLocalDeviceRefreshedTokenProvider,
            providesLocalCountrySettingsProvider,
            providesRemoteCountrySettingsProvider,
            providesLocalFiltersProvider);
    // City, street and location providers come before the registration step view models, which all
    // take them. The street provider needs the street parser assigned first.
    this.providesRemoteCityProvider =
        AppModule_ProvidesRemoteCityProviderFactory.create(appModule, providesHttpClientProvider);
    this.providesJsonStreetParserProvider =
        AppModule_ProvidesJsonStreetParserFactory.create(appModule);
    this.providesRemoteStreetProvider =
        AppModule_ProvidesRemoteStreetProviderFactory.create(
            appModule, providesHttpClientProvider, providesJsonStreetParserProvider);
    this.providesLocationProvider =
        AppModule_ProvidesLocationProviderFactory.create(appModule, provideContextProvider);
    // Assigning through a local variable and then the field gives both the same scoped instance.
    // The address provider on the next statement reads the local, which holds the same object as
    // the field.
    Provider<IDataParser<Address>> provideJsonAddressParserProvider =
        DoubleCheck.provider(AppModule_ProvideJsonAddressParserFactory.create(appModule));
    this.provideJsonAddressParserProvider = provideJsonAddressParserProvider;
    // The address provider is not scoped, so each get() builds a new one over the shared scoped
    // address parser and a fresh HTTP client.
    Provider<IAddressProvider> providesAddressProvider =
        AppModule_ProvidesAddressProviderFactory.create(
            appModule, providesHttpClientProvider, provideJsonAddressParserProvider);
    this.providesAddressProvider = providesAddressProvider;
    // The registration step view models share nearly one argument list. Some steps, such as
    // parent, address, about and availability, also take the remote child provider. The order of
    // arguments must match each generated factory's create() signature.
    this.registrationLanguageViewModelProvider =
        RegistrationLanguageViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesRemotePhotoProvider,
            providesLocalAuthTokenProvider,
            providesLocalDeviceRefreshedTokenProvider,
            providesLocalCountrySettingsProvider,
            providesRemoteCountrySettingsProvider,
            providesRemoteCityProvider,
            providesRemoteStreetProvider,
            providesLocationProvider,
            providesLocalFiltersProvider,
            providesAddressProvider);
    this.registrationAvailableFromViewModelProvider =
        RegistrationAvailableFromViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesRemotePhotoProvider,
            providesLocalAuthTokenProvider,
            providesLocalDeviceRefreshedTokenProvider,
            providesLocalCountrySettingsProvider,
            providesRemoteCountrySettingsProvider,
            providesRemoteCityProvider,
            providesRemoteStreetProvider,
            providesLocationProvider,
            providesLocalFiltersProvider,
            providesAddressProvider);
    this.registrationParentViewModelProvider =
        RegistrationParentViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesRemotePhotoProvider,
            providesRemoteChildProvider,
            providesLocalAuthTokenProvider,
            providesLocalDeviceRefreshedTokenProvider,
            providesLocalCountrySettingsProvider,
            providesRemoteCountrySettingsProvider,
            providesRemoteCityProvider,
            providesRemoteStreetProvider,
            providesLocationProvider,
            providesLocalFiltersProvider,
            providesAddressProvider);
    this.registrationAddressViewModelProvider =
        RegistrationAddressViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesRemotePhotoProvider,
            providesRemoteChildProvider,
            providesLocalAuthTokenProvider,
            providesLocalDeviceRefreshedTokenProvider,
            providesLocalCountrySettingsProvider,
            providesRemoteCountrySettingsProvider,
            providesRemoteCityProvider,
            providesRemoteStreetProvider,
            providesLocationProvider,
            providesLocalFiltersProvider,
            providesAddressProvider);
    this.registrationFosterViewModelProvider =
        RegistrationFosterViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesRemotePhotoProvider,
            providesLocalAuthTokenProvider,
            providesLocalDeviceRefreshedTokenProvider,
            providesLocalCountrySettingsProvider,
            providesRemoteCountrySettingsProvider,
            providesRemoteCityProvider,
            providesRemoteStreetProvider,
            providesLocationProvider,
            providesLocalFiltersProvider,
            providesAddressProvider);
    this.registrationBirthdateViewModelProvider =
        RegistrationBirthdateViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesRemotePhotoProvider,
            providesLocalAuthTokenProvider,
            providesLocalDeviceRefreshedTokenProvider,
            providesLocalCountrySettingsProvider,
            providesRemoteCountrySettingsProvider,
            providesRemoteCityProvider,
            providesRemoteStreetProvider,
            providesLocationProvider,
            providesLocalFiltersProvider,
            providesAddressProvider);
    this.registrationHourlyRatesViewModelProvider =
        RegistrationHourlyRatesViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesRemotePhotoProvider,
            providesLocalAuthTokenProvider,
            providesLocalDeviceRefreshedTokenProvider,
            providesLocalCountrySettingsProvider,
            providesRemoteCountrySettingsProvider,
            providesRemoteCityProvider,
            providesRemoteStreetProvider,
            providesLocationProvider,
            providesLocalFiltersProvider,
            providesAddressProvider);
    this.registrationAboutViewModelProvider =
        RegistrationAboutViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesRemotePhotoProvider,
            providesRemoteChildProvider,
            providesLocalAuthTokenProvider,
            providesLocalDeviceRefreshedTokenProvider,
            providesLocalCountrySettingsProvider,
            providesRemoteCountrySettingsProvider,
            providesRemoteCityProvider,
            providesRemoteStreetProvider,
            providesLocationProvider,
            providesLocalFiltersProvider,
            providesAddressProvider);
    this.registrationAvailabilityViewModelProvider =
        RegistrationAvailabilityViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesRemotePhotoProvider,
            providesRemoteChildProvider,
            providesLocalAuthTokenProvider,
            providesLocalDeviceRefreshedTokenProvider,
            providesLocalCountrySettingsProvider,
            providesRemoteCountrySettingsProvider,
            providesRemoteCityProvider,
            providesRemoteStreetProvider,
            providesLocationProvider,
            providesLocalFiltersProvider,
            providesAddressProvider);
    // One reset password provider feeds both the reset and forgot password view models.
    this.provideResetPasswordProvider =
        AppModule_ProvideResetPasswordProviderFactory.create(appModule, providesHttpClientProvider);
    this.resetPasswordViewModelProvider =
        ResetPasswordViewModel_Factory.create(provideResetPasswordProvider);
    this.signupDetailsViewModelProvider =
        SignupDetailsViewModel_Factory.create(
            providesRemoteUserProvider,
            providesLocalDeviceRefreshedTokenProvider,
            providesLocalAuthTokenProvider);
    this.userAvatarViewModelProvider =
        UserAvatarViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesLocalAuthTokenProvider);
    this.loginViewModelProvider =
        LoginViewModel_Factory.create(
            providesFacebookTokenProvider,
            providesRemoteAuthTokenProvider,
            providesLocalAuthTokenProvider,
            providesLocalUserProvider,
            providesLocalFiltersProvider,
            providesLocalCountrySettingsProvider,
            providesRemoteCountrySettingsProvider,
            providesLocalDeviceRefreshedTokenProvider,
            provideAvatarReminderProvider);
    this.facebookSignupViewModelProvider =
        FacebookSignupViewModel_Factory.create(
            provideContextProvider,
            providesRemoteUserProvider,
            providesLocalDeviceRefreshedTokenProvider,
            providesLocalAuthTokenProvider,
            providesRemoteCountrySettingsProvider,
            providesLocalCountrySettingsProvider,
            providesLocalUserProvider,
            providesLocalFiltersProvider,
            provideAvatarReminderProvider);
    this.forgotPasswordViewModelProvider =
        ForgotPasswordViewModel_Factory.create(provideResetPasswordProvider);
    this.searchUsersTabViewModelProvider =
        SearchUsersTabViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesLocalCountrySettingsProvider);
    this.savedUsersTabViewModelProvider =
        SavedUsersTabViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider);
    this.filtersViewModelProvider =
        FiltersViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider);
    this.mapViewModelProvider =
        MapViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesLocalAuthTokenProvider);
    this.userDetailsViewModelProvider =
        UserDetailsViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesLocalAuthTokenProvider);
    this.referencesViewModelProvider =
        ReferencesViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider);
    this.profileTabViewModelProvider =
        ProfileTabViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesLocalAuthTokenProvider,
            provideLocalPreferencesProvider);
    this.webRegisterViewModelProvider =
        WebRegisterViewModel_Factory.create(
            providesLocalAuthTokenProvider,
            providesLocalUserProvider,
            providesRemoteUserProvider);
    this.editAccountViewModelProvider =
        EditAccountViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesLocalAuthTokenProvider,
            provideLocalPreferencesProvider);
    this.hiddenUsersViewModelProvider =
        HiddenUsersViewModel_Factory.create(providesLocalUserProvider);
    this.editProfileViewModelProvider =
        EditProfileViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesRemotePhotoProvider,
            providesRemoteChildProvider,
            providesLocalAuthTokenProvider,
            providesLocalCountrySettingsProvider,
            provideLocalPreferencesProvider
            );
    this.editAddressViewModelProvider =
        EditAddressViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesRemotePhotoProvider,
            providesRemoteChildProvider,
            providesLocalAuthTokenProvider,
            providesLocalDeviceRefreshedTokenProvider,
            providesRemoteCountrySettingsProvider,
            providesRemoteCityProvider,
            providesRemoteStreetProvider,
            providesLocationProvider,
            providesLocalFiltersProvider,
            providesAddressProvider,
            providesLocalCountrySettingsProvider,
            provideLocalPreferencesProvider
    );
    this.availabilityReminderViewModelProvider =
        AvailabilityReminderViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesLocalAuthTokenProvider,
            providesLocalCountrySettingsProvider,
            provideLocalPreferencesProvider
    );
    // The remote reference provider must be assigned before the edit reference view model that
    // takes it.
    this.providesRemoteReferenceProvider =
        AppModule_ProvidesRemoteReferenceProviderFactory.create(
            appModule, providesHttpClientProvider);
    this.editReferenceViewModelProvider =
        EditReferenceViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesRemoteReferenceProvider,
            providesLocalAuthTokenProvider);
    this.editEducationViewModelProvider =
        EditEducationViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider
    );
    this.editAboutTextViewModelProvider =
        EditAboutTextViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider
    );
    this.facebookPicturesViewModelProvider =
        FacebookPicturesViewModel_Factory.create(providesFacebookTokenProvider);
    this.addChildViewModelProvider =
        AddChildViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesRemoteChildProvider,
            providesLocalAuthTokenProvider);
    // The feedback provider is created only for the feedback view model right below it.
    this.provideFeedbackProvider =
        AppModule_ProvideFeedbackProviderFactory.create(appModule, providesHttpClientProvider);
    this.feedbackViewModelProvider =
        FeedbackViewModel_Factory.create(provideFeedbackProvider);
    this.changeCityViewModelProvider =
        ChangeCityViewModel_Factory.create(
            providesRemoteCityProvider
    );
    this.editPostalCodeViewModelProvider =
        EditPostalCodeViewModel_Factory.create(
            providesRemoteStreetProvider,
            providesLocalCountrySettingsProvider
    );
    this.changeStreetViewModelProvider =
        ChangeStreetViewModel_Factory.create(
            providesRemoteStreetProvider
    );
    this.changeHouseNumberViewModelProvider =
        ChangeHouseNumberViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesLocalFiltersProvider,
            providesLocalCountrySettingsProvider
    );
    this.messagesTabViewModelProvider = MessagesTabViewModel_Factory.create(
            providesLocalConversationProvider,
            providesRemoteConversationProvider
    );
    // The remote message and report providers must precede the chat view model. The message
    // provider is also passed to the recommendation message view model.
    this.providesRemoteMessageProvider =
        AppModule_ProvidesRemoteMessageProviderFactory.create(
            appModule, providesHttpClientProvider);
    this.provideReportProvider =
        AppModule_ProvideReportProviderFactory.create(
            appModule, providesHttpClientProvider);
    this.chatViewModelProvider = ChatViewModel_Factory.create(
        providesLocalConversationProvider,
        providesLocalUserProvider,
        providesRemoteUserProvider,
        providesLocalMessageProvider,
        providesRemoteMessageProvider,
        provideReportProvider,
        providesLocalAuthTokenProvider,
        provideLocalPreferencesProvider
    );
    this.changeEmailViewModelProvider = ChangeEmailViewModel_Factory.create(
        providesLocalUserProvider,
        providesRemoteUserProvider
    );
    this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(
        providesLocalUserProvider,
        providesRemoteUserProvider
    );
    this.askForRecommendationViewModelProvider =  AskForRecommendationViewModel_Factory.create(
        providesRemoteUserProvider
    );
    // The parser factories are created inline rather than stored in fields, so they are reachable
    // only through this recommendation provider.
    this.providesRemoteRecommendationProvider =
        AppModule_ProvidesRemoteRecommendationProviderFactory.create(
            appModule, providesHttpClientProvider, JsonUserParser_Factory.create(), JsonUserListParser_Factory.create());
    this.recommendationMessageViewModelProvider = RecommendationMessageViewModel_Factory.create(
        providesRemoteRecommendationProvider,
        providesRemoteMessageProvider
    );
    // 47 is the number of put calls below. Keep it in step when a view model is added or removed.
    // The raw Provider casts are needed because Java generics are invariant:
    // Provider<LoginViewModel> is not a Provider<ViewModel>. Each cast value must still produce a
    // ViewModel subclass, or the view-model factory will fail when it returns it. Every provider
    // put here must already be assigned above.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(47)
            .put(MainActivityViewModel.class, (Provider) mainActivityViewModelProvider)
            .put(SignupAccountViewModel.class, (Provider) signupAccountViewModelProvider)
            .put(RegistrationViewModel.class, (Provider) registrationViewModelProvider)
            .put(RegistrationLanguageViewModel.class,
                (Provider) registrationLanguageViewModelProvider)
            .put(RegistrationAvailableFromViewModel.class,
                (Provider) registrationAvailableFromViewModelProvider)
            .put(RegistrationParentViewModel.class,
                (Provider) registrationParentViewModelProvider)
            .put(RegistrationAddressViewModel.class,
                (Provider) registrationAddressViewModelProvider)
            .put(RegistrationFosterViewModel.class,
                (Provider) registrationFosterViewModelProvider)
            .put(RegistrationBirthdateViewModel.class,
                (Provider) registrationBirthdateViewModelProvider)
            .put(RegistrationHourlyRatesViewModel.class,
                (Provider) registrationHourlyRatesViewModelProvider)
            .put(RegistrationAboutViewModel.class, (Provider) registrationAboutViewModelProvider)
            .put(RegistrationAvailabilityViewModel.class,
                (Provider) registrationAvailabilityViewModelProvider)
            .put(ResetPasswordViewModel.class, (Provider) resetPasswordViewModelProvider)
            .put(SignupDetailsViewModel.class, (Provider) signupDetailsViewModelProvider)
            .put(UserAvatarViewModel.class, (Provider) userAvatarViewModelProvider)
            .put(LoginViewModel.class, (Provider) loginViewModelProvider)
            .put(FacebookSignupViewModel.class, (Provider) facebookSignupViewModelProvider)
            .put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider)
            .put(SearchUsersTabViewModel.class, (Provider) searchUsersTabViewModelProvider)
            .put(SavedUsersTabViewModel.class, (Provider) savedUsersTabViewModelProvider)
            .put(FiltersViewModel.class, (Provider) filtersViewModelProvider)
            .put(MapViewModel.class, (Provider) mapViewModelProvider)
            .put(UserDetailsViewModel.class, (Provider) userDetailsViewModelProvider)
            .put(ReferencesViewModel.class, (Provider) referencesViewModelProvider)
            .put(ProfileTabViewModel.class, (Provider) profileTabViewModelProvider)
            .put(WebRegisterViewModel.class, (Provider) webRegisterViewModelProvider)
            .put(EditAccountViewModel.class, (Provider) editAccountViewModelProvider)
            .put(HiddenUsersViewModel.class, (Provider) hiddenUsersViewModelProvider)
            .put(EditProfileViewModel.class, (Provider) editProfileViewModelProvider)
            .put(EditAddressViewModel.class, (Provider) editAddressViewModelProvider)
            .put(AvailabilityReminderViewModel.class, (Provider) availabilityReminderViewModelProvider)
            .put(EditReferenceViewModel.class, (Provider) editReferenceViewModelProvider)
            .put(EditEducationViewModel.class, (Provider) editEducationViewModelProvider)
            .put(EditAboutTextViewModel.class, (Provider) editAboutTextViewModelProvider)
            .put(FacebookPicturesViewModel.class, (Provider) facebookPicturesViewModelProvider)
            .put(AddChildViewModel.class, (Provider) addChildViewModelProvider)
            .put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider)
            .put(ChangeCityViewModel.class, (Provider) changeCityViewModelProvider)
            .put(EditPostalCodeViewModel.class, (Provider) editPostalCodeViewModelProvider)
            .put(ChangeStreetViewModel.class, (Provider) changeStreetViewModelProvider)
            .put(ChangeHouseNumberViewModel.class, (Provider) changeHouseNumberViewModelProvider)
            .put(MessagesTabViewModel.class, (Provider) messagesTabViewModelProvider)
            .put(ChatViewModel.class, (Provider) chatViewModelProvider)
            .put(ChangeEmailViewModel.class, (Provider) changeEmailViewModelProvider)
            .put(ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider)
            .put(AskForRecommendationViewModel.class, (Provider) askForRecommendationViewModelProvider)
            .put(RecommendationMessageViewModel.class, (Provider) recommendationMessageViewModelProvider)
            .build();
    // A single view-model factory per component holds the map. Each view model it produces is
    // still built fresh by the unscoped providers in the map.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // The validator has no dependencies and is scoped, so all callers share one instance.
    this.textInputLayoutValidatorProvider =
        DoubleCheck.provider(TextInputLayoutValidator_Factory.create());
    // The no-internet preferences and recommendation starter are scoped. The starter reads the
    // scoped local preferences assigned earlier.
    this.providesNoInternetPrefsProvider =
        DoubleCheck.provider(
            AppModule_ProvidesNoInternetPrefsProviderFactory.create(
                appModule, provideContextProvider));
    this.provideRecommendationStarterProvider =
        DoubleCheck.provider(
            AppModule_ProvideRecommendationStarterFactory.create(appModule, provideLocalPreferencesProvider));
    // The payment provider is not scoped. Its only consumer here is the restore-premium task.
    this.provideRemotePaymentProvider =
          AppModule_ProvideRemotePaymentProviderFactory.create(appModule, providesHttpClientProvider);
    // The restore-premium task is scoped and created on its first get(). It depends on the logout
    // helper, auth token, payment, remote and local user, preferences and analytics providers, so
    // it has to stay after all of their assignments.
    this.provideRestorePremiumTaskProvider =
          DoubleCheck.provider(
              AppModule_ProvideRestorePremiumTaskFactory.create(appModule,
                    provideContextProvider,
                    logoutHelperProvider,
                    providesLocalAuthTokenProvider,
                    provideRemotePaymentProvider,
                    providesRemoteUserProvider,
                    providesLocalUserProvider,
                    provideLocalPreferencesProvider,
                    provideAnalyticsManagerProvider));
    // The deep link resolver is scoped and needs only the context. Placed last, it has no other
    // binding depending on it here.
    this.provideDeepLinkResolverProvider =
          DoubleCheck.provider(AppModule_ProvideDeepLinkResolverFactory.create(appModule, provideContextProvider));
  }
}
