package com.calbevio.app.injection;

import com.calbevio.app.fragment.RegistrationAboutFragment;
import com.calbevio.app.fragment.RegistrationAboutFragment_MembersInjector;
import com.calbevio.app.fragment.RegistrationAgeGroupsFragment;
import com.calbevio.app.fragment.RegistrationBirthdateFragment;
import com.calbevio.app.fragment.RegistrationCalendarFragment;
import com.calbevio.app.fragment.RegistrationChildcareLocationFragment;
import com.calbevio.app.fragment.RegistrationExperienceFragment;
import com.calbevio.app.fragment.RegistrationFragment_MembersInjector;
import com.calbevio.app.fragment.RegistrationNativeLanguageFragment;
import com.calbevio.app.fragment.RegistrationParentAvailabilityFragment;
import com.calbevio.app.fragment.RegistrationPostalCodeFragment;
import com.calbevio.app.fragment.RegistrationPostalCodeFragment_MembersInjector;
import com.calbevio.app.fragment.RegistrationProfilePictureFragment;
import com.calbevio.app.fragment.RegistrationProfilePictureFragment_MembersInjector;
import com.calbevio.app.fragment.RegistrationReferencesFragment;
import com.calbevio.app.fragment.RegistrationRoleFragment;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.injection.fragment.IRegistrationAboutFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationAgeGroupsFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationBirthdateFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationCalendarFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationChildcareLocationFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationExperienceFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationNativeLanguageFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationParentAvailabilityFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationPostalCodeFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationProfilePictureFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationReferencesFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationRoleFragmentSubcomponent;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that injects the registration fragments. Each fragment type gets a Builder that takes
 * the fragment, and an Impl whose inject() fills the fragment's fields from the providers held
 * here. Inner classes reach those providers through DaggerIApplicationComponent.this, so they
 * cannot outlive this component.
 */
public final class DaggerIApplicationComponent implements IApplicationComponent {
  /**
   * Each provider's get() is called at injection time, so every injected fragment receives
   * whatever instance the provider hands out at that moment.
   */
  private Provider<LogoutHelper> logoutHelperProvider;
  private Provider<ILocalPreferencesProvider> provideLocalPreferencesProvider;
  private Provider<TextInputLayoutValidator> textInputLayoutValidatorProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  /**
   * Passed straight to AppModule_ProvidesPhotoPickerDelegateFactory on each profile-picture
   * injection, not wrapped in a Provider field, so nothing in this class caches the delegate
   * between injections.
   */
  private final AppModule appModule;

  /**
   * Same Builder contract as the other registration fragments: seedInstance must be called with a
   * non-null fragment before build().
   */
  private final class IRegistrationNativeLanguageFragmentSubcomponentBuilder extends IRegistrationNativeLanguageFragmentSubcomponent.Builder {
    private RegistrationNativeLanguageFragment seedInstance;

