package com.calbevio.app.injection;

import com.calbevio.app.adapter.UserAdapter;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.fragment.AbstractFeedbackFragment_MembersInjector;
import com.calbevio.app.fragment.BaseUsersListFragment_MembersInjector;
import com.calbevio.app.fragment.FacebookAlbumsFragment;
import com.calbevio.app.fragment.FacebookAlbumsFragment_MembersInjector;
import com.calbevio.app.fragment.FacebookPicturePickerFragment;
import com.calbevio.app.fragment.FacebookPicturePickerFragment_MembersInjector;
import com.calbevio.app.fragment.FeedbackFragment;
import com.calbevio.app.fragment.FiltersPrefsFragment;
import com.calbevio.app.fragment.FiltersPrefsFragment_MembersInjector;
import com.calbevio.app.fragment.SavedUsersTabFragment;
import com.calbevio.app.fragment.SavedUsersTabFragment_MembersInjector;
import com.calbevio.app.fragment.SearchUsersTabFragment;
import com.calbevio.app.fragment.SearchUsersTabFragment_MembersInjector;
import com.calbevio.app.fragment.UnsatisfiedFeedbackFragment;
import com.calbevio.app.fragment.dialog.AbstractAvailabilityDialogFragment_MembersInjector;
import com.calbevio.app.fragment.dialog.AvailabilityReminderDialogFragment;
import com.calbevio.app.fragment.dialog.NoAvailabilityReminderDialogFragment;
import com.calbevio.app.fragment.dialog.ProfileAvailabilityPromptFragment;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.injection.fragment.IAvailabilityReminderFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IFacebookAlbumsFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IFacebookPicturePickerFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IFeedbackFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IFiltersPrefsFragmentSubcomponent;
import com.calbevio.app.injection.fragment.INoAvailabilityReminderFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IProfileAvailabilityFragmentSubcomponent;
import com.calbevio.app.injection.fragment.ISavedUsersFragmentSubcomponent;
import com.calbevio.app.injection.fragment.ISearchUsersFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IUnsatisfiedFeedbackFragmentSubcomponent;
import com.calbevio.app.injection.fragment.SearchUserTabFragmentModule;
import com.calbevio.app.injection.fragment.SearchUserTabFragmentModule_ProvideSearchUserAdapterFactory;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide injector that holds one Provider per shared dependency and hands out one
 * subcomponent per fragment type. The builders and implementations below are inner (non-static)
 * classes so they can read these provider fields through DaggerIApplicationComponent.this.
 */
public final class DaggerIApplicationComponent implements IApplicationComponent {
  /**
   * Every provider field must be assigned before any fragment is injected. Each inject method
   * calls get() on these fields directly, so a field that is still null fails with a
   * NullPointerException at injection time.
   */
  private Provider<ILocalPromptPreferencesProvider> provideAvatarReminderProvider;

  private Provider<IAnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<ILocalAuthTokenProvider> providesLocalAuthTokenProvider;

  private Provider<ILocalFiltersProvider> providesLocalFiltersProvider;

