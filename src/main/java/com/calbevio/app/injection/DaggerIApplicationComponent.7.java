package com.calbevio.app.injection;

import com.calbevio.app.CalbevioApplication;
import com.calbevio.app.CalbevioApplication_MembersInjector;
import com.calbevio.app.adapter.UserAdapter;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.callback.CalbevioComponentCallback;
import com.calbevio.app.firebase.InstanceIdService;
import com.calbevio.app.firebase.InstanceIdService_MembersInjector;
import com.calbevio.app.firebase.MessagingService;
import com.calbevio.app.firebase.MessagingService_MembersInjector;
import com.calbevio.app.fragment.BaseUsersListFragment_MembersInjector;
import com.calbevio.app.fragment.HiddenUsersFragment;
import com.calbevio.app.fragment.HiddenUsersFragment_MembersInjector;
import com.calbevio.app.fragment.InstantJobFragment;
import com.calbevio.app.fragment.InstantJobFragment_MembersInjector;
import com.calbevio.app.fragment.RecommendationMessageFragment;
import com.calbevio.app.fragment.RecommendationMessageFragment_MembersInjector;
import com.calbevio.app.fragment.RecommendationNotFoundFragment;
import com.calbevio.app.fragment.RecommendationNotFoundFragment_MembersInjector;
import com.calbevio.app.fragment.RecommendationUserListFragment;
import com.calbevio.app.fragment.RecommendationUserListFragment_MembersInjector;
import com.calbevio.app.fragment.dialog.InitialExplanationDialogFragment;
import com.calbevio.app.fragment.dialog.InitialExplanationDialogFragment_MembersInjector;
import com.calbevio.app.fragment.dialog.PremiumDialogFragment;
import com.calbevio.app.fragment.dialog.PremiumDialogFragment_MembersInjector;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.injection.fragment.IHiddenUsersFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IInitialExplanationDialogFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IInstantJobFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IPremiumDialogFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRecommendationMessageSubcomponent;
import com.calbevio.app.injection.fragment.IRecommendationNotFoundFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRecommendationUserListFragmentSubcomponent;
import com.calbevio.app.injection.receiver.IClearFiltersReceiverSubcomponent;
import com.calbevio.app.injection.service.IInstanceIdServiceSubcomponent;
import com.calbevio.app.injection.service.IMessagingServiceSubcomponent;
import com.calbevio.app.injection.service.IUserNotificationServiceSubcomponent;
import com.calbevio.app.parser.JsonUserParser;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.device.ILocalDeviceTokenProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;
import com.calbevio.app.receiver.ClearFiltersReceiver;
import com.calbevio.app.receiver.ClearFiltersReceiver_MembersInjector;
import com.calbevio.app.service.UserUpdatesService;
import com.calbevio.app.service.UserUpdatesService_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the app. Each nested Builder and Impl pair serves one Android class: the
 * builder accepts the instance being set up, and the Impl fills that instance's fields from the
 * providers held here.
 */
public final class DaggerIApplicationComponent implements IApplicationComponent {
  /**
   * Providers are resolved with get() at every injection, not once per component. Whether a call
   * returns a shared or a new object depends on each provider's binding.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<CalbevioComponentCallback> providComponentCallbackProvider;

  private Provider<ILocalAuthTokenProvider> providesLocalAuthTokenProvider;

  private Provider<IAnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<TextInputLayoutValidator> textInputLayoutValidatorProvider;

  private Provider<ILocalFiltersProvider> providesLocalFiltersProvider;

  private Provider<ILocalDeviceTokenProvider> providesLocalDeviceRefreshedTokenProvider;

  private Provider<ILocalPromptPreferencesProvider> provideAvatarReminderProvider;

  /**
   * Used directly rather than through a Provider. Its methods run again on every injection that
   * needs them.
   */
  private final AppModule appModule;

  /**
   * Field injection only. Calling it again overwrites the application's injected fields with fresh
   * provider results.
   */
  @Override
  public void inject(CalbevioApplication calbevioApplication) {
    injectCalbevioApplication(calbevioApplication);
  }

