package com.calbevio.app.injection;

import com.calbevio.app.activity.AskForRecommendationActivity;
import com.calbevio.app.activity.AskForRecommendationActivity_MembersInjector;
import com.calbevio.app.activity.BaseInternetListenerActivity_MembersInjector;
import com.calbevio.app.activity.EditAboutTextActivity;
import com.calbevio.app.activity.HiddenUsersActivity;
import com.calbevio.app.activity.InstantJobActivity;
import com.calbevio.app.activity.PromptHostActivity_MembersInjector;
import com.calbevio.app.activity.ResetPasswordActivity;
import com.calbevio.app.activity.ResetPasswordActivity_MembersInjector;
import com.calbevio.app.activity.SafetyTipsActivity;
import com.calbevio.app.adapter.ProfileTabAdapter;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.asynctask.RestorePremiumTask;
import com.calbevio.app.fragment.ProfileTabFragment;
import com.calbevio.app.fragment.ProfileTabFragment_MembersInjector;
import com.calbevio.app.fragment.dialog.AbstractAvailabilityDialogFragment_MembersInjector;
import com.calbevio.app.fragment.dialog.AvailabilityReminderDialogFragment;
import com.calbevio.app.fragment.prompt.UploadAvatarPromptFragment;
import com.calbevio.app.fragment.prompt.UploadAvatarPromptFragment_MembersInjector;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.RecommendationStarter;
import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.injection.activity.IAskForRecommendationActivitySubcomponent;
import com.calbevio.app.injection.activity.IEditAboutTextActivitySubcomponent;
import com.calbevio.app.injection.activity.IHiddenUsersActivitySubcomponent;
import com.calbevio.app.injection.activity.IInstantJobActivitySubcomponent;
import com.calbevio.app.injection.activity.IResetPasswordActivitySubcomponent;
import com.calbevio.app.injection.activity.ISafetyTipsActivitySubcomponent;
import com.calbevio.app.injection.fragment.IAvailabilityReminderFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IProfileFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IUploadAvatarPromptFragmentSubcomponent;
import com.calbevio.app.parser.JsonUserParser;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.no_internet.INoInternetPrefsProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that fills the members of each activity and fragment listed below. Injection goes
 * through per-screen subcomponents, each with a builder that takes the screen instance as its
 * seed. Every provider field is read with get() only when inject runs, so no dependency is
 * resolved while a subcomponent is being built.
 */
public final class DaggerIApplicationComponent implements IApplicationComponent {
  /**
   * Used directly, not through a Provider, for the status bar manager and photo picker delegate,
   * so those module methods run again on every injection.
   */
  private final AppModule appModule;

  /**
   * The provider fields are not final, so each must be assigned before the first inject call that
   * reads it; a field still null fails with a NullPointerException at get().
   */
  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<IAnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<ILocalPromptPreferencesProvider> provideAvatarReminderProvider;

  private Provider<ILocalPreferencesProvider> provideLocalPreferencesProvider;

  private Provider<RecommendationStarter> provideRecommendationStarterProvider;

  private Provider<RestorePremiumTask> provideRestorePremiumTaskProvider;

  private Provider<ILocalAuthTokenProvider> providesLocalAuthTokenProvider;

  private Provider<ILocalCountrySettingsProvider> providesLocalCountrySettingsProvider;

  private Provider<INoInternetPrefsProvider> providesNoInternetPrefsProvider;

  private Provider<TextInputLayoutValidator> textInputLayoutValidatorProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final class IAvailabilityReminderFragmentSubcomponentImpl implements IAvailabilityReminderFragmentSubcomponent {
    /**
     * The seed instance passed in is not kept; inject receives the target again and holds no
     * per-instance state in this object.
     */
    private IAvailabilityReminderFragmentSubcomponentImpl(AvailabilityReminderDialogFragment instance) {
      
    }

    @Override
    public void inject(AvailabilityReminderDialogFragment instance) {
      injectAvailabilityReminderDialogFragment(instance);    }

    /**
     * Sets the three fields of the abstract availability dialog base class. It returns the same
     * instance it was given.
     */
    private AvailabilityReminderDialogFragment injectAvailabilityReminderDialogFragment(AvailabilityReminderDialogFragment instance) {
      AbstractAvailabilityDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      AbstractAvailabilityDialogFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      AbstractAvailabilityDialogFragment_MembersInjector.injectMLocalPromptPreferencesProvider(instance, provideAvatarReminderProvider.get());
      return instance;
    }
  }

