package com.calbevio.app.injection;

import com.calbevio.app.adapter.EditProfileAdapter;
import com.calbevio.app.adapter.EditProfileAdapter_Factory;
import com.calbevio.app.adapter.EditProfileAdapter_MembersInjector;
import com.calbevio.app.adapter.ReferencesAdapter;
import com.calbevio.app.adapter.UserDetailsAdapter;
import com.calbevio.app.adapter.UserDetailsAdapter_Factory;
import com.calbevio.app.adapter.UserDetailsAdapter_MembersInjector;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.fragment.EditProfileFragment;
import com.calbevio.app.fragment.EditProfileFragment_MembersInjector;
import com.calbevio.app.fragment.FacebookPicturePickerFragment;
import com.calbevio.app.fragment.ReferencesFragment;
import com.calbevio.app.fragment.ReferencesFragment_MembersInjector;
import com.calbevio.app.fragment.RegistrationAddChildFragment;
import com.calbevio.app.fragment.RegistrationAddressFragment;
import com.calbevio.app.fragment.RegistrationAddressFragment_MembersInjector;
import com.calbevio.app.fragment.RegistrationChildcareLocationFragment;
import com.calbevio.app.fragment.RegistrationChildminderLocationFragment;
import com.calbevio.app.fragment.RegistrationChildrenFragment;
import com.calbevio.app.fragment.RegistrationEmailFragment;
import com.calbevio.app.fragment.RegistrationEmailFragment_MembersInjector;
import com.calbevio.app.fragment.RegistrationFragment_MembersInjector;
import com.calbevio.app.fragment.RegistrationLookingForFragment;
import com.calbevio.app.fragment.UserDetailsFragment;
import com.calbevio.app.fragment.UserDetailsFragment_MembersInjector;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.RecommendationStarter;
import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.injection.fragment.IEditProfileFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IFacebookPicturePickerFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IReferencesFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationAddChildFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationAddressFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationChildcareLocationFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationChildminderLocationFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationChildrenFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationEmailFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationLookingForFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IUserDetailsFragmentSubcomponent;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the fragment subcomponents below. Each inner builder and subcomponent reads
 * the outer provider fields when inject runs, not when it is built. So these fields must be
 * assigned before any fragment is injected, or the first get() throws a NullPointerException.
 */
public final class DaggerIApplicationComponent implements IApplicationComponent {
  /**
   * Whether get() on these providers returns a shared or a fresh object is decided by each
   * provider, not here. Every injection below calls get() again.
   */
  private Provider<IAnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<RecommendationStarter> provideRecommendationStarterProvider;

  private Provider<ILocalCountrySettingsProvider> providesLocalCountrySettingsProvider;

  private Provider<TextInputLayoutValidator> textInputLayoutValidatorProvider;

  private Provider<ILocalPreferencesProvider> provideLocalPreferencesProvider;

