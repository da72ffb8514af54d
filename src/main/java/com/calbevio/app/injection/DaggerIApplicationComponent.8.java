package com.calbevio.app.injection;
import com.calbevio.app.adapter.AddChildAdapter;
import com.calbevio.app.adapter.ChatAdapter;
import com.calbevio.app.adapter.ConversationsAdapter;
import com.calbevio.app.adapter.EditAccountAdapter;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.fragment.AddChildFragment;
import com.calbevio.app.fragment.AddChildFragment_MembersInjector;
import com.calbevio.app.fragment.ChangeEmailFragment;
import com.calbevio.app.fragment.ChangeEmailFragment_MembersInjector;
import com.calbevio.app.fragment.ChangePasswordFragment;
import com.calbevio.app.fragment.ChangePasswordFragment_MembersInjector;
import com.calbevio.app.fragment.ChatFragment;
import com.calbevio.app.fragment.ChatFragment_MembersInjector;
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
import com.calbevio.app.fragment.MessagesTabFragment;
import com.calbevio.app.fragment.MessagesTabFragment_MembersInjector;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.RecommendationStarter;
import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.injection.fragment.IAddChildFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IChangeEmailFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IChangePasswordFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IChatFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IEditAboutTextFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IEditAccountFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IEditAddressFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IEditEducationFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IEditPostalCodeFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IMessagesTabFragmentSubcomponent;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide component. The inner subcomponents are non-static, so they read appModule and
 * the provider fields below directly. Each provider field must hold a value before any inject
 * runs, because a null field fails with a NullPointerException at its first get().
 */
public final class DaggerIApplicationComponent implements IApplicationComponent {
  private final AppModule appModule;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<TextInputLayoutValidator> textInputLayoutValidatorProvider;

  private Provider<RecommendationStarter> provideRecommendationStarterProvider;

  private Provider<ILocalPreferencesProvider> provideLocalPreferencesProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<ILocalAuthTokenProvider> providesLocalAuthTokenProvider;

  private Provider<ILocalCountrySettingsProvider> providesLocalCountrySettingsProvider;

  private Provider<IAnalyticsManager> provideAnalyticsManagerProvider;

  /**
   * Despite its name, this provider supplies ILocalPromptPreferencesProvider, and only
   * ChatFragment consumes it.
   */
  private Provider<ILocalPromptPreferencesProvider> provideAvatarReminderProvider;

  /**
   * Subcomponent for MessagesTabFragment. It injects the shared factories and helpers plus a
   * per-fragment conversations adapter.
   */
  private final class IMessagesTabFragmentSubcomponentImpl implements IMessagesTabFragmentSubcomponent {
    /**
     * The fragment passed at build time is not stored. inject() works only on the instance given
     * to it, so the seed serves only as a build requirement.
     */
    private IMessagesTabFragmentSubcomponentImpl(MessagesTabFragment messagesTabFragmentParam) {

    }

    private ConversationsAdapter getConversationsAdapter() {
      // A fresh adapter is built per call, so each MessagesTabFragment injection gets its own
      // ConversationsAdapter. The context and auth token provider are resolved at that moment.
      return new ConversationsAdapter(AppModule_ProvideContextFactory.provideContext(appModule), providesLocalAuthTokenProvider.get());
    }

    @Override
    public void inject(MessagesTabFragment fragment) {
      injectMessagesTabFragment(fragment);
    }

    /**
     * Fields are set one after another on the given instance. If a provider's get() throws partway
     * through, the fragment is left partly injected. The returned instance lets calls be chained,
     * and inject() discards it.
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
   * Subcomponent for ChatFragment. It carries the most dependencies of these screens, including
   * the polling timer and interval.
   */
  private final class IChatFragmentSubcomponentImpl implements IChatFragmentSubcomponent {
    private IChatFragmentSubcomponentImpl(ChatFragment chatFragmentParam) {

    }

