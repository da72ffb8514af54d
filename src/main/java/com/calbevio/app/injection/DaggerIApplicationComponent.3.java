package com.calbevio.app.injection;
import com.calbevio.app.activity.AddChildActivity;
import com.calbevio.app.activity.AskForRecommendationActivity;
import com.calbevio.app.activity.ChangeEmailActivity;
import com.calbevio.app.activity.ChangePasswordActivity;
import com.calbevio.app.activity.ChatActivity;
import com.calbevio.app.activity.CropPhotoActivity;
import com.calbevio.app.activity.DeepLinkActivity;
import com.calbevio.app.activity.EditAboutTextActivity;
import com.calbevio.app.activity.EditAccountActivity;
import com.calbevio.app.activity.EditAddressActivity;
import com.calbevio.app.activity.EditEducationActivity;
import com.calbevio.app.activity.EditProfileActivity;
import com.calbevio.app.activity.EditReferenceActivity;
import com.calbevio.app.activity.EmailLoginActivity;
import com.calbevio.app.activity.FacebookAlbumsActivity;
import com.calbevio.app.activity.FacebookSignupActivity;
import com.calbevio.app.activity.FeedbackActivity;
import com.calbevio.app.activity.FeedbackReasonsActivity;
import com.calbevio.app.activity.FiltersActivity;
import com.calbevio.app.activity.ForgotPasswordActivity;
import com.calbevio.app.activity.FosterRegistrationActivity;
import com.calbevio.app.activity.HelpActivity;
import com.calbevio.app.activity.HiddenUsersActivity;
import com.calbevio.app.activity.InstantJobActivity;
import com.calbevio.app.activity.IntroActivity;
import com.calbevio.app.activity.LoginActivity;
import com.calbevio.app.activity.MainActivity;
import com.calbevio.app.activity.MapActivity;
import com.calbevio.app.activity.ParentRegistrationActivity;
import com.calbevio.app.activity.RegistrationActivity;
import com.calbevio.app.activity.RegistrationVerifyAddressActivity;
import com.calbevio.app.activity.ResetPasswordActivity;
import com.calbevio.app.activity.SafetyTipsActivity;
import com.calbevio.app.activity.SignupAccountActivity;
import com.calbevio.app.activity.SplashActivity;
import com.calbevio.app.activity.UserDetailsActivity;
import com.calbevio.app.firebase.InstanceIdService;
import com.calbevio.app.firebase.MessagingService;
import com.calbevio.app.fragment.AddChildFragment;
import com.calbevio.app.fragment.ChangeEmailFragment;
import com.calbevio.app.fragment.ChangePasswordFragment;
import com.calbevio.app.fragment.ChatFragment;
import com.calbevio.app.fragment.CropPhotoFragment;
import com.calbevio.app.fragment.EditAboutTextFragment;
import com.calbevio.app.fragment.EditAccountFragment;
import com.calbevio.app.fragment.EditAddressFragment;
import com.calbevio.app.fragment.EditEducationFragment;
import com.calbevio.app.fragment.EditPostalCodeFragment;
import com.calbevio.app.fragment.EditProfileFragment;
import com.calbevio.app.fragment.EditReferenceFragment;
import com.calbevio.app.fragment.FacebookAlbumsFragment;
import com.calbevio.app.fragment.FacebookPicturePickerFragment;
import com.calbevio.app.fragment.FeedbackFragment;
import com.calbevio.app.fragment.FiltersPrefsFragment;
import com.calbevio.app.fragment.HiddenUsersFragment;
import com.calbevio.app.fragment.InstantJobFragment;
import com.calbevio.app.fragment.MessagesTabFragment;
import com.calbevio.app.fragment.ProfileTabFragment;
import com.calbevio.app.fragment.RecommendationMessageFragment;
import com.calbevio.app.fragment.RecommendationNotFoundFragment;
import com.calbevio.app.fragment.RecommendationUserListFragment;
import com.calbevio.app.fragment.ReferencesFragment;
import com.calbevio.app.fragment.RegistrationAboutFragment;
import com.calbevio.app.fragment.RegistrationAddChildFragment;
import com.calbevio.app.fragment.RegistrationAddressFragment;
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
import com.calbevio.app.fragment.RegistrationExperienceFragment;
import com.calbevio.app.fragment.RegistrationFosterAvailabilityFragment;
import com.calbevio.app.fragment.RegistrationFosterChoresFragment;
import com.calbevio.app.fragment.RegistrationHourlyRateFragment;
import com.calbevio.app.fragment.RegistrationLookingForFragment;
import com.calbevio.app.fragment.RegistrationNativeLanguageFragment;
import com.calbevio.app.fragment.RegistrationOccupationFragment;
import com.calbevio.app.fragment.RegistrationOtherLanguagesFragment;
import com.calbevio.app.fragment.RegistrationParentAvailabilityFragment;
import com.calbevio.app.fragment.RegistrationPostalCodeFragment;
import com.calbevio.app.fragment.RegistrationProfilePictureFragment;
import com.calbevio.app.fragment.RegistrationReferencesFragment;
import com.calbevio.app.fragment.RegistrationRoleFragment;
import com.calbevio.app.fragment.RegistrationSmokingFragment;
import com.calbevio.app.fragment.SavedUsersTabFragment;
import com.calbevio.app.fragment.SearchUsersTabFragment;
import com.calbevio.app.fragment.UnsatisfiedFeedbackFragment;
import com.calbevio.app.fragment.UserDetailsFragment;
import com.calbevio.app.fragment.dialog.AvailabilityReminderDialogFragment;
import com.calbevio.app.fragment.dialog.InitialExplanationDialogFragment;
import com.calbevio.app.fragment.dialog.NoAvailabilityReminderDialogFragment;
import com.calbevio.app.fragment.dialog.PremiumDialogFragment;
import com.calbevio.app.fragment.dialog.ProfileAvailabilityPromptFragment;
import com.calbevio.app.fragment.prompt.UploadAvatarPromptFragment;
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
import com.calbevio.app.injection.receiver.IClearFiltersReceiverSubcomponent;
import com.calbevio.app.receiver.ClearFiltersReceiver;
import com.calbevio.app.service.UserUpdatesService;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root application component. It holds one Provider of a subcomponent Builder for each Android
 * type that gets members injected, and exposes them as a map keyed by that type's class. Injection
 * for an activity, fragment, service or receiver is dispatched through this map by the instance's
 * class. A type with no entry has no injector, even if a provider field for it exists.
 */
