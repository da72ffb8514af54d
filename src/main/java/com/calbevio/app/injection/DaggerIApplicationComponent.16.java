package com.calbevio.app.injection;

import com.calbevio.app.activity.BaseInternetListenerActivity_MembersInjector;
import com.calbevio.app.activity.EditProfileActivity;
import com.calbevio.app.activity.FacebookAlbumsActivity;
import com.calbevio.app.activity.FacebookSignupActivity;
import com.calbevio.app.activity.FacebookSignupActivity_MembersInjector;
import com.calbevio.app.activity.FosterRegistrationActivity;
import com.calbevio.app.activity.FosterRegistrationActivity_MembersInjector;
import com.calbevio.app.activity.MainActivity;
import com.calbevio.app.activity.MainActivity_MembersInjector;
import com.calbevio.app.activity.MapActivity;
import com.calbevio.app.activity.MapActivity_MembersInjector;
import com.calbevio.app.activity.NativeRegistrationActivity_MembersInjector;
import com.calbevio.app.activity.PromptHostActivity_MembersInjector;
import com.calbevio.app.activity.UserDetailsActivity;
import com.calbevio.app.activity.UserDetailsActivity_MembersInjector;
import com.calbevio.app.adapter.UserAdapter;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.asynctask.RestorePremiumTask;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.RecommendationStarter;
import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.injection.activity.IEditProfileActivitySubcomponent;
import com.calbevio.app.injection.activity.IFacebookAlbumsActivitySubcomponent;
import com.calbevio.app.injection.activity.IFacebookSignupActivitySubcomponent;
import com.calbevio.app.injection.activity.IFosterRegistrationActivitySubcomponent;
import com.calbevio.app.injection.activity.IMainActivitySubcomponent;
import com.calbevio.app.injection.activity.IMapActivitySubcomponent;
import com.calbevio.app.injection.activity.IUserDetailsActivitySubcomponent;
import com.calbevio.app.parser.JsonUserParser;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.provider.no_internet.INoInternetPrefsProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that injects the activities below; each activity type gets its own builder and
 * subcomponent inner class, and all share the providers held here.
 */
public final class DaggerIApplicationComponent implements IApplicationComponent {
  /**
   * The status bar manager, photo picker delegate, delay timer and poll interval are read from
   * this module on every injection, not from a stored Provider.
   */
  private final AppModule appModule;

  /**
   * These provider fields are not final, so they must be assigned before any inject method runs; a
   * null field would make its get() call throw NullPointerException.
   */
  private Provider<ILocalFiltersProvider> providesLocalFiltersProvider;

  private Provider<INoInternetPrefsProvider> providesNoInternetPrefsProvider;

  private Provider<IAnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<ILocalAuthTokenProvider> providesLocalAuthTokenProvider;

  private Provider<RecommendationStarter> provideRecommendationStarterProvider;

  private Provider<ILocalPromptPreferencesProvider> provideAvatarReminderProvider;

  private Provider<ILocalCountrySettingsProvider> providesLocalCountrySettingsProvider;

  private Provider<TextInputLayoutValidator> textInputLayoutValidatorProvider;

  private Provider<ILocalPreferencesProvider> provideLocalPreferencesProvider;

  private Provider<RestorePremiumTask> provideRestorePremiumTaskProvider;

