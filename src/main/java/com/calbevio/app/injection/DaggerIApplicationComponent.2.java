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
import com.calbevio.app.helper.RecommendationStarter;
import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.injection.activity.IRegistrationVerifyAddressActivitySubcomponent;
import com.calbevio.app.injection.activity.IResetPasswordActivitySubcomponent;
import com.calbevio.app.injection.activity.ISafetyTipsActivitySubcomponent;
import com.calbevio.app.injection.activity.ISignupAccountActivitySubcomponent;
import com.calbevio.app.injection.activity.ISplashActivitySubcomponent;
import com.calbevio.app.injection.activity.IUserDetailsActivitySubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationNativeLanguageFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationOccupationFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationOtherLanguagesFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationParentAvailabilityFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationPostalCodeFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationProfilePictureFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationReferencesFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationRoleFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationSmokingFragmentSubcomponent;
import com.calbevio.app.injection.fragment.ISavedUsersFragmentSubcomponent;
import com.calbevio.app.injection.fragment.ISearchUsersFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IUnsatisfiedFeedbackFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IUploadAvatarPromptFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IUserDetailsFragmentSubcomponent;
import com.calbevio.app.injection.service.IUserNotificationServiceSubcomponent;
import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.parser.IDataParser;
import com.calbevio.app.parser.JsonStreetParser;
import com.calbevio.app.provider.account.IFacebookTokenProvider;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.account.IRemoteAuthTokenProvider;
import com.calbevio.app.provider.address.city.IRemoteCityProvider;
import com.calbevio.app.provider.address.street.IRemoteStreetProvider;
import com.calbevio.app.provider.chat.ILocalConversationProvider;
import com.calbevio.app.provider.chat.ILocalMessageProvider;
import com.calbevio.app.provider.chat.IRemoteConversationProvider;
import com.calbevio.app.provider.chat.IRemoteMessageProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.countrysettings.IRemoteCountrySettingsProvider;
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
import com.calbevio.app.provider.user.IRemoteChildProvider;
import com.calbevio.app.provider.user.IRemotePhotoProvider;
import com.calbevio.app.provider.user.IRemoteRecommendationProvider;
import com.calbevio.app.provider.user.IRemoteReferenceProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;
import com.calbevio.app.provider.user.IResetPasswordProvider;
import com.calbevio.app.viewmodel.LoginViewModel;
import com.calbevio.app.viewmodel.MainActivityViewModel;
import com.calbevio.app.viewmodel.MapViewModel;
import com.calbevio.app.viewmodel.MessagesTabViewModel;
import com.calbevio.app.viewmodel.ProfileTabViewModel;
import com.calbevio.app.viewmodel.RecommendationMessageViewModel;
import com.calbevio.app.viewmodel.ReferencesViewModel;
import com.calbevio.app.viewmodel.RegistrationAboutViewModel;
import com.calbevio.app.viewmodel.RegistrationAddressViewModel;
import com.calbevio.app.viewmodel.RegistrationAvailabilityViewModel;
import com.calbevio.app.viewmodel.RegistrationAvailableFromViewModel;
import com.calbevio.app.viewmodel.RegistrationBirthdateViewModel;
import com.calbevio.app.viewmodel.RegistrationFosterViewModel;
import com.calbevio.app.viewmodel.RegistrationHourlyRatesViewModel;
import com.calbevio.app.viewmodel.RegistrationLanguageViewModel;
import com.calbevio.app.viewmodel.RegistrationParentViewModel;
import com.calbevio.app.viewmodel.RegistrationViewModel;
import com.calbevio.app.viewmodel.ResetPasswordViewModel;
import com.calbevio.app.viewmodel.SavedUsersTabViewModel;
import com.calbevio.app.viewmodel.SearchUsersTabViewModel;
import com.calbevio.app.viewmodel.SignupAccountViewModel;
import com.calbevio.app.viewmodel.SignupDetailsViewModel;
import com.calbevio.app.viewmodel.UserAvatarViewModel;
import com.calbevio.app.viewmodel.UserDetailsViewModel;
import com.calbevio.app.viewmodel.WebRegisterViewModel;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide implementation of IApplicationComponent. It holds one Provider per binding, and
 * the fields below are the only state besides appModule. A new binding needs a Provider field here
 * and an assignment during initialization. Otherwise the field stays null and the first get() on
 * it throws a NullPointerException.
 */
public final class DaggerIApplicationComponent implements IApplicationComponent {
  /**
   * Final and set once in the constructor, so every provider built from it sees the same module
   * for the life of this component.
   */
  private final AppModule appModule;