  /**
   * Builders share one contract. seedInstance rejects null at once. build() fails with an
   * IllegalStateException if seedInstance was never called, so a subcomponent always has a
   * non-null seed.
   */
  private final class IRegistrationChildcareLocationFragmentSubcomponentBuilder
      extends IRegistrationChildcareLocationFragmentSubcomponent.Builder {
    private RegistrationChildcareLocationFragment seedInstance;

    @Override
    public void seedInstance(RegistrationChildcareLocationFragment instance) {
      // Null is rejected here instead of at build(), so the failure points at the caller that
      // passed it.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IRegistrationChildcareLocationFragmentSubcomponent build() {
      // This is the only guard against calling build() before seedInstance. Without it a
      // subcomponent would be created from a null seed.
      Preconditions.checkBuilderRequirement(
          seedInstance, RegistrationChildcareLocationFragment.class);
      return new IRegistrationChildcareLocationFragmentSubcomponentImpl(seedInstance);
    }
  }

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
   * Subcomponent for one registration fragment. It supplies only the two fields common to
   * registration fragments: logout helper and view model factory.
   */
  private final class IRegistrationChildminderLocationFragmentSubcomponentImpl
      implements IRegistrationChildminderLocationFragmentSubcomponent {
    /**
     * The seed fragment is accepted but not stored. The fragment that gets populated is the one
     * passed to inject, which need not be the seed.
     */
    private IRegistrationChildminderLocationFragmentSubcomponentImpl(
        RegistrationChildminderLocationFragment fragment) {}

    /**
     * Returns the same instance it was given, after setting its fields. inject discards the return
     * value.
     */
    private RegistrationChildminderLocationFragment injectRegistrationChildminderLocationFragment(
        RegistrationChildminderLocationFragment instance) {
      // Base-class fields are set first, then fields specific to the fragment's own class, as in
      // the address and email subcomponents.
      RegistrationFragment_MembersInjector.injectMLogoutHelper(
          instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RegistrationChildminderLocationFragment fragment) {
      injectRegistrationChildminderLocationFragment(fragment);
    }
  }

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
   * Same wiring as the childminder location subcomponent: logout helper and view model factory
   * only.
   */
  private final class IRegistrationLookingForFragmentSubcomponentImpl
      implements IRegistrationLookingForFragmentSubcomponent {
    private IRegistrationLookingForFragmentSubcomponentImpl(
        RegistrationLookingForFragment fragment) {}

    private RegistrationLookingForFragment injectRegistrationLookingForFragment(
        RegistrationLookingForFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(
          instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RegistrationLookingForFragment fragment) {
      injectRegistrationLookingForFragment(fragment);
    }
  }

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
   * Same wiring as the other plain registration subcomponents. Adding a field to this fragment
   * needs a matching call here.
   */
  private final class IRegistrationAddChildFragmentSubcomponentImpl
      implements IRegistrationAddChildFragmentSubcomponent {
    private IRegistrationAddChildFragmentSubcomponentImpl(RegistrationAddChildFragment fragment) {}

    private RegistrationAddChildFragment injectRegistrationAddChildFragment(
        RegistrationAddChildFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(
          instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RegistrationAddChildFragment fragment) {
      injectRegistrationAddChildFragment(fragment);
    }
  }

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
   * Same wiring as the other plain registration subcomponents.
   */
  private final class IRegistrationChildrenFragmentSubcomponentImpl
      implements IRegistrationChildrenFragmentSubcomponent {
    private IRegistrationChildrenFragmentSubcomponentImpl(RegistrationChildrenFragment fragment) {}

    private RegistrationChildrenFragment injectRegistrationChildrenFragment(
        RegistrationChildrenFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(
          instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RegistrationChildrenFragment fragment) {
      injectRegistrationChildrenFragment(fragment);
    }
  }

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
   * Registration subcomponent that also sets an address change delegate. It is obtained from the
   * outer component on every injection.
   */
  private final class IRegistrationAddressFragmentSubcomponentImpl
      implements IRegistrationAddressFragmentSubcomponent {
    private IRegistrationAddressFragmentSubcomponentImpl(RegistrationAddressFragment fragment) {}

    private RegistrationAddressFragment injectRegistrationAddressFragment(
        RegistrationAddressFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(
          instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      // Runs after the shared registration fields, so the delegate is set last.
      RegistrationAddressFragment_MembersInjector.injectMAddressChangeDelegate(
          instance, getAddressChangeDelegate());
      return instance;
    }

    @Override
    public void inject(RegistrationAddressFragment fragment) {
      injectRegistrationAddressFragment(fragment);
    }
  }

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
   * Registration subcomponent that also needs analytics and a text input validator on top of the
   * shared fields.
   */
  private final class IRegistrationEmailFragmentSubcomponentImpl
      implements IRegistrationEmailFragmentSubcomponent {
    private IRegistrationEmailFragmentSubcomponentImpl(RegistrationEmailFragment fragment) {}

    private RegistrationEmailFragment injectRegistrationEmailFragment(
        RegistrationEmailFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(
          instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      // Both extra fields are fetched from their providers at injection time. Reinjecting the
      // fragment fetches them again.
      RegistrationEmailFragment_MembersInjector.injectMAnalyticsManager(
          instance, provideAnalyticsManagerProvider.get());
      RegistrationEmailFragment_MembersInjector.injectMTextInputLayoutValidator(
          instance, textInputLayoutValidatorProvider.get());
      return instance;
    }

    @Override
    public void inject(RegistrationEmailFragment fragment) {
      injectRegistrationEmailFragment(fragment);
    }
  }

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
   * Edit profile fragment subcomponent. Besides provider-backed fields, it builds and injects its
   * own adapter.
   */
  private final class IEditProfileFragmentSubcomponentImpl
      implements IEditProfileFragmentSubcomponent {
    private IEditProfileFragmentSubcomponentImpl(EditProfileFragment fragment) {}

    /**
     * The adapter gets its country settings from a separate get() call on the same provider the
     * fragment uses. Whether both hold the same object depends on that provider.
     */
    private EditProfileAdapter injectEditProfileAdapter(EditProfileAdapter instance) {
      EditProfileAdapter_MembersInjector.injectMLocalCountrySettingsProvider(
          instance, providesLocalCountrySettingsProvider.get());
      return instance;
    }

    /**
     * Creates a new adapter on every call. Each injected fragment therefore receives its own
     * adapter, never one shared with another fragment.
     */
    private EditProfileAdapter getEditProfileAdapter() {
      return injectEditProfileAdapter(EditProfileAdapter_Factory.newInstance());
    }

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
      // The adapter is built and fully injected before it is handed to the fragment, so the
      // fragment never sees an adapter without country settings.
      EditProfileFragment_MembersInjector.injectMAdapter(instance, getEditProfileAdapter());
      return instance;
    }

    @Override
    public void inject(EditProfileFragment fragment) {
      injectEditProfileFragment(fragment);
    }
  }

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
   * References fragment subcomponent. Its adapter needs no injected fields.
   */
  private final class IReferencesFragmentSubcomponentImpl
      implements IReferencesFragmentSubcomponent {
    private IReferencesFragmentSubcomponentImpl(ReferencesFragment fragment) {}

    private ReferencesFragment injectReferencesFragment(ReferencesFragment instance) {
      ReferencesFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      ReferencesFragment_MembersInjector.injectMLogoutHelper(
          instance, logoutHelperProvider.get());
      // A new adapter is created with plain construction on each injection. Reinjecting the same
      // fragment replaces its adapter.
      ReferencesFragment_MembersInjector.injectMAdapter(
          instance, new ReferencesAdapter());
      return instance;
    }

    @Override
    public void inject(ReferencesFragment fragment) {
      injectReferencesFragment(fragment);
    }
  }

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
   * User details fragment subcomponent. Like edit profile, it builds an injected adapter per
   * fragment.
   */
  private final class IUserDetailsFragmentSubcomponentImpl
      implements IUserDetailsFragmentSubcomponent {
    private IUserDetailsFragmentSubcomponentImpl(UserDetailsFragment fragment) {}

    /**
     * The adapter needs both country settings and local preferences. Both are fetched from their
     * providers at this point.
     */
    private UserDetailsAdapter injectUserDetailsAdapter(UserDetailsAdapter instance) {
      UserDetailsAdapter_MembersInjector.injectMLocalCountrySettingsProvider(
          instance, providesLocalCountrySettingsProvider.get());
      UserDetailsAdapter_MembersInjector.injectMLocalPreferencesProvider(
          instance, provideLocalPreferencesProvider.get());
      return instance;
    }

    /**
     * Creates a fresh adapter per call, so two user details fragments never share adapter state.
     */
    private UserDetailsAdapter getUserDetailsAdapter() {
      return injectUserDetailsAdapter(UserDetailsAdapter_Factory.newInstance());
    }

    /**
     * Provider-backed fields come first and the adapter is attached last, once it is complete.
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

    @Override
    public void inject(UserDetailsFragment fragment) {
      injectUserDetailsFragment(fragment);
    }
  }

  /**
   * The Facebook picture picker subcomponent keeps no seed either. The fragment passed to inject
   * is the one populated.
   */
  private final class IFacebookPicturePickerFragmentSubcomponentImpl
      implements IFacebookPicturePickerFragmentSubcomponent {
    private IFacebookPicturePickerFragmentSubcomponentImpl(
        FacebookPicturePickerFragment fragment) {}

    @Override
    public void inject(FacebookPicturePickerFragment fragment) {
      injectFacebookPicturePickerFragment(fragment);
    }
  }
}
