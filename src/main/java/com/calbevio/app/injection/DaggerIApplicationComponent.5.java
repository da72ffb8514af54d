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
import com.calbevio.app.injection.service.IInstanceIdServiceSubcomponent;
import com.calbevio.app.injection.service.IMessagingServiceSubcomponent;
import com.calbevio.app.injection.service.IUserNotificationServiceSubcomponent;

import javax.inject.Provider;

/**
 * Holds one Provider per activity, fragment and service subcomponent builder. Every field stays
 * null until initialize assigns it, so any lookup through these fields has to happen after
 * initialize has run.
 */
public final class DaggerIApplicationComponent implements IApplicationComponent {
  /**
   * The field holds a Provider rather than a Builder, so no builder object exists until get() is
   * called. Keeping the field around costs only the small provider object.
   */
  private Provider<IForgotPasswordActivitySubcomponent.Builder>
      iForgotPasswordActivitySubcomponentBuilderProvider;

  private Provider<IEmailLoginActivitySubcomponent.Builder>
      iEmailLoginActivitySubcomponentBuilderProvider;

  private Provider<IFacebookSignupActivitySubcomponent.Builder>
      iFacebookSignupActivitySubcomponentBuilderProvider;

  private Provider<IFacebookAlbumsActivitySubcomponent.Builder>
      iFacebookAlbumsActivitySubcomponentBuilderProvider;

  private Provider<IEditProfileActivitySubcomponent.Builder>
      iEditProfileActivitySubcomponentBuilderProvider;

  private Provider<ICropPhotoActivitySubcomponent.Builder>
      iCropPhotoActivitySubcomponentBuilderProvider;

  private Provider<IChatActivitySubcomponent.Builder>
      iChatActivitySubcomponentBuilderProvider;

  private Provider<IEditReferenceActivitySubcomponent.Builder>
      iEditReferenceActivitySubcomponentBuilderProvider;

  private Provider<IEditAccountActivitySubcomponent.Builder>
      iEditAccountActivitySubcomponentBuilderProvider;

  private Provider<IFeedbackActivitySubcomponent.Builder>
      iFeedbackActivitySubcomponentBuilderProvider;

  private Provider<IFeedbackReasonsActivitySubcomponent.Builder>
      iFeedbackReasonsActivitySubcomponentBuilderProvider;

  private Provider<IEditEducationActivitySubcomponent.Builder>
      iEditEducationActivitySubcomponentBuilderProvider;

  private Provider<IAddChildActivitySubcomponent.Builder>
      iAddChildActivitySubcomponentBuilderProvider;

  private Provider<IChangeEmailActivitySubcomponent.Builder>
      iChangeEmailActivitySubcomponentBuilderProvider;

  private Provider<IChangePasswordActivitySubcomponent.Builder>
      iChangePasswordActivitySubcomponentBuilderProvider;

  private Provider<IFiltersActivitySubcomponent.Builder>
      iFiltersActivitySubcomponentBuilderProvider;

  private Provider<IEditAddressActivitySubcomponent.Builder>
      iEditAddressActivitySubcomponentBuilderProvider;

  private Provider<IDeepLinkActivitySubcomponent.Builder>
      iDeepLinkActivitySubcomponentBuilderProvider;

  private Provider<IAskForRecommendationActivitySubcomponent.Builder>
      iAskForRecommendationActivitySubcomponentBuilderProvider;

  private Provider<IEditAboutTextActivitySubcomponent.Builder>
      iEditAboutTextActivitySubcomponentBuilderProvider;

  private Provider<IAvailabilityReminderFragmentSubcomponent.Builder>
      iAvailabilityReminderFragmentSubcomponentBuilderProvider;

  private Provider<IFeedbackFragmentSubcomponent.Builder>
      iFeedbackFragmentSubcomponentBuilderProvider;

  private Provider<IFiltersPrefsFragmentSubcomponent.Builder>
      iFiltersPrefsFragmentSubcomponentBuilderProvider;