  /**
   * The Provider fields are not final and have no initializer, so each one is null until an
   * initialize step assigns it. Nothing may read them before the constructor returns.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<IRemoteAuthTokenProvider> providesRemoteAuthTokenProvider;

  private Provider<ILocalAuthTokenProvider> providesLocalAuthTokenProvider;

  private Provider<IHttpClient> providesHttpClientProvider;

  private Provider<IRemoteCountrySettingsProvider> providesRemoteCountrySettingsProvider;

  private Provider<ILocalCountrySettingsProvider> providesLocalCountrySettingsProvider;

  private Provider<IRemoteDeviceProvider> provideDeviceProvider;

  private Provider<CalbevioComponentCallback> providComponentCallbackProvider;

  private Provider<DeepLinkResolver> provideDeepLinkResolverProvider;

  private Provider<ILocalDeviceTokenProvider> providesLocalDeviceRefreshedTokenProvider;

  private Provider<IAddressProvider> providesAddressProvider;

  private Provider<IDataParser<Address>> provideJsonAddressParserProvider;

  private Provider<ILocationProvider> providesLocationProvider;

  private Provider<RestorePremiumTask> provideRestorePremiumTaskProvider;

  private Provider<IRemotePaymentProvider> provideRemotePaymentProvider;

  private Provider<RecommendationStarter> provideRecommendationStarterProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<ILocalFiltersProvider> providesLocalFiltersProvider;

  private Provider<IAnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<IRemoteFeedbackProvider> provideFeedbackProvider;

  private Provider<IRemoteReportProvider> provideReportProvider;

  private Provider<FacebookAnalyticsManager> provideFacebookAnalyticsManagerProvider;

  private Provider<FirebaseAnalyticsManager> provideFirebaseAnalyticsManagerProvider;

  private Provider<ILocalPromptPreferencesProvider> provideAvatarReminderProvider;

  /**
   * These hold Providers of subcomponent builders, one per fragment, activity or service type.
   * Code that needs a scoped graph for one of those types asks the matching Provider for a
   * Builder.
   */
  private Provider<IRegistrationNativeLanguageFragmentSubcomponent.Builder> iRegistrationNativeLanguageFragmentSubcomponentBuilderProvider;

  private Provider<IRegistrationOccupationFragmentSubcomponent.Builder> iRegistrationOccupationFragmentSubcomponentBuilderProvider;

  private Provider<IRegistrationOtherLanguagesFragmentSubcomponent.Builder> iRegistrationOtherLanguagesFragmentSubcomponentBuilderProvider;

  private Provider<IRegistrationParentAvailabilityFragmentSubcomponent.Builder> iRegistrationParentAvailabilityFragmentSubcomponentBuilderProvider;

  private Provider<IRegistrationPostalCodeFragmentSubcomponent.Builder> iRegistrationPostalCodeFragmentSubcomponentBuilderProvider;

  private Provider<IRegistrationProfilePictureFragmentSubcomponent.Builder> iRegistrationProfilePictureFragmentSubcomponentBuilderProvider;

  private Provider<IRegistrationReferencesFragmentSubcomponent.Builder> iRegistrationReferencesFragmentSubcomponentBuilderProvider;

  private Provider<IRegistrationRoleFragmentSubcomponent.Builder> iRegistrationRoleFragmentSubcomponentBuilderProvider;

  private Provider<IRegistrationSmokingFragmentSubcomponent.Builder> iRegistrationSmokingFragmentSubcomponentBuilderProvider;

  private Provider<IUnsatisfiedFeedbackFragmentSubcomponent.Builder> iUnsatisfiedFeedbackFragmentSubcomponentBuilderProvider;

  private Provider<ISavedUsersFragmentSubcomponent.Builder> iSavedUsersFragmentSubcomponentBuilderProvider;

  private Provider<ISearchUsersFragmentSubcomponent.Builder> iSearchUsersFragmentSubcomponentBuilderProvider;

  private Provider<IUploadAvatarPromptFragmentSubcomponent.Builder> iUploadAvatarPromptFragmentSubcomponentBuilderProvider;

  private Provider<IRegistrationVerifyAddressActivitySubcomponent.Builder> iRegistrationVerifyAddressActivitySubcomponentBuilderProvider;

  private Provider<IResetPasswordActivitySubcomponent.Builder> iResetPasswordActivitySubcomponentBuilderProvider;

  private Provider<ISafetyTipsActivitySubcomponent.Builder> iSafetyTipsActivitySubcomponentBuilderProvider;

  private Provider<ISignupAccountActivitySubcomponent.Builder> iSignupAccountActivitySubcomponentBuilderProvider;

  private Provider<IUserDetailsActivitySubcomponent.Builder> iUserDetailsActivitySubcomponentBuilderProvider;

  private Provider<IUserDetailsFragmentSubcomponent.Builder> iUserDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ISplashActivitySubcomponent.Builder> iSplashActivitySubcomponentBuilderProvider;