    @Override
    public void inject(ChatFragment fragment) {
      injectChatFragment(fragment);
    }

    private ChatFragment injectChatFragment(ChatFragment instance) {
      ChatFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ChatFragment_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      ChatFragment_MembersInjector.injectMLocalPromptPreferencesProvider(instance, provideAvatarReminderProvider.get());
      ChatFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      // This provider is read twice, here and for mLocalAuthTokenProvider below. Whether both
      // fields get one object depends on how that provider is scoped, so code that compares the
      // two fields should not assume identity.
      ChatFragment_MembersInjector.injectMAuthTokenProvider(instance, providesLocalAuthTokenProvider.get());
      ChatFragment_MembersInjector.injectMPremiumBannerDelegate(instance, getPremiumChatBannerDelegate());
      // The delay timer and poll interval are fetched from appModule on each injection rather than
      // cached here.
      ChatFragment_MembersInjector.injectMPollDelayHandler(instance, AppModule_ProvidesDelayTimerFactory.providesDelayTimer(appModule));
      ChatFragment_MembersInjector.injectMPollInterval(instance, appModule.provideChatPollInterval());
      // A new ChatAdapter is built on every injection, so adapter state is never shared between
      // chat fragment instances.
      ChatFragment_MembersInjector.injectMAdapter(instance, new ChatAdapter());
      ChatFragment_MembersInjector.injectMRecommendationStarter(instance, provideRecommendationStarterProvider.get());
      ChatFragment_MembersInjector.injectMLocalAuthTokenProvider(instance, providesLocalAuthTokenProvider.get());
      return instance;
    }
  }

  private final class IChangePasswordFragmentSubcomponentImpl implements IChangePasswordFragmentSubcomponent {
    private IChangePasswordFragmentSubcomponentImpl(ChangePasswordFragment changePasswordFragmentParam) {

    }

    @Override
    public void inject(ChangePasswordFragment fragment) {
      injectChangePasswordFragment(fragment);
    }

    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      ChangePasswordFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      ChangePasswordFragment_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      ChangePasswordFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The text input validator is injected only into the change password screen here.
      ChangePasswordFragment_MembersInjector.injectMTextInputLayoutValidator(instance, textInputLayoutValidatorProvider.get());
      return instance;
    }
  }

  private final class IChangeEmailFragmentSubcomponentImpl implements IChangeEmailFragmentSubcomponent {
    private IChangeEmailFragmentSubcomponentImpl(ChangeEmailFragment changeEmailFragmentParam) {

    }

    @Override
    public void inject(ChangeEmailFragment fragment) {
      injectChangeEmailFragment(fragment);
    }