  private Provider<IFacebookAlbumsFragmentSubcomponent.Builder>
      iFacebookAlbumsFragmentSubcomponentBuilderProvider;

  private Provider<IFacebookPicturePickerFragmentSubcomponent.Builder>
      iFacebookPicturePickerFragmentSubcomponentBuilderProvider;

  private Provider<IEditProfileFragmentSubcomponent.Builder>
      iEditProfileFragmentSubcomponentBuilderProvider;

  private Provider<ICropPhotoFragmentSubcomponent.Builder>
      iCropPhotoFragmentSubcomponentBuilderProvider;

  private Provider<IEditReferenceFragmentSubcomponent.Builder>
      iEditReferenceFragmentSubcomponentBuilderProvider;

  private Provider<IEditEducationFragmentSubcomponent.Builder>
      iEditEducationFragmentSubcomponentBuilderProvider;

  private Provider<IEditAboutTextFragmentSubcomponent.Builder>
      iEditAboutTextFragmentSubcomponentBuilderProvider;

  private Provider<IEditPostalCodeFragmentSubcomponent.Builder>
      iEditPostalCodeFragmentSubcomponentBuilderProvider;

  private Provider<IEditAddressFragmentSubcomponent.Builder>
      iEditAddressFragmentSubcomponentBuilderProvider;

  private Provider<IAddChildFragmentSubcomponent.Builder>
      iAddChildFragmentSubcomponentBuilderProvider;

  private Provider<IEditAccountFragmentSubcomponent.Builder>
      iEditAccountFragmentSubcomponentBuilderProvider;

  private Provider<IChangeEmailFragmentSubcomponent.Builder>
      iChangeEmailFragmentSubcomponentBuilderProvider;

  private Provider<IChangePasswordFragmentSubcomponent.Builder>
      iChangePasswordFragmentSubcomponentBuilderProvider;

  /**
   * The order of declarations and the order of assignments in initialize are independent. No
   * provider reads another field when it is created or when get() runs, so either list can be
   * reordered freely.
   */
  private Provider<IChatFragmentSubcomponent.Builder> iChatFragmentSubcomponentBuilderProvider;