  /**
   * Builder for one availability reminder dialog. seedInstance must be called with a non-null
   * fragment before build.
   */
  private final class IAvailabilityReminderFragmentSubcomponentBuilder extends IAvailabilityReminderFragmentSubcomponent.Builder {
    private AvailabilityReminderDialogFragment seedInstance;

    @Override
    public IAvailabilityReminderFragmentSubcomponent build() {
      // Throws IllegalStateException when seedInstance was never called, so build cannot produce a
      // subcomponent without a target.
      Preconditions.checkBuilderRequirement(seedInstance, AvailabilityReminderDialogFragment.class);
      return new IAvailabilityReminderFragmentSubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(AvailabilityReminderDialogFragment instance) {
      // A null fragment is rejected here with a NullPointerException instead of failing later at
      // build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class IUploadAvatarPromptFragmentSubcomponentImpl implements IUploadAvatarPromptFragmentSubcomponent {
    private IUploadAvatarPromptFragmentSubcomponentImpl(UploadAvatarPromptFragment instance) {
      
    }

    @Override
    public void inject(UploadAvatarPromptFragment instance) {
      injectUploadAvatarPromptFragment(instance);    }

    /**
     * Only the view model factory is injected for this prompt fragment.
     */
    private UploadAvatarPromptFragment injectUploadAvatarPromptFragment(UploadAvatarPromptFragment instance) {
      UploadAvatarPromptFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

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

  private final class IProfileFragmentSubcomponentImpl implements IProfileFragmentSubcomponent {
    private IProfileFragmentSubcomponentImpl(ProfileTabFragment instance) {
      
    }

    @Override
    public void inject(ProfileTabFragment instance) {
      injectProfileTabFragment(instance);    }

    /**
     * Sets every member this fragment declares. Singleton-style dependencies come from providers,
     * and the adapter is created fresh.
     */
    private ProfileTabFragment injectProfileTabFragment(ProfileTabFragment instance) {
      ProfileTabFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ProfileTabFragment_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      ProfileTabFragment_MembersInjector.injectMLocalCountrySettingsProvider(instance, providesLocalCountrySettingsProvider.get());
      ProfileTabFragment_MembersInjector.injectMRestorePremiumTask(instance, provideRestorePremiumTaskProvider.get());
      ProfileTabFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      ProfileTabFragment_MembersInjector.injectMLocalPreferencesProvider(instance, provideLocalPreferencesProvider.get());
      // Each fragment instance gets its own adapter; it is built here, not taken from a provider,
      // so nothing else shares it.
      ProfileTabFragment_MembersInjector.injectMProfileTabAdapter(instance, new ProfileTabAdapter());
      return instance;
    }
  }

  /**
   * Builder for one profile tab fragment. It follows the same seed-then-build rule as the other
   * builders.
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

  private final class ISafetyTipsActivitySubcomponentImpl implements ISafetyTipsActivitySubcomponent {
    private ISafetyTipsActivitySubcomponentImpl(SafetyTipsActivity instance) {
      
    }

    @Override
    public void inject(SafetyTipsActivity instance) {
      injectSafetyTipsActivity(instance);    }

    /**
     * This screen only takes the three BaseInternetListenerActivity fields and has none of its
     * own.
     */
    private SafetyTipsActivity injectSafetyTipsActivity(SafetyTipsActivity instance) {
      // A fresh status bar manager is requested from the module for each activity injection.
      BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(appModule));
      BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, providesNoInternetPrefsProvider.get());
      BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }
  }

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

  private final class IResetPasswordActivitySubcomponentImpl implements IResetPasswordActivitySubcomponent {
    private IResetPasswordActivitySubcomponentImpl(ResetPasswordActivity instance) {
      
    }

    @Override
    public void inject(ResetPasswordActivity instance) {
      injectResetPasswordActivity(instance);    }

    /**
     * Sets the view model factory, the input validator and the preferences field for the reset
     * password screen.
     */
    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      ResetPasswordActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ResetPasswordActivity_MembersInjector.injectMTextInputLayoutValidator(instance, textInputLayoutValidatorProvider.get());
      // This field is filled from the same provider as the prompt preferences fields of the other
      // screens.
      ResetPasswordActivity_MembersInjector.injectMLocalReminderPreferencesProvider(instance, provideAvatarReminderProvider.get());
      return instance;
    }
  }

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