    private ChangeEmailFragment injectChangeEmailFragment(ChangeEmailFragment instance) {
      ChangeEmailFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      ChangeEmailFragment_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      ChangeEmailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for EditAccountFragment. It combines shared providers with a per-fragment
   * adapter.
   */
  private final class IEditAccountFragmentSubcomponentImpl implements IEditAccountFragmentSubcomponent {
    private IEditAccountFragmentSubcomponentImpl(EditAccountFragment editAccountFragmentParam) {

    }

    @Override
    public void inject(EditAccountFragment fragment) {
      injectEditAccountFragment(fragment);
    }

    private EditAccountFragment injectEditAccountFragment(EditAccountFragment instance) {
      EditAccountFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      EditAccountFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      // A new EditAccountAdapter is created per injection, matching the other screens that own
      // their adapter.
      EditAccountFragment_MembersInjector.injectMAdapter(instance, new EditAccountAdapter());
      EditAccountFragment_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      // Only the edit account screen receives the country settings provider among these fragments.
      EditAccountFragment_MembersInjector.injectMLocalCountrySettingsProvider(instance, providesLocalCountrySettingsProvider.get());
      return instance;
    }
  }

  private final class IAddChildFragmentSubcomponentImpl implements IAddChildFragmentSubcomponent {
    private IAddChildFragmentSubcomponentImpl(AddChildFragment addChildFragmentParam) {

    }

    @Override
    public void inject(AddChildFragment fragment) {
      injectAddChildFragment(fragment);
    }

    private AddChildFragment injectAddChildFragment(AddChildFragment instance) {
      AddChildFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      AddChildFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      // Each AddChildFragment gets its own AddChildAdapter instance.
      AddChildFragment_MembersInjector.injectMAdapter(instance, new AddChildAdapter());
      return instance;
    }
  }

  /**
   * Subcomponent for EditAddressFragment. It injects only the address change delegate.
   */
  private final class IEditAddressFragmentSubcomponentImpl implements IEditAddressFragmentSubcomponent {
    private IEditAddressFragmentSubcomponentImpl(EditAddressFragment editAddressFragmentParam) {

    }

    @Override
    public void inject(EditAddressFragment fragment) {
      injectEditAddressFragment(fragment);
    }

    private EditAddressFragment injectEditAddressFragment(EditAddressFragment instance) {
      // The address change delegate is the only member injected here. This fragment receives no
      // view model factory and no logout helper.
      EditAddressFragment_MembersInjector.injectMAddressChangeDelegate(instance, getAddressChangeDelegate());
      return instance;
    }
  }

  /**
   * Subcomponent for EditPostalCodeFragment. It supplies the view model factory, logout helper and
   * address view settings.
   */
  private final class IEditPostalCodeFragmentSubcomponentImpl implements IEditPostalCodeFragmentSubcomponent {
    private IEditPostalCodeFragmentSubcomponentImpl(EditPostalCodeFragment editPostalCodeFragmentParam) {

    }

    @Override
    public void inject(EditPostalCodeFragment fragment) {
      injectEditPostalCodeFragment(fragment);
    }

    private EditPostalCodeFragment injectEditPostalCodeFragment(EditPostalCodeFragment instance) {
      EditPostalCodeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      EditPostalCodeFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      // This screen gets address view settings but not the address change delegate used by
      // EditAddressFragment.
      EditPostalCodeFragment_MembersInjector.injectMAddressViewSettingsProvider(instance, getIAddressViewSettingsProvider());
      return instance;
    }
  }

  private final class IEditAboutTextFragmentSubcomponentImpl implements IEditAboutTextFragmentSubcomponent {
    private IEditAboutTextFragmentSubcomponentImpl(EditAboutTextFragment editAboutTextFragmentParam) {

    }

    @Override
    public void inject(EditAboutTextFragment fragment) {
      injectEditAboutTextFragment(fragment);
    }

    private EditAboutTextFragment injectEditAboutTextFragment(EditAboutTextFragment instance) {
      EditAboutTextFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      EditAboutTextFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      return instance;
    }
  }

  private final class IEditEducationFragmentSubcomponentImpl implements IEditEducationFragmentSubcomponent {
    private IEditEducationFragmentSubcomponentImpl(EditEducationFragment editEducationFragmentParam) {

    }

    @Override
    public void inject(EditEducationFragment fragment) {
      injectEditEducationFragment(fragment);
    }

    private EditEducationFragment injectEditEducationFragment(EditEducationFragment instance) {
      EditEducationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      EditEducationFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the chat subcomponent. Each builder holds at most one seed, which build() hands to
   * a new subcomponent.
   */
  private final class IChatFragmentSubcomponentBuilder extends IChatFragmentSubcomponent.Builder {
    private ChatFragment seedInstance;

    @Override
    public void seedInstance(ChatFragment instance) {
      // checkNotNull throws at once on a null fragment, so a null seed can never reach build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IChatFragmentSubcomponent build() {
      // If seedInstance was never called, this throws before any subcomponent is created. Calling
      // seedInstance twice keeps only the last fragment.
      Preconditions.checkBuilderRequirement(seedInstance, ChatFragment.class);
      return new IChatFragmentSubcomponentImpl(seedInstance);
    }
  }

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
}
