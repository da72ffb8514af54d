package com.calbevio.app.injection;

import com.calbevio.app.fragment.CropPhotoFragment;
import com.calbevio.app.fragment.CropPhotoFragment_MembersInjector;
import com.calbevio.app.fragment.EditReferenceFragment;
import com.calbevio.app.fragment.EditReferenceFragment_MembersInjector;
import com.calbevio.app.fragment.RegistrationAvailableAfterSchoolFragment;
import com.calbevio.app.fragment.RegistrationChildrenNumberFragment;
import com.calbevio.app.fragment.RegistrationEducationFragment;
import com.calbevio.app.fragment.RegistrationFosterAvailabilityFragment;
import com.calbevio.app.fragment.RegistrationFosterChoresFragment;
import com.calbevio.app.fragment.RegistrationFragment_MembersInjector;
import com.calbevio.app.fragment.RegistrationHourlyRateFragment;
import com.calbevio.app.fragment.RegistrationNativeLanguageFragment;
import com.calbevio.app.fragment.RegistrationOccupationFragment;
import com.calbevio.app.fragment.RegistrationOtherLanguagesFragment;
import com.calbevio.app.fragment.RegistrationSmokingFragment;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.injection.fragment.ICropPhotoFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IEditReferenceFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationAvailableAfterSchoolFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationChildrenNumberFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationEducationFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationFosterAvailabilityFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationFosterChoresFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationHourlyRateFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationNativeLanguageFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationOccupationFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationOtherLanguagesFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationSmokingFragmentSubcomponent;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide component. Each fragment type below gets a Builder that takes the fragment and
 * an Impl that fills its fields from the shared providers and module held here.
 */
public final class DaggerIApplicationComponent implements IApplicationComponent {

  /**
   * Not final and read on every injection through get(). It must be assigned before any
   * subcomponent injects, or inject fails with a NullPointerException.
   */
  private Provider<LogoutHelper> logoutHelperProvider;

  /**
   * Same rule as logoutHelperProvider: it must be set before the first inject call, because every
   * fragment Impl reads it.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Used directly by the crop photo injection, which calls a module method instead of going
   * through a Provider field.
   */
  private final AppModule appModule;

  /**
   * Builder for the edit-reference subcomponent. seedInstance must be called before build.
   */
  private final class IEditReferenceFragmentSubcomponentBuilder extends IEditReferenceFragmentSubcomponent.Builder {
    private EditReferenceFragment seedInstance;