  /**
   * Returns the same instance it was given, so callers can chain.
   */
  private CalbevioApplication injectCalbevioApplication(CalbevioApplication instance) {
    // The dispatching injector is set first, so it is in place before any other member. The rest
    // of the injections still rely on it being there.
    CalbevioApplication_MembersInjector.injectMDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfObject());
    CalbevioApplication_MembersInjector.injectMComponentCallback(
        instance, providComponentCallbackProvider.get());
    CalbevioApplication_MembersInjector.injectMLocalAuthTokenProvider(
        instance, providesLocalAuthTokenProvider.get());
    return instance;
  }

  /**
   * Builder for the receiver's subcomponent. It holds the seed only until build() is called.
   */
  private final class IClearFiltersReceiverSubcomponentBuilder
      extends IClearFiltersReceiverSubcomponent.Builder {
    private ClearFiltersReceiver seedInstance;

    /**
     * Rejects null right away with a NullPointerException, so a missing receiver fails here rather
     * than during injection.
     */
    @Override
    public void seedInstance(ClearFiltersReceiver instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Calling build() without seedInstance() first throws IllegalStateException. A fresh Impl is
     * returned on every call.
     */
    @Override
    public IClearFiltersReceiverSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ClearFiltersReceiver.class);
      return new IClearFiltersReceiverSubcomponentImpl(seedInstance);
    }
  }

  private final class IClearFiltersReceiverSubcomponentImpl
      implements IClearFiltersReceiverSubcomponent {
    /**
     * The seed is accepted but not stored. The Impl keeps no state and reads only the outer
     * component's providers, so one Impl can inject any receiver passed to inject().
     */
    private IClearFiltersReceiverSubcomponentImpl(ClearFiltersReceiver instance) {}

    @Override
    public void inject(ClearFiltersReceiver instance) {
      injectClearFiltersReceiver(instance);
    }

    /**
     * All three dependencies come from the root component. A receiver injected twice gets the
     * provider results current at the second call.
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
   * Builder for the UserUpdatesService subcomponent. It follows the same null and missing-seed
   * rules as the receiver builder.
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
   * Stateless, like the other Impl classes. The service passed to the constructor is ignored and
   * only the one passed to inject() is filled.
   */
  private final class IUserNotificationServiceSubcomponentImpl
      implements IUserNotificationServiceSubcomponent {
    private IUserNotificationServiceSubcomponentImpl(UserUpdatesService instance) {}

    @Override
    public void inject(UserUpdatesService instance) {
      injectUserUpdatesService(instance);
    }

    private UserUpdatesService injectUserUpdatesService(UserUpdatesService instance) {
      UserUpdatesService_MembersInjector.injectMUserNotificationProvider(
          instance, getIRemoteUserUpdatesProvider());
      UserUpdatesService_MembersInjector.injectMLocalPromptPreferencesProvider(
          instance, provideAvatarReminderProvider.get());
      // The poll interval is read from the module on each injection. A service restarted after the
      // module changes therefore picks up the new value.
      UserUpdatesService_MembersInjector.injectMPollingInterval(
          instance, appModule.provideUnreadMessagesPollInterval());
      return instance;
    }
  }

  /**
   * Builder for the MessagingService subcomponent. A null seed throws at seedInstance(), and a
   * missing seed throws at build().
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

  private final class IMessagingServiceSubcomponentImpl
      implements IMessagingServiceSubcomponent {
    private IMessagingServiceSubcomponentImpl(MessagingService instance) {}

    @Override
    public void inject(MessagingService instance) {
      injectMessagingService(instance);
    }

    /**
     * Injects the auth token source, the update handler and analytics in this order. None of them
     * depends on another, so the order is not load-bearing.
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
   * Builder for the InstanceIdService subcomponent, with the same seed rules as above.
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

  private final class IInstanceIdServiceSubcomponentImpl
      implements IInstanceIdServiceSubcomponent {
    private IInstanceIdServiceSubcomponentImpl(InstanceIdService instance) {}

    @Override
    public void inject(InstanceIdService instance) {
      injectInstanceIdService(instance);
    }

    /**
     * Supplies both the stored auth token and the device token store to the service, together with
     * the remote device provider.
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
   * Builder for the InstantJobFragment subcomponent. A fresh Impl is returned per build().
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

  private final class IInstantJobFragmentSubcomponentImpl
      implements IInstantJobFragmentSubcomponent {
    private IInstantJobFragmentSubcomponentImpl(InstantJobFragment instance) {}

    @Override
    public void inject(InstantJobFragment instance) {
      injectInstantJobFragment(instance);
    }

    /**
     * Each fragment instance gets its own get() result for the logout helper and the ViewModel
     * factory.
     */
    private InstantJobFragment injectInstantJobFragment(InstantJobFragment instance) {
      InstantJobFragment_MembersInjector.injectMLogoutHelper(
          instance, logoutHelperProvider.get());
      InstantJobFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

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

  private final class IRecommendationMessageSubcomponentImpl
      implements IRecommendationMessageSubcomponent {
    private IRecommendationMessageSubcomponentImpl(RecommendationMessageFragment instance) {}

    @Override
    public void inject(RecommendationMessageFragment instance) {
      injectRecommendationMessageFragment(instance);
    }

    /**
     * The user parser is created with new here, so every fragment gets its own parser. No parser
     * is shared between fragments or across injections.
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

  private final class IRecommendationNotFoundFragmentSubcomponentImpl
      implements IRecommendationNotFoundFragmentSubcomponent {
    private IRecommendationNotFoundFragmentSubcomponentImpl(RecommendationNotFoundFragment instance) {}

    @Override
    public void inject(RecommendationNotFoundFragment instance) {
      injectRecommendationNotFoundFragment(instance);
    }

    /**
     * Only the text input validator is injected. A new fragment instance after recreation must be
     * passed through inject() again.
     */
    private RecommendationNotFoundFragment injectRecommendationNotFoundFragment(
        RecommendationNotFoundFragment instance) {
      RecommendationNotFoundFragment_MembersInjector.injectMTextInputValidator(
          instance, textInputLayoutValidatorProvider.get());
      return instance;
    }
  }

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

  private final class IRecommendationUserListFragmentSubcomponentImpl
      implements IRecommendationUserListFragmentSubcomponent {
    private IRecommendationUserListFragmentSubcomponentImpl(RecommendationUserListFragment instance) {}

    @Override
    public void inject(RecommendationUserListFragment instance) {
      injectRecommendationUserListFragment(instance);
    }

    /**
     * Same two dependencies as the instant job fragment, in the opposite order. The order does not
     * matter because neither injection reads the other field.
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

  private final class IInitialExplanationDialogFragmentSubcomponentImpl
      implements IInitialExplanationDialogFragmentSubcomponent {
    private IInitialExplanationDialogFragmentSubcomponentImpl(InitialExplanationDialogFragment instance) {}

    @Override
    public void inject(InitialExplanationDialogFragment instance) {
      injectInitialExplanationDialogFragment(instance);
    }

    /**
     * Only the auth token source is needed by this dialog.
     */
    private InitialExplanationDialogFragment injectInitialExplanationDialogFragment(
        InitialExplanationDialogFragment instance) {
      InitialExplanationDialogFragment_MembersInjector.injectMLocalAuthTokenProvider(
          instance, providesLocalAuthTokenProvider.get());
      return instance;
    }
  }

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

  private final class IPremiumDialogFragmentSubcomponentImpl
      implements IPremiumDialogFragmentSubcomponent {
    private IPremiumDialogFragmentSubcomponentImpl(PremiumDialogFragment instance) {}

    @Override
    public void inject(PremiumDialogFragment instance) {
      injectPremiumDialogFragment(instance);
    }

    /**
     * The banner delegate is obtained fresh for each dialog instance. The auth token source comes
     * from the shared provider.
     */
    private PremiumDialogFragment injectPremiumDialogFragment(PremiumDialogFragment instance) {
      PremiumDialogFragment_MembersInjector.injectMPremiumBannerDelegate(
          instance, getPopupPremiumBannerDelegate());
      PremiumDialogFragment_MembersInjector.injectMLocalAuthTokenProvider(
          instance, providesLocalAuthTokenProvider.get());
      return instance;
    }
  }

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

  private final class IHiddenUsersFragmentSubcomponentImpl
      implements IHiddenUsersFragmentSubcomponent {
    private IHiddenUsersFragmentSubcomponentImpl(HiddenUsersFragment instance) {}

    @Override
    public void inject(HiddenUsersFragment instance) {
      injectHiddenUsersFragment(instance);
    }

    /**
     * Members declared on the base list fragment are injected before the subclass's own members.
     * This matches the supertype-first order used for inherited injection, so subclass fields are
     * set last.
     */
    private HiddenUsersFragment injectHiddenUsersFragment(HiddenUsersFragment instance) {
      BaseUsersListFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BaseUsersListFragment_MembersInjector.injectMLogoutHelper(
          instance, logoutHelperProvider.get());
      // A new adapter is created per injection. Two hidden-user fragments never share an adapter
      // or its list state.
      HiddenUsersFragment_MembersInjector.injectMUserAdapter(
          instance, new UserAdapter());
      HiddenUsersFragment_MembersInjector.injectMAnalyticsManager(
          instance, provideAnalyticsManagerProvider.get());
      return instance;
    }
  }
}
