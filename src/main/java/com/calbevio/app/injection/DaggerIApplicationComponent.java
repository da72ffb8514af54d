package com.calbevio.app.injection;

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
import com.calbevio.app.injection.receiver.IClearFiltersReceiverSubcomponent;
import com.calbevio.app.injection.service.IInstanceIdServiceSubcomponent;
import com.calbevio.app.injection.service.IMessagingServiceSubcomponent;
import com.calbevio.app.viewmodel.AddChildViewModel;
import com.calbevio.app.viewmodel.AskForRecommendationViewModel;
import com.calbevio.app.viewmodel.AvailabilityReminderViewModel;
import com.calbevio.app.viewmodel.ChangeCityViewModel;
import com.calbevio.app.viewmodel.ChangeEmailViewModel;
import com.calbevio.app.viewmodel.ChangeHouseNumberViewModel;
import com.calbevio.app.viewmodel.ChangePasswordViewModel;
import com.calbevio.app.viewmodel.ChangeStreetViewModel;
import com.calbevio.app.viewmodel.ChatViewModel;
import com.calbevio.app.viewmodel.EditAboutTextViewModel;
import com.calbevio.app.viewmodel.EditAccountViewModel;
import com.calbevio.app.viewmodel.EditAddressViewModel;
import com.calbevio.app.viewmodel.EditEducationViewModel;
import com.calbevio.app.viewmodel.EditPostalCodeViewModel;
import com.calbevio.app.viewmodel.EditProfileViewModel;
import com.calbevio.app.viewmodel.EditReferenceViewModel;
import com.calbevio.app.viewmodel.FacebookPicturesViewModel;
import com.calbevio.app.viewmodel.FacebookSignupViewModel;
import com.calbevio.app.viewmodel.FeedbackViewModel;
import com.calbevio.app.viewmodel.FiltersViewModel;
import com.calbevio.app.viewmodel.ForgotPasswordViewModel;
import com.calbevio.app.viewmodel.HiddenUsersViewModel;

import javax.inject.Provider;

/**
 * Application component holding the provider fields for the view models and
 * the subcomponent builders.
 */