  // Each provider hands out a fresh builder for its subcomponent.
  private void initialize(final AppModule module) {
    // Creating a provider builds nothing. After initialize returns, only the provider objects
    // exist, and no subcomponent or builder has been made yet.
    this.iSplashActivitySubcomponentBuilderProvider = new Provider<ISplashActivitySubcomponent.Builder>() {
      @Override
      public ISplashActivitySubcomponent.Builder get() {
        // Each call allocates a new builder. State set on one builder is not seen by the next
        // caller, and the provider keeps no mutable state of its own.
        return new ISplashActivitySubcomponentBuilder();
      }
    };
    this.iIntroActivitySubcomponentBuilderProvider = new Provider<IIntroActivitySubcomponent.Builder>() {
      @Override
      public IIntroActivitySubcomponent.Builder get() {
        return new IIntroActivitySubcomponentBuilder();
      }
    };
    this.iHelpActivitySubcomponentBuilderProvider = new Provider<IHelpActivitySubcomponent.Builder>() {
      @Override
      public IHelpActivitySubcomponent.Builder get() {
        return new IHelpActivitySubcomponentBuilder();
      }
    };
    // Same pattern as above. This field is declared on the class but assigned only here, so it is
    // null until this point.
    this.iForgotPasswordActivitySubcomponentBuilderProvider = new Provider<IForgotPasswordActivitySubcomponent.Builder>() {
      @Override
      public IForgotPasswordActivitySubcomponent.Builder get() {
        return new IForgotPasswordActivitySubcomponentBuilder();
      }
    };
    this.iLoginActivitySubcomponentBuilderProvider = new Provider<ILoginActivitySubcomponent.Builder>() {
      @Override
      public ILoginActivitySubcomponent.Builder get() {
        return new ILoginActivitySubcomponentBuilder();
      }
    };
    this.iRegistrationActivitySubcomponentBuilderProvider = new Provider<IRegistrationActivitySubcomponent.Builder>() {
      @Override
      public IRegistrationActivitySubcomponent.Builder get() {
        return new IRegistrationActivitySubcomponentBuilder();
      }
    };
    this.iEmailLoginActivitySubcomponentBuilderProvider = new Provider<IEmailLoginActivitySubcomponent.Builder>() {
      @Override
      public IEmailLoginActivitySubcomponent.Builder get() {
        return new IEmailLoginActivitySubcomponentBuilder();
      }
    };
    this.iSignupAccountActivitySubcomponentBuilderProvider = new Provider<ISignupAccountActivitySubcomponent.Builder>() {
      @Override
      public ISignupAccountActivitySubcomponent.Builder get() {
        return new ISignupAccountActivitySubcomponentBuilder();
      }
    };
    this.iRegistrationVerifyAddressActivitySubcomponentBuilderProvider = new Provider<IRegistrationVerifyAddressActivitySubcomponent.Builder>() {
      @Override
      public IRegistrationVerifyAddressActivitySubcomponent.Builder get() {
        return new IRegistrationVerifyAddressActivitySubcomponentBuilder();
      }
    };
    this.iParentRegistrationActivitySubcomponentBuilderProvider = new Provider<IParentRegistrationActivitySubcomponent.Builder>() {
      @Override
      public IParentRegistrationActivitySubcomponent.Builder get() {
        return new IParentRegistrationActivitySubcomponentBuilder();
      }
    };
    this.iFosterRegistrationActivitySubcomponentBuilderProvider = new Provider<IFosterRegistrationActivitySubcomponent.Builder>() {
      @Override
      public IFosterRegistrationActivitySubcomponent.Builder get() {
        return new IFosterRegistrationActivitySubcomponentBuilder();
      }
    };
    this.iFacebookSignupActivitySubcomponentBuilderProvider = new Provider<IFacebookSignupActivitySubcomponent.Builder>() {
      @Override
      public IFacebookSignupActivitySubcomponent.Builder get() {
        return new IFacebookSignupActivitySubcomponentBuilder();
      }
    };
    this.iFacebookAlbumsActivitySubcomponentBuilderProvider = new Provider<IFacebookAlbumsActivitySubcomponent.Builder>() {
      @Override
      public IFacebookAlbumsActivitySubcomponent.Builder get() {
        return new IFacebookAlbumsActivitySubcomponentBuilder();
      }
    };
    // Same pattern as above. A caller that needs two builders for separate activities has to call
    // get() twice rather than reuse one result.
    this.iMainActivitySubcomponentBuilderProvider = new Provider<IMainActivitySubcomponent.Builder>() {
      @Override
      public IMainActivitySubcomponent.Builder get() {
        return new IMainActivitySubcomponentBuilder();
      }
    };
    this.iMapActivitySubcomponentBuilderProvider = new Provider<IMapActivitySubcomponent.Builder>() {
      @Override
      public IMapActivitySubcomponent.Builder get() {
        return new IMapActivitySubcomponentBuilder();
      }
    };
    this.iUserDetailsActivitySubcomponentBuilderProvider = new Provider<IUserDetailsActivitySubcomponent.Builder>() {
      @Override
      public IUserDetailsActivitySubcomponent.Builder get() {
        return new IUserDetailsActivitySubcomponentBuilder();
      }
    };
    this.iEditProfileActivitySubcomponentBuilderProvider = new Provider<IEditProfileActivitySubcomponent.Builder>() {
      @Override
      public IEditProfileActivitySubcomponent.Builder get() {
        return new IEditProfileActivitySubcomponentBuilder();
      }
    };
    this.iCropPhotoActivitySubcomponentBuilderProvider = new Provider<ICropPhotoActivitySubcomponent.Builder>() {
      @Override
      public ICropPhotoActivitySubcomponent.Builder get() {
        return new ICropPhotoActivitySubcomponentBuilder();
      }
    };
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
    this.iEditAddressActivitySubcomponentBuilderProvider = new Provider<IEditAddressActivitySubcomponent.Builder>() {
      @Override
      public IEditAddressActivitySubcomponent.Builder get() {
        return new IEditAddressActivitySubcomponentBuilder();
      }
    };
    this.iDeepLinkActivitySubcomponentBuilderProvider = new Provider<IDeepLinkActivitySubcomponent.Builder>() {
      @Override
      public IDeepLinkActivitySubcomponent.Builder get() {
        return new IDeepLinkActivitySubcomponentBuilder();
      }
    };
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
    // Fragment builder providers follow, using the same one-builder-per-get() rule as the activity
    // providers above.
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
    this.iAvailabilityReminderFragmentSubcomponentBuilderProvider = new Provider<IAvailabilityReminderFragmentSubcomponent.Builder>() {
      @Override
      public IAvailabilityReminderFragmentSubcomponent.Builder get() {
        return new IAvailabilityReminderFragmentSubcomponentBuilder();
      }
    };
    this.iProfileAvailabilityFragmentSubcomponentBuilderProvider = new Provider<IProfileAvailabilityFragmentSubcomponent.Builder>() {
      @Override
      public IProfileAvailabilityFragmentSubcomponent.Builder get() {
        return new IProfileAvailabilityFragmentSubcomponentBuilder();
      }
    };
    this.iNoAvailabilityReminderFragmentSubcomponentBuilderProvider = new Provider<INoAvailabilityReminderFragmentSubcomponent.Builder>() {
      @Override
      public INoAvailabilityReminderFragmentSubcomponent.Builder get() {
        return new INoAvailabilityReminderFragmentSubcomponentBuilder();
      }
    };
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
    // This provider and the activity-level edit-profile provider are separate fields with separate
    // builder types. Changing one does not affect the other.
    this.iEditProfileFragmentSubcomponentBuilderProvider = new Provider<IEditProfileFragmentSubcomponent.Builder>() {
      @Override
      public IEditProfileFragmentSubcomponent.Builder get() {
        return new IEditProfileFragmentSubcomponentBuilder();
      }
    };
    this.iRegistrationEmailFragmentSubcomponentBuilderProvider = new Provider<IRegistrationEmailFragmentSubcomponent.Builder>() {
      @Override
      public IRegistrationEmailFragmentSubcomponent.Builder get() {
        return new IRegistrationEmailFragmentSubcomponentBuilder();
      }
    };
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
    this.iRegistrationProfilePictureFragmentSubcomponentBuilderProvider = new Provider<IRegistrationProfilePictureFragmentSubcomponent.Builder>() {
      @Override
      public IRegistrationProfilePictureFragmentSubcomponent.Builder get() {
        return new IRegistrationProfilePictureFragmentSubcomponentBuilder();
      }
    };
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
    // The crop-photo, edit and change-account fragment providers below pair with activity
    // providers of the same names. Each pair is still two independent fields.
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
    this.iMessagesTabFragmentSubcomponentBuilderProvider = new Provider<IMessagesTabFragmentSubcomponent.Builder>() {
      @Override
      public IMessagesTabFragmentSubcomponent.Builder get() {
        return new IMessagesTabFragmentSubcomponentBuilder();
      }
    };
    // Assigns the field declared last on the class. Reading it before this line returns null.
    this.iChatFragmentSubcomponentBuilderProvider = new Provider<IChatFragmentSubcomponent.Builder>() {
      @Override
      public IChatFragmentSubcomponent.Builder get() {
        return new IChatFragmentSubcomponentBuilder();
      }
    };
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
    // The builder type here has no Fragment or Activity in its name. It is still produced the same
    // way, with a new instance on every get().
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
    // Service builder providers follow, with the same rule that every get() returns a new builder
    // object.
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
    // This is the last assignment in initialize. Once it completes, every provider field used here
    // is non-null, and the shown code never reassigns them.
    this.iUserNotificationServiceSubcomponentBuilderProvider = new Provider<IUserNotificationServiceSubcomponent.Builder>() {
      @Override
      public IUserNotificationServiceSubcomponent.Builder get() {
        return new IUserNotificationServiceSubcomponentBuilder();
      }
    };
  }

}