  /**
   * Every fragment subcomponent below asks for this one, so it is the dependency they all have in
   * common.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<ILocalCountrySettingsProvider> providesLocalCountrySettingsProvider;

  /**
   * Builders follow a two-step contract: call seedInstance with the fragment, then call build. The
   * same shape repeats in every builder below.
   */
  private final class IFiltersPrefsFragmentSubcomponentBuilder
      extends IFiltersPrefsFragmentSubcomponent.Builder {
    private FiltersPrefsFragment seedInstance;

    @Override
    public void seedInstance(FiltersPrefsFragment instance) {
      // A null fragment is rejected here, at the call site, rather than surfacing later in build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IFiltersPrefsFragmentSubcomponent build() {
      // Throws if seedInstance was never called, so a subcomponent is never created without its
      // fragment.
      Preconditions.checkBuilderRequirement(seedInstance, FiltersPrefsFragment.class);
      return new IFiltersPrefsFragmentSubcomponentImpl(seedInstance);
    }
  }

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
      // Each build creates a fresh SearchUserTabFragmentModule, and callers cannot pass their own.
      // Whatever the module provides is therefore tied to this one subcomponent.
      return new ISearchUsersFragmentSubcomponentImpl(new SearchUserTabFragmentModule(), seedInstance);
    }
  }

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
   * Implementations take the seed fragment in their constructor but keep no reference to it.
   * inject works only on the fragment passed to it.
   */
  private final class IFiltersPrefsFragmentSubcomponentImpl
      implements IFiltersPrefsFragmentSubcomponent {
    private IFiltersPrefsFragmentSubcomponentImpl(FiltersPrefsFragment seedInstance) {}

    /**
     * Writes every field in one pass and returns the same instance. Each get() runs once per
     * injection, so whether fragments share an instance depends on how each provider is scoped,
     * not on this code.
     */
    private FiltersPrefsFragment injectFiltersPrefsFragment(FiltersPrefsFragment instance) {
      FiltersPrefsFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      FiltersPrefsFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      FiltersPrefsFragment_MembersInjector.injectMLocalAuthTokenProvider(instance, DaggerIApplicationComponent.this.providesLocalAuthTokenProvider.get());
      FiltersPrefsFragment_MembersInjector.injectMFiltersProvider(instance, DaggerIApplicationComponent.this.providesLocalFiltersProvider.get());
      // The user provider comes from getILocalUserProvider() rather than from a provider field
      // held by this class.
      FiltersPrefsFragment_MembersInjector.injectMUserProvider(instance, DaggerIApplicationComponent.this.getILocalUserProvider());
      FiltersPrefsFragment_MembersInjector.injectMCountrySettingsProvider(instance, DaggerIApplicationComponent.this.providesLocalCountrySettingsProvider.get());
      FiltersPrefsFragment_MembersInjector.injectMAnalyticsManager(instance, DaggerIApplicationComponent.this.provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * The instance returned by the helper is discarded; the fragment passed in is modified in
     * place.
     */
    @Override
    public void inject(FiltersPrefsFragment fragment) {
      injectFiltersPrefsFragment(fragment);
    }
  }

  private final class ISavedUsersFragmentSubcomponentImpl
      implements ISavedUsersFragmentSubcomponent {
    private ISavedUsersFragmentSubcomponentImpl(SavedUsersTabFragment seedInstance) {}

    /**
     * Fields declared on BaseUsersListFragment are set first, then the ones declared on
     * SavedUsersTabFragment. Every fragment with a shared base follows this superclass-first
     * order.
     */
    private SavedUsersTabFragment injectSavedUsersTabFragment(SavedUsersTabFragment instance) {
      BaseUsersListFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      BaseUsersListFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      // A new UserAdapter is created on every injection. Two saved-users fragments never share an
      // adapter, and re-injecting the same fragment replaces its adapter.
      SavedUsersTabFragment_MembersInjector.injectMUserAdapter(instance, new UserAdapter());
      SavedUsersTabFragment_MembersInjector.injectMAnalyticsManager(instance, DaggerIApplicationComponent.this.provideAnalyticsManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(SavedUsersTabFragment fragment) {
      injectSavedUsersTabFragment(fragment);
    }
  }

  /**
   * The only subcomponent that keeps state: the module its builder passes in, which is used to
   * provide the search adapter.
   */
  private final class ISearchUsersFragmentSubcomponentImpl
      implements ISearchUsersFragmentSubcomponent {
    private final SearchUserTabFragmentModule searchUserTabFragmentModule;

    private ISearchUsersFragmentSubcomponentImpl(
        SearchUserTabFragmentModule searchUserTabFragmentModule,
        SearchUsersTabFragment seedInstance) {
      this.searchUserTabFragmentModule = searchUserTabFragmentModule;
    }

    private SearchUsersTabFragment injectSearchUsersTabFragment(SearchUsersTabFragment instance) {
      BaseUsersListFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      BaseUsersListFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      SearchUsersTabFragment_MembersInjector.injectMFiltersProvider(instance, DaggerIApplicationComponent.this.providesLocalFiltersProvider.get());
      SearchUsersTabFragment_MembersInjector.injectMLocalAuthTokenProvider(instance, DaggerIApplicationComponent.this.providesLocalAuthTokenProvider.get());
      // The adapter comes from the module instead of a plain constructor call, so the module
      // decides how the search list's adapter is built.
      SearchUsersTabFragment_MembersInjector.injectMUserAdapter(instance, SearchUserTabFragmentModule_ProvideSearchUserAdapterFactory.provideSearchUserAdapter(searchUserTabFragmentModule));
      SearchUsersTabFragment_MembersInjector.injectMAnalyticsManager(instance, DaggerIApplicationComponent.this.provideAnalyticsManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(SearchUsersTabFragment fragment) {
      injectSearchUsersTabFragment(fragment);
    }
  }

  private final class IFacebookPicturePickerFragmentSubcomponentImpl
      implements IFacebookPicturePickerFragmentSubcomponent {
    private IFacebookPicturePickerFragmentSubcomponentImpl(
        FacebookPicturePickerFragment seedInstance) {}

    private FacebookPicturePickerFragment injectFacebookPicturePickerFragment(
        FacebookPicturePickerFragment instance) {
      FacebookPicturePickerFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(FacebookPicturePickerFragment fragment) {
      injectFacebookPicturePickerFragment(fragment);
    }
  }

  private final class IFacebookAlbumsFragmentSubcomponentImpl
      implements IFacebookAlbumsFragmentSubcomponent {
    private IFacebookAlbumsFragmentSubcomponentImpl(FacebookAlbumsFragment seedInstance) {}

    private FacebookAlbumsFragment injectFacebookAlbumsFragment(FacebookAlbumsFragment instance) {
      FacebookAlbumsFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(FacebookAlbumsFragment fragment) {
      injectFacebookAlbumsFragment(fragment);
    }
  }

  private final class IProfileAvailabilityFragmentSubcomponentImpl
      implements IProfileAvailabilityFragmentSubcomponent {
    private IProfileAvailabilityFragmentSubcomponentImpl(
        ProfileAvailabilityPromptFragment seedInstance) {}

    private ProfileAvailabilityPromptFragment injectProfileAvailabilityPromptFragment(
        ProfileAvailabilityPromptFragment instance) {
      AbstractAvailabilityDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      AbstractAvailabilityDialogFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      // The availability dialogs receive the provideAvatarReminderProvider binding as their
      // prompt-preferences provider. The profile and no-availability variants inject the same
      // three fields in the same order.
      AbstractAvailabilityDialogFragment_MembersInjector.injectMLocalPromptPreferencesProvider(instance, DaggerIApplicationComponent.this.provideAvatarReminderProvider.get());
      return instance;
    }

    @Override
    public void inject(ProfileAvailabilityPromptFragment fragment) {
      injectProfileAvailabilityPromptFragment(fragment);
    }
  }

  private final class IAvailabilityReminderFragmentSubcomponentImpl
      implements IAvailabilityReminderFragmentSubcomponent {
    private IAvailabilityReminderFragmentSubcomponentImpl(
        AvailabilityReminderDialogFragment seedInstance) {}

    @Override
    public void inject(AvailabilityReminderDialogFragment fragment) {
      injectAvailabilityReminderDialogFragment(fragment);
    }
  }

  private final class INoAvailabilityReminderFragmentSubcomponentImpl
      implements INoAvailabilityReminderFragmentSubcomponent {
    private INoAvailabilityReminderFragmentSubcomponentImpl(
        NoAvailabilityReminderDialogFragment seedInstance) {}

    private NoAvailabilityReminderDialogFragment injectNoAvailabilityReminderDialogFragment(
        NoAvailabilityReminderDialogFragment instance) {
      AbstractAvailabilityDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      AbstractAvailabilityDialogFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      AbstractAvailabilityDialogFragment_MembersInjector.injectMLocalPromptPreferencesProvider(instance, DaggerIApplicationComponent.this.provideAvatarReminderProvider.get());
      return instance;
    }

    @Override
    public void inject(NoAvailabilityReminderDialogFragment fragment) {
      injectNoAvailabilityReminderDialogFragment(fragment);
    }
  }

  private final class IFeedbackFragmentSubcomponentImpl
      implements IFeedbackFragmentSubcomponent {
    private IFeedbackFragmentSubcomponentImpl(FeedbackFragment seedInstance) {}

    /**
     * Feedback and unsatisfied-feedback fragments share AbstractFeedbackFragment, so both get the
     * same three fields in the same order.
     */
    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
      AbstractFeedbackFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      AbstractFeedbackFragment_MembersInjector.injectMAnalyticsManager(instance, DaggerIApplicationComponent.this.provideAnalyticsManagerProvider.get());
      AbstractFeedbackFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(FeedbackFragment fragment) {
      injectFeedbackFragment(fragment);
    }
  }

  private final class IUnsatisfiedFeedbackFragmentSubcomponentImpl
      implements IUnsatisfiedFeedbackFragmentSubcomponent {
    private IUnsatisfiedFeedbackFragmentSubcomponentImpl(
        UnsatisfiedFeedbackFragment seedInstance) {}

    private UnsatisfiedFeedbackFragment injectUnsatisfiedFeedbackFragment(
        UnsatisfiedFeedbackFragment instance) {
      AbstractFeedbackFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      AbstractFeedbackFragment_MembersInjector.injectMAnalyticsManager(instance, DaggerIApplicationComponent.this.provideAnalyticsManagerProvider.get());
      AbstractFeedbackFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(UnsatisfiedFeedbackFragment fragment) {
      injectUnsatisfiedFeedbackFragment(fragment);
    }
  }
}