    @Override
    public void seedInstance(RegistrationNativeLanguageFragment fragment) {
      // checkNotNull throws NullPointerException right here, so a null fragment fails at the call
      // site rather than later in build().
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public IRegistrationNativeLanguageFragmentSubcomponent build() {
      // Throws IllegalStateException if seedInstance was never called. A second seedInstance call
      // simply replaces the stored fragment.
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationNativeLanguageFragment.class);
      return new IRegistrationNativeLanguageFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects RegistrationReferencesFragment with only the members shared by all registration
   * fragments.
   */
  private final class IRegistrationReferencesFragmentSubcomponentImpl implements IRegistrationReferencesFragmentSubcomponent {
    /**
     * The seed fragment is only required to be present for build(). It is not stored, and
     * injection acts on the instance passed to inject(), not on the seed.
     */
    private IRegistrationReferencesFragmentSubcomponentImpl(RegistrationReferencesFragment fragment) {
    }

    @Override
    public void inject(RegistrationReferencesFragment registrationReferencesFragment) {
      injectRegistrationReferencesFragment(registrationReferencesFragment);
    }

    /**
     * Base RegistrationFragment members are set first, then any subclass members. This follows
     * Dagger's supertype-first order, so subclass fields never come before the base fields. The
     * returned instance is ignored by inject().
     */
    private RegistrationReferencesFragment injectRegistrationReferencesFragment(RegistrationReferencesFragment instance) {
      // Fields are assigned directly on the fragment. They stay unset until inject() runs, so the
      // fragment must be injected before it reads them.
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Each build() call creates a new Impl around the current seed. Repeated calls are allowed and
   * yield separate subcomponents for the same fragment.
   */
  private final class IRegistrationReferencesFragmentSubcomponentBuilder extends IRegistrationReferencesFragmentSubcomponent.Builder {
    private RegistrationReferencesFragment seedInstance;

    @Override
    public void seedInstance(RegistrationReferencesFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public IRegistrationReferencesFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationReferencesFragment.class);
      return new IRegistrationReferencesFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects RegistrationAgeGroupsFragment with only the shared base members.
   */
  private final class IRegistrationAgeGroupsFragmentSubcomponentImpl implements IRegistrationAgeGroupsFragmentSubcomponent {
    private IRegistrationAgeGroupsFragmentSubcomponentImpl(RegistrationAgeGroupsFragment fragment) {
    }

    @Override
    public void inject(RegistrationAgeGroupsFragment registrationAgeGroupsFragment) {
      injectRegistrationAgeGroupsFragment(registrationAgeGroupsFragment);
    }

    /**
     * Logout helper first, then the view-model factory, the same as every other registration
     * fragment.
     */
    private RegistrationAgeGroupsFragment injectRegistrationAgeGroupsFragment(RegistrationAgeGroupsFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class IRegistrationAgeGroupsFragmentSubcomponentBuilder extends IRegistrationAgeGroupsFragmentSubcomponent.Builder {
    private RegistrationAgeGroupsFragment seedInstance;

    @Override
    public void seedInstance(RegistrationAgeGroupsFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public IRegistrationAgeGroupsFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationAgeGroupsFragment.class);
      return new IRegistrationAgeGroupsFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects RegistrationExperienceFragment with only the shared base members.
   */
  private final class IRegistrationExperienceFragmentSubcomponentImpl implements IRegistrationExperienceFragmentSubcomponent {
    private IRegistrationExperienceFragmentSubcomponentImpl(RegistrationExperienceFragment fragment) {
    }

    @Override
    public void inject(RegistrationExperienceFragment registrationExperienceFragment) {
      injectRegistrationExperienceFragment(registrationExperienceFragment);
    }

    private RegistrationExperienceFragment injectRegistrationExperienceFragment(RegistrationExperienceFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class IRegistrationExperienceFragmentSubcomponentBuilder extends IRegistrationExperienceFragmentSubcomponent.Builder {
    private RegistrationExperienceFragment seedInstance;

    @Override
    public void seedInstance(RegistrationExperienceFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public IRegistrationExperienceFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationExperienceFragment.class);
      return new IRegistrationExperienceFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects RegistrationRoleFragment with only the shared base members.
   */
  private final class IRegistrationRoleFragmentSubcomponentImpl implements IRegistrationRoleFragmentSubcomponent {
    private IRegistrationRoleFragmentSubcomponentImpl(RegistrationRoleFragment fragment) {
    }

    @Override
    public void inject(RegistrationRoleFragment registrationRoleFragment) {
      injectRegistrationRoleFragment(registrationRoleFragment);
    }

    private RegistrationRoleFragment injectRegistrationRoleFragment(RegistrationRoleFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class IRegistrationRoleFragmentSubcomponentBuilder extends IRegistrationRoleFragmentSubcomponent.Builder {
    private RegistrationRoleFragment seedInstance;

    @Override
    public void seedInstance(RegistrationRoleFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public IRegistrationRoleFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationRoleFragment.class);
      return new IRegistrationRoleFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects RegistrationPostalCodeFragment: the shared base members plus a text-input validator,
   * an address view settings provider and local preferences.
   */
  private final class IRegistrationPostalCodeFragmentSubcomponentImpl implements IRegistrationPostalCodeFragmentSubcomponent {
    private IRegistrationPostalCodeFragmentSubcomponentImpl(RegistrationPostalCodeFragment fragment) {
    }

    @Override
    public void inject(RegistrationPostalCodeFragment registrationPostalCodeFragment) {
      injectRegistrationPostalCodeFragment(registrationPostalCodeFragment);
    }

    /**
     * The three subclass fields are set only after both base fields, keeping the supertype-first
     * order used throughout this class.
     */
    private RegistrationPostalCodeFragment injectRegistrationPostalCodeFragment(RegistrationPostalCodeFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      // The same textInputLayoutValidatorProvider also supplies RegistrationAboutFragment, under a
      // different field name on each fragment.
      RegistrationPostalCodeFragment_MembersInjector.injectMTextInputValidator(instance, DaggerIApplicationComponent.this.textInputLayoutValidatorProvider.get());
      // Obtained from getIAddressViewSettingsProvider() on each injection rather than from a
      // Provider field of this component.
      RegistrationPostalCodeFragment_MembersInjector.injectMAddressViewSettingsProvider(instance, getIAddressViewSettingsProvider());
      // Local preferences come from the component-level provideLocalPreferencesProvider, the same
      // source shared with the rest of the component.
      RegistrationPostalCodeFragment_MembersInjector.injectMLocalPreferencesProvider(instance, DaggerIApplicationComponent.this.provideLocalPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Same seed rules as the other builders: a non-null fragment is required before build().
   */
  private final class IRegistrationPostalCodeFragmentSubcomponentBuilder extends IRegistrationPostalCodeFragmentSubcomponent.Builder {
    private RegistrationPostalCodeFragment seedInstance;

    @Override
    public void seedInstance(RegistrationPostalCodeFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public IRegistrationPostalCodeFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationPostalCodeFragment.class);
      return new IRegistrationPostalCodeFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects RegistrationProfilePictureFragment: the shared base members plus a photo picker
   * delegate taken from appModule.
   */
  private final class IRegistrationProfilePictureFragmentSubcomponentImpl implements IRegistrationProfilePictureFragmentSubcomponent {
    private IRegistrationProfilePictureFragmentSubcomponentImpl(
        RegistrationProfilePictureFragment fragment) {
    }

    @Override
    public void inject(RegistrationProfilePictureFragment registrationProfilePictureFragment) {
      injectRegistrationProfilePictureFragment(registrationProfilePictureFragment);
    }

    /**
     * The delegate is requested after both base fields, so a failure inside the module method
     * leaves the base fields already set on the fragment.
     */
    private RegistrationProfilePictureFragment injectRegistrationProfilePictureFragment(RegistrationProfilePictureFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      // Calls the module's provides method on every injection, so each fragment injection asks
      // appModule for a delegate again.
      RegistrationProfilePictureFragment_MembersInjector.injectMPhotoPickerDelegate(instance, AppModule_ProvidesPhotoPickerDelegateFactory.providesPhotoPickerDelegate(DaggerIApplicationComponent.this.appModule));
      return instance;
    }
  }

  private final class IRegistrationProfilePictureFragmentSubcomponentBuilder extends IRegistrationProfilePictureFragmentSubcomponent.Builder {
    private RegistrationProfilePictureFragment seedInstance;

    @Override
    public void seedInstance(RegistrationProfilePictureFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public IRegistrationProfilePictureFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationProfilePictureFragment.class);
      return new IRegistrationProfilePictureFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects RegistrationBirthdateFragment with only the shared base members.
   */
  private final class IRegistrationBirthdateFragmentSubcomponentImpl implements IRegistrationBirthdateFragmentSubcomponent {
    private IRegistrationBirthdateFragmentSubcomponentImpl(RegistrationBirthdateFragment fragment) {
    }

    @Override
    public void inject(RegistrationBirthdateFragment registrationBirthdateFragment) {
      injectRegistrationBirthdateFragment(registrationBirthdateFragment);
    }

    private RegistrationBirthdateFragment injectRegistrationBirthdateFragment(RegistrationBirthdateFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class IRegistrationBirthdateFragmentSubcomponentBuilder extends IRegistrationBirthdateFragmentSubcomponent.Builder {
    private RegistrationBirthdateFragment seedInstance;

    @Override
    public void seedInstance(RegistrationBirthdateFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public IRegistrationBirthdateFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationBirthdateFragment.class);
      return new IRegistrationBirthdateFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects RegistrationAboutFragment: the shared base members plus the text-input layout
   * validator.
   */
  private final class IRegistrationAboutFragmentSubcomponentImpl implements IRegistrationAboutFragmentSubcomponent {
    private IRegistrationAboutFragmentSubcomponentImpl(RegistrationAboutFragment fragment) {
    }

    @Override
    public void inject(RegistrationAboutFragment registrationAboutFragment) {
      injectRegistrationAboutFragment(registrationAboutFragment);
    }

    /**
     * The validator is set last, after the base fields, in line with the supertype-first order.
     */
    private RegistrationAboutFragment injectRegistrationAboutFragment(RegistrationAboutFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      RegistrationAboutFragment_MembersInjector.injectMTextInputLayoutValidator(instance, DaggerIApplicationComponent.this.textInputLayoutValidatorProvider.get());
      return instance;
    }
  }

  private final class IRegistrationAboutFragmentSubcomponentBuilder extends IRegistrationAboutFragmentSubcomponent.Builder {
    private RegistrationAboutFragment seedInstance;

    @Override
    public void seedInstance(RegistrationAboutFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public IRegistrationAboutFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationAboutFragment.class);
      return new IRegistrationAboutFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects RegistrationCalendarFragment with only the shared base members.
   */
  private final class IRegistrationCalendarFragmentSubcomponentImpl implements IRegistrationCalendarFragmentSubcomponent {
    private IRegistrationCalendarFragmentSubcomponentImpl(RegistrationCalendarFragment fragment) {
    }

    @Override
    public void inject(RegistrationCalendarFragment registrationCalendarFragment) {
      injectRegistrationCalendarFragment(registrationCalendarFragment);
    }

    private RegistrationCalendarFragment injectRegistrationCalendarFragment(RegistrationCalendarFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class IRegistrationCalendarFragmentSubcomponentBuilder extends IRegistrationCalendarFragmentSubcomponent.Builder {
    private RegistrationCalendarFragment seedInstance;

    @Override
    public void seedInstance(RegistrationCalendarFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public IRegistrationCalendarFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationCalendarFragment.class);
      return new IRegistrationCalendarFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects RegistrationParentAvailabilityFragment with only the shared base members.
   */
  private final class IRegistrationParentAvailabilityFragmentSubcomponentImpl implements IRegistrationParentAvailabilityFragmentSubcomponent {
    private IRegistrationParentAvailabilityFragmentSubcomponentImpl(
        RegistrationParentAvailabilityFragment fragment) {
    }

    @Override
    public void inject(RegistrationParentAvailabilityFragment registrationParentAvailabilityFragment) {
      injectRegistrationParentAvailabilityFragment(registrationParentAvailabilityFragment);
    }

    private RegistrationParentAvailabilityFragment injectRegistrationParentAvailabilityFragment(RegistrationParentAvailabilityFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class IRegistrationParentAvailabilityFragmentSubcomponentBuilder extends IRegistrationParentAvailabilityFragmentSubcomponent.Builder {
    private RegistrationParentAvailabilityFragment seedInstance;

    @Override
    public void seedInstance(RegistrationParentAvailabilityFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public IRegistrationParentAvailabilityFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationParentAvailabilityFragment.class);
      return new IRegistrationParentAvailabilityFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects RegistrationChildcareLocationFragment with only the shared base members.
   */
  private final class IRegistrationChildcareLocationFragmentSubcomponentImpl implements IRegistrationChildcareLocationFragmentSubcomponent {
    private IRegistrationChildcareLocationFragmentSubcomponentImpl(
        RegistrationChildcareLocationFragment fragment) {
    }

    @Override
    public void inject(RegistrationChildcareLocationFragment registrationChildcareLocationFragment) {
      injectRegistrationChildcareLocationFragment(registrationChildcareLocationFragment);
    }

    /**
     * Sets the logout helper and view-model factory. Any further fields on this fragment would
     * have to be added after these two calls.
     */
    private RegistrationChildcareLocationFragment injectRegistrationChildcareLocationFragment(RegistrationChildcareLocationFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, DaggerIApplicationComponent.this.logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, DaggerIApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }
}