  private Provider<IUserNotificationServiceSubcomponent.Builder> iUserNotificationServiceSubcomponentBuilderProvider;

  /**
   * Maps a ViewModel class to the Provider that makes it. A class with no entry gives null from
   * Map.get rather than a ViewModel, so every ViewModel the factory is asked for must be put in
   * this map.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<MainActivityViewModel> mainActivityViewModelProvider;

  private Provider<MapViewModel> mapViewModelProvider;

  private Provider<MessagesTabViewModel> messagesTabViewModelProvider;

  private Provider<ProfileTabViewModel> profileTabViewModelProvider;

  /**
   * Context comes through a Provider like the rest, not as a field of this class, so code that
   * needs it gets it from this Provider's get().
   */
  private Provider<Context> provideContextProvider;

  private Provider<ILocalPreferencesProvider> provideLocalPreferencesProvider;

  private Provider<IResetPasswordProvider> provideResetPasswordProvider;

  private Provider<UserUpdatesManager> provideUserNotificationManagerProvider;

  private Provider<IAppStateListener> providesAppStateListenerProvider;

  private Provider<IFacebookTokenProvider> providesFacebookTokenProvider;

  private Provider<JsonStreetParser> providesJsonStreetParserProvider;

  private Provider<ILocalConversationProvider> providesLocalConversationProvider;

  private Provider<ILocalMessageProvider> providesLocalMessageProvider;

  private Provider<ILocalUserProvider> providesLocalUserProvider;

  private Provider<INoInternetPrefsProvider> providesNoInternetPrefsProvider;

  private Provider<IRemoteChildProvider> providesRemoteChildProvider;

  private Provider<IRemoteCityProvider> providesRemoteCityProvider;

  private Provider<IRemoteConversationProvider> providesRemoteConversationProvider;

  private Provider<IRemoteMessageProvider> providesRemoteMessageProvider;

  private Provider<IRemotePhotoProvider> providesRemotePhotoProvider;

  private Provider<IRemoteRecommendationProvider> providesRemoteRecommendationProvider;

  private Provider<IRemoteReferenceProvider> providesRemoteReferenceProvider;

  private Provider<IRemoteStreetProvider> providesRemoteStreetProvider;

  private Provider<IRemoteUserProvider> providesRemoteUserProvider;

  private Provider<RecommendationMessageViewModel> recommendationMessageViewModelProvider;

  private Provider<ReferencesViewModel> referencesViewModelProvider;

  private Provider<RegistrationAboutViewModel> registrationAboutViewModelProvider;

  private Provider<RegistrationAddressViewModel> registrationAddressViewModelProvider;

  private Provider<RegistrationAvailabilityViewModel> registrationAvailabilityViewModelProvider;

  private Provider<RegistrationAvailableFromViewModel> registrationAvailableFromViewModelProvider;

  private Provider<RegistrationBirthdateViewModel> registrationBirthdateViewModelProvider;

  private Provider<RegistrationFosterViewModel> registrationFosterViewModelProvider;

  private Provider<RegistrationHourlyRatesViewModel> registrationHourlyRatesViewModelProvider;

  private Provider<RegistrationLanguageViewModel> registrationLanguageViewModelProvider;

  private Provider<RegistrationParentViewModel> registrationParentViewModelProvider;

  private Provider<RegistrationViewModel> registrationViewModelProvider;

  private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

  private Provider<SavedUsersTabViewModel> savedUsersTabViewModelProvider;

  private Provider<SearchUsersTabViewModel> searchUsersTabViewModelProvider;

  private Provider<SignupAccountViewModel> signupAccountViewModelProvider;

  private Provider<SignupDetailsViewModel> signupDetailsViewModelProvider;

  private Provider<TextInputLayoutValidator> textInputLayoutValidatorProvider;

  private Provider<UserAvatarViewModel> userAvatarViewModelProvider;

  private Provider<UserDetailsViewModel> userDetailsViewModelProvider;

  private Provider<WebRegisterViewModel> webRegisterViewModelProvider;

  /**
   * Private, so instances come only from code inside this class, such as the Builder handed out by
   * builder(). Callers cannot pass a half-built module straight in.
   */
  private DaggerIApplicationComponent(AppModule appModuleParam) {
    // Stored before either initialize step runs, so anything those steps read through the
    // appModule field is already set.
    this.appModule = appModuleParam;
    // The two steps run in this fixed order, and initialize2 starts only after initialize has
    // returned. Fields assigned in the first step are therefore visible to the second, but not the
    // other way round. A Provider the first step needs must not be assigned only in the second.
    initialize(appModuleParam);
    initialize2(appModuleParam);
  }

  /**
   * Each call returns a fresh Builder. Two builds give two separate components with separate
   * Provider fields, so nothing cached by one is shared with the other.
   */
  public static Builder builder() {
    return new Builder();
  }
}