public final class DaggerIApplicationComponent implements IApplicationComponent {
  /**
   * Activity builder providers, in alphabetical order of subcomponent name. This order is
   * unrelated to the put order in the map method, so a new entry must be added in both places.
   * Each field is read only when the map is built, so it must be assigned before the map method
   * runs. A value assigned later does not reach a map that was already built.
   */
  private Provider<IAddChildActivitySubcomponent.Builder> iAddChildActivitySubcomponentBuilderProvider;

  private Provider<IAskForRecommendationActivitySubcomponent.Builder> iAskForRecommendationActivitySubcomponentBuilderProvider;

  private Provider<IChangeEmailActivitySubcomponent.Builder> iChangeEmailActivitySubcomponentBuilderProvider;

  private Provider<IChangePasswordActivitySubcomponent.Builder> iChangePasswordActivitySubcomponentBuilderProvider;

  private Provider<IChatActivitySubcomponent.Builder> iChatActivitySubcomponentBuilderProvider;

  private Provider<ICropPhotoActivitySubcomponent.Builder> iCropPhotoActivitySubcomponentBuilderProvider;

  private Provider<IDeepLinkActivitySubcomponent.Builder> iDeepLinkActivitySubcomponentBuilderProvider;

  private Provider<IEditAboutTextActivitySubcomponent.Builder> iEditAboutTextActivitySubcomponentBuilderProvider;

  private Provider<IEditAccountActivitySubcomponent.Builder> iEditAccountActivitySubcomponentBuilderProvider;

  private Provider<IEditAddressActivitySubcomponent.Builder> iEditAddressActivitySubcomponentBuilderProvider;

  private Provider<IEditEducationActivitySubcomponent.Builder> iEditEducationActivitySubcomponentBuilderProvider;

  private Provider<IEditProfileActivitySubcomponent.Builder> iEditProfileActivitySubcomponentBuilderProvider;

  private Provider<IEditReferenceActivitySubcomponent.Builder> iEditReferenceActivitySubcomponentBuilderProvider;

  private Provider<IEmailLoginActivitySubcomponent.Builder> iEmailLoginActivitySubcomponentBuilderProvider;

  private Provider<IFacebookAlbumsActivitySubcomponent.Builder> iFacebookAlbumsActivitySubcomponentBuilderProvider;

  private Provider<IFacebookSignupActivitySubcomponent.Builder> iFacebookSignupActivitySubcomponentBuilderProvider;

  private Provider<IFeedbackActivitySubcomponent.Builder> iFeedbackActivitySubcomponentBuilderProvider;

