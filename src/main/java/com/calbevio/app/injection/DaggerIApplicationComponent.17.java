package com.calbevio.app.injection;

import com.calbevio.app.activity.BaseLoginActivity_MembersInjector;
import com.calbevio.app.activity.EmailLoginActivity;
import com.calbevio.app.activity.EmailLoginActivity_MembersInjector;
import com.calbevio.app.activity.ForgotPasswordActivity;
import com.calbevio.app.activity.ForgotPasswordActivity_MembersInjector;
import com.calbevio.app.activity.FosterRegistrationActivity;
import com.calbevio.app.activity.HelpActivity;
import com.calbevio.app.activity.HelpActivity_MembersInjector;
import com.calbevio.app.activity.IntroActivity;
import com.calbevio.app.activity.IntroActivity_MembersInjector;
import com.calbevio.app.activity.LoginActivity;
import com.calbevio.app.activity.LoginActivity_MembersInjector;
import com.calbevio.app.activity.NativeRegistrationActivity_MembersInjector;
import com.calbevio.app.activity.ParentRegistrationActivity;
import com.calbevio.app.activity.ParentRegistrationActivity_MembersInjector;
import com.calbevio.app.activity.RegistrationActivity;
import com.calbevio.app.activity.RegistrationActivity_MembersInjector;
import com.calbevio.app.activity.RegistrationVerifyAddressActivity;
import com.calbevio.app.activity.RegistrationVerifyAddressActivity_MembersInjector;
import com.calbevio.app.activity.SignupAccountActivity;
import com.calbevio.app.activity.SignupAccountActivity_MembersInjector;
import com.calbevio.app.activity.SplashActivity;
import com.calbevio.app.activity.SplashActivity_MembersInjector;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.delay.DelayHandler;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.injection.activity.HelpActivityModule;
import com.calbevio.app.injection.activity.HelpActivityModule_ProvideModelFactory;
import com.calbevio.app.injection.activity.HelpActivityModule_ProvidePresenterFactory;
import com.calbevio.app.injection.activity.IEmailLoginActivitySubcomponent;
import com.calbevio.app.injection.activity.IForgotPasswordActivitySubcomponent;
import com.calbevio.app.injection.activity.IFosterRegistrationActivitySubcomponent;
import com.calbevio.app.injection.activity.IHelpActivitySubcomponent;
import com.calbevio.app.injection.activity.IIntroActivitySubcomponent;
import com.calbevio.app.injection.activity.ILoginActivitySubcomponent;
import com.calbevio.app.injection.activity.IParentRegistrationActivitySubcomponent;
import com.calbevio.app.injection.activity.IRegistrationActivitySubcomponent;
import com.calbevio.app.injection.activity.IRegistrationVerifyAddressActivitySubcomponent;
import com.calbevio.app.injection.activity.ISignupAccountActivitySubcomponent;
import com.calbevio.app.injection.activity.ISplashActivitySubcomponent;
import com.calbevio.app.parser.JsonUserParser;
import com.calbevio.app.presenter.HelpPresenter;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated application component: holds the subcomponent builders and
 * implementations that inject the activities, together with the builder
 * that creates the component itself.
 */
public final class DaggerIApplicationComponent implements IApplicationComponent {
  /**
   * Kept for the life of the component; every subcomponent reads splash and intro settings and
   * factory values from this one instance.
   */
  private final AppModule appModule;

  /**
   * Shared by all subcomponents below; each injection calls get() again, so whether activities
   * share one analytics manager depends on how this provider is bound.
   */
  private Provider<IAnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<ILocalPreferencesProvider> provideLocalPreferencesProvider;

  private Provider<ILocalAuthTokenProvider> providesLocalAuthTokenProvider;

  private Provider<ILocalCountrySettingsProvider> providesLocalCountrySettingsProvider;