  private final class IInstantJobActivitySubcomponentImpl implements IInstantJobActivitySubcomponent {
    private IInstantJobActivitySubcomponentImpl(InstantJobActivity instance) {
      
    }

    @Override
    public void inject(InstantJobActivity instance) {
      injectInstantJobActivity(instance);    }

    /**
     * This screen takes only the BaseInternetListenerActivity fields, the same as the safety tips
     * screen.
     */
    private InstantJobActivity injectInstantJobActivity(InstantJobActivity instance) {
      BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(appModule));
      BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, providesNoInternetPrefsProvider.get());
      BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }
  }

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

  private final class IHiddenUsersActivitySubcomponentImpl implements IHiddenUsersActivitySubcomponent {
    private IHiddenUsersActivitySubcomponentImpl(HiddenUsersActivity instance) {
      
    }

    /**
     * HiddenUsersActivity has no injected members, so this does nothing. Its builder still insists
     * on a seed instance before build.
     */
    @Override
    public void inject(HiddenUsersActivity instance) {
      // No injection members for HiddenUsersActivity.
    }
  }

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

  private final class IEditAboutTextActivitySubcomponentImpl implements IEditAboutTextActivitySubcomponent {
    private IEditAboutTextActivitySubcomponentImpl(EditAboutTextActivity instance) {
      
    }

    @Override
    public void inject(EditAboutTextActivity instance) {
      injectEditAboutTextActivity(instance);    }

    /**
     * The EditAboutTextActivity fields come through its BaseInternetListenerActivity and
     * PromptHostActivity bases; it declares none of its own here.
     */
    private EditAboutTextActivity injectEditAboutTextActivity(EditAboutTextActivity instance) {
      // Same base-class and PromptHostActivity fields, in the same order, as the recommendation
      // screen.
      BaseInternetListenerActivity_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(appModule));
      BaseInternetListenerActivity_MembersInjector.injectMNoInternetPrefsProvider(instance, providesNoInternetPrefsProvider.get());
      BaseInternetListenerActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      PromptHostActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      PromptHostActivity_MembersInjector.injectMLocalPromptPreferencesProvider(instance, provideAvatarReminderProvider.get());
      // The feedback prompt provider comes from a method call made on each injection, not from a
      // stored provider field.
      PromptHostActivity_MembersInjector.injectMFeedbackPromptProvider(instance, getIFeedbackPromptProvider());
      PromptHostActivity_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      PromptHostActivity_MembersInjector.injectMLocalAuthTokenProvider(instance, providesLocalAuthTokenProvider.get());
      PromptHostActivity_MembersInjector.injectMRecommendationStarter(instance, provideRecommendationStarterProvider.get());
      PromptHostActivity_MembersInjector.injectMLocalCountrySettingsProvider(instance, providesLocalCountrySettingsProvider.get());
      PromptHostActivity_MembersInjector.injectMPhotoPickerDelegate(instance, AppModule_ProvidesPhotoPickerDelegateFactory.providesPhotoPickerDelegate(appModule));
      return instance;
    }
  }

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

  private final class IAskForRecommendationActivitySubcomponentImpl implements IAskForRecommendationActivitySubcomponent {
    private IAskForRecommendationActivitySubcomponentImpl(AskForRecommendationActivity instance) {
      
    }

    @Override
    public void inject(AskForRecommendationActivity instance) {
      injectAskForRecommendationActivity(instance);    }

    /**
     * Sets the fields of both base classes and then the two declared by
     * AskForRecommendationActivity.
     */
    private AskForRecommendationActivity injectAskForRecommendationActivity(AskForRecommendationActivity instance) {
      // Base class fields are set first, then PromptHostActivity fields, then this activity's own.
      // The base and PromptHostActivity lines match the edit-about-text screen and should be
      // changed together when a base field is added.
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
      // This reads the view model factory provider a second time for this activity's own field;
      // the base PromptHostActivity field was set from it above. Whether both fields hold the same
      // object depends on how that provider is scoped.
      AskForRecommendationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // A new parser is created on every injection, so no two activity instances share one.
      AskForRecommendationActivity_MembersInjector.injectMUserParser(instance, new JsonUserParser());
      return instance;
    }
  }

}