  /**
   * Collects the activity to inject into and builds one subcomponent for it.
   */
  private final class IEditProfileActivitySubcomponentBuilder extends
      IEditProfileActivitySubcomponent.Builder {
    private EditProfileActivity seedInstance;

    @Override
    public void seedInstance(EditProfileActivity seedInstance) {
      // A null activity is rejected here, when it is handed in.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public IEditProfileActivitySubcomponent build() {
      // Throws if seedInstance was never called, so a subcomponent is never built without an
      // activity.
      Preconditions.checkBuilderRequirement(seedInstance, EditProfileActivity.class);
      return new IEditProfileActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class IEditProfileActivitySubcomponentImpl implements
      IEditProfileActivitySubcomponent {
    /**
     * The activity is accepted but not stored; inject receives it again as its argument.
     */
    private IEditProfileActivitySubcomponentImpl(EditProfileActivity activity) {}

    @Override
    public void inject(EditProfileActivity activity) {
      injectEditProfileActivity(activity);
    }

    /**
     * Fields of the base activity types are set before those of the concrete activity, in the same
     * order as the class hierarchy.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      // Asks the module directly, so each injected activity gets the result of a separate
      // providesStatusBarManager call.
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
      // Like the status bar manager, this comes from a fresh module call per activity.
      PromptHostActivity_MembersInjector.injectMPhotoPickerDelegate(
          instance, AppModule_ProvidesPhotoPickerDelegateFactory.providesPhotoPickerDelegate(
              appModule));
      return instance;
    }
  }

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

  private final class IUserDetailsActivitySubcomponentImpl implements
      IUserDetailsActivitySubcomponent {
    private IUserDetailsActivitySubcomponentImpl(UserDetailsActivity activity) {}

    @Override
    public void inject(UserDetailsActivity activity) {
      injectUserDetailsActivity(activity);
    }

    /**
     * Same base and prompt-host injection as EditProfileActivity, followed by one field of this
     * activity's own.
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
      // The auth token provider was already passed to the prompt-host setter above; this setter
      // gets it from a separate get() call for the subclass's own field.
      UserDetailsActivity_MembersInjector.injectMLocalAuthTokenProvider(
          instance, providesLocalAuthTokenProvider.get());
      return instance;
    }
  }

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

  private final class IMapActivitySubcomponentImpl implements IMapActivitySubcomponent {
    private IMapActivitySubcomponentImpl(MapActivity activity) {}

    @Override
    public void inject(MapActivity activity) {
      injectMapActivity(activity);
    }

    /**
     * This activity skips the prompt-host setters and only gets the base activity fields plus its
     * own.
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
      // Each MapActivity gets a new adapter instance, so adapters are never shared between
      // activities.
      MapActivity_MembersInjector.injectMUserAdapter(instance, new UserAdapter());
      return instance;
    }
  }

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

  private final class IMainActivitySubcomponentImpl implements IMainActivitySubcomponent {
    private IMainActivitySubcomponentImpl(MainActivity activity) {}

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Base and prompt-host setters run first, then MainActivity's own setters, several of which
     * take the same types again through their own get() calls.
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
      // The view model factory is set here a second time, for MainActivity's own field, separate
      // from the prompt-host one above.
      MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectMLocalPreferencesProvider(
          instance, provideLocalPreferencesProvider.get());
      MainActivity_MembersInjector.injectMLocalUserProvider(instance, getILocalUserProvider());
      MainActivity_MembersInjector.injectMLocalAuthTokenProvider(
          instance, providesLocalAuthTokenProvider.get());
      MainActivity_MembersInjector.injectMRestorePremiumTask(
          instance, provideRestorePremiumTaskProvider.get());
      MainActivity_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      // The delay timer comes from a new module call on each injection, so each MainActivity gets
      // its own poll handler.
      MainActivity_MembersInjector.injectMPollDelayHandler(
          instance, AppModule_ProvidesDelayTimerFactory.providesDelayTimer(appModule));
      // The poll interval is read from the module when the activity is injected; later changes to
      // what the module returns do not reach an activity that has already been injected.
      MainActivity_MembersInjector.injectMPollInterval(
          instance, appModule.provideUnreadMessagesPollInterval());
      return instance;
    }
  }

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
   * No fields are set on this activity, but it still needs its builder and subcomponent.
   */
  private final class IFacebookAlbumsActivitySubcomponentImpl implements
      IFacebookAlbumsActivitySubcomponent {
    private IFacebookAlbumsActivitySubcomponentImpl(FacebookAlbumsActivity activity) {}

    // Nothing to inject into this activity.
    @Override
    public void inject(FacebookAlbumsActivity activity) {
    }
  }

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

  private final class IFacebookSignupActivitySubcomponentImpl implements
      IFacebookSignupActivitySubcomponent {
    private IFacebookSignupActivitySubcomponentImpl(FacebookSignupActivity activity) {}

    @Override
    public void inject(FacebookSignupActivity activity) {
      injectFacebookSignupActivity(activity);
    }

    /**
     * Only this activity's own setters run; none of the base or prompt-host fields are set here.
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

  private final class IFosterRegistrationActivitySubcomponentImpl implements
      IFosterRegistrationActivitySubcomponent {
    private IFosterRegistrationActivitySubcomponentImpl(FosterRegistrationActivity activity) {}

    @Override
    public void inject(FosterRegistrationActivity activity) {
      injectFosterRegistrationActivity(activity);
    }

    /**
     * Sets the two NativeRegistrationActivity fields first, then the one
     * FosterRegistrationActivity field.
     */
    private FosterRegistrationActivity injectFosterRegistrationActivity(
        FosterRegistrationActivity instance) {
      // Each injection gets a new parser, so parser state is never shared between registration
      // screens.
      NativeRegistrationActivity_MembersInjector.injectMUserParser(instance, new JsonUserParser());
      NativeRegistrationActivity_MembersInjector.injectMCountrySettingsProvider(
          instance, providesLocalCountrySettingsProvider.get());
      FosterRegistrationActivity_MembersInjector.injectMAddressViewSettingsProvider(
          instance, getIAddressViewSettingsProvider());
      return instance;
    }
  }
}
