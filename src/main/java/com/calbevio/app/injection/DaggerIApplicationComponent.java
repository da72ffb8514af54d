/*
 * Builds the app-wide Dagger graph from one AppModule and injects the application plus every
 * registered activity, fragment, service and receiver. The constructor runs initialize and then
 * initialize2 to fill the provider fields. Fields wrapped in DoubleCheck hand out one shared
 * instance for the life of the component; the rest build a new object on each get. The application
 * gets a DispatchingAndroidInjector whose map sends each registered class to a provider of a fresh
 * subcomponent builder. A builder is seeded with the instance, build checks the seed, and the
 * subcomponent's inject fills the instance's fields from the outer graph.
 */
package com.calbevio.app.injection;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import com.calbevio.app.CalbevioApplication;
import com.calbevio.app.CalbevioApplication_MembersInjector;
import com.calbevio.app.activity.AddChildActivity;
import com.calbevio.app.activity.AskForRecommendationActivity;
import com.calbevio.app.activity.AskForRecommendationActivity_MembersInjector;
import com.calbevio.app.activity.BaseInternetListenerActivity_MembersInjector;
import com.calbevio.app.activity.BaseLoginActivity_MembersInjector;
import com.calbevio.app.activity.ChangeEmailActivity;
import com.calbevio.app.activity.ChangePasswordActivity;
import com.calbevio.app.activity.ChatActivity;
import com.calbevio.app.activity.CropPhotoActivity;
import com.calbevio.app.activity.DeepLinkActivity;
import com.calbevio.app.activity.DeepLinkActivity_MembersInjector;
import com.calbevio.app.activity.EditAboutTextActivity;
import com.calbevio.app.activity.EditAccountActivity;
import com.calbevio.app.activity.EditAddressActivity;
import com.calbevio.app.activity.EditAddressActivity_MembersInjector;
import com.calbevio.app.activity.EditEducationActivity;
import com.calbevio.app.activity.EditProfileActivity;
import com.calbevio.app.activity.EditReferenceActivity;
import com.calbevio.app.activity.EmailLoginActivity;
import com.calbevio.app.activity.EmailLoginActivity_MembersInjector;
import com.calbevio.app.activity.FacebookAlbumsActivity;
import com.calbevio.app.activity.FacebookSignupActivity;
import com.calbevio.app.activity.FacebookSignupActivity_MembersInjector;
import com.calbevio.app.activity.FeedbackActivity;
import com.calbevio.app.activity.FeedbackReasonsActivity;
import com.calbevio.app.activity.FeedbackReasonsActivity_MembersInjector;
import com.calbevio.app.activity.FiltersActivity;
import com.calbevio.app.activity.ForgotPasswordActivity;
import com.calbevio.app.activity.ForgotPasswordActivity_MembersInjector;
import com.calbevio.app.activity.FosterRegistrationActivity;
import com.calbevio.app.activity.FosterRegistrationActivity_MembersInjector;
import com.calbevio.app.activity.HelpActivity;
import com.calbevio.app.activity.HelpActivity_MembersInjector;
import com.calbevio.app.activity.HiddenUsersActivity;
import com.calbevio.app.activity.InstantJobActivity;
import com.calbevio.app.activity.IntroActivity;
import com.calbevio.app.activity.IntroActivity_MembersInjector;
import com.calbevio.app.activity.LoginActivity;
import com.calbevio.app.activity.LoginActivity_MembersInjector;
import com.calbevio.app.activity.MainActivity;
import com.calbevio.app.activity.MainActivity_MembersInjector;
import com.calbevio.app.activity.MapActivity;
import com.calbevio.app.activity.MapActivity_MembersInjector;
import com.calbevio.app.activity.NativeRegistrationActivity_MembersInjector;
import com.calbevio.app.activity.ParentRegistrationActivity;
import com.calbevio.app.activity.ParentRegistrationActivity_MembersInjector;
import com.calbevio.app.activity.PromptHostActivity_MembersInjector;
import com.calbevio.app.activity.RegistrationActivity;
import com.calbevio.app.activity.RegistrationActivity_MembersInjector;
import com.calbevio.app.activity.RegistrationVerifyAddressActivity;
import com.calbevio.app.activity.RegistrationVerifyAddressActivity_MembersInjector;
import com.calbevio.app.activity.ResetPasswordActivity;
import com.calbevio.app.activity.ResetPasswordActivity_MembersInjector;
import com.calbevio.app.activity.SafetyTipsActivity;
import com.calbevio.app.activity.SignupAccountActivity;
import com.calbevio.app.activity.SignupAccountActivity_MembersInjector;
import com.calbevio.app.activity.SplashActivity;
import com.calbevio.app.activity.SplashActivity_MembersInjector;
import com.calbevio.app.activity.UserDetailsActivity;
import com.calbevio.app.activity.UserDetailsActivity_MembersInjector;
import com.calbevio.app.adapter.AddChildAdapter;
import com.calbevio.app.adapter.ChatAdapter;
import com.calbevio.app.adapter.ConversationsAdapter;
import com.calbevio.app.adapter.EditAccountAdapter;
import com.calbevio.app.adapter.EditProfileAdapter;
import com.calbevio.app.adapter.EditProfileAdapter_Factory;
import com.calbevio.app.adapter.EditProfileAdapter_MembersInjector;
import com.calbevio.app.adapter.ProfileTabAdapter;
import com.calbevio.app.adapter.ReferencesAdapter;
import com.calbevio.app.adapter.UserAdapter;
import com.calbevio.app.adapter.UserDetailsAdapter;
import com.calbevio.app.adapter.UserDetailsAdapter_Factory;
import com.calbevio.app.adapter.UserDetailsAdapter_MembersInjector;
import com.calbevio.app.analytics.FacebookAnalyticsManager;
import com.calbevio.app.analytics.FirebaseAnalyticsManager;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.asynctask.RestorePremiumTask;
import com.calbevio.app.callback.CalbevioComponentCallback;
import com.calbevio.app.callback.IAppStateListener;
import com.calbevio.app.callback.UserUpdatesManager;
import com.calbevio.app.common.Address;
import com.calbevio.app.common.deeplink.DeepLinkResolver;
import com.calbevio.app.delay.DelayHandler;
import com.calbevio.app.delegate.AddressChangeDelegate;
import com.calbevio.app.delegate.PopupPremiumBannerDelegate;
import com.calbevio.app.delegate.PremiumChatBannerDelegate;
import com.calbevio.app.firebase.InstanceIdService;
import com.calbevio.app.firebase.InstanceIdService_MembersInjector;
import com.calbevio.app.firebase.MessagingService;
import com.calbevio.app.firebase.MessagingService_MembersInjector;
import com.calbevio.app.firebase.UpdateUserMessageHandler;
import com.calbevio.app.fragment.AbstractFeedbackFragment_MembersInjector;
import com.calbevio.app.fragment.AddChildFragment;
import com.calbevio.app.fragment.AddChildFragment_MembersInjector;
import com.calbevio.app.fragment.BaseUsersListFragment_MembersInjector;
import com.calbevio.app.fragment.ChangeEmailFragment;
import com.calbevio.app.fragment.ChangeEmailFragment_MembersInjector;
import com.calbevio.app.fragment.ChangePasswordFragment;
import com.calbevio.app.fragment.ChangePasswordFragment_MembersInjector;
import com.calbevio.app.fragment.ChatFragment;
import com.calbevio.app.fragment.ChatFragment_MembersInjector;
import com.calbevio.app.fragment.CropPhotoFragment;
import com.calbevio.app.fragment.CropPhotoFragment_MembersInjector;
import com.calbevio.app.fragment.EditAboutTextFragment;
import com.calbevio.app.fragment.EditAboutTextFragment_MembersInjector;
import com.calbevio.app.fragment.EditAccountFragment;
import com.calbevio.app.fragment.EditAccountFragment_MembersInjector;
import com.calbevio.app.fragment.EditAddressFragment;
import com.calbevio.app.fragment.EditAddressFragment_MembersInjector;
import com.calbevio.app.fragment.EditEducationFragment;
import com.calbevio.app.fragment.EditEducationFragment_MembersInjector;
import com.calbevio.app.fragment.EditPostalCodeFragment;
import com.calbevio.app.fragment.EditPostalCodeFragment_MembersInjector;
import com.calbevio.app.fragment.EditProfileFragment;
import com.calbevio.app.fragment.EditProfileFragment_MembersInjector;
import com.calbevio.app.fragment.EditReferenceFragment;
import com.calbevio.app.fragment.EditReferenceFragment_MembersInjector;
import com.calbevio.app.fragment.FacebookAlbumsFragment;
import com.calbevio.app.fragment.FacebookAlbumsFragment_MembersInjector;
import com.calbevio.app.fragment.FacebookPicturePickerFragment;
import com.calbevio.app.fragment.FacebookPicturePickerFragment_MembersInjector;
import com.calbevio.app.fragment.FeedbackFragment;
import com.calbevio.app.fragment.FiltersPrefsFragment;
import com.calbevio.app.fragment.FiltersPrefsFragment_MembersInjector;
import com.calbevio.app.fragment.HiddenUsersFragment;
import com.calbevio.app.fragment.HiddenUsersFragment_MembersInjector;
import com.calbevio.app.fragment.InstantJobFragment;
import com.calbevio.app.fragment.InstantJobFragment_MembersInjector;
import com.calbevio.app.fragment.MessagesTabFragment;
import com.calbevio.app.fragment.MessagesTabFragment_MembersInjector;
import com.calbevio.app.fragment.ProfileTabFragment;
import com.calbevio.app.fragment.ProfileTabFragment_MembersInjector;
import com.calbevio.app.fragment.RecommendationMessageFragment;
import com.calbevio.app.fragment.RecommendationMessageFragment_MembersInjector;
import com.calbevio.app.fragment.RecommendationNotFoundFragment;
import com.calbevio.app.fragment.RecommendationNotFoundFragment_MembersInjector;
import com.calbevio.app.fragment.RecommendationUserListFragment;
import com.calbevio.app.fragment.RecommendationUserListFragment_MembersInjector;
import com.calbevio.app.fragment.ReferencesFragment;
import com.calbevio.app.fragment.ReferencesFragment_MembersInjector;
import com.calbevio.app.fragment.RegistrationAboutFragment;
import com.calbevio.app.fragment.RegistrationAboutFragment_MembersInjector;
import com.calbevio.app.fragment.RegistrationAddChildFragment;
import com.calbevio.app.fragment.RegistrationAddressFragment;
import com.calbevio.app.fragment.RegistrationAddressFragment_MembersInjector;
import com.calbevio.app.fragment.RegistrationAgeGroupsFragment;
import com.calbevio.app.fragment.RegistrationAvailableAfterSchoolFragment;
import com.calbevio.app.fragment.RegistrationBirthdateFragment;
import com.calbevio.app.fragment.RegistrationCalendarFragment;
import com.calbevio.app.fragment.RegistrationChildcareLocationFragment;
import com.calbevio.app.fragment.RegistrationChildminderLocationFragment;
import com.calbevio.app.fragment.RegistrationChildrenFragment;
import com.calbevio.app.fragment.RegistrationChildrenNumberFragment;
import com.calbevio.app.fragment.RegistrationEducationFragment;
import com.calbevio.app.fragment.RegistrationEmailFragment;
import com.calbevio.app.fragment.RegistrationEmailFragment_MembersInjector;
import com.calbevio.app.fragment.RegistrationExperienceFragment;
import com.calbevio.app.fragment.RegistrationFosterAvailabilityFragment;
import com.calbevio.app.fragment.RegistrationFosterChoresFragment;
import com.calbevio.app.fragment.RegistrationFragment_MembersInjector;
import com.calbevio.app.fragment.RegistrationHourlyRateFragment;
import com.calbevio.app.fragment.RegistrationLookingForFragment;
import com.calbevio.app.fragment.RegistrationNativeLanguageFragment;
import com.calbevio.app.fragment.RegistrationOccupationFragment;
import com.calbevio.app.fragment.RegistrationOtherLanguagesFragment;
import com.calbevio.app.fragment.RegistrationParentAvailabilityFragment;
import com.calbevio.app.fragment.RegistrationPostalCodeFragment;
import com.calbevio.app.fragment.RegistrationPostalCodeFragment_MembersInjector;
import com.calbevio.app.fragment.RegistrationProfilePictureFragment;
import com.calbevio.app.fragment.RegistrationProfilePictureFragment_MembersInjector;
import com.calbevio.app.fragment.RegistrationReferencesFragment;
import com.calbevio.app.fragment.RegistrationRoleFragment;
import com.calbevio.app.fragment.RegistrationSmokingFragment;
import com.calbevio.app.fragment.SavedUsersTabFragment;
import com.calbevio.app.fragment.SavedUsersTabFragment_MembersInjector;
import com.calbevio.app.fragment.SearchUsersTabFragment;
import com.calbevio.app.fragment.SearchUsersTabFragment_MembersInjector;
import com.calbevio.app.fragment.UnsatisfiedFeedbackFragment;
import com.calbevio.app.fragment.UserDetailsFragment;
import com.calbevio.app.fragment.UserDetailsFragment_MembersInjector;
import com.calbevio.app.fragment.dialog.AbstractAvailabilityDialogFragment_MembersInjector;
import com.calbevio.app.fragment.dialog.AvailabilityReminderDialogFragment;
import com.calbevio.app.fragment.dialog.InitialExplanationDialogFragment;
import com.calbevio.app.fragment.dialog.InitialExplanationDialogFragment_MembersInjector;
import com.calbevio.app.fragment.dialog.NoAvailabilityReminderDialogFragment;
import com.calbevio.app.fragment.dialog.PremiumDialogFragment;
import com.calbevio.app.fragment.dialog.PremiumDialogFragment_MembersInjector;
import com.calbevio.app.fragment.dialog.ProfileAvailabilityPromptFragment;
import com.calbevio.app.fragment.prompt.UploadAvatarPromptFragment;
import com.calbevio.app.fragment.prompt.UploadAvatarPromptFragment_MembersInjector;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.LogoutHelper_Factory;
import com.calbevio.app.helper.RecommendationStarter;
import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.helper.TextInputLayoutValidator_Factory;
import com.calbevio.app.injection.activity.HelpActivityModule;
import com.calbevio.app.injection.activity.HelpActivityModule_ProvideModelFactory;
import com.calbevio.app.injection.activity.HelpActivityModule_ProvidePresenterFactory;
import com.calbevio.app.injection.activity.IAddChildActivitySubcomponent;
import com.calbevio.app.injection.activity.IAskForRecommendationActivitySubcomponent;
import com.calbevio.app.injection.activity.IChangeEmailActivitySubcomponent;
import com.calbevio.app.injection.activity.IChangePasswordActivitySubcomponent;
import com.calbevio.app.injection.activity.IChatActivitySubcomponent;
import com.calbevio.app.injection.activity.ICropPhotoActivitySubcomponent;
import com.calbevio.app.injection.activity.IDeepLinkActivitySubcomponent;
import com.calbevio.app.injection.activity.IEditAboutTextActivitySubcomponent;
import com.calbevio.app.injection.activity.IEditAccountActivitySubcomponent;
import com.calbevio.app.injection.activity.IEditAddressActivitySubcomponent;
import com.calbevio.app.injection.activity.IEditEducationActivitySubcomponent;
import com.calbevio.app.injection.activity.IEditProfileActivitySubcomponent;
import com.calbevio.app.injection.activity.IEditReferenceActivitySubcomponent;
import com.calbevio.app.injection.activity.IEmailLoginActivitySubcomponent;
import com.calbevio.app.injection.activity.IFacebookAlbumsActivitySubcomponent;
import com.calbevio.app.injection.activity.IFacebookSignupActivitySubcomponent;
import com.calbevio.app.injection.activity.IFeedbackActivitySubcomponent;
import com.calbevio.app.injection.activity.IFeedbackReasonsActivitySubcomponent;
import com.calbevio.app.injection.activity.IFiltersActivitySubcomponent;
import com.calbevio.app.injection.activity.IForgotPasswordActivitySubcomponent;
import com.calbevio.app.injection.activity.IFosterRegistrationActivitySubcomponent;
import com.calbevio.app.injection.activity.IHelpActivitySubcomponent;
import com.calbevio.app.injection.activity.IHiddenUsersActivitySubcomponent;
import com.calbevio.app.injection.activity.IInstantJobActivitySubcomponent;
import com.calbevio.app.injection.activity.IIntroActivitySubcomponent;
import com.calbevio.app.injection.activity.ILoginActivitySubcomponent;
import com.calbevio.app.injection.activity.IMainActivitySubcomponent;
import com.calbevio.app.injection.activity.IMapActivitySubcomponent;
import com.calbevio.app.injection.activity.IParentRegistrationActivitySubcomponent;
import com.calbevio.app.injection.activity.IRegistrationActivitySubcomponent;
import com.calbevio.app.injection.activity.IRegistrationVerifyAddressActivitySubcomponent;
import com.calbevio.app.injection.activity.IResetPasswordActivitySubcomponent;
import com.calbevio.app.injection.activity.ISafetyTipsActivitySubcomponent;
import com.calbevio.app.injection.activity.ISignupAccountActivitySubcomponent;
import com.calbevio.app.injection.activity.ISplashActivitySubcomponent;
import com.calbevio.app.injection.activity.IUserDetailsActivitySubcomponent;
import com.calbevio.app.injection.fragment.IAddChildFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IAvailabilityReminderFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IChangeEmailFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IChangePasswordFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IChatFragmentSubcomponent;
import com.calbevio.app.injection.fragment.ICropPhotoFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IEditAboutTextFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IEditAccountFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IEditAddressFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IEditEducationFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IEditPostalCodeFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IEditProfileFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IEditReferenceFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IFacebookAlbumsFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IFacebookPicturePickerFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IFeedbackFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IFiltersPrefsFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IHiddenUsersFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IInitialExplanationDialogFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IInstantJobFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IMessagesTabFragmentSubcomponent;
import com.calbevio.app.injection.fragment.INoAvailabilityReminderFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IPremiumDialogFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IProfileAvailabilityFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IProfileFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRecommendationMessageSubcomponent;
import com.calbevio.app.injection.fragment.IRecommendationNotFoundFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRecommendationUserListFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IReferencesFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationAboutFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationAddChildFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationAddressFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationAgeGroupsFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationAvailableAfterSchoolFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationBirthdateFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationCalendarFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationChildcareLocationFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationChildminderLocationFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationChildrenFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationChildrenNumberFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationEducationFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationEmailFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationExperienceFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationFosterAvailabilityFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationFosterChoresFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationHourlyRateFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationLookingForFragmentSubcomponent;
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
import com.calbevio.app.injection.fragment.SearchUserTabFragmentModule;
import com.calbevio.app.injection.fragment.SearchUserTabFragmentModule_ProvideSearchUserAdapterFactory;
import com.calbevio.app.injection.receiver.IClearFiltersReceiverSubcomponent;
import com.calbevio.app.injection.service.IInstanceIdServiceSubcomponent;
import com.calbevio.app.injection.service.IMessagingServiceSubcomponent;
import com.calbevio.app.injection.service.IUserNotificationServiceSubcomponent;
import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.parser.IDataParser;
import com.calbevio.app.parser.JsonStreetParser;
import com.calbevio.app.parser.JsonUserListParser_Factory;
import com.calbevio.app.parser.JsonUserParser;
import com.calbevio.app.parser.JsonUserParser_Factory;
import com.calbevio.app.presenter.HelpPresenter;
import com.calbevio.app.provider.account.IFacebookTokenProvider;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.account.IRemoteAuthTokenProvider;
import com.calbevio.app.provider.address.city.IRemoteCityProvider;
import com.calbevio.app.provider.address.street.IRemoteStreetProvider;
import com.calbevio.app.provider.addressview.IAddressViewSettingsProvider;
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
import com.calbevio.app.provider.prompt.IFeedbackPromptProvider;
import com.calbevio.app.provider.report.IRemoteReportProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteChildProvider;
import com.calbevio.app.provider.user.IRemotePhotoProvider;
import com.calbevio.app.provider.user.IRemoteRecommendationProvider;
import com.calbevio.app.provider.user.IRemoteReferenceProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;
import com.calbevio.app.provider.user.IRemoteUserUpdatesProvider;
import com.calbevio.app.provider.user.IResetPasswordProvider;
import com.calbevio.app.provider.usercountry.ILocalUserCountryProvider;
import com.calbevio.app.receiver.ClearFiltersReceiver;
import com.calbevio.app.receiver.ClearFiltersReceiver_MembersInjector;
import com.calbevio.app.service.UserUpdatesService;
import com.calbevio.app.service.UserUpdatesService_MembersInjector;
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
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerIApplicationComponent implements IApplicationComponent {
  /**
   * Set once in the constructor, before the initializers run. Besides feeding the factories in
   * initialize2, it is read directly at injection time by the get helpers and by the
   * subcomponents, for example for poll intervals, splash settings, delay timers and status bar
   * managers.
   */
  private final AppModule appModule;

  /**
   * The shared ViewModelFactory. initialize2 wraps it in DoubleCheck on top of the 47-entry view
   * model map, so every screen that receives a factory receives the same object. Its assignment
   * must stay after the map provider's, because create captures the map provider's value at the
   * moment it is called.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Not scoped: each get asks the module for a remote auth token provider built over a new HTTP
   * client. Only the signup account and login view model factories take it.
   */
  private Provider<IRemoteAuthTokenProvider> providesRemoteAuthTokenProvider;

  /**
   * One auth token store for the whole component, created on the first get from the context
   * provider. The HTTP client, logout helper, filters store and most injected screens take it, so
   * a token written through one of them lands in the same object the others read.
   */
  private Provider<ILocalAuthTokenProvider> providesLocalAuthTokenProvider;

  /**
   * Not scoped: each get builds a client from the module, bound to the shared auth token store.
   * Every remote provider factory in initialize2 takes this provider, so remote providers never
   * share a client object with one another.
   */
  private Provider<IHttpClient> providesHttpClientProvider;

  /**
   * Not scoped remote source of country settings. It is handed to the main activity, signup,
   * login, Facebook signup, registration and edit address view models.
   */
  private Provider<IRemoteCountrySettingsProvider> providesRemoteCountrySettingsProvider;

  /**
   * Shared local country settings, created once from the context provider. It feeds the filters
   * store, the address view settings helper, the banner delegates, LogoutHelper, many view models
   * and many screens directly.
   */
  private Provider<ILocalCountrySettingsProvider> providesLocalCountrySettingsProvider;

  /**
   * Not scoped remote device provider built over the HTTP client provider, used by LogoutHelper
   * and MainActivityViewModel. InstanceIdService gets its own instance through
   * getIRemoteDeviceProvider instead of this field.
   */
  private Provider<IRemoteDeviceProvider> provideDeviceProvider;

  /**
   * Last link of a singleton chain: component callback, built on the app state listener, built on
   * the user notification manager, built on the context and the auth token store. Only the
   * application receives it, in injectCalbevioApplication.
   */
  private Provider<CalbevioComponentCallback> providComponentCallbackProvider;

  /**
   * Shared deep link resolver made from the context provider. DeepLinkActivity is its only
   * consumer.
   */
  private Provider<DeepLinkResolver> provideDeepLinkResolverProvider;

  /**
   * Shared device token store created from the context provider. The login, signup, registration
   * and main view models, LogoutHelper and InstanceIdService all receive this same object.
   */
  private Provider<ILocalDeviceTokenProvider> providesLocalDeviceRefreshedTokenProvider;

  /**
   * Not scoped: each get builds an address provider over the HTTP client provider and the shared
   * JSON address parser. initialize2 assigns it through a local variable of the same name.
   */
  private Provider<IAddressProvider> providesAddressProvider;

  /**
   * One JSON address parser for the whole component. Every address provider built from
   * providesAddressProvider reuses it.
   */
  private Provider<IDataParser<Address>> provideJsonAddressParserProvider;

  /**
   * Not scoped location provider from the context provider. Only the registration view models and
   * the edit address view model take it.
   */
  private Provider<ILocationProvider> providesLocationProvider;

  /**
   * Shared premium restore task. MainActivity and ProfileTabFragment receive the same object, so
   * any state it keeps is visible to both.
   */
  private Provider<RestorePremiumTask> provideRestorePremiumTaskProvider;

  /**
   * Not scoped payment provider, passed only into the restore premium task factory. The banner
   * delegates do not read this field; they get their payment providers from
   * getIRemotePaymentProvider.
   */
  private Provider<IRemotePaymentProvider> provideRemotePaymentProvider;

  /**
   * Shared recommendation starter built from the shared local preferences. The chat, user details
   * and edit profile fragments and every prompt host activity receive it.
   */
  private Provider<RecommendationStarter> provideRecommendationStarterProvider;

  /**
   * Shared LogoutHelper created on the first get. Its ten collaborators are taken from their
   * providers at that moment, so the unscoped ones among them (local user, conversation and
   * message stores, device provider) stay fixed for the helper's whole lifetime.
   */
  private Provider<LogoutHelper> logoutHelperProvider;

  /**
   * Shared filters store created from the context, country settings and auth token providers.
   * ClearFiltersReceiver, the search and map screens, the filters screen, LogoutHelper and several
   * view models read it.
   */
  private Provider<ILocalFiltersProvider> providesLocalFiltersProvider;

  /**
   * Shared analytics manager that wraps the shared Firebase and Facebook analytics managers.
   * Activities, fragments, services, banner delegates and the restore premium task all receive
   * this one object.
   */
  private Provider<IAnalyticsManager> provideAnalyticsManagerProvider;

  /**
   * Not scoped feedback provider over the HTTP client. Only FeedbackViewModel takes it.
   */
  private Provider<IRemoteFeedbackProvider> provideFeedbackProvider;

  /**
   * Not scoped report provider over the HTTP client. Only ChatViewModel takes it.
   */
  private Provider<IRemoteReportProvider> provideReportProvider;

  /**
   * Shared, but read only as an input of provideAnalyticsManagerProvider; nothing here injects it
   * directly.
   */
  private Provider<FacebookAnalyticsManager> provideFacebookAnalyticsManagerProvider;

  /**
   * Shared, and like the Facebook manager read only when the combined analytics manager is built.
   */
  private Provider<FirebaseAnalyticsManager> provideFirebaseAnalyticsManagerProvider;

  /**
   * Shared prompt preferences store of type ILocalPromptPreferencesProvider, built from the
   * context provider. The chat fragment, the availability dialogs, the reset password screen, the
   * user updates service, LogoutHelper, the login and signup view models and all prompt host
   * activities receive this one object.
   */
  private Provider<ILocalPromptPreferencesProvider> provideAvatarReminderProvider;

  /**
   * Builder providers: each is an anonymous Provider that returns a brand-new builder on every
   * get, and each is registered in the dispatching map under one class. They are assigned in
   * initialize, except the clear filters receiver's, which initialize2 assigns first.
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

  /**
   * Registered under UnsatisfiedFeedbackFragment. Its subcomponent injects the same three
   * feedback-base members as FeedbackFragment's does.
   */
  private Provider<IUnsatisfiedFeedbackFragmentSubcomponent.Builder> iUnsatisfiedFeedbackFragmentSubcomponentBuilderProvider;

  /**
   * Registered under SavedUsersTabFragment, whose subcomponent injects the users-list base members
   * plus a new UserAdapter.
   */
  private Provider<ISavedUsersFragmentSubcomponent.Builder> iSavedUsersFragmentSubcomponentBuilderProvider;

  /**
   * Registered under SearchUsersTabFragment. Its builder creates a new SearchUserTabFragmentModule
   * for every subcomponent it builds.
   */
  private Provider<ISearchUsersFragmentSubcomponent.Builder> iSearchUsersFragmentSubcomponentBuilderProvider;

  private Provider<IUploadAvatarPromptFragmentSubcomponent.Builder> iUploadAvatarPromptFragmentSubcomponentBuilderProvider;

  private Provider<IRegistrationVerifyAddressActivitySubcomponent.Builder> iRegistrationVerifyAddressActivitySubcomponentBuilderProvider;

  private Provider<IResetPasswordActivitySubcomponent.Builder> iResetPasswordActivitySubcomponentBuilderProvider;

  private Provider<ISafetyTipsActivitySubcomponent.Builder> iSafetyTipsActivitySubcomponentBuilderProvider;

  private Provider<ISignupAccountActivitySubcomponent.Builder> iSignupAccountActivitySubcomponentBuilderProvider;

  private Provider<IUserDetailsActivitySubcomponent.Builder> iUserDetailsActivitySubcomponentBuilderProvider;

  /**
   * Registered under UserDetailsFragment. That subcomponent builds a new UserDetailsAdapter on
   * each injection.
   */
  private Provider<IUserDetailsFragmentSubcomponent.Builder> iUserDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ISplashActivitySubcomponent.Builder> iSplashActivitySubcomponentBuilderProvider;

  /**
   * Registered under UserUpdatesService. Its subcomponent sets the polling interval from the
   * module.
   */
  private Provider<IUserNotificationServiceSubcomponent.Builder> iUserNotificationServiceSubcomponentBuilderProvider;

  /**
   * Provider of the view model map that MapProviderFactory builds with 47 entries keyed by view
   * model class. Its values are the unscoped view model providers below, so nothing in this class
   * caches a view model.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * View model providers from here on are plain factories, not wrapped in DoubleCheck. Nothing
   * reads them except the view model map at the end of initialize2.
   */
  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<MainActivityViewModel> mainActivityViewModelProvider;

  private Provider<MapViewModel> mapViewModelProvider;

  private Provider<MessagesTabViewModel> messagesTabViewModelProvider;

  private Provider<ProfileTabViewModel> profileTabViewModelProvider;

  /**
   * Plain factory over the module's context method, so each get asks the module again. It is the
   * first provider initialize2 assigns after the receiver's builder, because most later ones take
   * it.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Shared local preferences. The ProfileTab, EditAccount, EditProfile, EditAddress,
   * AvailabilityReminder and Chat view models, LogoutHelper, the recommendation starter, the
   * restore premium task and several screens use it.
   */
  private Provider<ILocalPreferencesProvider> provideLocalPreferencesProvider;

  /**
   * Not scoped: the reset password and forgot password view model factories get a reset password
   * provider from the module for each view model they build.
   */
  private Provider<IResetPasswordProvider> provideResetPasswordProvider;

  /**
   * Shared user notification manager built from the context and auth token providers. Its only
   * consumer here is the app state listener.
   */
  private Provider<UserUpdatesManager> provideUserNotificationManagerProvider;

  /**
   * Shared app state listener built from the user notification manager. It feeds only the
   * component callback.
   */
  private Provider<IAppStateListener> providesAppStateListenerProvider;

  /**
   * Not scoped; the module method takes no other bindings. The signup, login and Facebook pictures
   * view models use it.
   */
  private Provider<IFacebookTokenProvider> providesFacebookTokenProvider;

  /**
   * Not scoped. Each remote street provider built from providesRemoteStreetProvider takes a parser
   * from this provider.
   */
  private Provider<JsonStreetParser> providesJsonStreetParserProvider;

  /**
   * Not scoped local conversation store. LogoutHelper and the main, messages tab and chat view
   * models each receive one, asked from the module separately.
   */
  private Provider<ILocalConversationProvider> providesLocalConversationProvider;

  /**
   * Not scoped local message store, given to LogoutHelper and the main and chat view models.
   */
  private Provider<ILocalMessageProvider> providesLocalMessageProvider;

  /**
   * Not scoped local user provider. getILocalUserProvider reaches the same module method through
   * the static factory instead of this field.
   */
  private Provider<ILocalUserProvider> providesLocalUserProvider;

  /**
   * Shared offline preferences. Every activity injected through the internet listener base members
   * receives it.
   */
  private Provider<INoInternetPrefsProvider> providesNoInternetPrefsProvider;

  /**
   * Not scoped. This and the other remote providers wrap providesHttpClientProvider, so each view
   * model that takes them gets instances asked from the module when the view model is created.
   */
  private Provider<IRemoteChildProvider> providesRemoteChildProvider;

  private Provider<IRemoteCityProvider> providesRemoteCityProvider;

  private Provider<IRemoteConversationProvider> providesRemoteConversationProvider;

  private Provider<IRemoteMessageProvider> providesRemoteMessageProvider;

  private Provider<IRemotePhotoProvider> providesRemotePhotoProvider;

  /**
   * Not scoped. Besides the HTTP client provider, it takes new JSON user and user list parser
   * factories created in initialize2.
   */
  private Provider<IRemoteRecommendationProvider> providesRemoteRecommendationProvider;

  private Provider<IRemoteReferenceProvider> providesRemoteReferenceProvider;

  private Provider<IRemoteStreetProvider> providesRemoteStreetProvider;

  /**
   * Not scoped remote user provider. Most view models and the restore premium task take it.
   */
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

  /**
   * Shared validator with no module input. The registration, login, password, signup and
   * recommendation screens receive it.
   */
  private Provider<TextInputLayoutValidator> textInputLayoutValidatorProvider;

  private Provider<UserAvatarViewModel> userAvatarViewModelProvider;

  private Provider<UserDetailsViewModel> userDetailsViewModelProvider;

  private Provider<WebRegisterViewModel> webRegisterViewModelProvider;

  /**
   * Second block of builder providers. Each one returns a new builder on every get and is a value
   * in the dispatching map.
   */
  private Provider<IAddChildActivitySubcomponent.Builder> iAddChildActivitySubcomponentBuilderProvider;

  private Provider<IAddChildFragmentSubcomponent.Builder> iAddChildFragmentSubcomponentBuilderProvider;

  private Provider<IAskForRecommendationActivitySubcomponent.Builder> iAskForRecommendationActivitySubcomponentBuilderProvider;

  private Provider<IAvailabilityReminderFragmentSubcomponent.Builder> iAvailabilityReminderFragmentSubcomponentBuilderProvider;

  private Provider<IChangeEmailActivitySubcomponent.Builder> iChangeEmailActivitySubcomponentBuilderProvider;

  private Provider<IChangeEmailFragmentSubcomponent.Builder> iChangeEmailFragmentSubcomponentBuilderProvider;

  private Provider<IChangePasswordActivitySubcomponent.Builder> iChangePasswordActivitySubcomponentBuilderProvider;

  private Provider<IChangePasswordFragmentSubcomponent.Builder> iChangePasswordFragmentSubcomponentBuilderProvider;

  private Provider<IChatActivitySubcomponent.Builder> iChatActivitySubcomponentBuilderProvider;

  private Provider<IChatFragmentSubcomponent.Builder> iChatFragmentSubcomponentBuilderProvider;

  /**
   * The only builder provider that initialize2 assigns. It is registered under
   * ClearFiltersReceiver.
   */
  private Provider<IClearFiltersReceiverSubcomponent.Builder> iClearFiltersReceiverSubcomponentBuilderProvider;

  private Provider<ICropPhotoActivitySubcomponent.Builder> iCropPhotoActivitySubcomponentBuilderProvider;

  private Provider<ICropPhotoFragmentSubcomponent.Builder> iCropPhotoFragmentSubcomponentBuilderProvider;

  /**
   * Registered under DeepLinkActivity, whose subcomponent injects only the shared resolver and the
   * auth token store.
   */
  private Provider<IDeepLinkActivitySubcomponent.Builder> iDeepLinkActivitySubcomponentBuilderProvider;

  private Provider<IEditAboutTextActivitySubcomponent.Builder> iEditAboutTextActivitySubcomponentBuilderProvider;

  private Provider<IEditAboutTextFragmentSubcomponent.Builder> iEditAboutTextFragmentSubcomponentBuilderProvider;

  private Provider<IEditAccountActivitySubcomponent.Builder> iEditAccountActivitySubcomponentBuilderProvider;

  private Provider<IEditAccountFragmentSubcomponent.Builder> iEditAccountFragmentSubcomponentBuilderProvider;

  private Provider<IEditAddressActivitySubcomponent.Builder> iEditAddressActivitySubcomponentBuilderProvider;

  private Provider<IEditAddressFragmentSubcomponent.Builder> iEditAddressFragmentSubcomponentBuilderProvider;

  private Provider<IEditEducationActivitySubcomponent.Builder> iEditEducationActivitySubcomponentBuilderProvider;

  private Provider<IEditEducationFragmentSubcomponent.Builder> iEditEducationFragmentSubcomponentBuilderProvider;

  private Provider<IEditPostalCodeFragmentSubcomponent.Builder> iEditPostalCodeFragmentSubcomponentBuilderProvider;

  private Provider<IEditProfileActivitySubcomponent.Builder> iEditProfileActivitySubcomponentBuilderProvider;

  private Provider<IEditProfileFragmentSubcomponent.Builder> iEditProfileFragmentSubcomponentBuilderProvider;

  private Provider<IEditReferenceActivitySubcomponent.Builder> iEditReferenceActivitySubcomponentBuilderProvider;

  private Provider<IEditReferenceFragmentSubcomponent.Builder> iEditReferenceFragmentSubcomponentBuilderProvider;

  private Provider<IEmailLoginActivitySubcomponent.Builder> iEmailLoginActivitySubcomponentBuilderProvider;

  private Provider<IFacebookAlbumsActivitySubcomponent.Builder> iFacebookAlbumsActivitySubcomponentBuilderProvider;

  private Provider<IFacebookAlbumsFragmentSubcomponent.Builder> iFacebookAlbumsFragmentSubcomponentBuilderProvider;

  private Provider<IFacebookPicturePickerFragmentSubcomponent.Builder> iFacebookPicturePickerFragmentSubcomponentBuilderProvider;

  private Provider<IFacebookSignupActivitySubcomponent.Builder> iFacebookSignupActivitySubcomponentBuilderProvider;

  private Provider<IFeedbackActivitySubcomponent.Builder> iFeedbackActivitySubcomponentBuilderProvider;

  private Provider<IFeedbackFragmentSubcomponent.Builder> iFeedbackFragmentSubcomponentBuilderProvider;

  private Provider<IFeedbackReasonsActivitySubcomponent.Builder> iFeedbackReasonsActivitySubcomponentBuilderProvider;

  private Provider<IFiltersActivitySubcomponent.Builder> iFiltersActivitySubcomponentBuilderProvider;

  private Provider<IFiltersPrefsFragmentSubcomponent.Builder> iFiltersPrefsFragmentSubcomponentBuilderProvider;

  private Provider<IForgotPasswordActivitySubcomponent.Builder> iForgotPasswordActivitySubcomponentBuilderProvider;

  private Provider<IFosterRegistrationActivitySubcomponent.Builder> iFosterRegistrationActivitySubcomponentBuilderProvider;

  /**
   * Registered under HelpActivity. Its builder creates a new HelpActivityModule on each build.
   */
  private Provider<IHelpActivitySubcomponent.Builder> iHelpActivitySubcomponentBuilderProvider;

  private Provider<IHiddenUsersActivitySubcomponent.Builder> iHiddenUsersActivitySubcomponentBuilderProvider;

  private Provider<IHiddenUsersFragmentSubcomponent.Builder> iHiddenUsersFragmentSubcomponentBuilderProvider;

  private Provider<IInitialExplanationDialogFragmentSubcomponent.Builder> iInitialExplanationDialogFragmentSubcomponentBuilderProvider;

  /**
   * Registered under InstanceIdService, one of the three service entries in the dispatching map.
   */
  private Provider<IInstanceIdServiceSubcomponent.Builder> iInstanceIdServiceSubcomponentBuilderProvider;

  private Provider<IInstantJobActivitySubcomponent.Builder> iInstantJobActivitySubcomponentBuilderProvider;

  private Provider<IInstantJobFragmentSubcomponent.Builder> iInstantJobFragmentSubcomponentBuilderProvider;

  private Provider<IIntroActivitySubcomponent.Builder> iIntroActivitySubcomponentBuilderProvider;

  private Provider<ILoginActivitySubcomponent.Builder> iLoginActivitySubcomponentBuilderProvider;

  private Provider<IMainActivitySubcomponent.Builder> iMainActivitySubcomponentBuilderProvider;

  private Provider<IMapActivitySubcomponent.Builder> iMapActivitySubcomponentBuilderProvider;

  private Provider<IMessagesTabFragmentSubcomponent.Builder> iMessagesTabFragmentSubcomponentBuilderProvider;

  /**
   * Registered under MessagingService.
   */
  private Provider<IMessagingServiceSubcomponent.Builder> iMessagingServiceSubcomponentBuilderProvider;

  private Provider<INoAvailabilityReminderFragmentSubcomponent.Builder> iNoAvailabilityReminderFragmentSubcomponentBuilderProvider;

  private Provider<IParentRegistrationActivitySubcomponent.Builder> iParentRegistrationActivitySubcomponentBuilderProvider;

  private Provider<IPremiumDialogFragmentSubcomponent.Builder> iPremiumDialogFragmentSubcomponentBuilderProvider;

  private Provider<IProfileAvailabilityFragmentSubcomponent.Builder> iProfileAvailabilityFragmentSubcomponentBuilderProvider;

  /**
   * Registered in the map under ProfileTabFragment.
   */
  private Provider<IProfileFragmentSubcomponent.Builder> iProfileFragmentSubcomponentBuilderProvider;

  /**
   * Registered under RecommendationMessageFragment.
   */
  private Provider<IRecommendationMessageSubcomponent.Builder> iRecommendationMessageSubcomponentBuilderProvider;

  private Provider<IRecommendationNotFoundFragmentSubcomponent.Builder> iRecommendationNotFoundFragmentSubcomponentBuilderProvider;

  private Provider<IRecommendationUserListFragmentSubcomponent.Builder> iRecommendationUserListFragmentSubcomponentBuilderProvider;

  private Provider<IReferencesFragmentSubcomponent.Builder> iReferencesFragmentSubcomponentBuilderProvider;

  private Provider<IRegistrationAboutFragmentSubcomponent.Builder> iRegistrationAboutFragmentSubcomponentBuilderProvider;

  private Provider<IRegistrationActivitySubcomponent.Builder> iRegistrationActivitySubcomponentBuilderProvider;

  private Provider<IRegistrationAddChildFragmentSubcomponent.Builder> iRegistrationAddChildFragmentSubcomponentBuilderProvider;

  private Provider<IRegistrationAddressFragmentSubcomponent.Builder> iRegistrationAddressFragmentSubcomponentBuilderProvider;

  private Provider<IRegistrationAgeGroupsFragmentSubcomponent.Builder> iRegistrationAgeGroupsFragmentSubcomponentBuilderProvider;

  private Provider<IRegistrationAvailableAfterSchoolFragmentSubcomponent.Builder> iRegistrationAvailableAfterSchoolFragmentSubcomponentBuilderProvider;

  private Provider<IRegistrationBirthdateFragmentSubcomponent.Builder> iRegistrationBirthdateFragmentSubcomponentBuilderProvider;

  private Provider<IRegistrationCalendarFragmentSubcomponent.Builder> iRegistrationCalendarFragmentSubcomponentBuilderProvider;

  private Provider<IRegistrationChildcareLocationFragmentSubcomponent.Builder> iRegistrationChildcareLocationFragmentSubcomponentBuilderProvider;

  private Provider<IRegistrationChildminderLocationFragmentSubcomponent.Builder> iRegistrationChildminderLocationFragmentSubcomponentBuilderProvider;

  private Provider<IRegistrationChildrenFragmentSubcomponent.Builder> iRegistrationChildrenFragmentSubcomponentBuilderProvider;

  private Provider<IRegistrationChildrenNumberFragmentSubcomponent.Builder> iRegistrationChildrenNumberFragmentSubcomponentBuilderProvider;

  private Provider<IRegistrationEducationFragmentSubcomponent.Builder> iRegistrationEducationFragmentSubcomponentBuilderProvider;

  private Provider<IRegistrationEmailFragmentSubcomponent.Builder> iRegistrationEmailFragmentSubcomponentBuilderProvider;

  private Provider<IRegistrationExperienceFragmentSubcomponent.Builder> iRegistrationExperienceFragmentSubcomponentBuilderProvider;

  private Provider<IRegistrationFosterAvailabilityFragmentSubcomponent.Builder> iRegistrationFosterAvailabilityFragmentSubcomponentBuilderProvider;

  private Provider<IRegistrationFosterChoresFragmentSubcomponent.Builder> iRegistrationFosterChoresFragmentSubcomponentBuilderProvider;

  private Provider<IRegistrationHourlyRateFragmentSubcomponent.Builder> iRegistrationHourlyRateFragmentSubcomponentBuilderProvider;

  private Provider<IRegistrationLookingForFragmentSubcomponent.Builder> iRegistrationLookingForFragmentSubcomponentBuilderProvider;

  /**
   * Second group of view model providers. Like the first group, they are plain factories that only
   * the view model map reads.
   */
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

  /**
   * This is the last provider field. Besides appModule, every dependency the class holds is one of
   * the providers listed above.
   */
  private Provider<HiddenUsersViewModel> hiddenUsersViewModelProvider;

  /**
   * Private, so only Builder.build calls it, and only after checking that a module was given.
   */
  private DaggerIApplicationComponent(AppModule appModuleParam) {
    // Assigned before the initializers, so anything that reads the field sees the module. The
    // initializers themselves use the parameter.
    this.appModule = appModuleParam;
    // Both initializers finish before the constructor returns, so every provider field is set
    // before inject or any get helper can run. initialize2 reads none of the fields that
    // initialize sets, so the two calls could be swapped; the statements inside initialize2
    // cannot, because they depend on each other's order.
    initialize(appModuleParam);
    initialize2(appModuleParam);
  }

  /**
   * Entry point: call appModule with a module, then build. build throws if appModule was never
   * called.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Builder providers are invariant in their type argument, so the map is built raw and converted.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Builds the class-to-builder-provider map on every call. It holds 101 entries, matching the
    // size passed to newMapBuilder: 36 activities, 61 fragments, three services and one receiver.
    // The dispatching injector looks an instance up by its exact runtime class, so a subclass or a
    // class left out of this list cannot be injected through it.
    return (Map) MapBuilder
        .newMapBuilder(101)
        .put(SplashActivity.class, iSplashActivitySubcomponentBuilderProvider)
        .put(IntroActivity.class, iIntroActivitySubcomponentBuilderProvider)
        .put(HelpActivity.class, iHelpActivitySubcomponentBuilderProvider)
        .put(ForgotPasswordActivity.class, iForgotPasswordActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, iLoginActivitySubcomponentBuilderProvider)
        .put(RegistrationActivity.class, iRegistrationActivitySubcomponentBuilderProvider)
        .put(EmailLoginActivity.class, iEmailLoginActivitySubcomponentBuilderProvider)
        .put(SignupAccountActivity.class, iSignupAccountActivitySubcomponentBuilderProvider)
        .put(RegistrationVerifyAddressActivity.class, iRegistrationVerifyAddressActivitySubcomponentBuilderProvider)
        .put(ParentRegistrationActivity.class, iParentRegistrationActivitySubcomponentBuilderProvider)
        .put(FosterRegistrationActivity.class, iFosterRegistrationActivitySubcomponentBuilderProvider)
        .put(FacebookSignupActivity.class, iFacebookSignupActivitySubcomponentBuilderProvider)
        .put(FacebookAlbumsActivity.class, iFacebookAlbumsActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, iMainActivitySubcomponentBuilderProvider)
        .put(MapActivity.class, iMapActivitySubcomponentBuilderProvider)
        .put(UserDetailsActivity.class, iUserDetailsActivitySubcomponentBuilderProvider)
        .put(EditProfileActivity.class, iEditProfileActivitySubcomponentBuilderProvider)
        .put(CropPhotoActivity.class, iCropPhotoActivitySubcomponentBuilderProvider)
        .put(ChatActivity.class, iChatActivitySubcomponentBuilderProvider)
        .put(EditReferenceActivity.class, iEditReferenceActivitySubcomponentBuilderProvider)
        .put(EditAccountActivity.class, iEditAccountActivitySubcomponentBuilderProvider)
        .put(FeedbackActivity.class, iFeedbackActivitySubcomponentBuilderProvider)
        .put(FeedbackReasonsActivity.class, iFeedbackReasonsActivitySubcomponentBuilderProvider)
        .put(EditEducationActivity.class, iEditEducationActivitySubcomponentBuilderProvider)
        .put(AddChildActivity.class, iAddChildActivitySubcomponentBuilderProvider)
        .put(ChangeEmailActivity.class, iChangeEmailActivitySubcomponentBuilderProvider)
        .put(ChangePasswordActivity.class, iChangePasswordActivitySubcomponentBuilderProvider)
        .put(FiltersActivity.class, iFiltersActivitySubcomponentBuilderProvider)
        .put(EditAddressActivity.class, iEditAddressActivitySubcomponentBuilderProvider)
        .put(DeepLinkActivity.class, iDeepLinkActivitySubcomponentBuilderProvider)
        .put(AskForRecommendationActivity.class, iAskForRecommendationActivitySubcomponentBuilderProvider)
        .put(EditAboutTextActivity.class, iEditAboutTextActivitySubcomponentBuilderProvider)
        .put(HiddenUsersActivity.class, iHiddenUsersActivitySubcomponentBuilderProvider)
        .put(InstantJobActivity.class, iInstantJobActivitySubcomponentBuilderProvider)
        .put(ResetPasswordActivity.class, iResetPasswordActivitySubcomponentBuilderProvider)
        .put(SafetyTipsActivity.class, iSafetyTipsActivitySubcomponentBuilderProvider)
        .put(ProfileTabFragment.class, iProfileFragmentSubcomponentBuilderProvider)
        .put(UploadAvatarPromptFragment.class, iUploadAvatarPromptFragmentSubcomponentBuilderProvider)
        .put(AvailabilityReminderDialogFragment.class, iAvailabilityReminderFragmentSubcomponentBuilderProvider)
        .put(ProfileAvailabilityPromptFragment.class, iProfileAvailabilityFragmentSubcomponentBuilderProvider)
        .put(NoAvailabilityReminderDialogFragment.class, iNoAvailabilityReminderFragmentSubcomponentBuilderProvider)
        .put(FeedbackFragment.class, iFeedbackFragmentSubcomponentBuilderProvider)
        .put(UnsatisfiedFeedbackFragment.class, iUnsatisfiedFeedbackFragmentSubcomponentBuilderProvider)
        .put(SearchUsersTabFragment.class, iSearchUsersFragmentSubcomponentBuilderProvider)
        .put(SavedUsersTabFragment.class, iSavedUsersFragmentSubcomponentBuilderProvider)
        .put(FiltersPrefsFragment.class, iFiltersPrefsFragmentSubcomponentBuilderProvider)
        .put(FacebookAlbumsFragment.class, iFacebookAlbumsFragmentSubcomponentBuilderProvider)
        .put(FacebookPicturePickerFragment.class, iFacebookPicturePickerFragmentSubcomponentBuilderProvider)
        .put(UserDetailsFragment.class, iUserDetailsFragmentSubcomponentBuilderProvider)
        .put(ReferencesFragment.class, iReferencesFragmentSubcomponentBuilderProvider)
        .put(EditProfileFragment.class, iEditProfileFragmentSubcomponentBuilderProvider)
        .put(RegistrationEmailFragment.class, iRegistrationEmailFragmentSubcomponentBuilderProvider)
        .put(RegistrationAddressFragment.class, iRegistrationAddressFragmentSubcomponentBuilderProvider)
        .put(RegistrationChildrenFragment.class, iRegistrationChildrenFragmentSubcomponentBuilderProvider)
        .put(RegistrationAddChildFragment.class, iRegistrationAddChildFragmentSubcomponentBuilderProvider)
        .put(RegistrationLookingForFragment.class, iRegistrationLookingForFragmentSubcomponentBuilderProvider)
        .put(RegistrationChildminderLocationFragment.class, iRegistrationChildminderLocationFragmentSubcomponentBuilderProvider)
        .put(RegistrationChildcareLocationFragment.class, iRegistrationChildcareLocationFragmentSubcomponentBuilderProvider)
        .put(RegistrationParentAvailabilityFragment.class, iRegistrationParentAvailabilityFragmentSubcomponentBuilderProvider)
        .put(RegistrationCalendarFragment.class, iRegistrationCalendarFragmentSubcomponentBuilderProvider)
        .put(RegistrationAboutFragment.class, iRegistrationAboutFragmentSubcomponentBuilderProvider)
        .put(RegistrationBirthdateFragment.class, iRegistrationBirthdateFragmentSubcomponentBuilderProvider)
        .put(RegistrationProfilePictureFragment.class, iRegistrationProfilePictureFragmentSubcomponentBuilderProvider)
        .put(RegistrationPostalCodeFragment.class, iRegistrationPostalCodeFragmentSubcomponentBuilderProvider)
        .put(RegistrationRoleFragment.class, iRegistrationRoleFragmentSubcomponentBuilderProvider)
        .put(RegistrationExperienceFragment.class, iRegistrationExperienceFragmentSubcomponentBuilderProvider)
        .put(RegistrationAgeGroupsFragment.class, iRegistrationAgeGroupsFragmentSubcomponentBuilderProvider)
        .put(RegistrationReferencesFragment.class, iRegistrationReferencesFragmentSubcomponentBuilderProvider)
        .put(RegistrationNativeLanguageFragment.class, iRegistrationNativeLanguageFragmentSubcomponentBuilderProvider)
        .put(RegistrationOtherLanguagesFragment.class, iRegistrationOtherLanguagesFragmentSubcomponentBuilderProvider)
        .put(RegistrationOccupationFragment.class, iRegistrationOccupationFragmentSubcomponentBuilderProvider)
        .put(RegistrationSmokingFragment.class, iRegistrationSmokingFragmentSubcomponentBuilderProvider)
        .put(RegistrationChildrenNumberFragment.class, iRegistrationChildrenNumberFragmentSubcomponentBuilderProvider)
        .put(RegistrationFosterChoresFragment.class, iRegistrationFosterChoresFragmentSubcomponentBuilderProvider)
        .put(RegistrationHourlyRateFragment.class, iRegistrationHourlyRateFragmentSubcomponentBuilderProvider)
        .put(RegistrationFosterAvailabilityFragment.class, iRegistrationFosterAvailabilityFragmentSubcomponentBuilderProvider)
        .put(RegistrationAvailableAfterSchoolFragment.class, iRegistrationAvailableAfterSchoolFragmentSubcomponentBuilderProvider)
        .put(RegistrationEducationFragment.class, iRegistrationEducationFragmentSubcomponentBuilderProvider)
        .put(CropPhotoFragment.class, iCropPhotoFragmentSubcomponentBuilderProvider)
        .put(EditReferenceFragment.class, iEditReferenceFragmentSubcomponentBuilderProvider)
        .put(EditEducationFragment.class, iEditEducationFragmentSubcomponentBuilderProvider)
        .put(EditAboutTextFragment.class, iEditAboutTextFragmentSubcomponentBuilderProvider)
        .put(EditPostalCodeFragment.class, iEditPostalCodeFragmentSubcomponentBuilderProvider)
        .put(EditAddressFragment.class, iEditAddressFragmentSubcomponentBuilderProvider)
        .put(AddChildFragment.class, iAddChildFragmentSubcomponentBuilderProvider)
        .put(EditAccountFragment.class, iEditAccountFragmentSubcomponentBuilderProvider)
        .put(ChangeEmailFragment.class, iChangeEmailFragmentSubcomponentBuilderProvider)
        .put(ChangePasswordFragment.class, iChangePasswordFragmentSubcomponentBuilderProvider)
        .put(MessagesTabFragment.class, iMessagesTabFragmentSubcomponentBuilderProvider)
        .put(ChatFragment.class, iChatFragmentSubcomponentBuilderProvider)
        .put(HiddenUsersFragment.class, iHiddenUsersFragmentSubcomponentBuilderProvider)
        .put(PremiumDialogFragment.class, iPremiumDialogFragmentSubcomponentBuilderProvider)
        .put(InitialExplanationDialogFragment.class, iInitialExplanationDialogFragmentSubcomponentBuilderProvider)
        .put(RecommendationUserListFragment.class, iRecommendationUserListFragmentSubcomponentBuilderProvider)
        .put(RecommendationNotFoundFragment.class, iRecommendationNotFoundFragmentSubcomponentBuilderProvider)
        .put(RecommendationMessageFragment.class, iRecommendationMessageSubcomponentBuilderProvider)
        .put(InstantJobFragment.class, iInstantJobFragmentSubcomponentBuilderProvider)
        .put(InstanceIdService.class, iInstanceIdServiceSubcomponentBuilderProvider)
        .put(MessagingService.class, iMessagingServiceSubcomponentBuilderProvider)
        .put(UserUpdatesService.class, iUserNotificationServiceSubcomponentBuilderProvider)
        .put(ClearFiltersReceiver.class, iClearFiltersReceiverSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Creates a new DispatchingAndroidInjector on each call, from the class-keyed map built just now
   * and an empty string-keyed map, so every registration comes from the class map. Only
   * injectCalbevioApplication calls it.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.<Object>newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Asks the module for a new client on every call, always bound to the shared auth token store.
   * The other get helpers call it, so each injection that needs a remote provider through them
   * gets a client of its own.
   */
  private IHttpClient getIHttpClient() {
    return AppModule_ProvidesHttpClientFactory.providesHttpClient(appModule, providesLocalAuthTokenProvider.get());
  }

  /**
   * Worked path: injecting SplashActivity twice calls this twice. The result is two remote user
   * providers over two clients, both reading the one auth token store.
   */
  private IRemoteUserProvider getIRemoteUserProvider() {
    return AppModule_ProvidesRemoteUserProviderFactory.providesRemoteUserProvider(appModule, getIHttpClient());
  }

  /**
   * Goes through the static context factory method rather than provideContextProvider. Either way
   * the module's context method is called at this moment, and a new local user provider is asked
   * for.
   */
  private ILocalUserProvider getILocalUserProvider() {
    return AppModule_ProvidesLocalUserProviderFactory.providesLocalUserProvider(appModule, AppModule_ProvideContextFactory.provideContext(appModule));
  }

  /**
   * Used only by SignupAccountActivity and FacebookSignupActivity. Asks the module for a context
   * and a country provider on every call.
   */
  private ILocalUserCountryProvider getILocalUserCountryProvider() {
    return AppModule_ProvideLocalUserCountryProviderFactory.provideLocalUserCountryProvider(appModule, AppModule_ProvideContextFactory.provideContext(appModule));
  }

  /**
   * A new settings helper on each call, wrapped around the shared local country settings. The
   * postal code fragments, EditAddressActivity, the parent and foster registration activities and
   * the address change delegate call it.
   */
  private IAddressViewSettingsProvider getIAddressViewSettingsProvider() {
    return AppModule_ProvidesAddressViewSettingsProviderFactory.providesAddressViewSettingsProvider(appModule, providesLocalCountrySettingsProvider.get());
  }

  /**
   * Built on a new remote user provider. Each prompt host activity injection therefore creates one
   * feedback prompt provider and one HTTP client for it.
   */
  private IFeedbackPromptProvider getIFeedbackPromptProvider() {
    return AppModule_ProvideFeedbackPromptProviderFactory.provideFeedbackPromptProvider(appModule, getIRemoteUserProvider());
  }

  /**
   * Eight positional inputs. Shared: country settings, validator, local preferences, logout helper
   * and ViewModelFactory. New on each call: the DelayHandler and the address view settings helper.
   * EditAddressFragment and RegistrationAddressFragment each get their own delegate.
   */
  private AddressChangeDelegate getAddressChangeDelegate() {
    return AppModule_ProvideAddressChangeDelegateFactory.provideAddressChangeDelegate(appModule, providesLocalCountrySettingsProvider.get(), textInputLayoutValidatorProvider.get(), new DelayHandler(), getIAddressViewSettingsProvider(), provideLocalPreferencesProvider.get(), logoutHelperProvider.get(), viewModelFactoryProvider.get());
  }

  /**
   * Only the two banner delegate helpers call it, and each call brings a new client.
   */
  private IRemotePaymentProvider getIRemotePaymentProvider() {
    return AppModule_ProvideRemotePaymentProviderFactory.provideRemotePaymentProvider(appModule, getIHttpClient());
  }

  /**
   * Chat banner delegate; ChatFragment is its only consumer. It takes the same four inputs as the
   * popup delegate, but through its own module method.
   */
  private PremiumChatBannerDelegate getPremiumChatBannerDelegate() {
    return AppModule_ProvideChatPremiumDialogDelegateFactory.provideChatPremiumDialogDelegate(appModule, providesLocalCountrySettingsProvider.get(), providesLocalAuthTokenProvider.get(), getIRemotePaymentProvider(), provideAnalyticsManagerProvider.get());
  }

  /**
   * Popup banner delegate for PremiumDialogFragment. Each injection creates a new delegate and a
   * new payment provider.
   */
  private PopupPremiumBannerDelegate getPopupPremiumBannerDelegate() {
    return AppModule_ProvidePopupPremiumDialogDelegateFactory.providePopupPremiumDialogDelegate(appModule, providesLocalCountrySettingsProvider.get(), providesLocalAuthTokenProvider.get(), getIRemotePaymentProvider(), provideAnalyticsManagerProvider.get());
  }

  /**
   * Only InstanceIdService uses this path. The field provideDeviceProvider serves LogoutHelper and
   * MainActivityViewModel instead.
   */
  private IRemoteDeviceProvider getIRemoteDeviceProvider() {
    return AppModule_ProvideDeviceProviderFactory.provideDeviceProvider(appModule, getIHttpClient());
  }

  /**
   * Only MessagingService uses it. It combines a local user provider asked from the module with
   * the shared auth token store.
   */
  private UpdateUserMessageHandler getUpdateUserMessageHandler() {
    return AppModule_ProvideUpdateUserMessageHandlerFactory.provideUpdateUserMessageHandler(appModule, getILocalUserProvider(), providesLocalAuthTokenProvider.get());
  }

  /**
   * Only UserUpdatesService uses it, so each injection of that service gets a new remote updates
   * provider over a new client.
   */
  private IRemoteUserUpdatesProvider getIRemoteUserUpdatesProvider() {
    return AppModule_ProvidesRemoteUserNotificationProviderFactory.providesRemoteUserNotificationProvider(appModule, getIHttpClient());
  }

  // Each provider hands out a fresh builder for its subcomponent.
  private void initialize(final AppModule module) {
    // A builder stores its seed in a field. Handing out a new builder on each get keeps two
    // overlapping injections from seeing each other's seed. SplashActivity is the first key in the
    // map.
    this.iSplashActivitySubcomponentBuilderProvider = new Provider<ISplashActivitySubcomponent.Builder>() {
      @Override
      public ISplashActivitySubcomponent.Builder get() {
        return new ISplashActivitySubcomponentBuilder();
      }
    };
    // IntroActivity's builder. Its subcomponent sets swipe timing from the module and a new
    // DelayHandler.
    this.iIntroActivitySubcomponentBuilderProvider = new Provider<IIntroActivitySubcomponent.Builder>() {
      @Override
      public IIntroActivitySubcomponent.Builder get() {
        return new IIntroActivitySubcomponentBuilder();
      }
    };
    // HelpActivity is the only activity whose builder brings a module instance of its own.
    this.iHelpActivitySubcomponentBuilderProvider = new Provider<IHelpActivitySubcomponent.Builder>() {
      @Override
      public IHelpActivitySubcomponent.Builder get() {
        return new IHelpActivitySubcomponentBuilder();
      }
    };
    // ForgotPasswordActivity's subcomponent sets only the ViewModelFactory and the validator.
    this.iForgotPasswordActivitySubcomponentBuilderProvider = new Provider<IForgotPasswordActivitySubcomponent.Builder>() {
      @Override
      public IForgotPasswordActivitySubcomponent.Builder get() {
        return new IForgotPasswordActivitySubcomponentBuilder();
      }
    };
    // LoginActivity's subcomponent injects the login base analytics member before the
    // login-specific ones.
    this.iLoginActivitySubcomponentBuilderProvider = new Provider<ILoginActivitySubcomponent.Builder>() {
      @Override
      public ILoginActivitySubcomponent.Builder get() {
        return new ILoginActivitySubcomponentBuilder();
      }
    };
    // RegistrationActivity receives only the ViewModelFactory.
    this.iRegistrationActivitySubcomponentBuilderProvider = new Provider<IRegistrationActivitySubcomponent.Builder>() {
      @Override
      public IRegistrationActivitySubcomponent.Builder get() {
        return new IRegistrationActivitySubcomponentBuilder();
      }
    };
    // EmailLoginActivity follows the same base-then-own order as LoginActivity.
    this.iEmailLoginActivitySubcomponentBuilderProvider = new Provider<IEmailLoginActivitySubcomponent.Builder>() {
      @Override
      public IEmailLoginActivitySubcomponent.Builder get() {
        return new IEmailLoginActivitySubcomponentBuilder();
      }
    };
    // SignupAccountActivity additionally gets a user country provider asked from the module on
    // each injection.
    this.iSignupAccountActivitySubcomponentBuilderProvider = new Provider<ISignupAccountActivitySubcomponent.Builder>() {
      @Override
      public ISignupAccountActivitySubcomponent.Builder get() {
        return new ISignupAccountActivitySubcomponentBuilder();
      }
    };
    // RegistrationVerifyAddressActivity gets the ViewModelFactory and a new JsonUserParser.
    this.iRegistrationVerifyAddressActivitySubcomponentBuilderProvider = new Provider<IRegistrationVerifyAddressActivitySubcomponent.Builder>() {
      @Override
      public IRegistrationVerifyAddressActivitySubcomponent.Builder get() {
        return new IRegistrationVerifyAddressActivitySubcomponentBuilder();
      }
    };
    // ParentRegistrationActivity goes through the native registration base members, then its own
    // address settings.
    this.iParentRegistrationActivitySubcomponentBuilderProvider = new Provider<IParentRegistrationActivitySubcomponent.Builder>() {
      @Override
      public IParentRegistrationActivitySubcomponent.Builder get() {
        return new IParentRegistrationActivitySubcomponentBuilder();
      }
    };
    // FosterRegistrationActivity follows the same pattern as the parent registration activity.
    this.iFosterRegistrationActivitySubcomponentBuilderProvider = new Provider<IFosterRegistrationActivitySubcomponent.Builder>() {
      @Override
      public IFosterRegistrationActivitySubcomponent.Builder get() {
        return new IFosterRegistrationActivitySubcomponentBuilder();
      }
    };
    // FacebookSignupActivity takes five members, one of them a user country provider asked from
    // the module.
    this.iFacebookSignupActivitySubcomponentBuilderProvider = new Provider<IFacebookSignupActivitySubcomponent.Builder>() {
      @Override
      public IFacebookSignupActivitySubcomponent.Builder get() {
        return new IFacebookSignupActivitySubcomponentBuilder();
      }
    };
    // FacebookAlbumsActivity's subcomponent sets no member.
    this.iFacebookAlbumsActivitySubcomponentBuilderProvider = new Provider<IFacebookAlbumsActivitySubcomponent.Builder>() {
      @Override
      public IFacebookAlbumsActivitySubcomponent.Builder get() {
        return new IFacebookAlbumsActivitySubcomponentBuilder();
      }
    };
    // MainActivity's subcomponent sets the most members of any entry: internet base, prompt host
    // base and its own ten.
    this.iMainActivitySubcomponentBuilderProvider = new Provider<IMainActivitySubcomponent.Builder>() {
      @Override
      public IMainActivitySubcomponent.Builder get() {
        return new IMainActivitySubcomponentBuilder();
      }
    };
    // MapActivity injects the internet base members and then its own, including a new UserAdapter.
    this.iMapActivitySubcomponentBuilderProvider = new Provider<IMapActivitySubcomponent.Builder>() {
      @Override
      public IMapActivitySubcomponent.Builder get() {
        return new IMapActivitySubcomponentBuilder();
      }
    };
    // UserDetailsActivity extends the prompt host set with one more auth token member.
    this.iUserDetailsActivitySubcomponentBuilderProvider = new Provider<IUserDetailsActivitySubcomponent.Builder>() {
      @Override
      public IUserDetailsActivitySubcomponent.Builder get() {
        return new IUserDetailsActivitySubcomponentBuilder();
      }
    };
    // EditProfileActivity receives exactly the internet base and prompt host members.
    this.iEditProfileActivitySubcomponentBuilderProvider = new Provider<IEditProfileActivitySubcomponent.Builder>() {
      @Override
      public IEditProfileActivitySubcomponent.Builder get() {
        return new IEditProfileActivitySubcomponentBuilder();
      }
    };
    // CropPhotoActivity receives only the three internet base members.
    this.iCropPhotoActivitySubcomponentBuilderProvider = new Provider<ICropPhotoActivitySubcomponent.Builder>() {
      @Override
      public ICropPhotoActivitySubcomponent.Builder get() {
        return new ICropPhotoActivitySubcomponentBuilder();
      }
    };
    // ChatActivity receives the internet base and prompt host members.
    this.iChatActivitySubcomponentBuilderProvider = new Provider<IChatActivitySubcomponent.Builder>() {
      @Override
      public IChatActivitySubcomponent.Builder get() {
        return new IChatActivitySubcomponentBuilder();
      }
    };
    this.iEditReferenceActivitySubcomponentBuilderProvider = new Provider<IEditReferenceActivitySubcomponent.Builder>() {
      @Override
      public IEditReferenceActivitySubcomponent.Builder get() {
        return new IEditReferenceActivitySubcomponentBuilder();
      }
    };
    this.iEditAccountActivitySubcomponentBuilderProvider = new Provider<IEditAccountActivitySubcomponent.Builder>() {
      @Override
      public IEditAccountActivitySubcomponent.Builder get() {
        return new IEditAccountActivitySubcomponentBuilder();
      }
    };
    this.iFeedbackActivitySubcomponentBuilderProvider = new Provider<IFeedbackActivitySubcomponent.Builder>() {
      @Override
      public IFeedbackActivitySubcomponent.Builder get() {
        return new IFeedbackActivitySubcomponentBuilder();
      }
    };
    // FeedbackReasonsActivity's subcomponent sets only the auth token store.
    this.iFeedbackReasonsActivitySubcomponentBuilderProvider = new Provider<IFeedbackReasonsActivitySubcomponent.Builder>() {
      @Override
      public IFeedbackReasonsActivitySubcomponent.Builder get() {
        return new IFeedbackReasonsActivitySubcomponentBuilder();
      }
    };
    this.iEditEducationActivitySubcomponentBuilderProvider = new Provider<IEditEducationActivitySubcomponent.Builder>() {
      @Override
      public IEditEducationActivitySubcomponent.Builder get() {
        return new IEditEducationActivitySubcomponentBuilder();
      }
    };
    this.iAddChildActivitySubcomponentBuilderProvider = new Provider<IAddChildActivitySubcomponent.Builder>() {
      @Override
      public IAddChildActivitySubcomponent.Builder get() {
        return new IAddChildActivitySubcomponentBuilder();
      }
    };
    this.iChangeEmailActivitySubcomponentBuilderProvider = new Provider<IChangeEmailActivitySubcomponent.Builder>() {
      @Override
      public IChangeEmailActivitySubcomponent.Builder get() {
        return new IChangeEmailActivitySubcomponentBuilder();
      }
    };
    this.iChangePasswordActivitySubcomponentBuilderProvider = new Provider<IChangePasswordActivitySubcomponent.Builder>() {
      @Override
      public IChangePasswordActivitySubcomponent.Builder get() {
        return new IChangePasswordActivitySubcomponentBuilder();
      }
    };
    this.iFiltersActivitySubcomponentBuilderProvider = new Provider<IFiltersActivitySubcomponent.Builder>() {
      @Override
      public IFiltersActivitySubcomponent.Builder get() {
        return new IFiltersActivitySubcomponentBuilder();
      }
    };
    // EditAddressActivity adds country settings and a new address view settings helper after the
    // prompt host members.
    this.iEditAddressActivitySubcomponentBuilderProvider = new Provider<IEditAddressActivitySubcomponent.Builder>() {
      @Override
      public IEditAddressActivitySubcomponent.Builder get() {
        return new IEditAddressActivitySubcomponentBuilder();
      }
    };
    // DeepLinkActivity receives the shared resolver and auth token store.
    this.iDeepLinkActivitySubcomponentBuilderProvider = new Provider<IDeepLinkActivitySubcomponent.Builder>() {
      @Override
      public IDeepLinkActivitySubcomponent.Builder get() {
        return new IDeepLinkActivitySubcomponentBuilder();
      }
    };
    // AskForRecommendationActivity adds its own ViewModelFactory member and a new JsonUserParser
    // after the prompt host members.
    this.iAskForRecommendationActivitySubcomponentBuilderProvider = new Provider<IAskForRecommendationActivitySubcomponent.Builder>() {
      @Override
      public IAskForRecommendationActivitySubcomponent.Builder get() {
        return new IAskForRecommendationActivitySubcomponentBuilder();
      }
    };
    this.iEditAboutTextActivitySubcomponentBuilderProvider = new Provider<IEditAboutTextActivitySubcomponent.Builder>() {
      @Override
      public IEditAboutTextActivitySubcomponent.Builder get() {
        return new IEditAboutTextActivitySubcomponentBuilder();
      }
    };
    // HiddenUsersActivity's subcomponent sets nothing.
    this.iHiddenUsersActivitySubcomponentBuilderProvider = new Provider<IHiddenUsersActivitySubcomponent.Builder>() {
      @Override
      public IHiddenUsersActivitySubcomponent.Builder get() {
        return new IHiddenUsersActivitySubcomponentBuilder();
      }
    };
    this.iInstantJobActivitySubcomponentBuilderProvider = new Provider<IInstantJobActivitySubcomponent.Builder>() {
      @Override
      public IInstantJobActivitySubcomponent.Builder get() {
        return new IInstantJobActivitySubcomponentBuilder();
      }
    };
    this.iResetPasswordActivitySubcomponentBuilderProvider = new Provider<IResetPasswordActivitySubcomponent.Builder>() {
      @Override
      public IResetPasswordActivitySubcomponent.Builder get() {
        return new IResetPasswordActivitySubcomponentBuilder();
      }
    };
    this.iSafetyTipsActivitySubcomponentBuilderProvider = new Provider<ISafetyTipsActivitySubcomponent.Builder>() {
      @Override
      public ISafetyTipsActivitySubcomponent.Builder get() {
        return new ISafetyTipsActivitySubcomponentBuilder();
      }
    };
    // Registered in the map under ProfileTabFragment.
    this.iProfileFragmentSubcomponentBuilderProvider = new Provider<IProfileFragmentSubcomponent.Builder>() {
      @Override
      public IProfileFragmentSubcomponent.Builder get() {
        return new IProfileFragmentSubcomponentBuilder();
      }
    };
    this.iUploadAvatarPromptFragmentSubcomponentBuilderProvider = new Provider<IUploadAvatarPromptFragmentSubcomponent.Builder>() {
      @Override
      public IUploadAvatarPromptFragmentSubcomponent.Builder get() {
        return new IUploadAvatarPromptFragmentSubcomponentBuilder();
      }
    };
    // Registered under AvailabilityReminderDialogFragment.
    this.iAvailabilityReminderFragmentSubcomponentBuilderProvider = new Provider<IAvailabilityReminderFragmentSubcomponent.Builder>() {
      @Override
      public IAvailabilityReminderFragmentSubcomponent.Builder get() {
        return new IAvailabilityReminderFragmentSubcomponentBuilder();
      }
    };
    // Registered under ProfileAvailabilityPromptFragment.
    this.iProfileAvailabilityFragmentSubcomponentBuilderProvider = new Provider<IProfileAvailabilityFragmentSubcomponent.Builder>() {
      @Override
      public IProfileAvailabilityFragmentSubcomponent.Builder get() {
        return new IProfileAvailabilityFragmentSubcomponentBuilder();
      }
    };
    // Registered under NoAvailabilityReminderDialogFragment. All three availability dialog entries
    // inject the same three base members.
    this.iNoAvailabilityReminderFragmentSubcomponentBuilderProvider = new Provider<INoAvailabilityReminderFragmentSubcomponent.Builder>() {
      @Override
      public INoAvailabilityReminderFragmentSubcomponent.Builder get() {
        return new INoAvailabilityReminderFragmentSubcomponentBuilder();
      }
    };
    // FeedbackFragment and UnsatisfiedFeedbackFragment share the feedback base injector.
    this.iFeedbackFragmentSubcomponentBuilderProvider = new Provider<IFeedbackFragmentSubcomponent.Builder>() {
      @Override
      public IFeedbackFragmentSubcomponent.Builder get() {
        return new IFeedbackFragmentSubcomponentBuilder();
      }
    };
    this.iUnsatisfiedFeedbackFragmentSubcomponentBuilderProvider = new Provider<IUnsatisfiedFeedbackFragmentSubcomponent.Builder>() {
      @Override
      public IUnsatisfiedFeedbackFragmentSubcomponent.Builder get() {
        return new IUnsatisfiedFeedbackFragmentSubcomponentBuilder();
      }
    };
    // Registered under SearchUsersTabFragment. Its adapter comes from a module that the builder
    // creates.
    this.iSearchUsersFragmentSubcomponentBuilderProvider = new Provider<ISearchUsersFragmentSubcomponent.Builder>() {
      @Override
      public ISearchUsersFragmentSubcomponent.Builder get() {
        return new ISearchUsersFragmentSubcomponentBuilder();
      }
    };
    this.iSavedUsersFragmentSubcomponentBuilderProvider = new Provider<ISavedUsersFragmentSubcomponent.Builder>() {
      @Override
      public ISavedUsersFragmentSubcomponent.Builder get() {
        return new ISavedUsersFragmentSubcomponentBuilder();
      }
    };
    this.iFiltersPrefsFragmentSubcomponentBuilderProvider = new Provider<IFiltersPrefsFragmentSubcomponent.Builder>() {
      @Override
      public IFiltersPrefsFragmentSubcomponent.Builder get() {
        return new IFiltersPrefsFragmentSubcomponentBuilder();
      }
    };
    this.iFacebookAlbumsFragmentSubcomponentBuilderProvider = new Provider<IFacebookAlbumsFragmentSubcomponent.Builder>() {
      @Override
      public IFacebookAlbumsFragmentSubcomponent.Builder get() {
        return new IFacebookAlbumsFragmentSubcomponentBuilder();
      }
    };
    this.iFacebookPicturePickerFragmentSubcomponentBuilderProvider = new Provider<IFacebookPicturePickerFragmentSubcomponent.Builder>() {
      @Override
      public IFacebookPicturePickerFragmentSubcomponent.Builder get() {
        return new IFacebookPicturePickerFragmentSubcomponentBuilder();
      }
    };
    this.iUserDetailsFragmentSubcomponentBuilderProvider = new Provider<IUserDetailsFragmentSubcomponent.Builder>() {
      @Override
      public IUserDetailsFragmentSubcomponent.Builder get() {
        return new IUserDetailsFragmentSubcomponentBuilder();
      }
    };
    this.iReferencesFragmentSubcomponentBuilderProvider = new Provider<IReferencesFragmentSubcomponent.Builder>() {
      @Override
      public IReferencesFragmentSubcomponent.Builder get() {
        return new IReferencesFragmentSubcomponentBuilder();
      }
    };
    this.iEditProfileFragmentSubcomponentBuilderProvider = new Provider<IEditProfileFragmentSubcomponent.Builder>() {
      @Override
      public IEditProfileFragmentSubcomponent.Builder get() {
        return new IEditProfileFragmentSubcomponentBuilder();
      }
    };
    // Start of the registration step fragments. Most of their subcomponents inject just the logout
    // helper and the ViewModelFactory through the shared registration base injector.
    this.iRegistrationEmailFragmentSubcomponentBuilderProvider = new Provider<IRegistrationEmailFragmentSubcomponent.Builder>() {
      @Override
      public IRegistrationEmailFragmentSubcomponent.Builder get() {
        return new IRegistrationEmailFragmentSubcomponentBuilder();
      }
    };
    // RegistrationAddressFragment also receives a new address change delegate.
    this.iRegistrationAddressFragmentSubcomponentBuilderProvider = new Provider<IRegistrationAddressFragmentSubcomponent.Builder>() {
      @Override
      public IRegistrationAddressFragmentSubcomponent.Builder get() {
        return new IRegistrationAddressFragmentSubcomponentBuilder();
      }
    };
    this.iRegistrationChildrenFragmentSubcomponentBuilderProvider = new Provider<IRegistrationChildrenFragmentSubcomponent.Builder>() {
      @Override
      public IRegistrationChildrenFragmentSubcomponent.Builder get() {
        return new IRegistrationChildrenFragmentSubcomponentBuilder();
      }
    };
    this.iRegistrationAddChildFragmentSubcomponentBuilderProvider = new Provider<IRegistrationAddChildFragmentSubcomponent.Builder>() {
      @Override
      public IRegistrationAddChildFragmentSubcomponent.Builder get() {
        return new IRegistrationAddChildFragmentSubcomponentBuilder();
      }
    };
    this.iRegistrationLookingForFragmentSubcomponentBuilderProvider = new Provider<IRegistrationLookingForFragmentSubcomponent.Builder>() {
      @Override
      public IRegistrationLookingForFragmentSubcomponent.Builder get() {
        return new IRegistrationLookingForFragmentSubcomponentBuilder();
      }
    };
    this.iRegistrationChildminderLocationFragmentSubcomponentBuilderProvider = new Provider<IRegistrationChildminderLocationFragmentSubcomponent.Builder>() {
      @Override
      public IRegistrationChildminderLocationFragmentSubcomponent.Builder get() {
        return new IRegistrationChildminderLocationFragmentSubcomponentBuilder();
      }
    };
    this.iRegistrationChildcareLocationFragmentSubcomponentBuilderProvider = new Provider<IRegistrationChildcareLocationFragmentSubcomponent.Builder>() {
      @Override
      public IRegistrationChildcareLocationFragmentSubcomponent.Builder get() {
        return new IRegistrationChildcareLocationFragmentSubcomponentBuilder();
      }
    };
    this.iRegistrationParentAvailabilityFragmentSubcomponentBuilderProvider = new Provider<IRegistrationParentAvailabilityFragmentSubcomponent.Builder>() {
      @Override
      public IRegistrationParentAvailabilityFragmentSubcomponent.Builder get() {
        return new IRegistrationParentAvailabilityFragmentSubcomponentBuilder();
      }
    };
    this.iRegistrationCalendarFragmentSubcomponentBuilderProvider = new Provider<IRegistrationCalendarFragmentSubcomponent.Builder>() {
      @Override
      public IRegistrationCalendarFragmentSubcomponent.Builder get() {
        return new IRegistrationCalendarFragmentSubcomponentBuilder();
      }
    };
    this.iRegistrationAboutFragmentSubcomponentBuilderProvider = new Provider<IRegistrationAboutFragmentSubcomponent.Builder>() {
      @Override
      public IRegistrationAboutFragmentSubcomponent.Builder get() {
        return new IRegistrationAboutFragmentSubcomponentBuilder();
      }
    };
    this.iRegistrationBirthdateFragmentSubcomponentBuilderProvider = new Provider<IRegistrationBirthdateFragmentSubcomponent.Builder>() {
      @Override
      public IRegistrationBirthdateFragmentSubcomponent.Builder get() {
        return new IRegistrationBirthdateFragmentSubcomponentBuilder();
      }
    };
    // RegistrationProfilePictureFragment also receives a photo picker delegate from the module.
    this.iRegistrationProfilePictureFragmentSubcomponentBuilderProvider = new Provider<IRegistrationProfilePictureFragmentSubcomponent.Builder>() {
      @Override
      public IRegistrationProfilePictureFragmentSubcomponent.Builder get() {
        return new IRegistrationProfilePictureFragmentSubcomponentBuilder();
      }
    };
    // RegistrationPostalCodeFragment adds a validator, an address settings helper and the local
    // preferences.
    this.iRegistrationPostalCodeFragmentSubcomponentBuilderProvider = new Provider<IRegistrationPostalCodeFragmentSubcomponent.Builder>() {
      @Override
      public IRegistrationPostalCodeFragmentSubcomponent.Builder get() {
        return new IRegistrationPostalCodeFragmentSubcomponentBuilder();
      }
    };
    this.iRegistrationRoleFragmentSubcomponentBuilderProvider = new Provider<IRegistrationRoleFragmentSubcomponent.Builder>() {
      @Override
      public IRegistrationRoleFragmentSubcomponent.Builder get() {
        return new IRegistrationRoleFragmentSubcomponentBuilder();
      }
    };
    this.iRegistrationExperienceFragmentSubcomponentBuilderProvider = new Provider<IRegistrationExperienceFragmentSubcomponent.Builder>() {
      @Override
      public IRegistrationExperienceFragmentSubcomponent.Builder get() {
        return new IRegistrationExperienceFragmentSubcomponentBuilder();
      }
    };
    this.iRegistrationAgeGroupsFragmentSubcomponentBuilderProvider = new Provider<IRegistrationAgeGroupsFragmentSubcomponent.Builder>() {
      @Override
      public IRegistrationAgeGroupsFragmentSubcomponent.Builder get() {
        return new IRegistrationAgeGroupsFragmentSubcomponentBuilder();
      }
    };
    this.iRegistrationReferencesFragmentSubcomponentBuilderProvider = new Provider<IRegistrationReferencesFragmentSubcomponent.Builder>() {
      @Override
      public IRegistrationReferencesFragmentSubcomponent.Builder get() {
        return new IRegistrationReferencesFragmentSubcomponentBuilder();
      }
    };
    this.iRegistrationNativeLanguageFragmentSubcomponentBuilderProvider = new Provider<IRegistrationNativeLanguageFragmentSubcomponent.Builder>() {
      @Override
      public IRegistrationNativeLanguageFragmentSubcomponent.Builder get() {
        return new IRegistrationNativeLanguageFragmentSubcomponentBuilder();
      }
    };
    this.iRegistrationOtherLanguagesFragmentSubcomponentBuilderProvider = new Provider<IRegistrationOtherLanguagesFragmentSubcomponent.Builder>() {
      @Override
      public IRegistrationOtherLanguagesFragmentSubcomponent.Builder get() {
        return new IRegistrationOtherLanguagesFragmentSubcomponentBuilder();
      }
    };
    this.iRegistrationOccupationFragmentSubcomponentBuilderProvider = new Provider<IRegistrationOccupationFragmentSubcomponent.Builder>() {
      @Override
      public IRegistrationOccupationFragmentSubcomponent.Builder get() {
        return new IRegistrationOccupationFragmentSubcomponentBuilder();
      }
    };
    this.iRegistrationSmokingFragmentSubcomponentBuilderProvider = new Provider<IRegistrationSmokingFragmentSubcomponent.Builder>() {
      @Override
      public IRegistrationSmokingFragmentSubcomponent.Builder get() {
        return new IRegistrationSmokingFragmentSubcomponentBuilder();
      }
    };
    this.iRegistrationChildrenNumberFragmentSubcomponentBuilderProvider = new Provider<IRegistrationChildrenNumberFragmentSubcomponent.Builder>() {
      @Override
      public IRegistrationChildrenNumberFragmentSubcomponent.Builder get() {
        return new IRegistrationChildrenNumberFragmentSubcomponentBuilder();
      }
    };
    this.iRegistrationFosterChoresFragmentSubcomponentBuilderProvider = new Provider<IRegistrationFosterChoresFragmentSubcomponent.Builder>() {
      @Override
      public IRegistrationFosterChoresFragmentSubcomponent.Builder get() {
        return new IRegistrationFosterChoresFragmentSubcomponentBuilder();
      }
    };
    this.iRegistrationHourlyRateFragmentSubcomponentBuilderProvider = new Provider<IRegistrationHourlyRateFragmentSubcomponent.Builder>() {
      @Override
      public IRegistrationHourlyRateFragmentSubcomponent.Builder get() {
        return new IRegistrationHourlyRateFragmentSubcomponentBuilder();
      }
    };
    this.iRegistrationFosterAvailabilityFragmentSubcomponentBuilderProvider = new Provider<IRegistrationFosterAvailabilityFragmentSubcomponent.Builder>() {
      @Override
      public IRegistrationFosterAvailabilityFragmentSubcomponent.Builder get() {
        return new IRegistrationFosterAvailabilityFragmentSubcomponentBuilder();
      }
    };
    this.iRegistrationAvailableAfterSchoolFragmentSubcomponentBuilderProvider = new Provider<IRegistrationAvailableAfterSchoolFragmentSubcomponent.Builder>() {
      @Override
      public IRegistrationAvailableAfterSchoolFragmentSubcomponent.Builder get() {
        return new IRegistrationAvailableAfterSchoolFragmentSubcomponentBuilder();
      }
    };
    this.iRegistrationEducationFragmentSubcomponentBuilderProvider = new Provider<IRegistrationEducationFragmentSubcomponent.Builder>() {
      @Override
      public IRegistrationEducationFragmentSubcomponent.Builder get() {
        return new IRegistrationEducationFragmentSubcomponentBuilder();
      }
    };
    // Edit screen fragments follow from here, each with its own member set.
    this.iCropPhotoFragmentSubcomponentBuilderProvider = new Provider<ICropPhotoFragmentSubcomponent.Builder>() {
      @Override
      public ICropPhotoFragmentSubcomponent.Builder get() {
        return new ICropPhotoFragmentSubcomponentBuilder();
      }
    };
    this.iEditReferenceFragmentSubcomponentBuilderProvider = new Provider<IEditReferenceFragmentSubcomponent.Builder>() {
      @Override
      public IEditReferenceFragmentSubcomponent.Builder get() {
        return new IEditReferenceFragmentSubcomponentBuilder();
      }
    };
    this.iEditEducationFragmentSubcomponentBuilderProvider = new Provider<IEditEducationFragmentSubcomponent.Builder>() {
      @Override
      public IEditEducationFragmentSubcomponent.Builder get() {
        return new IEditEducationFragmentSubcomponentBuilder();
      }
    };
    this.iEditAboutTextFragmentSubcomponentBuilderProvider = new Provider<IEditAboutTextFragmentSubcomponent.Builder>() {
      @Override
      public IEditAboutTextFragmentSubcomponent.Builder get() {
        return new IEditAboutTextFragmentSubcomponentBuilder();
      }
    };
    this.iEditPostalCodeFragmentSubcomponentBuilderProvider = new Provider<IEditPostalCodeFragmentSubcomponent.Builder>() {
      @Override
      public IEditPostalCodeFragmentSubcomponent.Builder get() {
        return new IEditPostalCodeFragmentSubcomponentBuilder();
      }
    };
    this.iEditAddressFragmentSubcomponentBuilderProvider = new Provider<IEditAddressFragmentSubcomponent.Builder>() {
      @Override
      public IEditAddressFragmentSubcomponent.Builder get() {
        return new IEditAddressFragmentSubcomponentBuilder();
      }
    };
    this.iAddChildFragmentSubcomponentBuilderProvider = new Provider<IAddChildFragmentSubcomponent.Builder>() {
      @Override
      public IAddChildFragmentSubcomponent.Builder get() {
        return new IAddChildFragmentSubcomponentBuilder();
      }
    };
    this.iEditAccountFragmentSubcomponentBuilderProvider = new Provider<IEditAccountFragmentSubcomponent.Builder>() {
      @Override
      public IEditAccountFragmentSubcomponent.Builder get() {
        return new IEditAccountFragmentSubcomponentBuilder();
      }
    };
    this.iChangeEmailFragmentSubcomponentBuilderProvider = new Provider<IChangeEmailFragmentSubcomponent.Builder>() {
      @Override
      public IChangeEmailFragmentSubcomponent.Builder get() {
        return new IChangeEmailFragmentSubcomponentBuilder();
      }
    };
    this.iChangePasswordFragmentSubcomponentBuilderProvider = new Provider<IChangePasswordFragmentSubcomponent.Builder>() {
      @Override
      public IChangePasswordFragmentSubcomponent.Builder get() {
        return new IChangePasswordFragmentSubcomponentBuilder();
      }
    };
    // MessagesTabFragment's subcomponent builds a ConversationsAdapter on each injection.
    this.iMessagesTabFragmentSubcomponentBuilderProvider = new Provider<IMessagesTabFragmentSubcomponent.Builder>() {
      @Override
      public IMessagesTabFragmentSubcomponent.Builder get() {
        return new IMessagesTabFragmentSubcomponentBuilder();
      }
    };
    // Reading this field before this line returns null.
    this.iChatFragmentSubcomponentBuilderProvider = new Provider<IChatFragmentSubcomponent.Builder>() {
      @Override
      public IChatFragmentSubcomponent.Builder get() {
        return new IChatFragmentSubcomponentBuilder();
      }
    };
    // HiddenUsersFragment goes through the users-list base injector, like the saved and search
    // tabs.
    this.iHiddenUsersFragmentSubcomponentBuilderProvider = new Provider<IHiddenUsersFragmentSubcomponent.Builder>() {
      @Override
      public IHiddenUsersFragmentSubcomponent.Builder get() {
        return new IHiddenUsersFragmentSubcomponentBuilder();
      }
    };
    this.iPremiumDialogFragmentSubcomponentBuilderProvider = new Provider<IPremiumDialogFragmentSubcomponent.Builder>() {
      @Override
      public IPremiumDialogFragmentSubcomponent.Builder get() {
        return new IPremiumDialogFragmentSubcomponentBuilder();
      }
    };
    this.iInitialExplanationDialogFragmentSubcomponentBuilderProvider = new Provider<IInitialExplanationDialogFragmentSubcomponent.Builder>() {
      @Override
      public IInitialExplanationDialogFragmentSubcomponent.Builder get() {
        return new IInitialExplanationDialogFragmentSubcomponentBuilder();
      }
    };
    this.iRecommendationUserListFragmentSubcomponentBuilderProvider = new Provider<IRecommendationUserListFragmentSubcomponent.Builder>() {
      @Override
      public IRecommendationUserListFragmentSubcomponent.Builder get() {
        return new IRecommendationUserListFragmentSubcomponentBuilder();
      }
    };
    this.iRecommendationNotFoundFragmentSubcomponentBuilderProvider = new Provider<IRecommendationNotFoundFragmentSubcomponent.Builder>() {
      @Override
      public IRecommendationNotFoundFragmentSubcomponent.Builder get() {
        return new IRecommendationNotFoundFragmentSubcomponentBuilder();
      }
    };
    // Registered under RecommendationMessageFragment.
    this.iRecommendationMessageSubcomponentBuilderProvider = new Provider<IRecommendationMessageSubcomponent.Builder>() {
      @Override
      public IRecommendationMessageSubcomponent.Builder get() {
        return new IRecommendationMessageSubcomponentBuilder();
      }
    };
    this.iInstantJobFragmentSubcomponentBuilderProvider = new Provider<IInstantJobFragmentSubcomponent.Builder>() {
      @Override
      public IInstantJobFragmentSubcomponent.Builder get() {
        return new IInstantJobFragmentSubcomponentBuilder();
      }
    };
    // First of the service entries. None of the service or receiver subcomponents has a module of
    // its own; they inject straight from the outer graph.
    this.iInstanceIdServiceSubcomponentBuilderProvider = new Provider<IInstanceIdServiceSubcomponent.Builder>() {
      @Override
      public IInstanceIdServiceSubcomponent.Builder get() {
        return new IInstanceIdServiceSubcomponentBuilder();
      }
    };
    this.iMessagingServiceSubcomponentBuilderProvider = new Provider<IMessagingServiceSubcomponent.Builder>() {
      @Override
      public IMessagingServiceSubcomponent.Builder get() {
        return new IMessagingServiceSubcomponentBuilder();
      }
    };
    // Registered under UserUpdatesService.
    this.iUserNotificationServiceSubcomponentBuilderProvider = new Provider<IUserNotificationServiceSubcomponent.Builder>() {
      @Override
      public IUserNotificationServiceSubcomponent.Builder get() {
        return new IUserNotificationServiceSubcomponentBuilder();
      }
    };
  }

  private void initialize2(final AppModule appModule) {
    // The last builder provider. Its position at the top of initialize2 is free, since nothing
    // else reads it during construction.
    this.iClearFiltersReceiverSubcomponentBuilderProvider =
        new Provider<IClearFiltersReceiverSubcomponent.Builder>() {
          @Override
          public IClearFiltersReceiverSubcomponent.Builder get() {
            return new IClearFiltersReceiverSubcomponentBuilder();
          }
        };
    // Assigned first because most later factory calls take it; each create stores the value it is
    // handed, so moving this line down would leave those factories holding null.
    this.provideContextProvider = AppModule_ProvideContextFactory.create(appModule);
    // Shared auth token store; the DoubleCheck wrapper makes every get after the first return the
    // same object. It must stay above every line that passes it on.
    this.providesLocalAuthTokenProvider =
        DoubleCheck.provider(
            AppModule_ProvidesLocalAuthTokenProviderFactory.create(
                appModule, provideContextProvider));
    // Shared user notification manager from context and auth token. Both inputs are assigned
    // above.
    this.provideUserNotificationManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideUserNotificationManagerFactory.create(
                appModule, provideContextProvider, providesLocalAuthTokenProvider));
    // Shared app state listener on top of the manager.
    this.providesAppStateListenerProvider =
        DoubleCheck.provider(
            AppModule_ProvidesAppStateListenerFactory.create(
                appModule, provideUserNotificationManagerProvider));
    // Shared component callback. This completes the chain the application receives.
    this.providComponentCallbackProvider =
        DoubleCheck.provider(
            AppModule_ProvidComponentCallbackFactory.create(
                appModule, providesAppStateListenerProvider));
    // Not scoped local user provider, assigned here because LogoutHelper and many view models
    // below take it.
    this.providesLocalUserProvider =
        AppModule_ProvidesLocalUserProviderFactory.create(appModule, provideContextProvider);
    // Shared country settings. The filters store on the next lines depends on it.
    this.providesLocalCountrySettingsProvider =
        DoubleCheck.provider(
            AppModule_ProvidesLocalCountrySettingsProviderFactory.create(
                appModule, provideContextProvider));
    // Shared filters store. It needs the context, country settings and auth token providers, all
    // assigned above.
    this.providesLocalFiltersProvider =
        DoubleCheck.provider(
            AppModule_ProvidesLocalFiltersProviderFactory.create(
                appModule,
                provideContextProvider,
                providesLocalCountrySettingsProvider,
                providesLocalAuthTokenProvider));
    // Not scoped local conversation store.
    this.providesLocalConversationProvider =
        AppModule_ProvidesLocalConversationProviderFactory.create(appModule, provideContextProvider);
    // Not scoped local message store.
    this.providesLocalMessageProvider =
        AppModule_ProvidesLocalMessageProviderFactory.create(appModule, provideContextProvider);
    // Not scoped HTTP client provider. Every remote provider assigned below takes it.
    this.providesHttpClientProvider =
        AppModule_ProvidesHttpClientFactory.create(appModule, providesLocalAuthTokenProvider);
    // Not scoped remote device provider over the HTTP client provider.
    this.provideDeviceProvider =
        AppModule_ProvideDeviceProviderFactory.create(appModule, providesHttpClientProvider);
    // Shared device token store.
    this.providesLocalDeviceRefreshedTokenProvider =
        DoubleCheck.provider(
            AppModule_ProvidesLocalDeviceRefreshedTokenProviderFactory.create(
                appModule, provideContextProvider));
    // Shared prompt preferences store.
    this.provideAvatarReminderProvider =
        DoubleCheck.provider(
            AppModule_ProvideAvatarReminderProviderFactory.create(appModule, provideContextProvider));
    // Shared local preferences.
    this.provideLocalPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideLocalPreferencesProviderFactory.create(appModule, provideContextProvider));
    // Shared LogoutHelper. The ten arguments are positional and were all assigned above; this is
    // why the helper comes after them.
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
    // Shared Firebase analytics manager.
    this.provideFirebaseAnalyticsManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideFirebaseAnalyticsManagerFactory.create(appModule, provideContextProvider));
    // Shared Facebook analytics manager.
    this.provideFacebookAnalyticsManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideFacebookAnalyticsManagerFactory.create(appModule, provideContextProvider));
    // Shared analytics manager combining the two managers just assigned.
    this.provideAnalyticsManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideAnalyticsManagerFactory.create(
                appModule,
                provideFirebaseAnalyticsManagerProvider,
                provideFacebookAnalyticsManagerProvider));
    // Not scoped remote conversation provider.
    this.providesRemoteConversationProvider =
        AppModule_ProvidesRemoteConversationProviderFactory.create(
            appModule, providesHttpClientProvider);
    // Not scoped remote country settings provider.
    this.providesRemoteCountrySettingsProvider =
        AppModule_ProvidesRemoteCountrySettingsProviderFactory.create(
            appModule, providesHttpClientProvider);
    // Seven positional inputs. Conversations, country settings, device token and message stores,
    // and both device-related providers.
    this.mainActivityViewModelProvider =
        MainActivityViewModel_Factory.create(
            providesLocalConversationProvider,
            providesRemoteConversationProvider,
            providesLocalCountrySettingsProvider,
            providesRemoteCountrySettingsProvider,
            providesLocalDeviceRefreshedTokenProvider,
            provideDeviceProvider,
            providesLocalMessageProvider);
    // Not scoped remote auth token provider over the HTTP client.
    this.providesRemoteAuthTokenProvider =
        AppModule_ProvidesRemoteAuthTokenProviderFactory.create(
            appModule, providesHttpClientProvider);
    // Not scoped; the module needs nothing else for it.
    this.providesFacebookTokenProvider =
        AppModule_ProvidesFacebookTokenProviderFactory.create(appModule);
    // Nine positional inputs covering auth, user, filters, country settings, Facebook token,
    // device token and prompt preferences.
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
    // Not scoped remote user provider, taken by most view models below.
    this.providesRemoteUserProvider =
        AppModule_ProvidesRemoteUserProviderFactory.create(appModule, providesHttpClientProvider);
    // Not scoped remote photo provider.
    this.providesRemotePhotoProvider =
        AppModule_ProvidesRemotePhotoProviderFactory.create(appModule, providesHttpClientProvider);
    // Not scoped remote child provider.
    this.providesRemoteChildProvider =
        AppModule_ProvidesRemoteChildProviderFactory.create(appModule, providesHttpClientProvider);
    // Nine inputs. Unlike the later registration view models, this one takes no city, street,
    // location or address providers.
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
    // Not scoped remote city provider.
    this.providesRemoteCityProvider =
        AppModule_ProvidesRemoteCityProviderFactory.create(appModule, providesHttpClientProvider);
    // Not scoped JSON street parser, passed into the street provider on the next line.
    this.providesJsonStreetParserProvider =
        AppModule_ProvidesJsonStreetParserFactory.create(appModule);
    // Not scoped street provider. It takes both the HTTP client provider and the parser provider.
    this.providesRemoteStreetProvider =
        AppModule_ProvidesRemoteStreetProviderFactory.create(
            appModule, providesHttpClientProvider, providesJsonStreetParserProvider);
    // Not scoped location provider from the context provider.
    this.providesLocationProvider =
        AppModule_ProvidesLocationProviderFactory.create(appModule, provideContextProvider);
    // Kept in a local variable so the address provider factory below can take it directly; the
    // field assignment follows.
    Provider<IDataParser<Address>> provideJsonAddressParserProvider =
        DoubleCheck.provider(AppModule_ProvideJsonAddressParserFactory.create(appModule));
    this.provideJsonAddressParserProvider = provideJsonAddressParserProvider;
    // Not scoped address provider over the HTTP client provider and the shared parser.
    Provider<IAddressProvider> providesAddressProvider =
        AppModule_ProvidesAddressProviderFactory.create(
            appModule, providesHttpClientProvider, provideJsonAddressParserProvider);
    this.providesAddressProvider = providesAddressProvider;
    // First of nine registration view models sharing the same twelve inputs. Those for parent,
    // address, about and availability add the remote child provider as a thirteenth.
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
    // Twelve inputs, the same list as the language view model.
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
    // Thirteen inputs, with the remote child provider fourth.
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
    // Thirteen inputs, the same list as the parent view model.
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
    // Twelve inputs; there is no child provider in this one.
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
    // Twelve inputs.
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
    // Twelve inputs.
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
    // Thirteen inputs.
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
    // Thirteen inputs.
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
    // Not scoped reset password provider over the HTTP client, shared as a provider by the next
    // two view models.
    this.provideResetPasswordProvider =
        AppModule_ProvideResetPasswordProviderFactory.create(appModule, providesHttpClientProvider);
    // Built from the reset password provider only.
    this.resetPasswordViewModelProvider =
        ResetPasswordViewModel_Factory.create(provideResetPasswordProvider);
    // Three inputs: remote user, device token and auth token.
    this.signupDetailsViewModelProvider =
        SignupDetailsViewModel_Factory.create(
            providesRemoteUserProvider,
            providesLocalDeviceRefreshedTokenProvider,
            providesLocalAuthTokenProvider);
    // Three inputs: local and remote user providers and the auth token store.
    this.userAvatarViewModelProvider =
        UserAvatarViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesLocalAuthTokenProvider);
    // Nine inputs; the Facebook token provider comes first here, unlike the signup account list.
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
    // Nine inputs, starting with the context provider.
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
    // Uses the same reset password provider as the reset view model.
    this.forgotPasswordViewModelProvider =
        ForgotPasswordViewModel_Factory.create(provideResetPasswordProvider);
    // Local and remote user providers plus country settings.
    this.searchUsersTabViewModelProvider =
        SearchUsersTabViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesLocalCountrySettingsProvider);
    // Local and remote user providers only.
    this.savedUsersTabViewModelProvider =
        SavedUsersTabViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider);
    // Local and remote user providers only.
    this.filtersViewModelProvider =
        FiltersViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider);
    // Local and remote user providers plus the auth token store.
    this.mapViewModelProvider =
        MapViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesLocalAuthTokenProvider);
    // Same three inputs as the map view model.
    this.userDetailsViewModelProvider =
        UserDetailsViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesLocalAuthTokenProvider);
    // Local and remote user providers.
    this.referencesViewModelProvider =
        ReferencesViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider);
    // Adds local preferences to the user and auth inputs.
    this.profileTabViewModelProvider =
        ProfileTabViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesLocalAuthTokenProvider,
            provideLocalPreferencesProvider);
    // Auth token store first, then the local and remote user providers.
    this.webRegisterViewModelProvider =
        WebRegisterViewModel_Factory.create(
            providesLocalAuthTokenProvider,
            providesLocalUserProvider,
            providesRemoteUserProvider);
    // Same four inputs as the profile tab view model.
    this.editAccountViewModelProvider =
        EditAccountViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesLocalAuthTokenProvider,
            provideLocalPreferencesProvider);
    // Built only from the local user provider.
    this.hiddenUsersViewModelProvider =
        HiddenUsersViewModel_Factory.create(providesLocalUserProvider);
    // Seven inputs, including the photo and child providers.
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
    // Fourteen positional inputs, the most of any view model here. Country settings and local
    // preferences come last.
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
    // Five inputs: user providers, auth, country settings and local preferences.
    this.availabilityReminderViewModelProvider =
        AvailabilityReminderViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesLocalAuthTokenProvider,
            providesLocalCountrySettingsProvider,
            provideLocalPreferencesProvider
    );
    // Not scoped remote reference provider, used only by the edit reference view model.
    this.providesRemoteReferenceProvider =
        AppModule_ProvidesRemoteReferenceProviderFactory.create(
            appModule, providesHttpClientProvider);
    // User providers, reference provider and auth token store.
    this.editReferenceViewModelProvider =
        EditReferenceViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesRemoteReferenceProvider,
            providesLocalAuthTokenProvider);
    // Local and remote user providers.
    this.editEducationViewModelProvider =
        EditEducationViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider
    );
    // Local and remote user providers.
    this.editAboutTextViewModelProvider =
        EditAboutTextViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider
    );
    // Built only from the Facebook token provider.
    this.facebookPicturesViewModelProvider =
        FacebookPicturesViewModel_Factory.create(providesFacebookTokenProvider);
    // User providers, the child provider and the auth token store.
    this.addChildViewModelProvider =
        AddChildViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesRemoteChildProvider,
            providesLocalAuthTokenProvider);
    // Not scoped feedback provider.
    this.provideFeedbackProvider =
        AppModule_ProvideFeedbackProviderFactory.create(appModule, providesHttpClientProvider);
    // Built only from the feedback provider.
    this.feedbackViewModelProvider =
        FeedbackViewModel_Factory.create(provideFeedbackProvider);
    // Built only from the remote city provider.
    this.changeCityViewModelProvider =
        ChangeCityViewModel_Factory.create(
            providesRemoteCityProvider
    );
    // Street provider and country settings.
    this.editPostalCodeViewModelProvider =
        EditPostalCodeViewModel_Factory.create(
            providesRemoteStreetProvider,
            providesLocalCountrySettingsProvider
    );
    // Built only from the street provider.
    this.changeStreetViewModelProvider =
        ChangeStreetViewModel_Factory.create(
            providesRemoteStreetProvider
    );
    // User providers, filters and country settings.
    this.changeHouseNumberViewModelProvider =
        ChangeHouseNumberViewModel_Factory.create(
            providesLocalUserProvider,
            providesRemoteUserProvider,
            providesLocalFiltersProvider,
            providesLocalCountrySettingsProvider
    );
    // Local and remote conversation providers.
    this.messagesTabViewModelProvider = MessagesTabViewModel_Factory.create(
            providesLocalConversationProvider,
            providesRemoteConversationProvider
    );
    // Not scoped remote message provider, used by the chat and recommendation message view models.
    this.providesRemoteMessageProvider =
        AppModule_ProvidesRemoteMessageProviderFactory.create(
            appModule, providesHttpClientProvider);
    // Not scoped report provider, used only by the chat view model.
    this.provideReportProvider =
        AppModule_ProvideReportProviderFactory.create(
            appModule, providesHttpClientProvider);
    // Eight inputs, including the report provider and local preferences.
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
    // Local and remote user providers.
    this.changeEmailViewModelProvider = ChangeEmailViewModel_Factory.create(
        providesLocalUserProvider,
        providesRemoteUserProvider
    );
    // Local and remote user providers.
    this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(
        providesLocalUserProvider,
        providesRemoteUserProvider
    );
    // Built only from the remote user provider.
    this.askForRecommendationViewModelProvider =  AskForRecommendationViewModel_Factory.create(
        providesRemoteUserProvider
    );
    // Not scoped. It takes new JSON user and user list parser factories besides the client.
    this.providesRemoteRecommendationProvider =
        AppModule_ProvidesRemoteRecommendationProviderFactory.create(
            appModule, providesHttpClientProvider, JsonUserParser_Factory.create(), JsonUserListParser_Factory.create());
    // Recommendation and message providers.
    this.recommendationMessageViewModelProvider = RecommendationMessageViewModel_Factory.create(
        providesRemoteRecommendationProvider,
        providesRemoteMessageProvider
    );
    // All 47 view model providers are assigned above, so the map holds no null. Each one is cast
    // to a raw Provider because its element type is a view model subclass while the map's value
    // type is Provider of ViewModel.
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
    // Shared factory over the map. It has to follow the map's assignment, since create takes the
    // map provider as it stands.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Shared validator with no inputs.
    this.textInputLayoutValidatorProvider =
        DoubleCheck.provider(TextInputLayoutValidator_Factory.create());
    // Shared offline preferences from the context provider.
    this.providesNoInternetPrefsProvider =
        DoubleCheck.provider(
            AppModule_ProvidesNoInternetPrefsProviderFactory.create(
                appModule, provideContextProvider));
    // Shared starter that needs the local preferences assigned above.
    this.provideRecommendationStarterProvider =
        DoubleCheck.provider(
            AppModule_ProvideRecommendationStarterFactory.create(appModule, provideLocalPreferencesProvider));
    // Not scoped payment provider for the restore task below.
    this.provideRemotePaymentProvider =
          AppModule_ProvideRemotePaymentProviderFactory.create(appModule, providesHttpClientProvider);
    // Shared restore task. Its eight inputs after the module include the logout helper and
    // analytics manager, both assigned earlier.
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
    // Shared deep link resolver from the context provider.
    this.provideDeepLinkResolverProvider =
          DoubleCheck.provider(AppModule_ProvideDeepLinkResolverFactory.create(appModule, provideContextProvider));
  }

  /**
   * The only inject method on the component itself; screens are injected later through the
   * dispatching injector it installs.
   */
  @Override
  public void inject(CalbevioApplication calbevioApplication) {
    injectCalbevioApplication(calbevioApplication);
  }

  /**
   * Sets three members. A new dispatching injector, which builds the 101-entry map now; the
   * component callback, whose first get creates the manager, listener and callback chain; and the
   * shared auth token store.
   */
  private CalbevioApplication injectCalbevioApplication(CalbevioApplication instance) {
    CalbevioApplication_MembersInjector.injectMDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfObject());
    CalbevioApplication_MembersInjector.injectMComponentCallback(
        instance, providComponentCallbackProvider.get());
    CalbevioApplication_MembersInjector.injectMLocalAuthTokenProvider(
        instance, providesLocalAuthTokenProvider.get());
    return instance;
  }

  /**
   * Collects the one required module before the component is built.
   */
  public static final class Builder {
    /**
     * Stays null until appModule is called. build checks it.
     */
    private AppModule appModule;

    /**
     * Private, so the only way in is builder().
     */
    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a bad module fails here instead of
     * during initialization. Calling it again replaces the earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws IllegalStateException when appModule was never called; otherwise each call creates a
     * separate component with its own singletons.
     */
    public IApplicationComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerIApplicationComponent(appModule);
    }
  }

  /**
   * Builder for ClearFiltersReceiver's subcomponent. dagger.android calls seedInstance and then
   * build. seedInstance throws NullPointerException on null, and build throws
   * IllegalStateException if no seed was given. The seed passes these checks and is then dropped
   * by the impl's constructor.
   */
  private final class IClearFiltersReceiverSubcomponentBuilder
      extends IClearFiltersReceiverSubcomponent.Builder {
    /**
     * Kept only so build can check that it was set.
     */
    private ClearFiltersReceiver seedInstance;

    @Override
    public void seedInstance(ClearFiltersReceiver instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IClearFiltersReceiverSubcomponent build() {
      // The check sits here rather than in seedInstance, so a builder that was never seeded fails
      // at build.
      Preconditions.checkBuilderRequirement(seedInstance, ClearFiltersReceiver.class);
      return new IClearFiltersReceiverSubcomponentImpl(seedInstance);
    }
  }

  /**
   * A non-static inner class, like every subcomponent here, so it reads the outer component's
   * provider fields and shares its singletons.
   */
  private final class IClearFiltersReceiverSubcomponentImpl
      implements IClearFiltersReceiverSubcomponent {
    /**
     * The receiver passed in is not stored; inject works on whatever instance it is handed.
     */
    private IClearFiltersReceiverSubcomponentImpl(ClearFiltersReceiver instance) {}

    /**
     * Delegates to the helper and discards the returned instance.
     */
    @Override
    public void inject(ClearFiltersReceiver instance) {
      injectClearFiltersReceiver(instance);
    }

    /**
     * Sets three members: the shared filters store, the shared auth token store and a local user
     * provider asked from the module for this injection.
     */
    private ClearFiltersReceiver injectClearFiltersReceiver(ClearFiltersReceiver instance) {
      ClearFiltersReceiver_MembersInjector.injectMLocalFiltersProvider(
          instance, providesLocalFiltersProvider.get());
      ClearFiltersReceiver_MembersInjector.injectMLocalAuthTokenProvider(
          instance, providesLocalAuthTokenProvider.get());
      ClearFiltersReceiver_MembersInjector.injectMLocalUserProvider(
          instance, getILocalUserProvider());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract as the receiver's builder, for UserUpdatesService.
   */
  private final class IUserNotificationServiceSubcomponentBuilder
      extends IUserNotificationServiceSubcomponent.Builder {
    private UserUpdatesService seedInstance;

    @Override
    public void seedInstance(UserUpdatesService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IUserNotificationServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, UserUpdatesService.class);
      return new IUserNotificationServiceSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Service subcomponent with no module of its own. Every value comes from the outer graph or
   * straight from AppModule.
   */
  private final class IUserNotificationServiceSubcomponentImpl
      implements IUserNotificationServiceSubcomponent {
    private IUserNotificationServiceSubcomponentImpl(UserUpdatesService instance) {}

    /**
     * Delegates to the field-setting helper.
     */
    @Override
    public void inject(UserUpdatesService instance) {
      injectUserUpdatesService(instance);
    }

    /**
     * A new remote updates provider over a new client, the shared prompt preferences store, and a
     * polling interval read from the module method on each injection, the same method that
     * supplies MainActivity's poll interval.
     */
    private UserUpdatesService injectUserUpdatesService(UserUpdatesService instance) {
      UserUpdatesService_MembersInjector.injectMUserNotificationProvider(
          instance, getIRemoteUserUpdatesProvider());
      UserUpdatesService_MembersInjector.injectMLocalPromptPreferencesProvider(
          instance, provideAvatarReminderProvider.get());
      UserUpdatesService_MembersInjector.injectMPollingInterval(
          instance, appModule.provideUnreadMessagesPollInterval());
      return instance;
    }
  }

  /**
   * Builder for MessagingService. A missing seed fails at build with IllegalStateException.
   */
  private final class IMessagingServiceSubcomponentBuilder
      extends IMessagingServiceSubcomponent.Builder {
    private MessagingService seedInstance;

    @Override
    public void seedInstance(MessagingService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IMessagingServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MessagingService.class);
      return new IMessagingServiceSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Holds nothing; every member comes from the outer component when inject runs.
   */
  private final class IMessagingServiceSubcomponentImpl
      implements IMessagingServiceSubcomponent {
    private IMessagingServiceSubcomponentImpl(MessagingService instance) {}

    /**
     * Delegates to the helper below.
     */
    @Override
    public void inject(MessagingService instance) {
      injectMessagingService(instance);
    }

    /**
     * The auth token store and analytics manager are shared. The update user message handler is
     * built anew on each injection from a local user provider asked from the module.
     */
    private MessagingService injectMessagingService(MessagingService instance) {
      MessagingService_MembersInjector.injectMLocalAuthTokenProvider(
          instance, providesLocalAuthTokenProvider.get());
      MessagingService_MembersInjector.injectMUpdateUserMessageHandler(
          instance, getUpdateUserMessageHandler());
      MessagingService_MembersInjector.injectMAnanlyticsManager(
          instance, provideAnalyticsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for InstanceIdService, with the usual null and presence checks.
   */
  private final class IInstanceIdServiceSubcomponentBuilder
      extends IInstanceIdServiceSubcomponent.Builder {
    private InstanceIdService seedInstance;

    @Override
    public void seedInstance(InstanceIdService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IInstanceIdServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, InstanceIdService.class);
      return new IInstanceIdServiceSubcomponentImpl(seedInstance);
    }
  }

  /**
   * The seed is ignored; inject takes the service instance directly.
   */
  private final class IInstanceIdServiceSubcomponentImpl
      implements IInstanceIdServiceSubcomponent {
    private IInstanceIdServiceSubcomponentImpl(InstanceIdService instance) {}

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(InstanceIdService instance) {
      injectInstanceIdService(instance);
    }

    /**
     * A remote device provider built on a new client, plus the shared auth token and device token
     * stores. The device token store is the same object LogoutHelper holds.
     */
    private InstanceIdService injectInstanceIdService(InstanceIdService instance) {
      InstanceIdService_MembersInjector.injectRemoteDeviceProvider(
          instance, getIRemoteDeviceProvider());
      InstanceIdService_MembersInjector.injectMLocalAuthTokenProvider(
          instance, providesLocalAuthTokenProvider.get());
      InstanceIdService_MembersInjector.injectMLocalDeviceTokenProvider(
          instance, providesLocalDeviceRefreshedTokenProvider.get());
      return instance;
    }
  }

  /**
   * Builder for InstantJobFragment.
   */
  private final class IInstantJobFragmentSubcomponentBuilder
      extends IInstantJobFragmentSubcomponent.Builder {
    private InstantJobFragment seedInstance;

    @Override
    public void seedInstance(InstantJobFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IInstantJobFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, InstantJobFragment.class);
      return new IInstantJobFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects two shared objects into InstantJobFragment.
   */
  private final class IInstantJobFragmentSubcomponentImpl
      implements IInstantJobFragmentSubcomponent {
    private IInstantJobFragmentSubcomponentImpl(InstantJobFragment instance) {}

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(InstantJobFragment instance) {
      injectInstantJobFragment(instance);
    }

    /**
     * Only shared members: the logout helper and the ViewModelFactory.
     */
    private InstantJobFragment injectInstantJobFragment(InstantJobFragment instance) {
      InstantJobFragment_MembersInjector.injectMLogoutHelper(
          instance, logoutHelperProvider.get());
      InstantJobFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RecommendationMessageFragment, created by the provider registered under that
   * class.
   */
  private final class IRecommendationMessageSubcomponentBuilder
      extends IRecommendationMessageSubcomponent.Builder {
    private RecommendationMessageFragment seedInstance;

    @Override
    public void seedInstance(RecommendationMessageFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IRecommendationMessageSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RecommendationMessageFragment.class);
      return new IRecommendationMessageSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for RecommendationMessageFragment.
   */
  private final class IRecommendationMessageSubcomponentImpl
      implements IRecommendationMessageSubcomponent {
    private IRecommendationMessageSubcomponentImpl(RecommendationMessageFragment instance) {}

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(RecommendationMessageFragment instance) {
      injectRecommendationMessageFragment(instance);
    }

    /**
     * The JsonUserParser is created with new on each injection; the logout helper and
     * ViewModelFactory are shared.
     */
    private RecommendationMessageFragment injectRecommendationMessageFragment(
        RecommendationMessageFragment instance) {
      RecommendationMessageFragment_MembersInjector.injectMLogoutHelper(
          instance, logoutHelperProvider.get());
      RecommendationMessageFragment_MembersInjector.injectMUserParser(
          instance, new JsonUserParser());
      RecommendationMessageFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RecommendationNotFoundFragment.
   */
  private final class IRecommendationNotFoundFragmentSubcomponentBuilder
      extends IRecommendationNotFoundFragmentSubcomponent.Builder {
    private RecommendationNotFoundFragment seedInstance;

    @Override
    public void seedInstance(RecommendationNotFoundFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IRecommendationNotFoundFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RecommendationNotFoundFragment.class);
      return new IRecommendationNotFoundFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent whose only member is the validator.
   */
  private final class IRecommendationNotFoundFragmentSubcomponentImpl
      implements IRecommendationNotFoundFragmentSubcomponent {
    private IRecommendationNotFoundFragmentSubcomponentImpl(RecommendationNotFoundFragment instance) {}

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(RecommendationNotFoundFragment instance) {
      injectRecommendationNotFoundFragment(instance);
    }

    /**
     * Sets the shared text input validator and nothing else.
     */
    private RecommendationNotFoundFragment injectRecommendationNotFoundFragment(
        RecommendationNotFoundFragment instance) {
      RecommendationNotFoundFragment_MembersInjector.injectMTextInputValidator(
          instance, textInputLayoutValidatorProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RecommendationUserListFragment.
   */
  private final class IRecommendationUserListFragmentSubcomponentBuilder
      extends IRecommendationUserListFragmentSubcomponent.Builder {
    private RecommendationUserListFragment seedInstance;

    @Override
    public void seedInstance(RecommendationUserListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IRecommendationUserListFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RecommendationUserListFragment.class);
      return new IRecommendationUserListFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for RecommendationUserListFragment.
   */
  private final class IRecommendationUserListFragmentSubcomponentImpl
      implements IRecommendationUserListFragmentSubcomponent {
    private IRecommendationUserListFragmentSubcomponentImpl(RecommendationUserListFragment instance) {}

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(RecommendationUserListFragment instance) {
      injectRecommendationUserListFragment(instance);
    }

    /**
     * Sets the ViewModelFactory before the logout helper; both are shared.
     */
    private RecommendationUserListFragment injectRecommendationUserListFragment(
        RecommendationUserListFragment instance) {
      RecommendationUserListFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      RecommendationUserListFragment_MembersInjector.injectMLogoutHelper(
          instance, logoutHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder for InitialExplanationDialogFragment.
   */
  private final class IInitialExplanationDialogFragmentSubcomponentBuilder
      extends IInitialExplanationDialogFragmentSubcomponent.Builder {
    private InitialExplanationDialogFragment seedInstance;

    @Override
    public void seedInstance(InitialExplanationDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IInitialExplanationDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, InitialExplanationDialogFragment.class);
      return new IInitialExplanationDialogFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for InitialExplanationDialogFragment.
   */
  private final class IInitialExplanationDialogFragmentSubcomponentImpl
      implements IInitialExplanationDialogFragmentSubcomponent {
    private IInitialExplanationDialogFragmentSubcomponentImpl(InitialExplanationDialogFragment instance) {}

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(InitialExplanationDialogFragment instance) {
      injectInitialExplanationDialogFragment(instance);
    }

    /**
     * Only the shared auth token store is set.
     */
    private InitialExplanationDialogFragment injectInitialExplanationDialogFragment(
        InitialExplanationDialogFragment instance) {
      InitialExplanationDialogFragment_MembersInjector.injectMLocalAuthTokenProvider(
          instance, providesLocalAuthTokenProvider.get());
      return instance;
    }
  }

  /**
   * Builder for PremiumDialogFragment.
   */
  private final class IPremiumDialogFragmentSubcomponentBuilder
      extends IPremiumDialogFragmentSubcomponent.Builder {
    private PremiumDialogFragment seedInstance;

    @Override
    public void seedInstance(PremiumDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IPremiumDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PremiumDialogFragment.class);
      return new IPremiumDialogFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for PremiumDialogFragment.
   */
  private final class IPremiumDialogFragmentSubcomponentImpl
      implements IPremiumDialogFragmentSubcomponent {
    private IPremiumDialogFragmentSubcomponentImpl(PremiumDialogFragment instance) {}

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(PremiumDialogFragment instance) {
      injectPremiumDialogFragment(instance);
    }

    /**
     * The popup banner delegate is new on each injection, with its own payment provider and
     * client; the auth token store is shared.
     */
    private PremiumDialogFragment injectPremiumDialogFragment(PremiumDialogFragment instance) {
      PremiumDialogFragment_MembersInjector.injectMPremiumBannerDelegate(
          instance, getPopupPremiumBannerDelegate());
      PremiumDialogFragment_MembersInjector.injectMLocalAuthTokenProvider(
          instance, providesLocalAuthTokenProvider.get());
      return instance;
    }
  }

  /**
   * Builder for HiddenUsersFragment.
   */
  private final class IHiddenUsersFragmentSubcomponentBuilder
      extends IHiddenUsersFragmentSubcomponent.Builder {
    private HiddenUsersFragment seedInstance;

    @Override
    public void seedInstance(HiddenUsersFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IHiddenUsersFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HiddenUsersFragment.class);
      return new IHiddenUsersFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for HiddenUsersFragment, injected through the users-list base.
   */
  private final class IHiddenUsersFragmentSubcomponentImpl
      implements IHiddenUsersFragmentSubcomponent {
    private IHiddenUsersFragmentSubcomponentImpl(HiddenUsersFragment instance) {}

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(HiddenUsersFragment instance) {
      injectHiddenUsersFragment(instance);
    }

    /**
     * Base-class members first (ViewModelFactory, logout helper), then HiddenUsersFragment's own:
     * a new UserAdapter and the shared analytics manager.
     */
    private HiddenUsersFragment injectHiddenUsersFragment(HiddenUsersFragment instance) {
      BaseUsersListFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BaseUsersListFragment_MembersInjector.injectMLogoutHelper(
          instance, logoutHelperProvider.get());
      HiddenUsersFragment_MembersInjector.injectMUserAdapter(
          instance, new UserAdapter());
      HiddenUsersFragment_MembersInjector.injectMAnalyticsManager(
          instance, provideAnalyticsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for MessagesTabFragment. Its builder sits further down with the other builders.
   */
  private final class IMessagesTabFragmentSubcomponentImpl implements IMessagesTabFragmentSubcomponent {
    /**
     * The fragment argument is not kept.
     */
    private IMessagesTabFragmentSubcomponentImpl(MessagesTabFragment messagesTabFragmentParam) {

    }

    /**
     * A new adapter on each call, made from a context asked from the module and the shared auth
     * token store.
     */
    private ConversationsAdapter getConversationsAdapter() {
      return new ConversationsAdapter(AppModule_ProvideContextFactory.provideContext(appModule), providesLocalAuthTokenProvider.get());
    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(MessagesTabFragment fragment) {
      injectMessagesTabFragment(fragment);
    }

    /**
     * Five members. Only the adapter is new; the ViewModelFactory, logout helper, analytics
     * manager and local preferences are shared.
     */
    private MessagesTabFragment injectMessagesTabFragment(MessagesTabFragment instance) {
      MessagesTabFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MessagesTabFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      MessagesTabFragment_MembersInjector.injectMAdapter(instance, getConversationsAdapter());
      MessagesTabFragment_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      MessagesTabFragment_MembersInjector.injectMLocalPreferencesProvider(instance, provideLocalPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for ChatFragment.
   */
  private final class IChatFragmentSubcomponentImpl implements IChatFragmentSubcomponent {
    private IChatFragmentSubcomponentImpl(ChatFragment chatFragmentParam) {

    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(ChatFragment fragment) {
      injectChatFragment(fragment);
    }

    /**
     * Eleven members. Both auth token members receive the one shared store. New on each injection:
     * the chat banner delegate, the delay handler from the module and the ChatAdapter. The poll
     * interval is read from the module each time.
     */
    private ChatFragment injectChatFragment(ChatFragment instance) {
      ChatFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ChatFragment_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      ChatFragment_MembersInjector.injectMLocalPromptPreferencesProvider(instance, provideAvatarReminderProvider.get());
      ChatFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      ChatFragment_MembersInjector.injectMAuthTokenProvider(instance, providesLocalAuthTokenProvider.get());
      ChatFragment_MembersInjector.injectMPremiumBannerDelegate(instance, getPremiumChatBannerDelegate());
      ChatFragment_MembersInjector.injectMPollDelayHandler(instance, AppModule_ProvidesDelayTimerFactory.providesDelayTimer(appModule));
      ChatFragment_MembersInjector.injectMPollInterval(instance, appModule.provideChatPollInterval());
      ChatFragment_MembersInjector.injectMAdapter(instance, new ChatAdapter());
      ChatFragment_MembersInjector.injectMRecommendationStarter(instance, provideRecommendationStarterProvider.get());
      ChatFragment_MembersInjector.injectMLocalAuthTokenProvider(instance, providesLocalAuthTokenProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for ChangePasswordFragment.
   */
  private final class IChangePasswordFragmentSubcomponentImpl implements IChangePasswordFragmentSubcomponent {
    private IChangePasswordFragmentSubcomponentImpl(ChangePasswordFragment changePasswordFragmentParam) {

    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(ChangePasswordFragment fragment) {
      injectChangePasswordFragment(fragment);
    }

    /**
     * Four shared members, including the validator.
     */
    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      ChangePasswordFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      ChangePasswordFragment_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      ChangePasswordFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ChangePasswordFragment_MembersInjector.injectMTextInputLayoutValidator(instance, textInputLayoutValidatorProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for ChangeEmailFragment.
   */
  private final class IChangeEmailFragmentSubcomponentImpl implements IChangeEmailFragmentSubcomponent {
    private IChangeEmailFragmentSubcomponentImpl(ChangeEmailFragment changeEmailFragmentParam) {

    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(ChangeEmailFragment fragment) {
      injectChangeEmailFragment(fragment);
    }

    /**
     * Three shared members; unlike the password fragment, no validator.
     */
    private ChangeEmailFragment injectChangeEmailFragment(ChangeEmailFragment instance) {
      ChangeEmailFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      ChangeEmailFragment_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      ChangeEmailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for EditAccountFragment.
   */
  private final class IEditAccountFragmentSubcomponentImpl implements IEditAccountFragmentSubcomponent {
    private IEditAccountFragmentSubcomponentImpl(EditAccountFragment editAccountFragmentParam) {

    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(EditAccountFragment fragment) {
      injectEditAccountFragment(fragment);
    }

    /**
     * A new EditAccountAdapter plus four shared members, among them the local country settings.
     */
    private EditAccountFragment injectEditAccountFragment(EditAccountFragment instance) {
      EditAccountFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      EditAccountFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      EditAccountFragment_MembersInjector.injectMAdapter(instance, new EditAccountAdapter());
      EditAccountFragment_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      EditAccountFragment_MembersInjector.injectMLocalCountrySettingsProvider(instance, providesLocalCountrySettingsProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for AddChildFragment.
   */
  private final class IAddChildFragmentSubcomponentImpl implements IAddChildFragmentSubcomponent {
    private IAddChildFragmentSubcomponentImpl(AddChildFragment addChildFragmentParam) {

    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(AddChildFragment fragment) {
      injectAddChildFragment(fragment);
    }

    /**
     * A new AddChildAdapter plus the shared factory and logout helper.
     */
    private AddChildFragment injectAddChildFragment(AddChildFragment instance) {
      AddChildFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      AddChildFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      AddChildFragment_MembersInjector.injectMAdapter(instance, new AddChildAdapter());
      return instance;
    }
  }

  /**
   * Subcomponent for EditAddressFragment.
   */
  private final class IEditAddressFragmentSubcomponentImpl implements IEditAddressFragmentSubcomponent {
    private IEditAddressFragmentSubcomponentImpl(EditAddressFragment editAddressFragmentParam) {

    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(EditAddressFragment fragment) {
      injectEditAddressFragment(fragment);
    }

    /**
     * Its only member is a new address change delegate, which brings its own DelayHandler and
     * address settings helper.
     */
    private EditAddressFragment injectEditAddressFragment(EditAddressFragment instance) {
      EditAddressFragment_MembersInjector.injectMAddressChangeDelegate(instance, getAddressChangeDelegate());
      return instance;
    }
  }

  /**
   * Subcomponent for EditPostalCodeFragment.
   */
  private final class IEditPostalCodeFragmentSubcomponentImpl implements IEditPostalCodeFragmentSubcomponent {
    private IEditPostalCodeFragmentSubcomponentImpl(EditPostalCodeFragment editPostalCodeFragmentParam) {

    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(EditPostalCodeFragment fragment) {
      injectEditPostalCodeFragment(fragment);
    }

    /**
     * The address view settings helper is new on each injection; the other two members are shared.
     */
    private EditPostalCodeFragment injectEditPostalCodeFragment(EditPostalCodeFragment instance) {
      EditPostalCodeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      EditPostalCodeFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      EditPostalCodeFragment_MembersInjector.injectMAddressViewSettingsProvider(instance, getIAddressViewSettingsProvider());
      return instance;
    }
  }

  /**
   * Subcomponent for EditAboutTextFragment.
   */
  private final class IEditAboutTextFragmentSubcomponentImpl implements IEditAboutTextFragmentSubcomponent {
    private IEditAboutTextFragmentSubcomponentImpl(EditAboutTextFragment editAboutTextFragmentParam) {

    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(EditAboutTextFragment fragment) {
      injectEditAboutTextFragment(fragment);
    }

    /**
     * Only the shared factory and logout helper.
     */
    private EditAboutTextFragment injectEditAboutTextFragment(EditAboutTextFragment instance) {
      EditAboutTextFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      EditAboutTextFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for EditEducationFragment.
   */
  private final class IEditEducationFragmentSubcomponentImpl implements IEditEducationFragmentSubcomponent {
    private IEditEducationFragmentSubcomponentImpl(EditEducationFragment editEducationFragmentParam) {

    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(EditEducationFragment fragment) {
      injectEditEducationFragment(fragment);
    }

    /**
     * Same two shared members as the about text fragment.
     */
    private EditEducationFragment injectEditEducationFragment(EditEducationFragment instance) {
      EditEducationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      EditEducationFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ChatFragment, returned new by the provider registered under that class.
   */
  private final class IChatFragmentSubcomponentBuilder extends IChatFragmentSubcomponent.Builder {
    private ChatFragment seedInstance;

    @Override
    public void seedInstance(ChatFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IChatFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ChatFragment.class);
      return new IChatFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for MessagesTabFragment.
   */
  private final class IMessagesTabFragmentSubcomponentBuilder extends IMessagesTabFragmentSubcomponent.Builder {
    private MessagesTabFragment seedInstance;

    @Override
    public void seedInstance(MessagesTabFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IMessagesTabFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MessagesTabFragment.class);
      return new IMessagesTabFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for ChangePasswordFragment.
   */
  private final class IChangePasswordFragmentSubcomponentBuilder extends IChangePasswordFragmentSubcomponent.Builder {
    private ChangePasswordFragment seedInstance;

    @Override
    public void seedInstance(ChangePasswordFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IChangePasswordFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ChangePasswordFragment.class);
      return new IChangePasswordFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for ChangeEmailFragment.
   */
  private final class IChangeEmailFragmentSubcomponentBuilder extends IChangeEmailFragmentSubcomponent.Builder {
    private ChangeEmailFragment seedInstance;

    @Override
    public void seedInstance(ChangeEmailFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IChangeEmailFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ChangeEmailFragment.class);
      return new IChangeEmailFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for EditAccountFragment.
   */
  private final class IEditAccountFragmentSubcomponentBuilder extends IEditAccountFragmentSubcomponent.Builder {
    private EditAccountFragment seedInstance;

    @Override
    public void seedInstance(EditAccountFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IEditAccountFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditAccountFragment.class);
      return new IEditAccountFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for AddChildFragment.
   */
  private final class IAddChildFragmentSubcomponentBuilder extends IAddChildFragmentSubcomponent.Builder {
    private AddChildFragment seedInstance;

    @Override
    public void seedInstance(AddChildFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IAddChildFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AddChildFragment.class);
      return new IAddChildFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for EditAddressFragment.
   */
  private final class IEditAddressFragmentSubcomponentBuilder extends IEditAddressFragmentSubcomponent.Builder {
    private EditAddressFragment seedInstance;

    @Override
    public void seedInstance(EditAddressFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IEditAddressFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditAddressFragment.class);
      return new IEditAddressFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for EditPostalCodeFragment.
   */
  private final class IEditPostalCodeFragmentSubcomponentBuilder extends IEditPostalCodeFragmentSubcomponent.Builder {
    private EditPostalCodeFragment seedInstance;

    @Override
    public void seedInstance(EditPostalCodeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IEditPostalCodeFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditPostalCodeFragment.class);
      return new IEditPostalCodeFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for EditAboutTextFragment.
   */
  private final class IEditAboutTextFragmentSubcomponentBuilder extends IEditAboutTextFragmentSubcomponent.Builder {
    private EditAboutTextFragment seedInstance;

    @Override
    public void seedInstance(EditAboutTextFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IEditAboutTextFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditAboutTextFragment.class);
      return new IEditAboutTextFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for EditEducationFragment.
   */
  private final class IEditEducationFragmentSubcomponentBuilder extends IEditEducationFragmentSubcomponent.Builder {
    private EditEducationFragment seedInstance;

    @Override
    public void seedInstance(EditEducationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IEditEducationFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditEducationFragment.class);
      return new IEditEducationFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for EditReferenceFragment.
   */
  private final class IEditReferenceFragmentSubcomponentBuilder extends IEditReferenceFragmentSubcomponent.Builder {
    private EditReferenceFragment seedInstance;

    @Override
    public void seedInstance(EditReferenceFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IEditReferenceFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditReferenceFragment.class);
      return new IEditReferenceFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for EditReferenceFragment.
   */
  private final class IEditReferenceFragmentSubcomponentImpl implements IEditReferenceFragmentSubcomponent {
    private IEditReferenceFragmentSubcomponentImpl(EditReferenceFragment editReferenceFragment) {

    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(EditReferenceFragment editReferenceFragment) {
      injectEditReferenceFragment(editReferenceFragment);
    }

    /**
     * Only the shared factory and logout helper.
     */
    private EditReferenceFragment injectEditReferenceFragment(EditReferenceFragment instance) {
      EditReferenceFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      EditReferenceFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder for CropPhotoFragment.
   */
  private final class ICropPhotoFragmentSubcomponentBuilder extends ICropPhotoFragmentSubcomponent.Builder {
    private CropPhotoFragment seedInstance;

    @Override
    public void seedInstance(CropPhotoFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ICropPhotoFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CropPhotoFragment.class);
      return new ICropPhotoFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for CropPhotoFragment.
   */
  private final class ICropPhotoFragmentSubcomponentImpl implements ICropPhotoFragmentSubcomponent {
    private ICropPhotoFragmentSubcomponentImpl(CropPhotoFragment cropPhotoFragment) {

    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(CropPhotoFragment cropPhotoFragment) {
      injectCropPhotoFragment(cropPhotoFragment);
    }

    /**
     * A status bar manager asked from the module on this injection; nothing here caches it.
     */
    private CropPhotoFragment injectCropPhotoFragment(CropPhotoFragment instance) {
      CropPhotoFragment_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(appModule));
      return instance;
    }
  }

  /**
   * Builder for RegistrationEducationFragment.
   */
  private final class IRegistrationEducationFragmentSubcomponentBuilder extends IRegistrationEducationFragmentSubcomponent.Builder {
    private RegistrationEducationFragment seedInstance;

    @Override
    public void seedInstance(RegistrationEducationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IRegistrationEducationFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationEducationFragment.class);
      return new IRegistrationEducationFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Registration step subcomponent; like most steps it sets only the registration base members.
   */
  private final class IRegistrationEducationFragmentSubcomponentImpl implements IRegistrationEducationFragmentSubcomponent {
    private IRegistrationEducationFragmentSubcomponentImpl(
        RegistrationEducationFragment registrationEducationFragment) {

    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(RegistrationEducationFragment registrationEducationFragment) {
      injectRegistrationEducationFragment(registrationEducationFragment);
    }

    /**
     * Logout helper before ViewModelFactory; both are shared singletons.
     */
    private RegistrationEducationFragment injectRegistrationEducationFragment(RegistrationEducationFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RegistrationAvailableAfterSchoolFragment.
   */
  private final class IRegistrationAvailableAfterSchoolFragmentSubcomponentBuilder extends IRegistrationAvailableAfterSchoolFragmentSubcomponent.Builder {
    private RegistrationAvailableAfterSchoolFragment seedInstance;

    @Override
    public void seedInstance(RegistrationAvailableAfterSchoolFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IRegistrationAvailableAfterSchoolFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationAvailableAfterSchoolFragment.class);
      return new IRegistrationAvailableAfterSchoolFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Registration step subcomponent using the base injector only.
   */
  private final class IRegistrationAvailableAfterSchoolFragmentSubcomponentImpl implements IRegistrationAvailableAfterSchoolFragmentSubcomponent {
    private IRegistrationAvailableAfterSchoolFragmentSubcomponentImpl(
        RegistrationAvailableAfterSchoolFragment registrationAvailableAfterSchoolFragment) {

    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(RegistrationAvailableAfterSchoolFragment registrationAvailableAfterSchoolFragment) {
      injectRegistrationAvailableAfterSchoolFragment(registrationAvailableAfterSchoolFragment);
    }

    /**
     * The same two shared base members.
     */
    private RegistrationAvailableAfterSchoolFragment injectRegistrationAvailableAfterSchoolFragment(
        RegistrationAvailableAfterSchoolFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RegistrationFosterAvailabilityFragment.
   */
  private final class IRegistrationFosterAvailabilityFragmentSubcomponentBuilder extends IRegistrationFosterAvailabilityFragmentSubcomponent.Builder {
    private RegistrationFosterAvailabilityFragment seedInstance;

    @Override
    public void seedInstance(RegistrationFosterAvailabilityFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IRegistrationFosterAvailabilityFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationFosterAvailabilityFragment.class);
      return new IRegistrationFosterAvailabilityFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Registration step subcomponent using the base injector only.
   */
  private final class IRegistrationFosterAvailabilityFragmentSubcomponentImpl implements IRegistrationFosterAvailabilityFragmentSubcomponent {
    private IRegistrationFosterAvailabilityFragmentSubcomponentImpl(
        RegistrationFosterAvailabilityFragment registrationFosterAvailabilityFragment) {

    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(RegistrationFosterAvailabilityFragment registrationFosterAvailabilityFragment) {
      injectRegistrationFosterAvailabilityFragment(registrationFosterAvailabilityFragment);
    }

    /**
     * The same two shared base members.
     */
    private RegistrationFosterAvailabilityFragment injectRegistrationFosterAvailabilityFragment(
        RegistrationFosterAvailabilityFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RegistrationHourlyRateFragment.
   */
  private final class IRegistrationHourlyRateFragmentSubcomponentBuilder extends IRegistrationHourlyRateFragmentSubcomponent.Builder {
    private RegistrationHourlyRateFragment seedInstance;

    @Override
    public void seedInstance(RegistrationHourlyRateFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IRegistrationHourlyRateFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationHourlyRateFragment.class);
      return new IRegistrationHourlyRateFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Registration step subcomponent using the base injector only.
   */
  private final class IRegistrationHourlyRateFragmentSubcomponentImpl implements IRegistrationHourlyRateFragmentSubcomponent {
    private IRegistrationHourlyRateFragmentSubcomponentImpl(
        RegistrationHourlyRateFragment registrationHourlyRateFragment) {

    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(RegistrationHourlyRateFragment registrationHourlyRateFragment) {
      injectRegistrationHourlyRateFragment(registrationHourlyRateFragment);
    }

    /**
     * The same two shared base members.
     */
    private RegistrationHourlyRateFragment injectRegistrationHourlyRateFragment(RegistrationHourlyRateFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RegistrationFosterChoresFragment.
   */
  private final class IRegistrationFosterChoresFragmentSubcomponentBuilder extends IRegistrationFosterChoresFragmentSubcomponent.Builder {
    private RegistrationFosterChoresFragment seedInstance;

    @Override
    public void seedInstance(RegistrationFosterChoresFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IRegistrationFosterChoresFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationFosterChoresFragment.class);
      return new IRegistrationFosterChoresFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Registration step subcomponent using the base injector only.
   */
  private final class IRegistrationFosterChoresFragmentSubcomponentImpl implements IRegistrationFosterChoresFragmentSubcomponent {
    private IRegistrationFosterChoresFragmentSubcomponentImpl(
        RegistrationFosterChoresFragment registrationFosterChoresFragment) {

    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(RegistrationFosterChoresFragment registrationFosterChoresFragment) {
      injectRegistrationFosterChoresFragment(registrationFosterChoresFragment);
    }

    /**
     * The same two shared base members.
     */
    private RegistrationFosterChoresFragment injectRegistrationFosterChoresFragment(RegistrationFosterChoresFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RegistrationChildrenNumberFragment.
   */
  private final class IRegistrationChildrenNumberFragmentSubcomponentBuilder extends IRegistrationChildrenNumberFragmentSubcomponent.Builder {
    private RegistrationChildrenNumberFragment seedInstance;

    @Override
    public void seedInstance(RegistrationChildrenNumberFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IRegistrationChildrenNumberFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationChildrenNumberFragment.class);
      return new IRegistrationChildrenNumberFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Registration step subcomponent using the base injector only.
   */
  private final class IRegistrationChildrenNumberFragmentSubcomponentImpl implements IRegistrationChildrenNumberFragmentSubcomponent {
    private IRegistrationChildrenNumberFragmentSubcomponentImpl(
        RegistrationChildrenNumberFragment registrationChildrenNumberFragment) {

    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(RegistrationChildrenNumberFragment registrationChildrenNumberFragment) {
      injectRegistrationChildrenNumberFragment(registrationChildrenNumberFragment);
    }

    /**
     * The same two shared base members.
     */
    private RegistrationChildrenNumberFragment injectRegistrationChildrenNumberFragment(
        RegistrationChildrenNumberFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RegistrationSmokingFragment.
   */
  private final class IRegistrationSmokingFragmentSubcomponentBuilder extends IRegistrationSmokingFragmentSubcomponent.Builder {
    private RegistrationSmokingFragment seedInstance;

    @Override
    public void seedInstance(RegistrationSmokingFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IRegistrationSmokingFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationSmokingFragment.class);
      return new IRegistrationSmokingFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Registration step subcomponent using the base injector only.
   */
  private final class IRegistrationSmokingFragmentSubcomponentImpl implements IRegistrationSmokingFragmentSubcomponent {
    private IRegistrationSmokingFragmentSubcomponentImpl(RegistrationSmokingFragment registrationSmokingFragment) {

    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(RegistrationSmokingFragment registrationSmokingFragment) {
      injectRegistrationSmokingFragment(registrationSmokingFragment);
    }

    /**
     * The same two shared base members.
     */
    private RegistrationSmokingFragment injectRegistrationSmokingFragment(RegistrationSmokingFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RegistrationOccupationFragment.
   */
  private final class IRegistrationOccupationFragmentSubcomponentBuilder extends IRegistrationOccupationFragmentSubcomponent.Builder {
    private RegistrationOccupationFragment seedInstance;

    @Override
    public void seedInstance(RegistrationOccupationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IRegistrationOccupationFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationOccupationFragment.class);
      return new IRegistrationOccupationFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Registration step subcomponent using the base injector only.
   */
  private final class IRegistrationOccupationFragmentSubcomponentImpl implements IRegistrationOccupationFragmentSubcomponent {
    private IRegistrationOccupationFragmentSubcomponentImpl(
        RegistrationOccupationFragment registrationOccupationFragment) {

    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(RegistrationOccupationFragment registrationOccupationFragment) {
      injectRegistrationOccupationFragment(registrationOccupationFragment);
    }

    /**
     * The same two shared base members.
     */
    private RegistrationOccupationFragment injectRegistrationOccupationFragment(RegistrationOccupationFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RegistrationOtherLanguagesFragment.
   */
  private final class IRegistrationOtherLanguagesFragmentSubcomponentBuilder extends IRegistrationOtherLanguagesFragmentSubcomponent.Builder {
    private RegistrationOtherLanguagesFragment seedInstance;

    @Override
    public void seedInstance(RegistrationOtherLanguagesFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IRegistrationOtherLanguagesFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationOtherLanguagesFragment.class);
      return new IRegistrationOtherLanguagesFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Registration step subcomponent using the base injector only.
   */
  private final class IRegistrationOtherLanguagesFragmentSubcomponentImpl implements IRegistrationOtherLanguagesFragmentSubcomponent {
    private IRegistrationOtherLanguagesFragmentSubcomponentImpl(
        RegistrationOtherLanguagesFragment registrationOtherLanguagesFragment) {

    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(RegistrationOtherLanguagesFragment registrationOtherLanguagesFragment) {
      injectRegistrationOtherLanguagesFragment(registrationOtherLanguagesFragment);
    }

    /**
     * The same two shared base members.
     */
    private RegistrationOtherLanguagesFragment injectRegistrationOtherLanguagesFragment(
        RegistrationOtherLanguagesFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RegistrationNativeLanguageFragment. It assigns the field without this, to the same
   * effect.
   */
  private final class IRegistrationNativeLanguageFragmentSubcomponentBuilder extends IRegistrationNativeLanguageFragmentSubcomponent.Builder {
    private RegistrationNativeLanguageFragment seedInstance;

    @Override
    public void seedInstance(RegistrationNativeLanguageFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public IRegistrationNativeLanguageFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationNativeLanguageFragment.class);
      return new IRegistrationNativeLanguageFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Registration step subcomponent using the base injector only.
   */
  private final class IRegistrationNativeLanguageFragmentSubcomponentImpl implements IRegistrationNativeLanguageFragmentSubcomponent {
    private IRegistrationNativeLanguageFragmentSubcomponentImpl(
        RegistrationNativeLanguageFragment registrationNativeLanguageFragment) {

    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(RegistrationNativeLanguageFragment registrationNativeLanguageFragment) {
      injectRegistrationNativeLanguageFragment(registrationNativeLanguageFragment);
    }

    /**
     * The same two shared base members.
     */
    private RegistrationNativeLanguageFragment injectRegistrationNativeLanguageFragment(
        RegistrationNativeLanguageFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for RegistrationReferencesFragment; its builder follows it.
   */
  private final class IRegistrationReferencesFragmentSubcomponentImpl implements IRegistrationReferencesFragmentSubcomponent {
    private IRegistrationReferencesFragmentSubcomponentImpl(RegistrationReferencesFragment fragment) {
    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(RegistrationReferencesFragment registrationReferencesFragment) {
      injectRegistrationReferencesFragment(registrationReferencesFragment);
    }

    /**
     * The qualified outer reads reach the same fields as the unqualified form used elsewhere.
     */
    private RegistrationReferencesFragment injectRegistrationReferencesFragment(RegistrationReferencesFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RegistrationReferencesFragment.
   */
  private final class IRegistrationReferencesFragmentSubcomponentBuilder extends IRegistrationReferencesFragmentSubcomponent.Builder {
    private RegistrationReferencesFragment seedInstance;

    @Override
    public void seedInstance(RegistrationReferencesFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public IRegistrationReferencesFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationReferencesFragment.class);
      return new IRegistrationReferencesFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for RegistrationAgeGroupsFragment.
   */
  private final class IRegistrationAgeGroupsFragmentSubcomponentImpl implements IRegistrationAgeGroupsFragmentSubcomponent {
    private IRegistrationAgeGroupsFragmentSubcomponentImpl(RegistrationAgeGroupsFragment fragment) {
    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(RegistrationAgeGroupsFragment registrationAgeGroupsFragment) {
      injectRegistrationAgeGroupsFragment(registrationAgeGroupsFragment);
    }

    /**
     * The same two shared base members.
     */
    private RegistrationAgeGroupsFragment injectRegistrationAgeGroupsFragment(RegistrationAgeGroupsFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RegistrationAgeGroupsFragment.
   */
  private final class IRegistrationAgeGroupsFragmentSubcomponentBuilder extends IRegistrationAgeGroupsFragmentSubcomponent.Builder {
    private RegistrationAgeGroupsFragment seedInstance;

    @Override
    public void seedInstance(RegistrationAgeGroupsFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public IRegistrationAgeGroupsFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationAgeGroupsFragment.class);
      return new IRegistrationAgeGroupsFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for RegistrationExperienceFragment.
   */
  private final class IRegistrationExperienceFragmentSubcomponentImpl implements IRegistrationExperienceFragmentSubcomponent {
    private IRegistrationExperienceFragmentSubcomponentImpl(RegistrationExperienceFragment fragment) {
    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(RegistrationExperienceFragment registrationExperienceFragment) {
      injectRegistrationExperienceFragment(registrationExperienceFragment);
    }

    /**
     * The same two shared base members.
     */
    private RegistrationExperienceFragment injectRegistrationExperienceFragment(RegistrationExperienceFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RegistrationExperienceFragment.
   */
  private final class IRegistrationExperienceFragmentSubcomponentBuilder extends IRegistrationExperienceFragmentSubcomponent.Builder {
    private RegistrationExperienceFragment seedInstance;

    @Override
    public void seedInstance(RegistrationExperienceFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public IRegistrationExperienceFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationExperienceFragment.class);
      return new IRegistrationExperienceFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for RegistrationRoleFragment.
   */
  private final class IRegistrationRoleFragmentSubcomponentImpl implements IRegistrationRoleFragmentSubcomponent {
    private IRegistrationRoleFragmentSubcomponentImpl(RegistrationRoleFragment fragment) {
    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(RegistrationRoleFragment registrationRoleFragment) {
      injectRegistrationRoleFragment(registrationRoleFragment);
    }

    /**
     * The same two shared base members.
     */
    private RegistrationRoleFragment injectRegistrationRoleFragment(RegistrationRoleFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RegistrationRoleFragment.
   */
  private final class IRegistrationRoleFragmentSubcomponentBuilder extends IRegistrationRoleFragmentSubcomponent.Builder {
    private RegistrationRoleFragment seedInstance;

    @Override
    public void seedInstance(RegistrationRoleFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public IRegistrationRoleFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationRoleFragment.class);
      return new IRegistrationRoleFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for RegistrationPostalCodeFragment, one of the steps with extra members.
   */
  private final class IRegistrationPostalCodeFragmentSubcomponentImpl implements IRegistrationPostalCodeFragmentSubcomponent {
    private IRegistrationPostalCodeFragmentSubcomponentImpl(RegistrationPostalCodeFragment fragment) {
    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(RegistrationPostalCodeFragment registrationPostalCodeFragment) {
      injectRegistrationPostalCodeFragment(registrationPostalCodeFragment);
    }

    /**
     * Base members first, then the fragment's own: the shared validator, a new address view
     * settings helper and the shared local preferences.
     */
    private RegistrationPostalCodeFragment injectRegistrationPostalCodeFragment(RegistrationPostalCodeFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      RegistrationPostalCodeFragment_MembersInjector.injectMTextInputValidator(instance, DaggerIApplicationComponent.this.textInputLayoutValidatorProvider.get());
      RegistrationPostalCodeFragment_MembersInjector.injectMAddressViewSettingsProvider(instance, getIAddressViewSettingsProvider());
      RegistrationPostalCodeFragment_MembersInjector.injectMLocalPreferencesProvider(instance, DaggerIApplicationComponent.this.provideLocalPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RegistrationPostalCodeFragment.
   */
  private final class IRegistrationPostalCodeFragmentSubcomponentBuilder extends IRegistrationPostalCodeFragmentSubcomponent.Builder {
    private RegistrationPostalCodeFragment seedInstance;

    @Override
    public void seedInstance(RegistrationPostalCodeFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public IRegistrationPostalCodeFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationPostalCodeFragment.class);
      return new IRegistrationPostalCodeFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for RegistrationProfilePictureFragment.
   */
  private final class IRegistrationProfilePictureFragmentSubcomponentImpl implements IRegistrationProfilePictureFragmentSubcomponent {
    private IRegistrationProfilePictureFragmentSubcomponentImpl(
        RegistrationProfilePictureFragment fragment) {
    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(RegistrationProfilePictureFragment registrationProfilePictureFragment) {
      injectRegistrationProfilePictureFragment(registrationProfilePictureFragment);
    }

    /**
     * After the base members, a photo picker delegate asked from the module on this injection.
     */
    private RegistrationProfilePictureFragment injectRegistrationProfilePictureFragment(RegistrationProfilePictureFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      RegistrationProfilePictureFragment_MembersInjector.injectMPhotoPickerDelegate(instance, AppModule_ProvidesPhotoPickerDelegateFactory.providesPhotoPickerDelegate(DaggerIApplicationComponent.this.appModule));
      return instance;
    }
  }

  /**
   * Builder for RegistrationProfilePictureFragment.
   */
  private final class IRegistrationProfilePictureFragmentSubcomponentBuilder extends IRegistrationProfilePictureFragmentSubcomponent.Builder {
    private RegistrationProfilePictureFragment seedInstance;

    @Override
    public void seedInstance(RegistrationProfilePictureFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public IRegistrationProfilePictureFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationProfilePictureFragment.class);
      return new IRegistrationProfilePictureFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for RegistrationBirthdateFragment.
   */
  private final class IRegistrationBirthdateFragmentSubcomponentImpl implements IRegistrationBirthdateFragmentSubcomponent {
    private IRegistrationBirthdateFragmentSubcomponentImpl(RegistrationBirthdateFragment fragment) {
    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(RegistrationBirthdateFragment registrationBirthdateFragment) {
      injectRegistrationBirthdateFragment(registrationBirthdateFragment);
    }

    /**
     * The same two shared base members.
     */
    private RegistrationBirthdateFragment injectRegistrationBirthdateFragment(RegistrationBirthdateFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RegistrationBirthdateFragment.
   */
  private final class IRegistrationBirthdateFragmentSubcomponentBuilder extends IRegistrationBirthdateFragmentSubcomponent.Builder {
    private RegistrationBirthdateFragment seedInstance;

    @Override
    public void seedInstance(RegistrationBirthdateFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public IRegistrationBirthdateFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationBirthdateFragment.class);
      return new IRegistrationBirthdateFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for RegistrationAboutFragment.
   */
  private final class IRegistrationAboutFragmentSubcomponentImpl implements IRegistrationAboutFragmentSubcomponent {
    private IRegistrationAboutFragmentSubcomponentImpl(RegistrationAboutFragment fragment) {
    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(RegistrationAboutFragment registrationAboutFragment) {
      injectRegistrationAboutFragment(registrationAboutFragment);
    }

    /**
     * Base members, then the shared validator.
     */
    private RegistrationAboutFragment injectRegistrationAboutFragment(RegistrationAboutFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      RegistrationAboutFragment_MembersInjector.injectMTextInputLayoutValidator(instance, DaggerIApplicationComponent.this.textInputLayoutValidatorProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RegistrationAboutFragment.
   */
  private final class IRegistrationAboutFragmentSubcomponentBuilder extends IRegistrationAboutFragmentSubcomponent.Builder {
    private RegistrationAboutFragment seedInstance;

    @Override
    public void seedInstance(RegistrationAboutFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public IRegistrationAboutFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationAboutFragment.class);
      return new IRegistrationAboutFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for RegistrationCalendarFragment.
   */
  private final class IRegistrationCalendarFragmentSubcomponentImpl implements IRegistrationCalendarFragmentSubcomponent {
    private IRegistrationCalendarFragmentSubcomponentImpl(RegistrationCalendarFragment fragment) {
    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(RegistrationCalendarFragment registrationCalendarFragment) {
      injectRegistrationCalendarFragment(registrationCalendarFragment);
    }

    /**
     * The same two shared base members.
     */
    private RegistrationCalendarFragment injectRegistrationCalendarFragment(RegistrationCalendarFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RegistrationCalendarFragment.
   */
  private final class IRegistrationCalendarFragmentSubcomponentBuilder extends IRegistrationCalendarFragmentSubcomponent.Builder {
    private RegistrationCalendarFragment seedInstance;

    @Override
    public void seedInstance(RegistrationCalendarFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public IRegistrationCalendarFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationCalendarFragment.class);
      return new IRegistrationCalendarFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for RegistrationParentAvailabilityFragment.
   */
  private final class IRegistrationParentAvailabilityFragmentSubcomponentImpl implements IRegistrationParentAvailabilityFragmentSubcomponent {
    private IRegistrationParentAvailabilityFragmentSubcomponentImpl(
        RegistrationParentAvailabilityFragment fragment) {
    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(RegistrationParentAvailabilityFragment registrationParentAvailabilityFragment) {
      injectRegistrationParentAvailabilityFragment(registrationParentAvailabilityFragment);
    }

    /**
     * The same two shared base members.
     */
    private RegistrationParentAvailabilityFragment injectRegistrationParentAvailabilityFragment(RegistrationParentAvailabilityFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RegistrationParentAvailabilityFragment.
   */
  private final class IRegistrationParentAvailabilityFragmentSubcomponentBuilder extends IRegistrationParentAvailabilityFragmentSubcomponent.Builder {
    private RegistrationParentAvailabilityFragment seedInstance;

    @Override
    public void seedInstance(RegistrationParentAvailabilityFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public IRegistrationParentAvailabilityFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationParentAvailabilityFragment.class);
      return new IRegistrationParentAvailabilityFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for RegistrationChildcareLocationFragment.
   */
  private final class IRegistrationChildcareLocationFragmentSubcomponentImpl implements IRegistrationChildcareLocationFragmentSubcomponent {
    private IRegistrationChildcareLocationFragmentSubcomponentImpl(
        RegistrationChildcareLocationFragment fragment) {
    }

    /**
     * Delegates to the helper.
     */
    @Override
    public void inject(RegistrationChildcareLocationFragment registrationChildcareLocationFragment) {
      injectRegistrationChildcareLocationFragment(registrationChildcareLocationFragment);
    }

    /**
     * The same two shared base members.
     */
    private RegistrationChildcareLocationFragment injectRegistrationChildcareLocationFragment(RegistrationChildcareLocationFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for RegistrationChildcareLocationFragment.
   */
  private final class IRegistrationChildcareLocationFragmentSubcomponentBuilder
      extends IRegistrationChildcareLocationFragmentSubcomponent.Builder {
    private RegistrationChildcareLocationFragment seedInstance;

    @Override
    public void seedInstance(RegistrationChildcareLocationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IRegistrationChildcareLocationFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(
          seedInstance, RegistrationChildcareLocationFragment.class);
      return new IRegistrationChildcareLocationFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for RegistrationChildminderLocationFragment.
   */
  private final class IRegistrationChildminderLocationFragmentSubcomponentBuilder
      extends IRegistrationChildminderLocationFragmentSubcomponent.Builder {
    private RegistrationChildminderLocationFragment seedInstance;

    @Override
    public void seedInstance(RegistrationChildminderLocationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IRegistrationChildminderLocationFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(
          seedInstance, RegistrationChildminderLocationFragment.class);
      return new IRegistrationChildminderLocationFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for RegistrationChildminderLocationFragment. Here the helper is declared before
   * inject.
   */
  private final class IRegistrationChildminderLocationFragmentSubcomponentImpl
      implements IRegistrationChildminderLocationFragmentSubcomponent {
    private IRegistrationChildminderLocationFragmentSubcomponentImpl(
        RegistrationChildminderLocationFragment fragment) {}

    /**
     * The same two shared base members.
     */
    private RegistrationChildminderLocationFragment injectRegistrationChildminderLocationFragment(
        RegistrationChildminderLocationFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(
          instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Delegates to the helper above.
     */
    @Override
    public void inject(RegistrationChildminderLocationFragment fragment) {
      injectRegistrationChildminderLocationFragment(fragment);
    }
  }

  /**
   * Builder for RegistrationLookingForFragment.
   */
  private final class IRegistrationLookingForFragmentSubcomponentBuilder
      extends IRegistrationLookingForFragmentSubcomponent.Builder {
    private RegistrationLookingForFragment seedInstance;

    @Override
    public void seedInstance(RegistrationLookingForFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IRegistrationLookingForFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationLookingForFragment.class);
      return new IRegistrationLookingForFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for RegistrationLookingForFragment.
   */
  private final class IRegistrationLookingForFragmentSubcomponentImpl
      implements IRegistrationLookingForFragmentSubcomponent {
    private IRegistrationLookingForFragmentSubcomponentImpl(
        RegistrationLookingForFragment fragment) {}

    /**
     * The same two shared base members.
     */
    private RegistrationLookingForFragment injectRegistrationLookingForFragment(
        RegistrationLookingForFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(
          instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Delegates to the helper above.
     */
    @Override
    public void inject(RegistrationLookingForFragment fragment) {
      injectRegistrationLookingForFragment(fragment);
    }
  }

  /**
   * Builder for RegistrationAddChildFragment.
   */
  private final class IRegistrationAddChildFragmentSubcomponentBuilder
      extends IRegistrationAddChildFragmentSubcomponent.Builder {
    private RegistrationAddChildFragment seedInstance;

    @Override
    public void seedInstance(RegistrationAddChildFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IRegistrationAddChildFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationAddChildFragment.class);
      return new IRegistrationAddChildFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for RegistrationAddChildFragment.
   */
  private final class IRegistrationAddChildFragmentSubcomponentImpl
      implements IRegistrationAddChildFragmentSubcomponent {
    private IRegistrationAddChildFragmentSubcomponentImpl(RegistrationAddChildFragment fragment) {}

    /**
     * The same two shared base members.
     */
    private RegistrationAddChildFragment injectRegistrationAddChildFragment(
        RegistrationAddChildFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(
          instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Delegates to the helper above.
     */
    @Override
    public void inject(RegistrationAddChildFragment fragment) {
      injectRegistrationAddChildFragment(fragment);
    }
  }

  /**
   * Builder for RegistrationChildrenFragment.
   */
  private final class IRegistrationChildrenFragmentSubcomponentBuilder
      extends IRegistrationChildrenFragmentSubcomponent.Builder {
    private RegistrationChildrenFragment seedInstance;

    @Override
    public void seedInstance(RegistrationChildrenFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IRegistrationChildrenFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationChildrenFragment.class);
      return new IRegistrationChildrenFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for RegistrationChildrenFragment.
   */
  private final class IRegistrationChildrenFragmentSubcomponentImpl
      implements IRegistrationChildrenFragmentSubcomponent {
    private IRegistrationChildrenFragmentSubcomponentImpl(RegistrationChildrenFragment fragment) {}

    /**
     * The same two shared base members.
     */
    private RegistrationChildrenFragment injectRegistrationChildrenFragment(
        RegistrationChildrenFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(
          instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Delegates to the helper above.
     */
    @Override
    public void inject(RegistrationChildrenFragment fragment) {
      injectRegistrationChildrenFragment(fragment);
    }
  }

  /**
   * Builder for RegistrationAddressFragment.
   */
  private final class IRegistrationAddressFragmentSubcomponentBuilder
      extends IRegistrationAddressFragmentSubcomponent.Builder {
    private RegistrationAddressFragment seedInstance;

    @Override
    public void seedInstance(RegistrationAddressFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IRegistrationAddressFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationAddressFragment.class);
      return new IRegistrationAddressFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for RegistrationAddressFragment.
   */
  private final class IRegistrationAddressFragmentSubcomponentImpl
      implements IRegistrationAddressFragmentSubcomponent {
    private IRegistrationAddressFragmentSubcomponentImpl(RegistrationAddressFragment fragment) {}

    /**
     * Base members, then a new address change delegate, the same kind EditAddressFragment
     * receives.
     */
    private RegistrationAddressFragment injectRegistrationAddressFragment(
        RegistrationAddressFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(
          instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      RegistrationAddressFragment_MembersInjector.injectMAddressChangeDelegate(
          instance, getAddressChangeDelegate());
      return instance;
    }

    /**
     * Delegates to the helper above.
     */
    @Override
    public void inject(RegistrationAddressFragment fragment) {
      injectRegistrationAddressFragment(fragment);
    }
  }

  /**
   * Builder for RegistrationEmailFragment.
   */
  private final class IRegistrationEmailFragmentSubcomponentBuilder
      extends IRegistrationEmailFragmentSubcomponent.Builder {
    private RegistrationEmailFragment seedInstance;

    @Override
    public void seedInstance(RegistrationEmailFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IRegistrationEmailFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationEmailFragment.class);
      return new IRegistrationEmailFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for RegistrationEmailFragment.
   */
  private final class IRegistrationEmailFragmentSubcomponentImpl
      implements IRegistrationEmailFragmentSubcomponent {
    private IRegistrationEmailFragmentSubcomponentImpl(RegistrationEmailFragment fragment) {}

    /**
     * Base members, then the shared analytics manager and validator.
     */
    private RegistrationEmailFragment injectRegistrationEmailFragment(
        RegistrationEmailFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(
          instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      RegistrationEmailFragment_MembersInjector.injectMAnalyticsManager(
          instance, provideAnalyticsManagerProvider.get());
      RegistrationEmailFragment_MembersInjector.injectMTextInputLayoutValidator(
          instance, textInputLayoutValidatorProvider.get());
      return instance;
    }

    /**
     * Delegates to the helper above.
     */
    @Override
    public void inject(RegistrationEmailFragment fragment) {
      injectRegistrationEmailFragment(fragment);
    }
  }

  /**
   * Builder for EditProfileFragment.
   */
  private final class IEditProfileFragmentSubcomponentBuilder
      extends IEditProfileFragmentSubcomponent.Builder {
    private EditProfileFragment seedInstance;

    @Override
    public void seedInstance(EditProfileFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IEditProfileFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditProfileFragment.class);
      return new IEditProfileFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for EditProfileFragment; it builds the fragment's adapter too.
   */
  private final class IEditProfileFragmentSubcomponentImpl
      implements IEditProfileFragmentSubcomponent {
    private IEditProfileFragmentSubcomponentImpl(EditProfileFragment fragment) {}

    /**
     * Sets the shared country settings on a freshly made adapter and returns that same adapter.
     */
    private EditProfileAdapter injectEditProfileAdapter(EditProfileAdapter instance) {
      EditProfileAdapter_MembersInjector.injectMLocalCountrySettingsProvider(
          instance, providesLocalCountrySettingsProvider.get());
      return instance;
    }

    /**
     * Creation and member injection are kept as two steps, so the adapter gets its country
     * settings before it reaches the fragment.
     */
    private EditProfileAdapter getEditProfileAdapter() {
      return injectEditProfileAdapter(EditProfileAdapter_Factory.newInstance());
    }

    /**
     * Six members; only the adapter is new on each injection.
     */
    private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
      EditProfileFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      EditProfileFragment_MembersInjector.injectMLogoutHelper(
          instance, logoutHelperProvider.get());
      EditProfileFragment_MembersInjector.injectMAnalyticsManager(
          instance, provideAnalyticsManagerProvider.get());
      EditProfileFragment_MembersInjector.injectMRecommendationStarter(
          instance, provideRecommendationStarterProvider.get());
      EditProfileFragment_MembersInjector.injectMLocalCountrySettingsProvider(
          instance, providesLocalCountrySettingsProvider.get());
      EditProfileFragment_MembersInjector.injectMAdapter(instance, getEditProfileAdapter());
      return instance;
    }

    /**
     * Delegates to the helper above.
     */
    @Override
    public void inject(EditProfileFragment fragment) {
      injectEditProfileFragment(fragment);
    }
  }

  /**
   * Builder for ReferencesFragment.
   */
  private final class IReferencesFragmentSubcomponentBuilder
      extends IReferencesFragmentSubcomponent.Builder {
    private ReferencesFragment seedInstance;

    @Override
    public void seedInstance(ReferencesFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IReferencesFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ReferencesFragment.class);
      return new IReferencesFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for ReferencesFragment.
   */
  private final class IReferencesFragmentSubcomponentImpl
      implements IReferencesFragmentSubcomponent {
    private IReferencesFragmentSubcomponentImpl(ReferencesFragment fragment) {}

    /**
     * A new ReferencesAdapter plus the shared factory and logout helper.
     */
    private ReferencesFragment injectReferencesFragment(ReferencesFragment instance) {
      ReferencesFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      ReferencesFragment_MembersInjector.injectMLogoutHelper(
          instance, logoutHelperProvider.get());
      ReferencesFragment_MembersInjector.injectMAdapter(
          instance, new ReferencesAdapter());
      return instance;
    }

    /**
     * Delegates to the helper above.
     */
    @Override
    public void inject(ReferencesFragment fragment) {
      injectReferencesFragment(fragment);
    }
  }

  /**
   * Builder for UserDetailsFragment.
   */
  private final class IUserDetailsFragmentSubcomponentBuilder
      extends IUserDetailsFragmentSubcomponent.Builder {
    private UserDetailsFragment seedInstance;

    @Override
    public void seedInstance(UserDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IUserDetailsFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, UserDetailsFragment.class);
      return new IUserDetailsFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for UserDetailsFragment; like edit profile, it builds its own adapter.
   */
  private final class IUserDetailsFragmentSubcomponentImpl
      implements IUserDetailsFragmentSubcomponent {
    private IUserDetailsFragmentSubcomponentImpl(UserDetailsFragment fragment) {}

    /**
     * Sets the shared country settings and local preferences on the adapter it is given.
     */
    private UserDetailsAdapter injectUserDetailsAdapter(UserDetailsAdapter instance) {
      UserDetailsAdapter_MembersInjector.injectMLocalCountrySettingsProvider(
          instance, providesLocalCountrySettingsProvider.get());
      UserDetailsAdapter_MembersInjector.injectMLocalPreferencesProvider(
          instance, provideLocalPreferencesProvider.get());
      return instance;
    }

    /**
     * A new adapter from its factory, member-injected before it is returned.
     */
    private UserDetailsAdapter getUserDetailsAdapter() {
      return injectUserDetailsAdapter(UserDetailsAdapter_Factory.newInstance());
    }

    /**
     * Five members; the adapter is the only new one.
     */
    private UserDetailsFragment injectUserDetailsFragment(UserDetailsFragment instance) {
      UserDetailsFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      UserDetailsFragment_MembersInjector.injectMLogoutHelper(
          instance, logoutHelperProvider.get());
      UserDetailsFragment_MembersInjector.injectMRecommendationStarter(
          instance, provideRecommendationStarterProvider.get());
      UserDetailsFragment_MembersInjector.injectMAnalyticsManager(
          instance, provideAnalyticsManagerProvider.get());
      UserDetailsFragment_MembersInjector.injectMUserDetailsAdapter(
          instance, getUserDetailsAdapter());
      return instance;
    }

    /**
     * Delegates to the helper above.
     */
    @Override
    public void inject(UserDetailsFragment fragment) {
      injectUserDetailsFragment(fragment);
    }
  }

  /**
   * Subcomponent for FacebookPicturePickerFragment; its builder comes later in the class.
   */
  private final class IFacebookPicturePickerFragmentSubcomponentImpl
      implements IFacebookPicturePickerFragmentSubcomponent {
    private IFacebookPicturePickerFragmentSubcomponentImpl(
        FacebookPicturePickerFragment seedInstance) {}

    /**
     * Only the shared ViewModelFactory.
     */
    private FacebookPicturePickerFragment injectFacebookPicturePickerFragment(
        FacebookPicturePickerFragment instance) {
      FacebookPicturePickerFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Delegates to the helper above.
     */
    @Override
    public void inject(FacebookPicturePickerFragment fragment) {
      injectFacebookPicturePickerFragment(fragment);
    }
  }

  /**
   * Builder for FiltersPrefsFragment.
   */
  private final class IFiltersPrefsFragmentSubcomponentBuilder
      extends IFiltersPrefsFragmentSubcomponent.Builder {
    private FiltersPrefsFragment seedInstance;

    @Override
    public void seedInstance(FiltersPrefsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IFiltersPrefsFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FiltersPrefsFragment.class);
      return new IFiltersPrefsFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for SavedUsersTabFragment.
   */
  private final class ISavedUsersFragmentSubcomponentBuilder
      extends ISavedUsersFragmentSubcomponent.Builder {
    private SavedUsersTabFragment seedInstance;

    @Override
    public void seedInstance(SavedUsersTabFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ISavedUsersFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SavedUsersTabFragment.class);
      return new ISavedUsersFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for SearchUsersTabFragment. Unlike the others it passes a new module into the impl.
   */
  private final class ISearchUsersFragmentSubcomponentBuilder
      extends ISearchUsersFragmentSubcomponent.Builder {
    private SearchUsersTabFragment seedInstance;

    @Override
    public void seedInstance(SearchUsersTabFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ISearchUsersFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SearchUsersTabFragment.class);
      // Each build creates its own module, so modules are never shared between search tab
      // injections.
      return new ISearchUsersFragmentSubcomponentImpl(new SearchUserTabFragmentModule(), seedInstance);
    }
  }

  /**
   * Builder for FacebookPicturePickerFragment.
   */
  private final class IFacebookPicturePickerFragmentSubcomponentBuilder
      extends IFacebookPicturePickerFragmentSubcomponent.Builder {
    private FacebookPicturePickerFragment seedInstance;

    @Override
    public void seedInstance(FacebookPicturePickerFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IFacebookPicturePickerFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FacebookPicturePickerFragment.class);
      return new IFacebookPicturePickerFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for FacebookAlbumsFragment.
   */
  private final class IFacebookAlbumsFragmentSubcomponentBuilder
      extends IFacebookAlbumsFragmentSubcomponent.Builder {
    private FacebookAlbumsFragment seedInstance;

    @Override
    public void seedInstance(FacebookAlbumsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IFacebookAlbumsFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FacebookAlbumsFragment.class);
      return new IFacebookAlbumsFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for ProfileAvailabilityPromptFragment.
   */
  private final class IProfileAvailabilityFragmentSubcomponentBuilder
      extends IProfileAvailabilityFragmentSubcomponent.Builder {
    private ProfileAvailabilityPromptFragment seedInstance;

    @Override
    public void seedInstance(ProfileAvailabilityPromptFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IProfileAvailabilityFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ProfileAvailabilityPromptFragment.class);
      return new IProfileAvailabilityFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for NoAvailabilityReminderDialogFragment.
   */
  private final class INoAvailabilityReminderFragmentSubcomponentBuilder
      extends INoAvailabilityReminderFragmentSubcomponent.Builder {
    private NoAvailabilityReminderDialogFragment seedInstance;

    @Override
    public void seedInstance(NoAvailabilityReminderDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public INoAvailabilityReminderFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NoAvailabilityReminderDialogFragment.class);
      return new INoAvailabilityReminderFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for FeedbackFragment.
   */
  private final class IFeedbackFragmentSubcomponentBuilder
      extends IFeedbackFragmentSubcomponent.Builder {
    private FeedbackFragment seedInstance;

    @Override
    public void seedInstance(FeedbackFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IFeedbackFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FeedbackFragment.class);
      return new IFeedbackFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for UnsatisfiedFeedbackFragment.
   */
  private final class IUnsatisfiedFeedbackFragmentSubcomponentBuilder
      extends IUnsatisfiedFeedbackFragmentSubcomponent.Builder {
    private UnsatisfiedFeedbackFragment seedInstance;

    @Override
    public void seedInstance(UnsatisfiedFeedbackFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IUnsatisfiedFeedbackFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, UnsatisfiedFeedbackFragment.class);
      return new IUnsatisfiedFeedbackFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for FiltersPrefsFragment.
   */
  private final class IFiltersPrefsFragmentSubcomponentImpl
      implements IFiltersPrefsFragmentSubcomponent {
    private IFiltersPrefsFragmentSubcomponentImpl(FiltersPrefsFragment seedInstance) {}

    /**
     * Seven members. All are shared except the local user provider, which getILocalUserProvider
     * asks from the module for this injection.
     */
    private FiltersPrefsFragment injectFiltersPrefsFragment(FiltersPrefsFragment instance) {
      FiltersPrefsFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      FiltersPrefsFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      FiltersPrefsFragment_MembersInjector.injectMLocalAuthTokenProvider(instance, DaggerIApplicationComponent.this.providesLocalAuthTokenProvider.get());
      FiltersPrefsFragment_MembersInjector.injectMFiltersProvider(instance, DaggerIApplicationComponent.this.providesLocalFiltersProvider.get());
      FiltersPrefsFragment_MembersInjector.injectMUserProvider(instance, DaggerIApplicationComponent.this.getILocalUserProvider());
      FiltersPrefsFragment_MembersInjector.injectMCountrySettingsProvider(instance, DaggerIApplicationComponent.this.providesLocalCountrySettingsProvider.get());
      FiltersPrefsFragment_MembersInjector.injectMAnalyticsManager(instance, DaggerIApplicationComponent.this.provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Delegates to the helper above.
     */
    @Override
    public void inject(FiltersPrefsFragment fragment) {
      injectFiltersPrefsFragment(fragment);
    }
  }

  /**
   * Subcomponent for SavedUsersTabFragment.
   */
  private final class ISavedUsersFragmentSubcomponentImpl
      implements ISavedUsersFragmentSubcomponent {
    private ISavedUsersFragmentSubcomponentImpl(SavedUsersTabFragment seedInstance) {}

    /**
     * Users-list base members first, then a new UserAdapter and the shared analytics manager.
     */
    private SavedUsersTabFragment injectSavedUsersTabFragment(SavedUsersTabFragment instance) {
      BaseUsersListFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      BaseUsersListFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      SavedUsersTabFragment_MembersInjector.injectMUserAdapter(instance, new UserAdapter());
      SavedUsersTabFragment_MembersInjector.injectMAnalyticsManager(instance, DaggerIApplicationComponent.this.provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Delegates to the helper above.
     */
    @Override
    public void inject(SavedUsersTabFragment fragment) {
      injectSavedUsersTabFragment(fragment);
    }
  }

  /**
   * Subcomponent for SearchUsersTabFragment. It is the only fragment subcomponent that keeps a
   * module.
   */
  private final class ISearchUsersFragmentSubcomponentImpl
      implements ISearchUsersFragmentSubcomponent {
    /**
     * Set from the builder's new module and used only to obtain the adapter.
     */
    private final SearchUserTabFragmentModule searchUserTabFragmentModule;

    private ISearchUsersFragmentSubcomponentImpl(
        SearchUserTabFragmentModule searchUserTabFragmentModule,
        SearchUsersTabFragment seedInstance) {
      this.searchUserTabFragmentModule = searchUserTabFragmentModule;
    }

    /**
     * Base members, the shared filters and auth stores, an adapter from the kept module, then
     * analytics.
     */
    private SearchUsersTabFragment injectSearchUsersTabFragment(SearchUsersTabFragment instance) {
      BaseUsersListFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      BaseUsersListFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      SearchUsersTabFragment_MembersInjector.injectMFiltersProvider(instance, DaggerIApplicationComponent.this.providesLocalFiltersProvider.get());
      SearchUsersTabFragment_MembersInjector.injectMLocalAuthTokenProvider(instance, DaggerIApplicationComponent.this.providesLocalAuthTokenProvider.get());
      SearchUsersTabFragment_MembersInjector.injectMUserAdapter(instance, SearchUserTabFragmentModule_ProvideSearchUserAdapterFactory.provideSearchUserAdapter(searchUserTabFragmentModule));
      SearchUsersTabFragment_MembersInjector.injectMAnalyticsManager(instance, DaggerIApplicationComponent.this.provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Delegates to the helper above.
     */
    @Override
    public void inject(SearchUsersTabFragment fragment) {
      injectSearchUsersTabFragment(fragment);
    }
  }

  /**
   * Subcomponent for FacebookAlbumsFragment.
   */
  private final class IFacebookAlbumsFragmentSubcomponentImpl
      implements IFacebookAlbumsFragmentSubcomponent {
    private IFacebookAlbumsFragmentSubcomponentImpl(FacebookAlbumsFragment seedInstance) {}

    /**
     * Only the shared ViewModelFactory.
     */
    private FacebookAlbumsFragment injectFacebookAlbumsFragment(FacebookAlbumsFragment instance) {
      FacebookAlbumsFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Delegates to the helper above.
     */
    @Override
    public void inject(FacebookAlbumsFragment fragment) {
      injectFacebookAlbumsFragment(fragment);
    }
  }

  /**
   * Subcomponent for ProfileAvailabilityPromptFragment.
   */
  private final class IProfileAvailabilityFragmentSubcomponentImpl
      implements IProfileAvailabilityFragmentSubcomponent {
    private IProfileAvailabilityFragmentSubcomponentImpl(
        ProfileAvailabilityPromptFragment seedInstance) {}

    /**
     * The three availability dialog base members, all shared.
     */
    private ProfileAvailabilityPromptFragment injectProfileAvailabilityPromptFragment(
        ProfileAvailabilityPromptFragment instance) {
      AbstractAvailabilityDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      AbstractAvailabilityDialogFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      AbstractAvailabilityDialogFragment_MembersInjector.injectMLocalPromptPreferencesProvider(instance, DaggerIApplicationComponent.this.provideAvatarReminderProvider.get());
      return instance;
    }

    /**
     * Delegates to the helper above.
     */
    @Override
    public void inject(ProfileAvailabilityPromptFragment fragment) {
      injectProfileAvailabilityPromptFragment(fragment);
    }
  }

  /**
   * Subcomponent for AvailabilityReminderDialogFragment.
   */
  private final class IAvailabilityReminderFragmentSubcomponentImpl implements IAvailabilityReminderFragmentSubcomponent {
    private IAvailabilityReminderFragmentSubcomponentImpl(AvailabilityReminderDialogFragment instance) {
      
    }

    /**
     * Delegates to the helper below.
     */
    @Override
    public void inject(AvailabilityReminderDialogFragment instance) {
      injectAvailabilityReminderDialogFragment(instance);    }

    /**
     * The same three shared base members as the other availability dialogs.
     */
    private AvailabilityReminderDialogFragment injectAvailabilityReminderDialogFragment(AvailabilityReminderDialogFragment instance) {
      AbstractAvailabilityDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      AbstractAvailabilityDialogFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      AbstractAvailabilityDialogFragment_MembersInjector.injectMLocalPromptPreferencesProvider(instance, provideAvatarReminderProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for NoAvailabilityReminderDialogFragment.
   */
  private final class INoAvailabilityReminderFragmentSubcomponentImpl
      implements INoAvailabilityReminderFragmentSubcomponent {
    private INoAvailabilityReminderFragmentSubcomponentImpl(
        NoAvailabilityReminderDialogFragment seedInstance) {}

    /**
     * The same three shared base members.
     */
    private NoAvailabilityReminderDialogFragment injectNoAvailabilityReminderDialogFragment(
        NoAvailabilityReminderDialogFragment instance) {
      AbstractAvailabilityDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      AbstractAvailabilityDialogFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      AbstractAvailabilityDialogFragment_MembersInjector.injectMLocalPromptPreferencesProvider(instance, DaggerIApplicationComponent.this.provideAvatarReminderProvider.get());
      return instance;
    }

    /**
     * Delegates to the helper above.
     */
    @Override
    public void inject(NoAvailabilityReminderDialogFragment fragment) {
      injectNoAvailabilityReminderDialogFragment(fragment);
    }
  }

  /**
   * Subcomponent for FeedbackFragment.
   */
  private final class IFeedbackFragmentSubcomponentImpl
      implements IFeedbackFragmentSubcomponent {
    private IFeedbackFragmentSubcomponentImpl(FeedbackFragment seedInstance) {}

    /**
     * The three feedback base members, all shared.
     */
    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
      AbstractFeedbackFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      AbstractFeedbackFragment_MembersInjector.injectMAnalyticsManager(instance, DaggerIApplicationComponent.this.provideAnalyticsManagerProvider.get());
      AbstractFeedbackFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      return instance;
    }

    /**
     * Delegates to the helper above.
     */
    @Override
    public void inject(FeedbackFragment fragment) {
      injectFeedbackFragment(fragment);
    }
  }

  /**
   * Subcomponent for UnsatisfiedFeedbackFragment.
   */
  private final class IUnsatisfiedFeedbackFragmentSubcomponentImpl
      implements IUnsatisfiedFeedbackFragmentSubcomponent {
    private IUnsatisfiedFeedbackFragmentSubcomponentImpl(
        UnsatisfiedFeedbackFragment seedInstance) {}

    /**
     * Identical member set to FeedbackFragment's, through the same base injector.
     */
    private UnsatisfiedFeedbackFragment injectUnsatisfiedFeedbackFragment(
        UnsatisfiedFeedbackFragment instance) {
      AbstractFeedbackFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      AbstractFeedbackFragment_MembersInjector.injectMAnalyticsManager(instance, DaggerIApplicationComponent.this.provideAnalyticsManagerProvider.get());
      AbstractFeedbackFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      return instance;
    }

    /**
     * Delegates to the helper above.
     */
    @Override
    public void inject(UnsatisfiedFeedbackFragment fragment) {
      injectUnsatisfiedFeedbackFragment(fragment);
    }
  }

  /**
   * Builder for AvailabilityReminderDialogFragment. It declares build before seedInstance; the
   * call order is unaffected.
   */
  private final class IAvailabilityReminderFragmentSubcomponentBuilder extends IAvailabilityReminderFragmentSubcomponent.Builder {
    private AvailabilityReminderDialogFragment seedInstance;

    @Override
    public IAvailabilityReminderFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AvailabilityReminderDialogFragment.class);
      return new IAvailabilityReminderFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(AvailabilityReminderDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for UploadAvatarPromptFragment.
   */
  private final class IUploadAvatarPromptFragmentSubcomponentImpl implements IUploadAvatarPromptFragmentSubcomponent {
    private IUploadAvatarPromptFragmentSubcomponentImpl(UploadAvatarPromptFragment instance) {
      
    }

    /**
     * Delegates to the helper below.
     */
    @Override
    public void inject(UploadAvatarPromptFragment instance) {
      injectUploadAvatarPromptFragment(instance);    }

    /**
     * Only the shared ViewModelFactory.
     */
    private UploadAvatarPromptFragment injectUploadAvatarPromptFragment(UploadAvatarPromptFragment instance) {
      UploadAvatarPromptFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for UploadAvatarPromptFragment.
   */
  private final class IUploadAvatarPromptFragmentSubcomponentBuilder extends IUploadAvatarPromptFragmentSubcomponent.Builder {
    private UploadAvatarPromptFragment seedInstance;

    @Override
    public IUploadAvatarPromptFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, UploadAvatarPromptFragment.class);
      return new IUploadAvatarPromptFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(UploadAvatarPromptFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for ProfileTabFragment.
   */
  private final class IProfileFragmentSubcomponentImpl implements IProfileFragmentSubcomponent {
    private IProfileFragmentSubcomponentImpl(ProfileTabFragment instance) {
      
    }

    /**
     * Delegates to the helper below.
     */
    @Override
    public void inject(ProfileTabFragment instance) {
      injectProfileTabFragment(instance);    }

    /**
     * Seven members, including the restore premium task that MainActivity also holds. Only the
     * ProfileTabAdapter is new.
     */
    private ProfileTabFragment injectProfileTabFragment(ProfileTabFragment instance) {
      ProfileTabFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ProfileTabFragment_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      ProfileTabFragment_MembersInjector.injectMLocalCountrySettingsProvider(instance, providesLocalCountrySettingsProvider.get());
      ProfileTabFragment_MembersInjector.injectMRestorePremiumTask(instance, provideRestorePremiumTaskProvider.get());
      ProfileTabFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      ProfileTabFragment_MembersInjector.injectMLocalPreferencesProvider(instance, provideLocalPreferencesProvider.get());
      ProfileTabFragment_MembersInjector.injectMProfileTabAdapter(instance, new ProfileTabAdapter());
      return instance;
    }
  }

  /**
   * Builder for ProfileTabFragment.
   */
  private final class IProfileFragmentSubcomponentBuilder extends IProfileFragmentSubcomponent.Builder {
    private ProfileTabFragment seedInstance;

    @Override
    public IProfileFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ProfileTabFragment.class);
      return new IProfileFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(ProfileTabFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for SafetyTipsActivity.
   */
  private final class ISafetyTipsActivitySubcomponentImpl implements ISafetyTipsActivitySubcomponent {
    private ISafetyTipsActivitySubcomponentImpl(SafetyTipsActivity instance) {
      
    }

    /**
     * Delegates to the helper below.
     */
    @Override
    public void inject(SafetyTipsActivity instance) {
      injectSafetyTipsActivity(instance);    }

    /**
     * The three internet listener base members: a status bar manager from the module, then the
     * shared offline preferences and analytics.
     */
    private SafetyTipsActivity injectSafetyTipsActivity(SafetyTipsActivity instance) {
      BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(appModule));
      BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, providesNoInternetPrefsProvider.get());
      BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for SafetyTipsActivity.
   */
  private final class ISafetyTipsActivitySubcomponentBuilder extends ISafetyTipsActivitySubcomponent.Builder {
    private SafetyTipsActivity seedInstance;

    @Override
    public ISafetyTipsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SafetyTipsActivity.class);
      return new ISafetyTipsActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(SafetyTipsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for ResetPasswordActivity.
   */
  private final class IResetPasswordActivitySubcomponentImpl implements IResetPasswordActivitySubcomponent {
    private IResetPasswordActivitySubcomponentImpl(ResetPasswordActivity instance) {
      
    }

    /**
     * Delegates to the helper below.
     */
    @Override
    public void inject(ResetPasswordActivity instance) {
      injectResetPasswordActivity(instance);    }

    /**
     * Three shared members. The reminder member receives the prompt preferences store.
     */
    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      ResetPasswordActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ResetPasswordActivity_MembersInjector.injectMTextInputLayoutValidator(instance, textInputLayoutValidatorProvider.get());
      ResetPasswordActivity_MembersInjector.injectMLocalReminderPreferencesProvider(instance, provideAvatarReminderProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ResetPasswordActivity.
   */
  private final class IResetPasswordActivitySubcomponentBuilder extends IResetPasswordActivitySubcomponent.Builder {
    private ResetPasswordActivity seedInstance;

    @Override
    public IResetPasswordActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ResetPasswordActivity.class);
      return new IResetPasswordActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(ResetPasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for InstantJobActivity.
   */
  private final class IInstantJobActivitySubcomponentImpl implements IInstantJobActivitySubcomponent {
    private IInstantJobActivitySubcomponentImpl(InstantJobActivity instance) {
      
    }

    /**
     * Delegates to the helper below.
     */
    @Override
    public void inject(InstantJobActivity instance) {
      injectInstantJobActivity(instance);    }

    /**
     * The same three internet listener base members as SafetyTipsActivity.
     */
    private InstantJobActivity injectInstantJobActivity(InstantJobActivity instance) {
      BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(appModule));
      BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, providesNoInternetPrefsProvider.get());
      BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for InstantJobActivity.
   */
  private final class IInstantJobActivitySubcomponentBuilder extends IInstantJobActivitySubcomponent.Builder {
    private InstantJobActivity seedInstance;

    @Override
    public IInstantJobActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, InstantJobActivity.class);
      return new IInstantJobActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(InstantJobActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for HiddenUsersActivity.
   */
  private final class IHiddenUsersActivitySubcomponentImpl implements IHiddenUsersActivitySubcomponent {
    private IHiddenUsersActivitySubcomponentImpl(HiddenUsersActivity instance) {
      
    }

    @Override
    public void inject(HiddenUsersActivity instance) {
      // No injection members for HiddenUsersActivity.
    }
  }

  /**
   * Builder for HiddenUsersActivity; the seed checks still apply even though inject sets nothing.
   */
  private final class IHiddenUsersActivitySubcomponentBuilder extends IHiddenUsersActivitySubcomponent.Builder {
    private HiddenUsersActivity seedInstance;

    @Override
    public IHiddenUsersActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HiddenUsersActivity.class);
      return new IHiddenUsersActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(HiddenUsersActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for EditAboutTextActivity.
   */
  private final class IEditAboutTextActivitySubcomponentImpl implements IEditAboutTextActivitySubcomponent {
    private IEditAboutTextActivitySubcomponentImpl(EditAboutTextActivity instance) {
      
    }

    /**
     * Delegates to the helper below.
     */
    @Override
    public void inject(EditAboutTextActivity instance) {
      injectEditAboutTextActivity(instance);    }

    /**
     * Internet listener base first, then the eight prompt host members. A feedback prompt provider
     * and a photo picker delegate are obtained for this injection; the rest are shared.
     */
    private EditAboutTextActivity injectEditAboutTextActivity(EditAboutTextActivity instance) {
      BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(appModule));
      BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, providesNoInternetPrefsProvider.get());
      BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      PromptHostActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      PromptHostActivity_MembersInjector.injectMLocalPromptPreferencesProvider(instance, provideAvatarReminderProvider.get());
      PromptHostActivity_MembersInjector.injectMFeedbackPromptProvider(instance, getIFeedbackPromptProvider());
      PromptHostActivity_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      PromptHostActivity_MembersInjector.injectMLocalAuthTokenProvider(instance, providesLocalAuthTokenProvider.get());
      PromptHostActivity_MembersInjector.injectMRecommendationStarter(instance, provideRecommendationStarterProvider.get());
      PromptHostActivity_MembersInjector.injectMLocalCountrySettingsProvider(instance, providesLocalCountrySettingsProvider.get());
      PromptHostActivity_MembersInjector.injectMPhotoPickerDelegate(instance, AppModule_ProvidesPhotoPickerDelegateFactory.providesPhotoPickerDelegate(appModule));
      return instance;
    }
  }

  /**
   * Builder for EditAboutTextActivity.
   */
  private final class IEditAboutTextActivitySubcomponentBuilder extends IEditAboutTextActivitySubcomponent.Builder {
    private EditAboutTextActivity seedInstance;

    @Override
    public IEditAboutTextActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditAboutTextActivity.class);
      return new IEditAboutTextActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(EditAboutTextActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for AskForRecommendationActivity.
   */
  private final class IAskForRecommendationActivitySubcomponentImpl implements IAskForRecommendationActivitySubcomponent {
    private IAskForRecommendationActivitySubcomponentImpl(AskForRecommendationActivity instance) {
      
    }

    /**
     * Delegates to the helper below.
     */
    @Override
    public void inject(AskForRecommendationActivity instance) {
      injectAskForRecommendationActivity(instance);    }

    /**
     * After the prompt host set, the activity's own factory member receives the same shared
     * ViewModelFactory again, and a new JsonUserParser is set.
     */
    private AskForRecommendationActivity injectAskForRecommendationActivity(AskForRecommendationActivity instance) {
      BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(appModule));
      BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, providesNoInternetPrefsProvider.get());
      BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      PromptHostActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      PromptHostActivity_MembersInjector.injectMLocalPromptPreferencesProvider(instance, provideAvatarReminderProvider.get());
      PromptHostActivity_MembersInjector.injectMFeedbackPromptProvider(instance, getIFeedbackPromptProvider());
      PromptHostActivity_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      PromptHostActivity_MembersInjector.injectMLocalAuthTokenProvider(instance, providesLocalAuthTokenProvider.get());
      PromptHostActivity_MembersInjector.injectMRecommendationStarter(instance, provideRecommendationStarterProvider.get());
      PromptHostActivity_MembersInjector.injectMLocalCountrySettingsProvider(instance, providesLocalCountrySettingsProvider.get());
      PromptHostActivity_MembersInjector.injectMPhotoPickerDelegate(instance, AppModule_ProvidesPhotoPickerDelegateFactory.providesPhotoPickerDelegate(appModule));
      AskForRecommendationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      AskForRecommendationActivity_MembersInjector.injectMUserParser(instance, new JsonUserParser());
      return instance;
    }
  }

    /**
     * Builder for AskForRecommendationActivity.
     */
    private final class IAskForRecommendationActivitySubcomponentBuilder extends IAskForRecommendationActivitySubcomponent.Builder {
        private AskForRecommendationActivity seedInstance;

        @Override
        public void seedInstance(AskForRecommendationActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public IAskForRecommendationActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, AskForRecommendationActivity.class);
            return new IAskForRecommendationActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Builder for DeepLinkActivity.
     */
    private final class IDeepLinkActivitySubcomponentBuilder extends IDeepLinkActivitySubcomponent.Builder {
        private DeepLinkActivity seedInstance;

        @Override
        public void seedInstance(DeepLinkActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public IDeepLinkActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, DeepLinkActivity.class);
            return new IDeepLinkActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for DeepLinkActivity.
     */
    private final class IDeepLinkActivitySubcomponentImpl implements IDeepLinkActivitySubcomponent {
        private IDeepLinkActivitySubcomponentImpl(DeepLinkActivity instance) {
        }

        /**
         * Delegates to the helper below.
         */
        @Override
        public void inject(DeepLinkActivity activity) {
            injectDeepLinkActivity(activity);
        }

        /**
         * The shared resolver, whose first get builds it from the context, and the shared auth
         * token store.
         */
        private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
            DeepLinkActivity_MembersInjector.injectMLinkResolver(instance, provideDeepLinkResolverProvider.get());
            DeepLinkActivity_MembersInjector.injectMLocalAuthTokenProvider(instance, providesLocalAuthTokenProvider.get());
            return instance;
        }
    }

    /**
     * Builder for EditAddressActivity.
     */
    private final class IEditAddressActivitySubcomponentBuilder extends IEditAddressActivitySubcomponent.Builder {
        private EditAddressActivity seedInstance;

        @Override
        public void seedInstance(EditAddressActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public IEditAddressActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, EditAddressActivity.class);
            return new IEditAddressActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for EditAddressActivity.
     */
    private final class IEditAddressActivitySubcomponentImpl implements IEditAddressActivitySubcomponent {
        private IEditAddressActivitySubcomponentImpl(EditAddressActivity instance) {
        }

        /**
         * Delegates to the helper below.
         */
        @Override
        public void inject(EditAddressActivity activity) {
            injectEditAddressActivity(activity);
        }

        /**
         * The prompt host set, then country settings and a new address view settings helper
         * specific to this activity.
         */
        private EditAddressActivity injectEditAddressActivity(EditAddressActivity instance) {
            BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(appModule));
            BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, providesNoInternetPrefsProvider.get());
            BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
            PromptHostActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalPromptPreferencesProvider(instance, provideAvatarReminderProvider.get());
            PromptHostActivity_MembersInjector.injectMFeedbackPromptProvider(instance, getIFeedbackPromptProvider());
            PromptHostActivity_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalAuthTokenProvider(instance, providesLocalAuthTokenProvider.get());
            PromptHostActivity_MembersInjector.injectMRecommendationStarter(instance, provideRecommendationStarterProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalCountrySettingsProvider(instance, providesLocalCountrySettingsProvider.get());
            PromptHostActivity_MembersInjector.injectMPhotoPickerDelegate(instance, AppModule_ProvidesPhotoPickerDelegateFactory.providesPhotoPickerDelegate(appModule));
            EditAddressActivity_MembersInjector.injectMLocalCountrySettingsProvider(instance, providesLocalCountrySettingsProvider.get());
            EditAddressActivity_MembersInjector.injectMAddressViewSettingsProvider(instance, getIAddressViewSettingsProvider());
            return instance;
        }
    }

    /**
     * Builder for FiltersActivity.
     */
    private final class IFiltersActivitySubcomponentBuilder extends IFiltersActivitySubcomponent.Builder {
        private FiltersActivity seedInstance;

        @Override
        public void seedInstance(FiltersActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public IFiltersActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, FiltersActivity.class);
            return new IFiltersActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for FiltersActivity.
     */
    private final class IFiltersActivitySubcomponentImpl implements IFiltersActivitySubcomponent {
        private IFiltersActivitySubcomponentImpl(FiltersActivity instance) {
        }

        /**
         * Delegates to the helper below.
         */
        @Override
        public void inject(FiltersActivity activity) {
            injectFiltersActivity(activity);
        }

        /**
         * The internet listener base and prompt host members only.
         */
        private FiltersActivity injectFiltersActivity(FiltersActivity instance) {
            BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(appModule));
            BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, providesNoInternetPrefsProvider.get());
            BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
            PromptHostActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalPromptPreferencesProvider(instance, provideAvatarReminderProvider.get());
            PromptHostActivity_MembersInjector.injectMFeedbackPromptProvider(instance, getIFeedbackPromptProvider());
            PromptHostActivity_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalAuthTokenProvider(instance, providesLocalAuthTokenProvider.get());
            PromptHostActivity_MembersInjector.injectMRecommendationStarter(instance, provideRecommendationStarterProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalCountrySettingsProvider(instance, providesLocalCountrySettingsProvider.get());
            PromptHostActivity_MembersInjector.injectMPhotoPickerDelegate(instance, AppModule_ProvidesPhotoPickerDelegateFactory.providesPhotoPickerDelegate(appModule));
            return instance;
        }
    }

    /**
     * Builder for ChangeEmailActivity.
     */
    private final class IChangeEmailActivitySubcomponentBuilder extends IChangeEmailActivitySubcomponent.Builder {
        private ChangeEmailActivity seedInstance;

        @Override
        public void seedInstance(ChangeEmailActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public IChangeEmailActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ChangeEmailActivity.class);
            return new IChangeEmailActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for ChangeEmailActivity.
     */
    private final class IChangeEmailActivitySubcomponentImpl implements IChangeEmailActivitySubcomponent {
        private IChangeEmailActivitySubcomponentImpl(ChangeEmailActivity instance) {
        }

        /**
         * Delegates to the helper below.
         */
        @Override
        public void inject(ChangeEmailActivity activity) {
            injectChangeEmailActivity(activity);
        }

        /**
         * The same internet listener and prompt host members as FiltersActivity.
         */
        private ChangeEmailActivity injectChangeEmailActivity(ChangeEmailActivity instance) {
            BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(appModule));
            BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, providesNoInternetPrefsProvider.get());
            BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
            PromptHostActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalPromptPreferencesProvider(instance, provideAvatarReminderProvider.get());
            PromptHostActivity_MembersInjector.injectMFeedbackPromptProvider(instance, getIFeedbackPromptProvider());
            PromptHostActivity_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalAuthTokenProvider(instance, providesLocalAuthTokenProvider.get());
            PromptHostActivity_MembersInjector.injectMRecommendationStarter(instance, provideRecommendationStarterProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalCountrySettingsProvider(instance, providesLocalCountrySettingsProvider.get());
            PromptHostActivity_MembersInjector.injectMPhotoPickerDelegate(instance, AppModule_ProvidesPhotoPickerDelegateFactory.providesPhotoPickerDelegate(appModule));
            return instance;
        }
    }

    /**
     * Builder for ChangePasswordActivity.
     */
    private final class IChangePasswordActivitySubcomponentBuilder extends IChangePasswordActivitySubcomponent.Builder {
        private ChangePasswordActivity seedInstance;

        @Override
        public void seedInstance(ChangePasswordActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public IChangePasswordActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ChangePasswordActivity.class);
            return new IChangePasswordActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class IChangePasswordActivitySubcomponentImpl implements IChangePasswordActivitySubcomponent {
        private IChangePasswordActivitySubcomponentImpl(ChangePasswordActivity instance) {
        }

        @Override
        public void inject(ChangePasswordActivity activity) {
        }
    }

    /**
     * Builder for AddChildActivity.
     */
    private final class IAddChildActivitySubcomponentBuilder extends IAddChildActivitySubcomponent.Builder {
        private AddChildActivity seedInstance;

        @Override
        public void seedInstance(AddChildActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public IAddChildActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, AddChildActivity.class);
            return new IAddChildActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for AddChildActivity.
     */
    private final class IAddChildActivitySubcomponentImpl implements IAddChildActivitySubcomponent {
        private IAddChildActivitySubcomponentImpl(AddChildActivity instance) {
        }

        /**
         * Delegates to the helper below.
         */
        @Override
        public void inject(AddChildActivity activity) {
            injectAddChildActivity(activity);
        }

        /**
         * Internet listener and prompt host members; no activity-specific ones.
         */
        private AddChildActivity injectAddChildActivity(AddChildActivity instance) {
            BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(appModule));
            BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, providesNoInternetPrefsProvider.get());
            BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
            PromptHostActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalPromptPreferencesProvider(instance, provideAvatarReminderProvider.get());
            PromptHostActivity_MembersInjector.injectMFeedbackPromptProvider(instance, getIFeedbackPromptProvider());
            PromptHostActivity_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalAuthTokenProvider(instance, providesLocalAuthTokenProvider.get());
            PromptHostActivity_MembersInjector.injectMRecommendationStarter(instance, provideRecommendationStarterProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalCountrySettingsProvider(instance, providesLocalCountrySettingsProvider.get());
            PromptHostActivity_MembersInjector.injectMPhotoPickerDelegate(instance, AppModule_ProvidesPhotoPickerDelegateFactory.providesPhotoPickerDelegate(appModule));
            return instance;
        }
    }

    /**
     * Subcomponent for EditEducationActivity.
     */
    private final class IEditEducationActivitySubcomponentImpl implements IEditEducationActivitySubcomponent {
        private IEditEducationActivitySubcomponentImpl(EditEducationActivity editEducationActivity) {
        }

        /**
         * Delegates to the helper below.
         */
        public void inject(EditEducationActivity editEducationActivity) {
            injectEditEducationActivity(editEducationActivity);
        }

        /**
         * The casts do not change the values; the members match the other prompt host activities.
         */
        private EditEducationActivity injectEditEducationActivity(EditEducationActivity instance) {
            BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(DaggerIApplicationComponent.this.appModule));
            BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, (INoInternetPrefsProvider) DaggerIApplicationComponent.this.providesNoInternetPrefsProvider.get());
            BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, (IAnalyticsManager) DaggerIApplicationComponent.this.provideAnalyticsManagerProvider.get());
            PromptHostActivity_MembersInjector.injectMViewModelFactory(instance, (ViewModelFactory) DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalPromptPreferencesProvider(instance, (ILocalPromptPreferencesProvider) DaggerIApplicationComponent.this.provideAvatarReminderProvider.get());
            PromptHostActivity_MembersInjector.injectMFeedbackPromptProvider(instance, DaggerIApplicationComponent.this.getIFeedbackPromptProvider());
            PromptHostActivity_MembersInjector.injectMLogoutHelper(instance, (LogoutHelper) DaggerIApplicationComponent.this.logoutHelperProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalAuthTokenProvider(instance, (ILocalAuthTokenProvider) DaggerIApplicationComponent.this.providesLocalAuthTokenProvider.get());
            PromptHostActivity_MembersInjector.injectMRecommendationStarter(instance, (RecommendationStarter) DaggerIApplicationComponent.this.provideRecommendationStarterProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalCountrySettingsProvider(instance, (ILocalCountrySettingsProvider) DaggerIApplicationComponent.this.providesLocalCountrySettingsProvider.get());
            PromptHostActivity_MembersInjector.injectMPhotoPickerDelegate(instance, AppModule_ProvidesPhotoPickerDelegateFactory.providesPhotoPickerDelegate(DaggerIApplicationComponent.this.appModule));
            return instance;
        }
    }

    /**
     * Builder for EditEducationActivity, with the same checks as the annotated builders.
     */
    private final class IEditEducationActivitySubcomponentBuilder extends IEditEducationActivitySubcomponent.Builder {
        private EditEducationActivity seedInstance;

        public void seedInstance(EditEducationActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        public IEditEducationActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, EditEducationActivity.class);
            return new IEditEducationActivitySubcomponentImpl(this.seedInstance);
        }
    }

    /**
     * Builder for FeedbackReasonsActivity.
     */
    private final class IFeedbackReasonsActivitySubcomponentBuilder extends IFeedbackReasonsActivitySubcomponent.Builder {
        private FeedbackReasonsActivity seedInstance;

        public void seedInstance(FeedbackReasonsActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        public IFeedbackReasonsActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, FeedbackReasonsActivity.class);
            return new IFeedbackReasonsActivitySubcomponentImpl(this.seedInstance);
        }
    }

    /**
     * Subcomponent for FeedbackReasonsActivity.
     */
    private final class IFeedbackReasonsActivitySubcomponentImpl implements IFeedbackReasonsActivitySubcomponent {
        private IFeedbackReasonsActivitySubcomponentImpl(FeedbackReasonsActivity feedbackReasonsActivity) {
        }

        /**
         * Delegates to the helper below.
         */
        public void inject(FeedbackReasonsActivity feedbackReasonsActivity) {
            injectFeedbackReasonsActivity(feedbackReasonsActivity);
        }

        /**
         * Only the shared auth token store.
         */
        private FeedbackReasonsActivity injectFeedbackReasonsActivity(FeedbackReasonsActivity instance) {
            FeedbackReasonsActivity_MembersInjector.injectMLocalAuthTokenProvider(instance, (ILocalAuthTokenProvider) DaggerIApplicationComponent.this.providesLocalAuthTokenProvider.get());
            return instance;
        }
    }

    /**
     * Builder for FeedbackActivity.
     */
    private final class IFeedbackActivitySubcomponentBuilder extends IFeedbackActivitySubcomponent.Builder {
        private FeedbackActivity seedInstance;

        public void seedInstance(FeedbackActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        public IFeedbackActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, FeedbackActivity.class);
            return new IFeedbackActivitySubcomponentImpl(this.seedInstance);
        }
    }

    /**
     * Subcomponent for FeedbackActivity.
     */
    private final class IFeedbackActivitySubcomponentImpl implements IFeedbackActivitySubcomponent {
        private IFeedbackActivitySubcomponentImpl(FeedbackActivity feedbackActivity) {
        }

        /**
         * Delegates to the helper below.
         */
        public void inject(FeedbackActivity feedbackActivity) {
            injectFeedbackActivity(feedbackActivity);
        }

        /**
         * Internet listener and prompt host members.
         */
        private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
            BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(DaggerIApplicationComponent.this.appModule));
            BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, (INoInternetPrefsProvider) DaggerIApplicationComponent.this.providesNoInternetPrefsProvider.get());
            BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, (IAnalyticsManager) DaggerIApplicationComponent.this.provideAnalyticsManagerProvider.get());
            PromptHostActivity_MembersInjector.injectMViewModelFactory(instance, (ViewModelFactory) DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalPromptPreferencesProvider(instance, (ILocalPromptPreferencesProvider) DaggerIApplicationComponent.this.provideAvatarReminderProvider.get());
            PromptHostActivity_MembersInjector.injectMFeedbackPromptProvider(instance, DaggerIApplicationComponent.this.getIFeedbackPromptProvider());
            PromptHostActivity_MembersInjector.injectMLogoutHelper(instance, (LogoutHelper) DaggerIApplicationComponent.this.logoutHelperProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalAuthTokenProvider(instance, (ILocalAuthTokenProvider) DaggerIApplicationComponent.this.providesLocalAuthTokenProvider.get());
            PromptHostActivity_MembersInjector.injectMRecommendationStarter(instance, (RecommendationStarter) DaggerIApplicationComponent.this.provideRecommendationStarterProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalCountrySettingsProvider(instance, (ILocalCountrySettingsProvider) DaggerIApplicationComponent.this.providesLocalCountrySettingsProvider.get());
            PromptHostActivity_MembersInjector.injectMPhotoPickerDelegate(instance, AppModule_ProvidesPhotoPickerDelegateFactory.providesPhotoPickerDelegate(DaggerIApplicationComponent.this.appModule));
            return instance;
        }
    }

    /**
     * Builder for EditAccountActivity.
     */
    private final class IEditAccountActivitySubcomponentBuilder extends IEditAccountActivitySubcomponent.Builder {
        private EditAccountActivity seedInstance;

        public void seedInstance(EditAccountActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        public IEditAccountActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, EditAccountActivity.class);
            return new IEditAccountActivitySubcomponentImpl(this.seedInstance);
        }
    }

    /**
     * Subcomponent for EditAccountActivity.
     */
    private final class IEditAccountActivitySubcomponentImpl implements IEditAccountActivitySubcomponent {
        private IEditAccountActivitySubcomponentImpl(EditAccountActivity editAccountActivity) {
        }

        /**
         * Delegates to the helper below.
         */
        public void inject(EditAccountActivity editAccountActivity) {
            injectEditAccountActivity(editAccountActivity);
        }

        /**
         * Internet listener and prompt host members.
         */
        private EditAccountActivity injectEditAccountActivity(EditAccountActivity instance) {
            BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(DaggerIApplicationComponent.this.appModule));
            BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, (INoInternetPrefsProvider) DaggerIApplicationComponent.this.providesNoInternetPrefsProvider.get());
            BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, (IAnalyticsManager) DaggerIApplicationComponent.this.provideAnalyticsManagerProvider.get());
            PromptHostActivity_MembersInjector.injectMViewModelFactory(instance, (ViewModelFactory) DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalPromptPreferencesProvider(instance, (ILocalPromptPreferencesProvider) DaggerIApplicationComponent.this.provideAvatarReminderProvider.get());
            PromptHostActivity_MembersInjector.injectMFeedbackPromptProvider(instance, DaggerIApplicationComponent.this.getIFeedbackPromptProvider());
            PromptHostActivity_MembersInjector.injectMLogoutHelper(instance, (LogoutHelper) DaggerIApplicationComponent.this.logoutHelperProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalAuthTokenProvider(instance, (ILocalAuthTokenProvider) DaggerIApplicationComponent.this.providesLocalAuthTokenProvider.get());
            PromptHostActivity_MembersInjector.injectMRecommendationStarter(instance, (RecommendationStarter) DaggerIApplicationComponent.this.provideRecommendationStarterProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalCountrySettingsProvider(instance, (ILocalCountrySettingsProvider) DaggerIApplicationComponent.this.providesLocalCountrySettingsProvider.get());
            PromptHostActivity_MembersInjector.injectMPhotoPickerDelegate(instance, AppModule_ProvidesPhotoPickerDelegateFactory.providesPhotoPickerDelegate(DaggerIApplicationComponent.this.appModule));
            return instance;
        }
    }

    /**
     * Builder for EditReferenceActivity.
     */
    private final class IEditReferenceActivitySubcomponentBuilder extends IEditReferenceActivitySubcomponent.Builder {
        private EditReferenceActivity seedInstance;

        public void seedInstance(EditReferenceActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        public IEditReferenceActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, EditReferenceActivity.class);
            return new IEditReferenceActivitySubcomponentImpl(this.seedInstance);
        }
    }

    /**
     * Subcomponent for EditReferenceActivity.
     */
    private final class IEditReferenceActivitySubcomponentImpl implements IEditReferenceActivitySubcomponent {
        private IEditReferenceActivitySubcomponentImpl(EditReferenceActivity editReferenceActivity) {
        }

        /**
         * Delegates to the helper below.
         */
        public void inject(EditReferenceActivity editReferenceActivity) {
            injectEditReferenceActivity(editReferenceActivity);
        }

        /**
         * Internet listener and prompt host members.
         */
        private EditReferenceActivity injectEditReferenceActivity(EditReferenceActivity instance) {
            BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(DaggerIApplicationComponent.this.appModule));
            BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, (INoInternetPrefsProvider) DaggerIApplicationComponent.this.providesNoInternetPrefsProvider.get());
            BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, (IAnalyticsManager) DaggerIApplicationComponent.this.provideAnalyticsManagerProvider.get());
            PromptHostActivity_MembersInjector.injectMViewModelFactory(instance, (ViewModelFactory) DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalPromptPreferencesProvider(instance, (ILocalPromptPreferencesProvider) DaggerIApplicationComponent.this.provideAvatarReminderProvider.get());
            PromptHostActivity_MembersInjector.injectMFeedbackPromptProvider(instance, DaggerIApplicationComponent.this.getIFeedbackPromptProvider());
            PromptHostActivity_MembersInjector.injectMLogoutHelper(instance, (LogoutHelper) DaggerIApplicationComponent.this.logoutHelperProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalAuthTokenProvider(instance, (ILocalAuthTokenProvider) DaggerIApplicationComponent.this.providesLocalAuthTokenProvider.get());
            PromptHostActivity_MembersInjector.injectMRecommendationStarter(instance, (RecommendationStarter) DaggerIApplicationComponent.this.provideRecommendationStarterProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalCountrySettingsProvider(instance, (ILocalCountrySettingsProvider) DaggerIApplicationComponent.this.providesLocalCountrySettingsProvider.get());
            PromptHostActivity_MembersInjector.injectMPhotoPickerDelegate(instance, AppModule_ProvidesPhotoPickerDelegateFactory.providesPhotoPickerDelegate(DaggerIApplicationComponent.this.appModule));
            return instance;
        }
    }

    /**
     * Builder for ChatActivity.
     */
    private final class IChatActivitySubcomponentBuilder extends IChatActivitySubcomponent.Builder {
        private ChatActivity seedInstance;

        public void seedInstance(ChatActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        public IChatActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, ChatActivity.class);
            return new IChatActivitySubcomponentImpl(this.seedInstance);
        }
    }

    /**
     * Subcomponent for ChatActivity.
     */
    private final class IChatActivitySubcomponentImpl implements IChatActivitySubcomponent {
        private IChatActivitySubcomponentImpl(ChatActivity chatActivity) {
        }

        /**
         * Delegates to the helper below.
         */
        public void inject(ChatActivity chatActivity) {
            injectChatActivity(chatActivity);
        }

        /**
         * Internet listener and prompt host members; the chat fragment's own members come from its
         * separate subcomponent.
         */
        private ChatActivity injectChatActivity(ChatActivity instance) {
            BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(DaggerIApplicationComponent.this.appModule));
            BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, (INoInternetPrefsProvider) DaggerIApplicationComponent.this.providesNoInternetPrefsProvider.get());
            BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, (IAnalyticsManager) DaggerIApplicationComponent.this.provideAnalyticsManagerProvider.get());
            PromptHostActivity_MembersInjector.injectMViewModelFactory(instance, (ViewModelFactory) DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalPromptPreferencesProvider(instance, (ILocalPromptPreferencesProvider) DaggerIApplicationComponent.this.provideAvatarReminderProvider.get());
            PromptHostActivity_MembersInjector.injectMFeedbackPromptProvider(instance, DaggerIApplicationComponent.this.getIFeedbackPromptProvider());
            PromptHostActivity_MembersInjector.injectMLogoutHelper(instance, (LogoutHelper) DaggerIApplicationComponent.this.logoutHelperProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalAuthTokenProvider(instance, (ILocalAuthTokenProvider) DaggerIApplicationComponent.this.providesLocalAuthTokenProvider.get());
            PromptHostActivity_MembersInjector.injectMRecommendationStarter(instance, (RecommendationStarter) DaggerIApplicationComponent.this.provideRecommendationStarterProvider.get());
            PromptHostActivity_MembersInjector.injectMLocalCountrySettingsProvider(instance, (ILocalCountrySettingsProvider) DaggerIApplicationComponent.this.providesLocalCountrySettingsProvider.get());
            PromptHostActivity_MembersInjector.injectMPhotoPickerDelegate(instance, AppModule_ProvidesPhotoPickerDelegateFactory.providesPhotoPickerDelegate(DaggerIApplicationComponent.this.appModule));
            return instance;
        }
    }

    /**
     * Builder for CropPhotoActivity.
     */
    private final class ICropPhotoActivitySubcomponentBuilder extends ICropPhotoActivitySubcomponent.Builder {
        private CropPhotoActivity seedInstance;

        public void seedInstance(CropPhotoActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        public ICropPhotoActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, CropPhotoActivity.class);
            return new ICropPhotoActivitySubcomponentImpl(this.seedInstance);
        }
    }

    /**
     * Subcomponent for CropPhotoActivity.
     */
    private final class ICropPhotoActivitySubcomponentImpl implements ICropPhotoActivitySubcomponent {
        private ICropPhotoActivitySubcomponentImpl(CropPhotoActivity cropPhotoActivity) {
        }

        /**
         * Delegates to the helper below.
         */
        public void inject(CropPhotoActivity cropPhotoActivity) {
            injectCropPhotoActivity(cropPhotoActivity);
        }

        /**
         * Only the three internet listener base members.
         */
        private CropPhotoActivity injectCropPhotoActivity(CropPhotoActivity instance) {
            BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(DaggerIApplicationComponent.this.appModule));
            BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, (INoInternetPrefsProvider) DaggerIApplicationComponent.this.providesNoInternetPrefsProvider.get());
            BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, (IAnalyticsManager) DaggerIApplicationComponent.this.provideAnalyticsManagerProvider.get());
            return instance;
        }
    }

  /**
   * Builder for EditProfileActivity.
   */
  private final class IEditProfileActivitySubcomponentBuilder extends
      IEditProfileActivitySubcomponent.Builder {
    private EditProfileActivity seedInstance;

    @Override
    public void seedInstance(EditProfileActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public IEditProfileActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditProfileActivity.class);
      return new IEditProfileActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for EditProfileActivity.
   */
  private final class IEditProfileActivitySubcomponentImpl implements
      IEditProfileActivitySubcomponent {
    private IEditProfileActivitySubcomponentImpl(EditProfileActivity activity) {}

    /**
     * Delegates to the helper below.
     */
    @Override
    public void inject(EditProfileActivity activity) {
      injectEditProfileActivity(activity);
    }

    /**
     * Internet listener and prompt host members, in the same order as the other prompt host
     * activities.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(
          instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(appModule));
      BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(
          instance, providesNoInternetPrefsProvider.get());
      BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(
          instance, provideAnalyticsManagerProvider.get());
      PromptHostActivity_MembersInjector.injectMViewModelFactory(
          instance, viewModelFactoryProvider.get());
      PromptHostActivity_MembersInjector.injectMLocalPromptPreferencesProvider(
          instance, provideAvatarReminderProvider.get());
      PromptHostActivity_MembersInjector.injectMFeedbackPromptProvider(
          instance, getIFeedbackPromptProvider());
      PromptHostActivity_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      PromptHostActivity_MembersInjector.injectMLocalAuthTokenProvider(
          instance, providesLocalAuthTokenProvider.get());
      PromptHostActivity_MembersInjector.injectMRecommendationStarter(
          instance, provideRecommendationStarterProvider.get());
      PromptHostActivity_MembersInjector.injectMLocalCountrySettingsProvider(
          instance, providesLocalCountrySettingsProvider.get());
      PromptHostActivity_MembersInjector.injectMPhotoPickerDelegate(
          instance, AppModule_ProvidesPhotoPickerDelegateFactory.providesPhotoPickerDelegate(
              appModule));
      return instance;
    }
  }

  /**
   * Builder for UserDetailsActivity.
   */
  private final class IUserDetailsActivitySubcomponentBuilder extends
      IUserDetailsActivitySubcomponent.Builder {
    private UserDetailsActivity seedInstance;

    @Override
    public void seedInstance(UserDetailsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public IUserDetailsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, UserDetailsActivity.class);
      return new IUserDetailsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for UserDetailsActivity.
   */
  private final class IUserDetailsActivitySubcomponentImpl implements
      IUserDetailsActivitySubcomponent {
    private IUserDetailsActivitySubcomponentImpl(UserDetailsActivity activity) {}

    /**
     * Delegates to the helper below.
     */
    @Override
    public void inject(UserDetailsActivity activity) {
      injectUserDetailsActivity(activity);
    }

    /**
     * The prompt host set, then the activity's own auth token member, which gets the same store as
     * the prompt host one.
     */
    private UserDetailsActivity injectUserDetailsActivity(UserDetailsActivity instance) {
      BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(
          instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(appModule));
      BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(
          instance, providesNoInternetPrefsProvider.get());
      BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(
          instance, provideAnalyticsManagerProvider.get());
      PromptHostActivity_MembersInjector.injectMViewModelFactory(
          instance, viewModelFactoryProvider.get());
      PromptHostActivity_MembersInjector.injectMLocalPromptPreferencesProvider(
          instance, provideAvatarReminderProvider.get());
      PromptHostActivity_MembersInjector.injectMFeedbackPromptProvider(
          instance, getIFeedbackPromptProvider());
      PromptHostActivity_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      PromptHostActivity_MembersInjector.injectMLocalAuthTokenProvider(
          instance, providesLocalAuthTokenProvider.get());
      PromptHostActivity_MembersInjector.injectMRecommendationStarter(
          instance, provideRecommendationStarterProvider.get());
      PromptHostActivity_MembersInjector.injectMLocalCountrySettingsProvider(
          instance, providesLocalCountrySettingsProvider.get());
      PromptHostActivity_MembersInjector.injectMPhotoPickerDelegate(
          instance, AppModule_ProvidesPhotoPickerDelegateFactory.providesPhotoPickerDelegate(
              appModule));
      UserDetailsActivity_MembersInjector.injectMLocalAuthTokenProvider(
          instance, providesLocalAuthTokenProvider.get());
      return instance;
    }
  }

  /**
   * Builder for MapActivity.
   */
  private final class IMapActivitySubcomponentBuilder extends IMapActivitySubcomponent.Builder {
    private MapActivity seedInstance;

    @Override
    public void seedInstance(MapActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public IMapActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MapActivity.class);
      return new IMapActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for MapActivity.
   */
  private final class IMapActivitySubcomponentImpl implements IMapActivitySubcomponent {
    private IMapActivitySubcomponentImpl(MapActivity activity) {}

    /**
     * Delegates to the helper below.
     */
    @Override
    public void inject(MapActivity activity) {
      injectMapActivity(activity);
    }

    /**
     * Internet listener base, then four own members: the shared factory, filters and logout
     * helper, and a new UserAdapter.
     */
    private MapActivity injectMapActivity(MapActivity instance) {
      BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(
          instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(appModule));
      BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(
          instance, providesNoInternetPrefsProvider.get());
      BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(
          instance, provideAnalyticsManagerProvider.get());
      MapActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MapActivity_MembersInjector.injectMFiltersProvider(
          instance, providesLocalFiltersProvider.get());
      MapActivity_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      MapActivity_MembersInjector.injectMUserAdapter(instance, new UserAdapter());
      return instance;
    }
  }

  /**
   * Builder for MainActivity.
   */
  private final class IMainActivitySubcomponentBuilder extends IMainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public IMainActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new IMainActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for MainActivity.
   */
  private final class IMainActivitySubcomponentImpl implements IMainActivitySubcomponent {
    private IMainActivitySubcomponentImpl(MainActivity activity) {}

    /**
     * Delegates to the helper below.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Prompt host members, then MainActivity's own. The logout helper and factory are set twice
     * with the same shared objects. A new local user provider and delay handler are created, and
     * the poll interval comes from the module's unread messages method.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(
          instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(appModule));
      BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(
          instance, providesNoInternetPrefsProvider.get());
      BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(
          instance, provideAnalyticsManagerProvider.get());
      PromptHostActivity_MembersInjector.injectMViewModelFactory(
          instance, viewModelFactoryProvider.get());
      PromptHostActivity_MembersInjector.injectMLocalPromptPreferencesProvider(
          instance, provideAvatarReminderProvider.get());
      PromptHostActivity_MembersInjector.injectMFeedbackPromptProvider(
          instance, getIFeedbackPromptProvider());
      PromptHostActivity_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      PromptHostActivity_MembersInjector.injectMLocalAuthTokenProvider(
          instance, providesLocalAuthTokenProvider.get());
      PromptHostActivity_MembersInjector.injectMRecommendationStarter(
          instance, provideRecommendationStarterProvider.get());
      PromptHostActivity_MembersInjector.injectMLocalCountrySettingsProvider(
          instance, providesLocalCountrySettingsProvider.get());
      PromptHostActivity_MembersInjector.injectMPhotoPickerDelegate(
          instance, AppModule_ProvidesPhotoPickerDelegateFactory.providesPhotoPickerDelegate(
              appModule));
      MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectMLocalPreferencesProvider(
          instance, provideLocalPreferencesProvider.get());
      MainActivity_MembersInjector.injectMLocalUserProvider(instance, getILocalUserProvider());
      MainActivity_MembersInjector.injectMLocalAuthTokenProvider(
          instance, providesLocalAuthTokenProvider.get());
      MainActivity_MembersInjector.injectMRestorePremiumTask(
          instance, provideRestorePremiumTaskProvider.get());
      MainActivity_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      MainActivity_MembersInjector.injectMPollDelayHandler(
          instance, AppModule_ProvidesDelayTimerFactory.providesDelayTimer(appModule));
      MainActivity_MembersInjector.injectMPollInterval(
          instance, appModule.provideUnreadMessagesPollInterval());
      return instance;
    }
  }

  /**
   * Builder for FacebookAlbumsActivity.
   */
  private final class IFacebookAlbumsActivitySubcomponentBuilder extends
      IFacebookAlbumsActivitySubcomponent.Builder {
    private FacebookAlbumsActivity seedInstance;

    @Override
    public void seedInstance(FacebookAlbumsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public IFacebookAlbumsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FacebookAlbumsActivity.class);
      return new IFacebookAlbumsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for FacebookAlbumsActivity.
   */
  private final class IFacebookAlbumsActivitySubcomponentImpl implements
      IFacebookAlbumsActivitySubcomponent {
    private IFacebookAlbumsActivitySubcomponentImpl(FacebookAlbumsActivity activity) {}

    // Nothing to inject into this activity.
    @Override
    public void inject(FacebookAlbumsActivity activity) {
    }
  }

  /**
   * Builder for FacebookSignupActivity.
   */
  private final class IFacebookSignupActivitySubcomponentBuilder extends
      IFacebookSignupActivitySubcomponent.Builder {
    private FacebookSignupActivity seedInstance;

    @Override
    public void seedInstance(FacebookSignupActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public IFacebookSignupActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FacebookSignupActivity.class);
      return new IFacebookSignupActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for FacebookSignupActivity.
   */
  private final class IFacebookSignupActivitySubcomponentImpl implements
      IFacebookSignupActivitySubcomponent {
    private IFacebookSignupActivitySubcomponentImpl(FacebookSignupActivity activity) {}

    /**
     * Delegates to the helper below.
     */
    @Override
    public void inject(FacebookSignupActivity activity) {
      injectFacebookSignupActivity(activity);
    }

    /**
     * Four shared members plus a user country provider asked from the module on this injection.
     */
    private FacebookSignupActivity injectFacebookSignupActivity(FacebookSignupActivity instance) {
      FacebookSignupActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      FacebookSignupActivity_MembersInjector.injectMAnalyticsManager(
          instance, provideAnalyticsManagerProvider.get());
      FacebookSignupActivity_MembersInjector.injectMLogoutHelper(
          instance, logoutHelperProvider.get());
      FacebookSignupActivity_MembersInjector.injectMTextInputLayoutValidator(
          instance, textInputLayoutValidatorProvider.get());
      FacebookSignupActivity_MembersInjector.injectMLocalCountryProvider(
          instance, getILocalUserCountryProvider());
      return instance;
    }
  }

  /**
   * Builder for FosterRegistrationActivity.
   */
  private final class IFosterRegistrationActivitySubcomponentBuilder extends
      IFosterRegistrationActivitySubcomponent.Builder {
    private FosterRegistrationActivity seedInstance;

    @Override
    public void seedInstance(FosterRegistrationActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public IFosterRegistrationActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FosterRegistrationActivity.class);
      return new IFosterRegistrationActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for FosterRegistrationActivity.
   */
  private final class IFosterRegistrationActivitySubcomponentImpl implements
      IFosterRegistrationActivitySubcomponent {
    private IFosterRegistrationActivitySubcomponentImpl(FosterRegistrationActivity activity) {}

    /**
     * Delegates to the helper below.
     */
    @Override
    public void inject(FosterRegistrationActivity activity) {
      injectFosterRegistrationActivity(activity);
    }

    /**
     * The native registration base members first (a new JsonUserParser and the shared country
     * settings), then a new address view settings helper.
     */
    private FosterRegistrationActivity injectFosterRegistrationActivity(
        FosterRegistrationActivity instance) {
      NativeRegistrationActivity_MembersInjector.injectMUserParser(instance, new JsonUserParser());
      NativeRegistrationActivity_MembersInjector.injectMCountrySettingsProvider(
          instance, providesLocalCountrySettingsProvider.get());
      FosterRegistrationActivity_MembersInjector.injectMAddressViewSettingsProvider(
          instance, getIAddressViewSettingsProvider());
      return instance;
    }
  }

  /**
   * Builder for SplashActivity.
   */
  private final class ISplashActivitySubcomponentBuilder extends ISplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public void seedInstance(SplashActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ISplashActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new ISplashActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for IntroActivity.
   */
  private final class IIntroActivitySubcomponentBuilder extends IIntroActivitySubcomponent.Builder {
    private IntroActivity seedInstance;

    @Override
    public void seedInstance(IntroActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public IIntroActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, IntroActivity.class);
      return new IIntroActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for HelpActivity.
   */
  private final class IHelpActivitySubcomponentBuilder extends IHelpActivitySubcomponent.Builder {
    private HelpActivity seedInstance;

    @Override
    public void seedInstance(HelpActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public IHelpActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HelpActivity.class);
      // A new HelpActivityModule is created on each build and handed to the impl with the seed.
      return new IHelpActivitySubcomponentImpl(new HelpActivityModule(), seedInstance);
    }
  }

  /**
   * Builder for ForgotPasswordActivity.
   */
  private final class IForgotPasswordActivitySubcomponentBuilder extends IForgotPasswordActivitySubcomponent.Builder {
    private ForgotPasswordActivity seedInstance;

    @Override
    public void seedInstance(
        ForgotPasswordActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public IForgotPasswordActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ForgotPasswordActivity.class);
      return new IForgotPasswordActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for LoginActivity.
   */
  private final class ILoginActivitySubcomponentBuilder extends ILoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public void seedInstance(LoginActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ILoginActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LoginActivity.class);
      return new ILoginActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for RegistrationActivity.
   */
  private final class IRegistrationActivitySubcomponentBuilder extends IRegistrationActivitySubcomponent.Builder {
    private RegistrationActivity seedInstance;

    @Override
    public void seedInstance(RegistrationActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public IRegistrationActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationActivity.class);
      return new IRegistrationActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for EmailLoginActivity.
   */
  private final class IEmailLoginActivitySubcomponentBuilder extends IEmailLoginActivitySubcomponent.Builder {
    private EmailLoginActivity seedInstance;

    @Override
    public void seedInstance(EmailLoginActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public IEmailLoginActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EmailLoginActivity.class);
      return new IEmailLoginActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for SignupAccountActivity.
   */
  private final class ISignupAccountActivitySubcomponentBuilder extends ISignupAccountActivitySubcomponent.Builder {
    private SignupAccountActivity seedInstance;

    @Override
    public void seedInstance(SignupAccountActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ISignupAccountActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SignupAccountActivity.class);
      return new ISignupAccountActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for RegistrationVerifyAddressActivity.
   */
  private final class IRegistrationVerifyAddressActivitySubcomponentBuilder extends IRegistrationVerifyAddressActivitySubcomponent.Builder {
    private RegistrationVerifyAddressActivity seedInstance;

    @Override
    public void seedInstance(
        RegistrationVerifyAddressActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public IRegistrationVerifyAddressActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationVerifyAddressActivity.class);
      return new IRegistrationVerifyAddressActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for ParentRegistrationActivity.
   */
  private final class IParentRegistrationActivitySubcomponentBuilder extends IParentRegistrationActivitySubcomponent.Builder {
    private ParentRegistrationActivity seedInstance;

    @Override
    public void seedInstance(
        ParentRegistrationActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public IParentRegistrationActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ParentRegistrationActivity.class);
      return new IParentRegistrationActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for SplashActivity.
   */
  private final class ISplashActivitySubcomponentImpl implements ISplashActivitySubcomponent {
    private ISplashActivitySubcomponentImpl(SplashActivity seedInstance) {


    }

    /**
     * Delegates to the helper below.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Ten members. The force-intro flag and maximum delay are read from module methods on each
     * injection. A status bar manager, delay timer, remote user provider and local user provider
     * are obtained for this injection; the rest are shared.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectMShouldForceIntro(instance, appModule.provideSplashShouldForceIntro());
      SplashActivity_MembersInjector.injectMMaxDelayMillis(instance, appModule.provideSplashMaxStartDelay());
      SplashActivity_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      SplashActivity_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(appModule));
      SplashActivity_MembersInjector.injectMMaxDelayTimer(instance, AppModule_ProvidesDelayTimerFactory.providesDelayTimer(appModule));
      SplashActivity_MembersInjector.injectMAuthTokenProvider(instance, providesLocalAuthTokenProvider.get());
      SplashActivity_MembersInjector.injectMCountrySettingsProvider(instance, providesLocalCountrySettingsProvider.get());
      SplashActivity_MembersInjector.injectMRemoteUserProvider(instance, getIRemoteUserProvider());
      SplashActivity_MembersInjector.injectMLocalUserProvider(instance, getILocalUserProvider());
      SplashActivity_MembersInjector.injectMLocalPreferencesProvider(instance, provideLocalPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for IntroActivity.
   */
  private final class IIntroActivitySubcomponentImpl implements IIntroActivitySubcomponent {
    private IIntroActivitySubcomponentImpl(IntroActivity seedInstance) {


    }

    /**
     * Delegates to the helper below.
     */
    @Override
    public void inject(IntroActivity activity) {
      injectIntroActivity(activity);
    }

    /**
     * The swipe delay and duration come from module methods; the swipe timer is a new
     * DelayHandler; analytics is shared.
     */
    private IntroActivity injectIntroActivity(IntroActivity instance) {
      IntroActivity_MembersInjector.injectMSwipeDelayMillis(instance, appModule.provideIntroSwipeDelay());
      IntroActivity_MembersInjector.injectMScrollDuration(instance, appModule.provideIntroSwipeDuration());
      IntroActivity_MembersInjector.injectMSwipeDelayTimer(instance, new DelayHandler());
      IntroActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for HelpActivity. It keeps the module its builder created.
   */
  private final class IHelpActivitySubcomponentImpl implements IHelpActivitySubcomponent {
    /**
     * Read on every injection for both the presenter and the model.
     */
    private final HelpActivityModule helpActivityModule;

    private IHelpActivitySubcomponentImpl(HelpActivityModule helpActivityModuleParam,
        HelpActivity seedInstance) {
      this.helpActivityModule = helpActivityModuleParam;


    }

    /**
     * A new presenter on each call, from the kept module plus the shared country settings and
     * analytics.
     */
    private HelpPresenter getHelpPresenter() {
      return HelpActivityModule_ProvidePresenterFactory.providePresenter(helpActivityModule, providesLocalCountrySettingsProvider.get(), provideAnalyticsManagerProvider.get());
    }

    /**
     * Delegates to the helper below.
     */
    @Override
    public void inject(HelpActivity activity) {
      injectHelpActivity(activity);
    }

    /**
     * Analytics first, then a presenter and a model both obtained through the kept module.
     */
    private HelpActivity injectHelpActivity(HelpActivity instance) {
      HelpActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      HelpActivity_MembersInjector.injectMPresenter(instance, getHelpPresenter());
      HelpActivity_MembersInjector.injectMModel(instance, HelpActivityModule_ProvideModelFactory.provideModel(helpActivityModule));
      return instance;
    }
  }

  /**
   * Subcomponent for ForgotPasswordActivity.
   */
  private final class IForgotPasswordActivitySubcomponentImpl implements IForgotPasswordActivitySubcomponent {
    private IForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivity seedInstance) {


    }

    /**
     * Delegates to the helper below.
     */
    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    /**
     * The shared factory and validator.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      ForgotPasswordActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ForgotPasswordActivity_MembersInjector.injectMTextInputLayoutValidator(instance, textInputLayoutValidatorProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for LoginActivity.
   */
  private final class ILoginActivitySubcomponentImpl implements ILoginActivitySubcomponent {
    private ILoginActivitySubcomponentImpl(LoginActivity seedInstance) {


    }

    /**
     * Delegates to the helper below.
     */
    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * The login base analytics member first, then the activity's factory and validator.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseLoginActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      LoginActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      LoginActivity_MembersInjector.injectMTextInputLayoutValidator(instance, textInputLayoutValidatorProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for RegistrationActivity.
   */
  private final class IRegistrationActivitySubcomponentImpl implements IRegistrationActivitySubcomponent {
    private IRegistrationActivitySubcomponentImpl(RegistrationActivity seedInstance) {


    }

    /**
     * Delegates to the helper below.
     */
    @Override
    public void inject(RegistrationActivity activity) {
      injectRegistrationActivity(activity);
    }

    /**
     * Only the shared ViewModelFactory.
     */
    private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
      RegistrationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for EmailLoginActivity.
   */
  private final class IEmailLoginActivitySubcomponentImpl implements IEmailLoginActivitySubcomponent {
    private IEmailLoginActivitySubcomponentImpl(EmailLoginActivity seedInstance) {


    }

    /**
     * Delegates to the helper below.
     */
    @Override
    public void inject(EmailLoginActivity activity) {
      injectEmailLoginActivity(activity);
    }

    /**
     * Same three members and order as LoginActivity.
     */
    private EmailLoginActivity injectEmailLoginActivity(EmailLoginActivity instance) {
      BaseLoginActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      EmailLoginActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      EmailLoginActivity_MembersInjector.injectMTextInputLayoutValidator(instance, textInputLayoutValidatorProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for SignupAccountActivity.
   */
  private final class ISignupAccountActivitySubcomponentImpl implements ISignupAccountActivitySubcomponent {
    private ISignupAccountActivitySubcomponentImpl(SignupAccountActivity seedInstance) {


    }

    /**
     * Delegates to the helper below.
     */
    @Override
    public void inject(SignupAccountActivity activity) {
      injectSignupAccountActivity(activity);
    }

    /**
     * Login base analytics, the shared factory and validator, and a user country provider asked
     * from the module.
     */
    private SignupAccountActivity injectSignupAccountActivity(SignupAccountActivity instance) {
      BaseLoginActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      SignupAccountActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      SignupAccountActivity_MembersInjector.injectMTextInputLayoutValidator(instance, textInputLayoutValidatorProvider.get());
      SignupAccountActivity_MembersInjector.injectMLocalCountryProvider(instance, getILocalUserCountryProvider());
      return instance;
    }
  }

  /**
   * Subcomponent for RegistrationVerifyAddressActivity.
   */
  private final class IRegistrationVerifyAddressActivitySubcomponentImpl implements IRegistrationVerifyAddressActivitySubcomponent {
    private IRegistrationVerifyAddressActivitySubcomponentImpl(
        RegistrationVerifyAddressActivity seedInstance) {


    }

    /**
     * Delegates to the helper below.
     */
    @Override
    public void inject(RegistrationVerifyAddressActivity activity) {
      injectRegistrationVerifyAddressActivity(activity);
    }

    /**
     * The shared factory and a new JsonUserParser.
     */
    private RegistrationVerifyAddressActivity injectRegistrationVerifyAddressActivity(
        RegistrationVerifyAddressActivity instance) {
      RegistrationVerifyAddressActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      RegistrationVerifyAddressActivity_MembersInjector.injectMUserParser(instance, new JsonUserParser());
      return instance;
    }
  }

  /**
   * Subcomponent for ParentRegistrationActivity.
   */
  private final class IParentRegistrationActivitySubcomponentImpl implements IParentRegistrationActivitySubcomponent {
    private IParentRegistrationActivitySubcomponentImpl(ParentRegistrationActivity seedInstance) {


    }

    /**
     * Delegates to the helper below.
     */
    @Override
    public void inject(ParentRegistrationActivity activity) {
      injectParentRegistrationActivity(activity);
    }

    /**
     * Same native registration base members as the foster activity, then a new address view
     * settings helper.
     */
    private ParentRegistrationActivity injectParentRegistrationActivity(
        ParentRegistrationActivity instance) {
      NativeRegistrationActivity_MembersInjector.injectMUserParser(instance, new JsonUserParser());
      NativeRegistrationActivity_MembersInjector.injectMCountrySettingsProvider(instance, providesLocalCountrySettingsProvider.get());
      ParentRegistrationActivity_MembersInjector.injectMAddressViewSettingsProvider(instance, getIAddressViewSettingsProvider());
      return instance;
    }
  }
}