    @Override
    public void seedInstance(EditReferenceFragment instance) {
      // A null fragment is rejected here with a NullPointerException, so build never sees a null
      // seed from this path.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IEditReferenceFragmentSubcomponent build() {
      // Throws IllegalStateException if seedInstance was never called. The seed is only checked,
      // never handed to the injection itself.
      Preconditions.checkBuilderRequirement(seedInstance, EditReferenceFragment.class);
      return new IEditReferenceFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * The constructor keeps nothing from the seed. Every Impl reads only the outer component's
   * providers, so any number of them can be built.
   */
  private final class IEditReferenceFragmentSubcomponentImpl implements IEditReferenceFragmentSubcomponent {
    private IEditReferenceFragmentSubcomponentImpl(EditReferenceFragment editReferenceFragment) {

    }

    @Override
    public void inject(EditReferenceFragment editReferenceFragment) {
      // Fields are set on the argument passed here, not on the fragment given to the builder. The
      // two can differ.
      injectEditReferenceFragment(editReferenceFragment);
    }

    /**
     * Calls get() on each provider per injection. Whether that returns a shared or a fresh object
     * is decided by the provider, not here.
     */
    private EditReferenceFragment injectEditReferenceFragment(EditReferenceFragment instance) {
      // The factory is set before the logout helper here, while the registration fragments below
      // set them in the opposite order.
      EditReferenceFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      EditReferenceFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the crop photo subcomponent. It has the same seed and build rules as the
   * edit-reference builder.
   */
  private final class ICropPhotoFragmentSubcomponentBuilder extends ICropPhotoFragmentSubcomponent.Builder {
    private CropPhotoFragment seedInstance;

    @Override
    public void seedInstance(CropPhotoFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ICropPhotoFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CropPhotoFragment.class);
      return new ICropPhotoFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects only the status bar manager. It needs neither the logout helper nor the view model
   * factory.
   */
  private final class ICropPhotoFragmentSubcomponentImpl implements ICropPhotoFragmentSubcomponent {
    private ICropPhotoFragmentSubcomponentImpl(CropPhotoFragment cropPhotoFragment) {

    }

    @Override
    public void inject(CropPhotoFragment cropPhotoFragment) {
      injectCropPhotoFragment(cropPhotoFragment);
    }

    private CropPhotoFragment injectCropPhotoFragment(CropPhotoFragment instance) {
      // The module method runs on every injection. Nothing in this class keeps its result between
      // fragments.
      CropPhotoFragment_MembersInjector.injectMStatusBarManager(instance, AppModule_ProvidesStatusBarManagerFactory.providesStatusBarManager(appModule));
      return instance;
    }
  }

  /**
   * Builder for the education registration step. A null seed is rejected, and build needs the seed
   * to have been set.
   */
  private final class IRegistrationEducationFragmentSubcomponentBuilder extends IRegistrationEducationFragmentSubcomponent.Builder {
    private RegistrationEducationFragment seedInstance;

    @Override
    public void seedInstance(RegistrationEducationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IRegistrationEducationFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationEducationFragment.class);
      return new IRegistrationEducationFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Like every registration Impl, it sets the logout helper and the view model factory and ignores
   * its constructor argument.
   */
  private final class IRegistrationEducationFragmentSubcomponentImpl implements IRegistrationEducationFragmentSubcomponent {
    private IRegistrationEducationFragmentSubcomponentImpl(
        RegistrationEducationFragment registrationEducationFragment) {

    }

    @Override
    public void inject(RegistrationEducationFragment registrationEducationFragment) {
      injectRegistrationEducationFragment(registrationEducationFragment);
    }

    private RegistrationEducationFragment injectRegistrationEducationFragment(RegistrationEducationFragment instance) {
      // All registration fragments go through the same RegistrationFragment_MembersInjector. A
      // member added there reaches a fragment only if its inject method here also sets it.
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the after-school availability step. It follows the same seed and build rules as
   * the builders above.
   */
  private final class IRegistrationAvailableAfterSchoolFragmentSubcomponentBuilder extends IRegistrationAvailableAfterSchoolFragmentSubcomponent.Builder {
    private RegistrationAvailableAfterSchoolFragment seedInstance;

    @Override
    public void seedInstance(RegistrationAvailableAfterSchoolFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IRegistrationAvailableAfterSchoolFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationAvailableAfterSchoolFragment.class);
      return new IRegistrationAvailableAfterSchoolFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects the same two members as the other registration steps, logout helper first.
   */
  private final class IRegistrationAvailableAfterSchoolFragmentSubcomponentImpl implements IRegistrationAvailableAfterSchoolFragmentSubcomponent {
    private IRegistrationAvailableAfterSchoolFragmentSubcomponentImpl(
        RegistrationAvailableAfterSchoolFragment registrationAvailableAfterSchoolFragment) {

    }

    @Override
    public void inject(RegistrationAvailableAfterSchoolFragment registrationAvailableAfterSchoolFragment) {
      injectRegistrationAvailableAfterSchoolFragment(registrationAvailableAfterSchoolFragment);
    }

    private RegistrationAvailableAfterSchoolFragment injectRegistrationAvailableAfterSchoolFragment(
        RegistrationAvailableAfterSchoolFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the foster availability step. It has the same seed and build rules.
   */
  private final class IRegistrationFosterAvailabilityFragmentSubcomponentBuilder extends IRegistrationFosterAvailabilityFragmentSubcomponent.Builder {
    private RegistrationFosterAvailabilityFragment seedInstance;

    @Override
    public void seedInstance(RegistrationFosterAvailabilityFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IRegistrationFosterAvailabilityFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationFosterAvailabilityFragment.class);
      return new IRegistrationFosterAvailabilityFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects the shared registration members from the outer providers.
   */
  private final class IRegistrationFosterAvailabilityFragmentSubcomponentImpl implements IRegistrationFosterAvailabilityFragmentSubcomponent {
    private IRegistrationFosterAvailabilityFragmentSubcomponentImpl(
        RegistrationFosterAvailabilityFragment registrationFosterAvailabilityFragment) {

    }

    @Override
    public void inject(RegistrationFosterAvailabilityFragment registrationFosterAvailabilityFragment) {
      injectRegistrationFosterAvailabilityFragment(registrationFosterAvailabilityFragment);
    }

    private RegistrationFosterAvailabilityFragment injectRegistrationFosterAvailabilityFragment(
        RegistrationFosterAvailabilityFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the hourly rate step. It has the same seed and build rules.
   */
  private final class IRegistrationHourlyRateFragmentSubcomponentBuilder extends IRegistrationHourlyRateFragmentSubcomponent.Builder {
    private RegistrationHourlyRateFragment seedInstance;

    @Override
    public void seedInstance(RegistrationHourlyRateFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IRegistrationHourlyRateFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationHourlyRateFragment.class);
      return new IRegistrationHourlyRateFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects the shared registration members, and like the others it ignores its constructor
   * argument.
   */
  private final class IRegistrationHourlyRateFragmentSubcomponentImpl implements IRegistrationHourlyRateFragmentSubcomponent {
    private IRegistrationHourlyRateFragmentSubcomponentImpl(
        RegistrationHourlyRateFragment registrationHourlyRateFragment) {

    }

    @Override
    public void inject(RegistrationHourlyRateFragment registrationHourlyRateFragment) {
      injectRegistrationHourlyRateFragment(registrationHourlyRateFragment);
    }

    private RegistrationHourlyRateFragment injectRegistrationHourlyRateFragment(RegistrationHourlyRateFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the foster chores step. It has the same seed and build rules.
   */
  private final class IRegistrationFosterChoresFragmentSubcomponentBuilder extends IRegistrationFosterChoresFragmentSubcomponent.Builder {
    private RegistrationFosterChoresFragment seedInstance;

    @Override
    public void seedInstance(RegistrationFosterChoresFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IRegistrationFosterChoresFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationFosterChoresFragment.class);
      return new IRegistrationFosterChoresFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects the shared registration members from the outer providers.
   */
  private final class IRegistrationFosterChoresFragmentSubcomponentImpl implements IRegistrationFosterChoresFragmentSubcomponent {
    private IRegistrationFosterChoresFragmentSubcomponentImpl(
        RegistrationFosterChoresFragment registrationFosterChoresFragment) {

    }

    @Override
    public void inject(RegistrationFosterChoresFragment registrationFosterChoresFragment) {
      injectRegistrationFosterChoresFragment(registrationFosterChoresFragment);
    }

    private RegistrationFosterChoresFragment injectRegistrationFosterChoresFragment(RegistrationFosterChoresFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the children number step. It has the same seed and build rules.
   */
  private final class IRegistrationChildrenNumberFragmentSubcomponentBuilder extends IRegistrationChildrenNumberFragmentSubcomponent.Builder {
    private RegistrationChildrenNumberFragment seedInstance;

    @Override
    public void seedInstance(RegistrationChildrenNumberFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IRegistrationChildrenNumberFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationChildrenNumberFragment.class);
      return new IRegistrationChildrenNumberFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects the shared registration members from the outer providers.
   */
  private final class IRegistrationChildrenNumberFragmentSubcomponentImpl implements IRegistrationChildrenNumberFragmentSubcomponent {
    private IRegistrationChildrenNumberFragmentSubcomponentImpl(
        RegistrationChildrenNumberFragment registrationChildrenNumberFragment) {

    }

    @Override
    public void inject(RegistrationChildrenNumberFragment registrationChildrenNumberFragment) {
      injectRegistrationChildrenNumberFragment(registrationChildrenNumberFragment);
    }

    private RegistrationChildrenNumberFragment injectRegistrationChildrenNumberFragment(
        RegistrationChildrenNumberFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the smoking step. It has the same seed and build rules.
   */
  private final class IRegistrationSmokingFragmentSubcomponentBuilder extends IRegistrationSmokingFragmentSubcomponent.Builder {
    private RegistrationSmokingFragment seedInstance;

    @Override
    public void seedInstance(RegistrationSmokingFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IRegistrationSmokingFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationSmokingFragment.class);
      return new IRegistrationSmokingFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects the shared registration members from the outer providers.
   */
  private final class IRegistrationSmokingFragmentSubcomponentImpl implements IRegistrationSmokingFragmentSubcomponent {
    private IRegistrationSmokingFragmentSubcomponentImpl(RegistrationSmokingFragment registrationSmokingFragment) {

    }

    @Override
    public void inject(RegistrationSmokingFragment registrationSmokingFragment) {
      injectRegistrationSmokingFragment(registrationSmokingFragment);
    }

    private RegistrationSmokingFragment injectRegistrationSmokingFragment(RegistrationSmokingFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the occupation step. It has the same seed and build rules.
   */
  private final class IRegistrationOccupationFragmentSubcomponentBuilder extends IRegistrationOccupationFragmentSubcomponent.Builder {
    private RegistrationOccupationFragment seedInstance;

    @Override
    public void seedInstance(RegistrationOccupationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IRegistrationOccupationFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationOccupationFragment.class);
      return new IRegistrationOccupationFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects the shared registration members from the outer providers.
   */
  private final class IRegistrationOccupationFragmentSubcomponentImpl implements IRegistrationOccupationFragmentSubcomponent {
    private IRegistrationOccupationFragmentSubcomponentImpl(
        RegistrationOccupationFragment registrationOccupationFragment) {

    }

    @Override
    public void inject(RegistrationOccupationFragment registrationOccupationFragment) {
      injectRegistrationOccupationFragment(registrationOccupationFragment);
    }

    private RegistrationOccupationFragment injectRegistrationOccupationFragment(RegistrationOccupationFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the other-languages step. It has the same seed and build rules.
   */
  private final class IRegistrationOtherLanguagesFragmentSubcomponentBuilder extends IRegistrationOtherLanguagesFragmentSubcomponent.Builder {
    private RegistrationOtherLanguagesFragment seedInstance;

    @Override
    public void seedInstance(RegistrationOtherLanguagesFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public IRegistrationOtherLanguagesFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RegistrationOtherLanguagesFragment.class);
      return new IRegistrationOtherLanguagesFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects the shared registration members from the outer providers.
   */
  private final class IRegistrationOtherLanguagesFragmentSubcomponentImpl implements IRegistrationOtherLanguagesFragmentSubcomponent {
    private IRegistrationOtherLanguagesFragmentSubcomponentImpl(
        RegistrationOtherLanguagesFragment registrationOtherLanguagesFragment) {

    }

    @Override
    public void inject(RegistrationOtherLanguagesFragment registrationOtherLanguagesFragment) {
      injectRegistrationOtherLanguagesFragment(registrationOtherLanguagesFragment);
    }

    private RegistrationOtherLanguagesFragment injectRegistrationOtherLanguagesFragment(
        RegistrationOtherLanguagesFragment instance) {
      RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, logoutHelperProvider.get());
      RegistrationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the native language step. Its seed is null-checked in the same way as the other
   * builders.
   */
  private final class IRegistrationNativeLanguageFragmentSubcomponentBuilder extends IRegistrationNativeLanguageFragmentSubcomponent.Builder {
    private RegistrationNativeLanguageFragment seedInstance;

    @Override
    public void seedInstance(RegistrationNativeLanguageFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