public final class DaggerIApplicationComponent implements IApplicationComponent {
  /**
   * These fields are neither final nor initialized where they are declared. Each one stays null
   * until this class assigns it, so any lookup through a field before that assignment throws
   * NullPointerException. They are private, so only this class can set or read them.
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
   * The receiver builder shares this list with the activity and fragment builders. A field's
   * position or neighbours say nothing about what kind of component it builds; only the declared
   * type does.
   */
  private Provider<IClearFiltersReceiverSubcomponent.Builder> iClearFiltersReceiverSubcomponentBuilderProvider;
  private Provider<ICropPhotoActivitySubcomponent.Builder> iCropPhotoActivitySubcomponentBuilderProvider;
  private Provider<ICropPhotoFragmentSubcomponent.Builder> iCropPhotoFragmentSubcomponentBuilderProvider;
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
  private Provider<IHelpActivitySubcomponent.Builder> iHelpActivitySubcomponentBuilderProvider;
  private Provider<IHiddenUsersActivitySubcomponent.Builder> iHiddenUsersActivitySubcomponentBuilderProvider;
  private Provider<IHiddenUsersFragmentSubcomponent.Builder> iHiddenUsersFragmentSubcomponentBuilderProvider;
  private Provider<IInitialExplanationDialogFragmentSubcomponent.Builder> iInitialExplanationDialogFragmentSubcomponentBuilderProvider;
  /**
   * Service builders are held the same way as activity builders. Nothing in the field type ties a
   * service subcomponent to the lifetime of an activity.
   */
  private Provider<IInstanceIdServiceSubcomponent.Builder> iInstanceIdServiceSubcomponentBuilderProvider;
  private Provider<IInstantJobActivitySubcomponent.Builder> iInstantJobActivitySubcomponentBuilderProvider;
  private Provider<IInstantJobFragmentSubcomponent.Builder> iInstantJobFragmentSubcomponentBuilderProvider;
  private Provider<IIntroActivitySubcomponent.Builder> iIntroActivitySubcomponentBuilderProvider;
  private Provider<ILoginActivitySubcomponent.Builder> iLoginActivitySubcomponentBuilderProvider;
  private Provider<IMainActivitySubcomponent.Builder> iMainActivitySubcomponentBuilderProvider;
  private Provider<IMapActivitySubcomponent.Builder> iMapActivitySubcomponentBuilderProvider;
  private Provider<IMessagesTabFragmentSubcomponent.Builder> iMessagesTabFragmentSubcomponentBuilderProvider;
  private Provider<IMessagingServiceSubcomponent.Builder> iMessagingServiceSubcomponentBuilderProvider;
  private Provider<INoAvailabilityReminderFragmentSubcomponent.Builder> iNoAvailabilityReminderFragmentSubcomponentBuilderProvider;
  private Provider<IParentRegistrationActivitySubcomponent.Builder> iParentRegistrationActivitySubcomponentBuilderProvider;
  private Provider<IPremiumDialogFragmentSubcomponent.Builder> iPremiumDialogFragmentSubcomponentBuilderProvider;
  private Provider<IProfileAvailabilityFragmentSubcomponent.Builder> iProfileAvailabilityFragmentSubcomponentBuilderProvider;
  private Provider<IProfileFragmentSubcomponent.Builder> iProfileFragmentSubcomponentBuilderProvider;
  private Provider<IRecommendationMessageSubcomponent.Builder> iRecommendationMessageSubcomponentBuilderProvider;
  private Provider<IRecommendationNotFoundFragmentSubcomponent.Builder> iRecommendationNotFoundFragmentSubcomponentBuilderProvider;
  private Provider<IRecommendationUserListFragmentSubcomponent.Builder> iRecommendationUserListFragmentSubcomponentBuilderProvider;
  private Provider<IReferencesFragmentSubcomponent.Builder> iReferencesFragmentSubcomponentBuilderProvider;
  private Provider<IRegistrationAboutFragmentSubcomponent.Builder> iRegistrationAboutFragmentSubcomponentBuilderProvider;
  /**
   * Both "RegistrationAbout" and "RegistrationActivity" sort under "RegistrationA", and "Ab" comes
   * before "Ac". That is why the activity builder sits between two fragment builders here.
   */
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
   * View model providers are typed by their concrete class. Code that needs one of these view
   * models must use exactly that class, not a supertype. Whether get() returns a new view model or
   * a shared one depends on the binding assigned to the field, not on the field's type.
   */
  private Provider<AddChildViewModel> addChildViewModelProvider;
  private Provider<AskForRecommendationViewModel> askForRecommendationViewModelProvider;
  private Provider<AvailabilityReminderViewModel> availabilityReminderViewModelProvider;
  /**
   * ChangeCityViewModel, ChangeHouseNumberViewModel and ChangeStreetViewModel have provider fields
   * here but no subcomponent builder field named after them in this class. Renaming or removing
   * one of them affects only its own provider field in this list.
   */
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
  /**
   * EditPostalCodeViewModel has a fragment builder field above but no activity builder field. So
   * unlike most Edit entries, it does not appear as an activity and fragment pair.
   */
  private Provider<EditPostalCodeViewModel> editPostalCodeViewModelProvider;
  private Provider<EditProfileViewModel> editProfileViewModelProvider;
  private Provider<EditReferenceViewModel> editReferenceViewModelProvider;
  private Provider<FacebookPicturesViewModel> facebookPicturesViewModelProvider;
  private Provider<FacebookSignupViewModel> facebookSignupViewModelProvider;
  private Provider<FeedbackViewModel> feedbackViewModelProvider;
  private Provider<FiltersViewModel> filtersViewModelProvider;
  private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;
  /**
   * This is the last provider field. The class declares no other members, so every dependency it
   * holds is one of the providers listed above.
   */
  private Provider<HiddenUsersViewModel> hiddenUsersViewModelProvider;

}