  /**
   * Used by every login, registration and forgot-password activity; each injection asks this
   * provider again rather than keeping a copy in the subcomponent.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<TextInputLayoutValidator> textInputLayoutValidatorProvider;

  /**
   * Built once per SplashActivity: seedInstance() stores the activity, then build() returns a
   * subcomponent whose inject() fills the activity's fields.
   */
  private final class ISplashActivitySubcomponentBuilder extends ISplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public void seedInstance(SplashActivity activity) {
      // Null is rejected here with a NullPointerException, so a missing activity fails when it is
      // seeded, not later inside build(). The other activity builders follow the same rule.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ISplashActivitySubcomponent build() {
      // Throws IllegalStateException naming SplashActivity if seedInstance() was never called, so
      // seedInstance() must come before build().
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new ISplashActivitySubcomponentImpl(seedInstance);
    }
  }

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

  private final class IHelpActivitySubcomponentBuilder extends IHelpActivitySubcomponent.Builder {
    private HelpActivity seedInstance;

    @Override
    public void seedInstance(HelpActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public IHelpActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HelpActivity.class);
      // Each build creates its own HelpActivityModule, so the presenter and model providers see a
      // module instance that no other HelpActivity injection shares.
      return new IHelpActivitySubcomponentImpl(new HelpActivityModule(), seedInstance);
    }
  }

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

  private final class IFosterRegistrationActivitySubcomponentBuilder extends IFosterRegistrationActivitySubcomponent.Builder {
    private FosterRegistrationActivity seedInstance;

    @Override
    public IFosterRegistrationActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FosterRegistrationActivity.class);
      return new IFosterRegistrationActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class ISplashActivitySubcomponentImpl implements ISplashActivitySubcomponent {
    /**
     * The seeded activity is only needed to pass the builder check; it is not kept, and inject()
     * receives the activity to fill as its own argument.
     */
    private ISplashActivitySubcomponentImpl(SplashActivity seedInstance) {


    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Returns the same instance it was given; inject() ignores the result.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Both splash settings are read from appModule on every injection, so a change in AppModule
      // shows up at the next SplashActivity injection without rebuilding the component.
      SplashActivity_MembersInjector.injectMShouldForceIntro(instance, appModule.provideSplashShouldForceIntro());
      SplashActivity_MembersInjector.injectMMaxDelayMillis(instance, appModule.provideSplashMaxStartDelay());
      SplashActivity_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      // The status bar manager and delay timer come from factory calls made on each injection, not
      // from a provider held by this component.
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

  private final class IIntroActivitySubcomponentImpl implements IIntroActivitySubcomponent {
    private IIntroActivitySubcomponentImpl(IntroActivity seedInstance) {


    }

    @Override
    public void inject(IntroActivity activity) {
      injectIntroActivity(activity);
    }

    private IntroActivity injectIntroActivity(IntroActivity instance) {
      IntroActivity_MembersInjector.injectMSwipeDelayMillis(instance, appModule.provideIntroSwipeDelay());
      IntroActivity_MembersInjector.injectMScrollDuration(instance, appModule.provideIntroSwipeDuration());
      // A new DelayHandler is created for every IntroActivity injection, so two intro screens
      // never share one swipe timer.
      IntroActivity_MembersInjector.injectMSwipeDelayTimer(instance, new DelayHandler());
      IntroActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }
  }

  private final class IHelpActivitySubcomponentImpl implements IHelpActivitySubcomponent {
    private final HelpActivityModule helpActivityModule;

    /**
     * Only the module is stored; the seeded activity is not used after construction.
     */
    private IHelpActivitySubcomponentImpl(HelpActivityModule helpActivityModuleParam,
        HelpActivity seedInstance) {
      this.helpActivityModule = helpActivityModuleParam;


    }

    private HelpPresenter getHelpPresenter() {
      // Called once per injection, so each HelpActivity gets a presenter built from the current
      // country settings and analytics manager.
      return HelpActivityModule_ProvidePresenterFactory.providePresenter(helpActivityModule, providesLocalCountrySettingsProvider.get(), provideAnalyticsManagerProvider.get());
    }

    @Override
    public void inject(HelpActivity activity) {
      injectHelpActivity(activity);
    }

    /**
     * Analytics is injected first, then the presenter and model, each fetched fresh for this
     * instance.
     */
    private HelpActivity injectHelpActivity(HelpActivity instance) {
      HelpActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      // The presenter is requested before the model; both come from the module instance created
      // for this subcomponent.
      HelpActivity_MembersInjector.injectMPresenter(instance, getHelpPresenter());
      HelpActivity_MembersInjector.injectMModel(instance, HelpActivityModule_ProvideModelFactory.provideModel(helpActivityModule));
      return instance;
    }
  }

  private final class IForgotPasswordActivitySubcomponentImpl implements IForgotPasswordActivitySubcomponent {
    private IForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivity seedInstance) {


    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      // Forgot-password and login screens take the same ViewModelFactory and validator providers,
      // so a change to either binding affects all of them.
      ForgotPasswordActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ForgotPasswordActivity_MembersInjector.injectMTextInputLayoutValidator(instance, textInputLayoutValidatorProvider.get());
      return instance;
    }
  }

  private final class ILoginActivitySubcomponentImpl implements ILoginActivitySubcomponent {
    private ILoginActivitySubcomponentImpl(LoginActivity seedInstance) {


    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // Members declared in BaseLoginActivity are injected before those of the subclass;
      // EmailLoginActivity and SignupAccountActivity follow the same order.
      BaseLoginActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      LoginActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      LoginActivity_MembersInjector.injectMTextInputLayoutValidator(instance, textInputLayoutValidatorProvider.get());
      return instance;
    }
  }

  private final class IRegistrationActivitySubcomponentImpl implements IRegistrationActivitySubcomponent {
    private IRegistrationActivitySubcomponentImpl(RegistrationActivity seedInstance) {


    }

    @Override
    public void inject(RegistrationActivity activity) {
      injectRegistrationActivity(activity);
    }

    private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
      // RegistrationActivity receives only the ViewModelFactory; any other dependency it needs is
      // not supplied here.
      RegistrationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class IEmailLoginActivitySubcomponentImpl implements IEmailLoginActivitySubcomponent {
    private IEmailLoginActivitySubcomponentImpl(EmailLoginActivity seedInstance) {


    }

    @Override
    public void inject(EmailLoginActivity activity) {
      injectEmailLoginActivity(activity);
    }

    private EmailLoginActivity injectEmailLoginActivity(EmailLoginActivity instance) {
      BaseLoginActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      EmailLoginActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      EmailLoginActivity_MembersInjector.injectMTextInputLayoutValidator(instance, textInputLayoutValidatorProvider.get());
      return instance;
    }
  }

  private final class ISignupAccountActivitySubcomponentImpl implements ISignupAccountActivitySubcomponent {
    private ISignupAccountActivitySubcomponentImpl(SignupAccountActivity seedInstance) {


    }

    @Override
    public void inject(SignupAccountActivity activity) {
      injectSignupAccountActivity(activity);
    }

    private SignupAccountActivity injectSignupAccountActivity(SignupAccountActivity instance) {
      BaseLoginActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      SignupAccountActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      SignupAccountActivity_MembersInjector.injectMTextInputLayoutValidator(instance, textInputLayoutValidatorProvider.get());
      // Only SignupAccountActivity receives the user country provider; it is fetched anew on each
      // injection.
      SignupAccountActivity_MembersInjector.injectMLocalCountryProvider(instance, getILocalUserCountryProvider());
      return instance;
    }
  }

  private final class IRegistrationVerifyAddressActivitySubcomponentImpl implements IRegistrationVerifyAddressActivitySubcomponent {
    private IRegistrationVerifyAddressActivitySubcomponentImpl(
        RegistrationVerifyAddressActivity seedInstance) {


    }

    @Override
    public void inject(RegistrationVerifyAddressActivity activity) {
      injectRegistrationVerifyAddressActivity(activity);
    }

    private RegistrationVerifyAddressActivity injectRegistrationVerifyAddressActivity(
        RegistrationVerifyAddressActivity instance) {
      RegistrationVerifyAddressActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Each injection gets its own JsonUserParser; ParentRegistrationActivity does the same
      // below.
      RegistrationVerifyAddressActivity_MembersInjector.injectMUserParser(instance, new JsonUserParser());
      return instance;
    }
  }

  private final class IParentRegistrationActivitySubcomponentImpl implements IParentRegistrationActivitySubcomponent {
    private IParentRegistrationActivitySubcomponentImpl(ParentRegistrationActivity seedInstance) {


    }

    @Override
    public void inject(ParentRegistrationActivity activity) {
      injectParentRegistrationActivity(activity);
    }

    private ParentRegistrationActivity injectParentRegistrationActivity(
        ParentRegistrationActivity instance) {
      // ParentRegistrationActivity gets its parser and country settings through the
      // NativeRegistrationActivity injector, so those base-class members are set before its own
      // address view settings provider.
      NativeRegistrationActivity_MembersInjector.injectMUserParser(instance, new JsonUserParser());
      NativeRegistrationActivity_MembersInjector.injectMCountrySettingsProvider(instance, providesLocalCountrySettingsProvider.get());
      ParentRegistrationActivity_MembersInjector.injectMAddressViewSettingsProvider(instance, getIAddressViewSettingsProvider());
      return instance;
    }
  }

  /**
   * Creates the component; appModule is the only input and must be set before build().
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Null is rejected at once with a NullPointerException; passing a module a second time
      // replaces the first.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Each call returns a new component with its own provider fields, so components built from
     * different builders share nothing but the AppModule passed in.
     */
    public IApplicationComponent build() {
      // Throws IllegalStateException naming AppModule if appModule(...) was never called, so no
      // component can exist without a module.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerIApplicationComponent(appModule);
    }
  }
}