  private Provider<IFeedbackReasonsActivitySubcomponent.Builder> iFeedbackReasonsActivitySubcomponentBuilderProvider;

  private Provider<IFiltersActivitySubcomponent.Builder> iFiltersActivitySubcomponentBuilderProvider;

  /**
   * Fragment builder providers, also in alphabetical order of subcomponent name. Several of these
   * key dialog and prompt fragments rather than plain fragments. For example, this group's
   * AvailabilityReminder provider is paired with AvailabilityReminderDialogFragment in the map.
   * Its subcomponent builder therefore has to produce an injector for that dialog type.
   */
  private Provider<IAddChildFragmentSubcomponent.Builder> iAddChildFragmentSubcomponentBuilderProvider;

  private Provider<IAvailabilityReminderFragmentSubcomponent.Builder> iAvailabilityReminderFragmentSubcomponentBuilderProvider;

  private Provider<IChangeEmailFragmentSubcomponent.Builder> iChangeEmailFragmentSubcomponentBuilderProvider;

  private Provider<IChangePasswordFragmentSubcomponent.Builder> iChangePasswordFragmentSubcomponentBuilderProvider;

  private Provider<IChatFragmentSubcomponent.Builder> iChatFragmentSubcomponentBuilderProvider;

  /**
   * Receiver builder provider, placed among the fragment fields only because of alphabetical
   * order. In the map it is paired with ClearFiltersReceiver and is the last entry added.
   */
  private Provider<IClearFiltersReceiverSubcomponent.Builder> iClearFiltersReceiverSubcomponentBuilderProvider;

  private Provider<ICropPhotoFragmentSubcomponent.Builder> iCropPhotoFragmentSubcomponentBuilderProvider;

  private Provider<IEditAboutTextFragmentSubcomponent.Builder> iEditAboutTextFragmentSubcomponentBuilderProvider;

  private Provider<IEditAccountFragmentSubcomponent.Builder> iEditAccountFragmentSubcomponentBuilderProvider;

  private Provider<IEditAddressFragmentSubcomponent.Builder> iEditAddressFragmentSubcomponentBuilderProvider;

  private Provider<IEditEducationFragmentSubcomponent.Builder> iEditEducationFragmentSubcomponentBuilderProvider;

  private Provider<IEditPostalCodeFragmentSubcomponent.Builder> iEditPostalCodeFragmentSubcomponentBuilderProvider;

  private Provider<IEditProfileFragmentSubcomponent.Builder> iEditProfileFragmentSubcomponentBuilderProvider;

  private Provider<IEditReferenceFragmentSubcomponent.Builder> iEditReferenceFragmentSubcomponentBuilderProvider;

  private Provider<IFacebookAlbumsFragmentSubcomponent.Builder> iFacebookAlbumsFragmentSubcomponentBuilderProvider;

  private Provider<IFacebookPicturePickerFragmentSubcomponent.Builder> iFacebookPicturePickerFragmentSubcomponentBuilderProvider;

  private Provider<IFeedbackFragmentSubcomponent.Builder> iFeedbackFragmentSubcomponentBuilderProvider;

  /**
   * Last provider declared here. The map also uses providers for the splash, login, registration,
   * main, map, tab, dialog and service types. The pairing of class to provider is fixed only by
   * each put call, not by matching names. ProfileTabFragment maps to the provider named for a
   * profile fragment. SearchUsersTabFragment and SavedUsersTabFragment map to providers without
   * "Tab" in their names. UserUpdatesService maps to the provider named for a user notification
   * service. RecommendationMessageFragment maps to a provider whose name lacks "Fragment".
   * Renaming a field or a class changes nothing at runtime, but moving a value to another put
   * changes which injector a type receives.
   */
  private Provider<IFiltersPrefsFragmentSubcomponent.Builder> iFiltersPrefsFragmentSubcomponentBuilderProvider;

  // Builder providers are invariant in their type argument, so the map is built raw and converted.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // A new map is built on every call, so callers get a fresh instance rather than a shared one.
    // The expected size of 101 equals the number of put calls: 36 activities, 61 fragments, 3
    // services and 1 receiver. With that size, the backing map is allocated once and does not
    // resize while the entries are added. If entries are added or removed without updating the
    // number, the map still works, only sized differently. The backing map keeps insertion order,
    // so iteration follows the put list from SplashActivity through ClearFiltersReceiver. Keys are
    // exact classes, so a subclass of a listed activity or fragment finds no entry unless it is
    // listed itself. Putting the same class twice leaves only one entry for it, so each class
    // should appear once. After build(), the returned map is read-only, and the raw cast on this
    // line only changes its static type.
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

}
