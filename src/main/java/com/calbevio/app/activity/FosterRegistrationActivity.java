/*
 * Drives a multi-screen foster sign-up wizard by overriding the hooks of
 * NativeRegistrationActivity. The constructor fills the inherited screens list in display order.
 * isAllowed decides which of those screens apply to the current user, and canGoBack refuses back
 * navigation into the first screens. onFragmentResumed maps each shown screen to a step and a
 * fraction on the progress bar. setupRegistrationResumption inspects a partly filled User and
 * opens the first screen whose data is still missing. Address view settings come from an injected
 * provider and are cached in a field, which both resumption and the postal code check refresh.
 */
package com.calbevio.app.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbevio.app.R;
import com.calbevio.app.delegate.AddressChangeDelegate;
import com.calbevio.app.domain.CountrySettings;
import com.calbevio.app.domain.user.FosterProperties;
import com.calbevio.app.domain.user.SearchPreferences;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.fragment.RegistrationAboutFragment;
import com.calbevio.app.fragment.RegistrationAddressFragment;
import com.calbevio.app.fragment.RegistrationAgeGroupsFragment;
import com.calbevio.app.fragment.RegistrationAvailableAfterSchoolFragment;
import com.calbevio.app.fragment.RegistrationBirthdateFragment;
import com.calbevio.app.fragment.RegistrationCalendarFragment;
import com.calbevio.app.fragment.RegistrationChildcareLocationFragment;
import com.calbevio.app.fragment.RegistrationChildrenNumberFragment;
import com.calbevio.app.fragment.RegistrationEducationFragment;
import com.calbevio.app.fragment.RegistrationEmailFragment;
import com.calbevio.app.fragment.RegistrationExperienceFragment;
import com.calbevio.app.fragment.RegistrationFosterAvailabilityFragment;
import com.calbevio.app.fragment.RegistrationFosterChoresFragment;
import com.calbevio.app.fragment.RegistrationFragment;
import com.calbevio.app.fragment.RegistrationHourlyRateFragment;
import com.calbevio.app.fragment.RegistrationNativeLanguageFragment;
import com.calbevio.app.fragment.RegistrationOccupationFragment;
import com.calbevio.app.fragment.RegistrationOtherLanguagesFragment;
import com.calbevio.app.fragment.RegistrationPostalCodeFragment;
import com.calbevio.app.fragment.RegistrationProfilePictureFragment;
import com.calbevio.app.fragment.RegistrationReferencesFragment;
import com.calbevio.app.fragment.RegistrationRoleFragment;
import com.calbevio.app.fragment.RegistrationSmokingFragment;
import com.calbevio.app.provider.addressview.IAddressViewSettingsProvider;
import com.calbevio.app.util.AvailabilityUtils;
import com.calbevio.app.viewmodel.RegistrationViewModel;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class FosterRegistrationActivity extends NativeRegistrationActivity {

    /**
     * Set by FosterRegistrationActivity_MembersInjector during AndroidInjection.inject in
     * onCreate, so it is null before onCreate runs.
     */
    @Inject
    IAddressViewSettingsProvider mAddressViewSettingsProvider;

    /**
     * Cached copy of the provider's settings; stays null until setupRegistrationResumption or
     * isAllowed for the postal code screen runs.
     */
    private AddressChangeDelegate.AddressViewSettings mAddressViewSettings;

    /**
     * The order of these add calls is the wizard order. The same classes are matched by instanceof
     * or equals in onFragmentResumed, setupRegistrationResumption and isAllowed, so a new screen
     * has to be added to those methods as well.
     */
    public FosterRegistrationActivity() {
        super();
        screens.add(RegistrationEmailFragment.class);
        screens.add(RegistrationRoleFragment.class);
        screens.add(RegistrationBirthdateFragment.class);
        screens.add(RegistrationPostalCodeFragment.class);
        screens.add(RegistrationAddressFragment.class);
        screens.add(RegistrationChildcareLocationFragment.class);
        screens.add(RegistrationExperienceFragment.class);
        screens.add(RegistrationAgeGroupsFragment.class);
        screens.add(RegistrationReferencesFragment.class);
        screens.add(RegistrationEducationFragment.class);
        screens.add(RegistrationNativeLanguageFragment.class);
        screens.add(RegistrationOtherLanguagesFragment.class);
        screens.add(RegistrationOccupationFragment.class);
        screens.add(RegistrationSmokingFragment.class);
        screens.add(RegistrationChildrenNumberFragment.class);
        screens.add(RegistrationFosterChoresFragment.class);
        screens.add(RegistrationHourlyRateFragment.class);
        screens.add(RegistrationFosterAvailabilityFragment.class);
        screens.add(RegistrationCalendarFragment.class);
        screens.add(RegistrationAvailableAfterSchoolFragment.class);
        screens.add(RegistrationAboutFragment.class);
        screens.add(RegistrationProfilePictureFragment.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate so that every injected field, including
        // mAddressViewSettingsProvider, is already set when the base class setup runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onFragmentResumed(RegistrationFragment fragment) {
        // A null fragment resets the bar to the start, the same as an unrecognised fragment type
        // in the final else.
        if (fragment == null) {
            mProgress.setProgress(0);
        } else if (fragment instanceof RegistrationEmailFragment) {
            mProgress.setProgress(1);
        } else if (fragment instanceof RegistrationRoleFragment) {
            // Step 1 advances in quarters across role, birthdate and address entry. The postal
            // code and address screens share 0.75.
            mProgress.setProgress(1, 0.25f);
        } else if (fragment instanceof RegistrationBirthdateFragment) {
            mProgress.setProgress(1, 0.5f);
        } else if (fragment instanceof RegistrationPostalCodeFragment) {
            mProgress.setProgress(1, 0.75f);
        } else if (fragment instanceof RegistrationAddressFragment) {
            mProgress.setProgress(1, 0.75f);
        } else if (fragment instanceof RegistrationChildcareLocationFragment) {
            // Step 2 starts at childcare location and experience, and the later screens advance in
            // sevenths. References and education share 2/7, and smoking reaches 6/7, about 0.857,
            // just short of step 3.
            mProgress.setProgress(2);
        } else if (fragment instanceof RegistrationExperienceFragment) {
            mProgress.setProgress(2);
        } else if (fragment instanceof RegistrationAgeGroupsFragment) {
            mProgress.setProgress(2, 1f / 7f);
        } else if (fragment instanceof RegistrationReferencesFragment) {
            mProgress.setProgress(2, 2f / 7f);
        } else if (fragment instanceof RegistrationEducationFragment) {
            mProgress.setProgress(2, 2f / 7f);
        } else if (fragment instanceof RegistrationNativeLanguageFragment) {
            mProgress.setProgress(2, 3f / 7f);
        } else if (fragment instanceof RegistrationOtherLanguagesFragment) {
            mProgress.setProgress(2, 4f / 7f);
        } else if (fragment instanceof RegistrationOccupationFragment) {
            mProgress.setProgress(2, 5f / 7f);
        } else if (fragment instanceof RegistrationSmokingFragment) {
            mProgress.setProgress(2, 6f / 7f);
        } else if (fragment instanceof RegistrationChildrenNumberFragment) {
            // Step 3 advances in eighths: chores 1/8, hourly rate 2/8, availability 4/8, calendar
            // 5/8, after school 6/8 and about 7/8. No screen uses 3/8.
            mProgress.setProgress(3);
        } else if (fragment instanceof RegistrationFosterChoresFragment) {
            mProgress.setProgress(3, 0.125f);
        } else if (fragment instanceof RegistrationHourlyRateFragment) {
            mProgress.setProgress(3, 0.25f);
        } else if (fragment instanceof RegistrationFosterAvailabilityFragment) {
            mProgress.setProgress(3, 0.5f);
        } else if (fragment instanceof RegistrationCalendarFragment) {
            mProgress.setProgress(3, 0.625f);
        } else if (fragment instanceof RegistrationAvailableAfterSchoolFragment) {
            mProgress.setProgress(3, 0.75f);
        } else if (fragment instanceof RegistrationAboutFragment) {
            mProgress.setProgress(3, 0.875f);
        } else if (fragment instanceof RegistrationProfilePictureFragment) {
            // The profile picture is the only screen that reaches step 4.
            mProgress.setProgress(4);
        } else {
            mProgress.setProgress(0);
        }
    }

    @Override
    protected int getProgressSteps() {
        // Returns an array resource id for the step list, not a count of steps.
        return R.array.foster_registration_steps;
    }

    @Override
    protected void setupRegistrationResumption(@NonNull User user) {
        // The @NonNull annotation is not enforced at runtime, so a null user is rejected
        // explicitly here before any field is read.
        if (user == null) {
            throw new NullPointerException("Null is not allowed here");
        }

        // Refreshes the cache so that the address branch below uses the current postal-code
        // setting.
        mAddressViewSettings = mAddressViewSettingsProvider.getAddressViewSettings();

        FosterProperties fosterProperties = user.getFosterProperties();
        SearchPreferences searchPreferences = user.getSearchPreferences();
        CountrySettings inMemoryCountrySettings
                = mCountrySettingsProvider.getCountrySettings();

        // The else-if chain follows the wizard order, and the first missing answer picks the
        // screen. For example, a user with gender and birthdate but no street goes to the address
        // entry even when every later field is filled. Reordering branches changes where users
        // resume.
        if (user.getGender() == null
                || user.getBirthdate() == null) {

            // Here a null CountrySettings counts as showing childminders, so the role screen
            // opens. canGoBack reads null the opposite way.
            boolean countryShowsChildminders = inMemoryCountrySettings == null
                    || inMemoryCountrySettings.shouldShowChildminders();

            if (countryShowsChildminders) {
                showFragment(RegistrationRoleFragment.class);
            } else {
                showFragment(RegistrationBirthdateFragment.class);
            }

        } else if (user.getCity() == null
                || user.getStreet() == null
                || user.getHouseNumber() == null) {
            // Countries whose address view is based on the postal code resume on the postal code
            // screen, and all others resume on the full address form.
            Class<? extends RegistrationFragment> screen = mAddressViewSettings.isBasedOnPostalCode() ?
                    RegistrationPostalCodeFragment.class
                    : RegistrationAddressFragment.class;
            showFragment(screen);
        } else if (user.isChildminder() &&
                (fosterProperties == null ||
                        (fosterProperties.isLocationChildPlace() == null &&
                                fosterProperties.isLocationMyPlace()))) {
            showFragment(RegistrationChildcareLocationFragment.class);

        } else if (fosterProperties.isExperienced() == null) {
            showFragment(RegistrationExperienceFragment.class);
        } else if (fosterProperties.getSafeExperienced()
                && (fosterProperties.getAgeGroupExperience() == null
                || fosterProperties.getAgeGroupExperience().isEmpty())) {
            showFragment(RegistrationAgeGroupsFragment.class);
        } else if (fosterProperties.isHasReferences() == null) {
            showFragment(RegistrationReferencesFragment.class);
        } else if (user.isChildminder() && fosterProperties.isEducated() == null) {
            showFragment(RegistrationEducationFragment.class);
        } else if (fosterProperties.getNativeLanguage() == null) {
            showFragment(RegistrationNativeLanguageFragment.class);
        } else if (fosterProperties.getLanguages() == null
                || fosterProperties.getLanguages().isEmpty()) {
            showFragment(RegistrationOtherLanguagesFragment.class);
        } else if (user.isBabysitter() && fosterProperties.getOccupation() == null) {
            showFragment(RegistrationOccupationFragment.class);
        } else if (searchPreferences.getMaxNumChildren() == null) {
            showFragment(RegistrationChildrenNumberFragment.class);
        } else if (user.isBabysitter() && (fosterProperties.getFosterChores() == null
                || !fosterProperties.getFosterChores().isWillingTo())) {
            showFragment(RegistrationFosterChoresFragment.class);

        } else if (fosterProperties.getAverageHourlyRate() == null) {
            showFragment(RegistrationHourlyRateFragment.class);
        } else if (fosterProperties.isAvailableOccasionally() == null
                && AvailabilityUtils.hasEmptyAvailabilityCalendar(user)
                && !user.isChildminder()) {
            showFragment(RegistrationFosterAvailabilityFragment.class);

        } else if (AvailabilityUtils.hasEmptyAvailabilityCalendar(user)) {
            showFragment(RegistrationCalendarFragment.class);

        } else if (fosterProperties.isAvailableAfterSchool() == null) {
            showFragment(RegistrationAvailableAfterSchoolFragment.class);

        } else if (TextUtils.isEmpty(user.getAbout())) {
            showFragment(RegistrationAboutFragment.class);
        } else {
            showFragment(RegistrationProfilePictureFragment.class);
        }
    }

    @Override
    protected boolean canGoBack(@Nullable Class<? extends RegistrationFragment> newActiveScreen) {

        // With no target screen there is nothing to go back to.
        if (newActiveScreen == null) {
            return false;
        }

        CountrySettings inMemoryCountrySettings
                = mCountrySettingsProvider.getCountrySettings();

        // Unlike resumption, a null CountrySettings counts as not showing childminders here.
        boolean countryShowsChildminders = inMemoryCountrySettings != null
                && inMemoryCountrySettings.shouldShowChildminders();

        // Back navigation is always refused into the email and role screens. It is also refused
        // into birthdate when childminders are hidden. For example, with childminders hidden,
        // moving back from postal code to birthdate returns false.
        return !(newActiveScreen.equals(RegistrationEmailFragment.class)
                || newActiveScreen.equals(RegistrationRoleFragment.class)
                || (newActiveScreen.equals(RegistrationBirthdateFragment.class)
                && !countryShowsChildminders));
    }

    @Override
    protected boolean isAllowed(Class<? extends RegistrationFragment> screen, User user) {
        // A null screen is a programming error, so it fails fast instead of being reported as not
        // allowed.
        if (screen == null) {
            throw new IllegalArgumentException("Screen class should not be null");
        }

        // The postal code screen is decided before the active fragment is consulted. The check
        // also refreshes the cached settings, so its answer follows the provider's current value.
        if (screen.equals(RegistrationPostalCodeFragment.class)) {
            mAddressViewSettings = mAddressViewSettingsProvider.getAddressViewSettings();
            return mAddressViewSettings.isBasedOnPostalCode();
        }

        // When the caller passes no user, the active fragment's view model supplies one. If both
        // are missing, the role-specific checks below return false.
        RegistrationFragment activeFragment = getActiveFragment();
        RegistrationViewModel vm = null;

        if (activeFragment != null) {
            vm = activeFragment.getViewModel();
        }

        if (user == null && vm != null) {
            user = vm.getUser();
        }

        if (screen.equals(RegistrationRoleFragment.class)) {
            return shouldShowChildminders();
        } else if (screen.equals(RegistrationAgeGroupsFragment.class)) {
            if (user != null) {
                FosterProperties fp = user.getFosterProperties();
                // Age groups require a stored years-of-experience value whose Integer.valueOf is
                // above zero. For example, 3 allows the screen and 0 skips it.
                return fp != null
                        && fp.getYearsOfExperience() != null
                        && Integer.valueOf(fp.getYearsOfExperience()) > 0;
            } else {
                return false;
            }
        } else if (screen.equals(RegistrationChildcareLocationFragment.class) ||
                screen.equals(RegistrationEducationFragment.class)) {
            return user != null && user.isChildminder();
        } else if (screen.equals(RegistrationOccupationFragment.class) ||
                screen.equals(RegistrationFosterChoresFragment.class) ||
                screen.equals(RegistrationFosterAvailabilityFragment.class)) {
            return user != null && user.isBabysitter();
        } else {
            // Every other screen is always allowed, including the address form regardless of the
            // postal-code setting.
            return true;
        }
    }

    @Nullable
    @Override
    protected Class<? extends RegistrationFragment> getParentFragment(
            @NonNull Class<? extends RegistrationFragment> screen) {
        // No screen has a parent, so each one is treated as top level.
        return null;
    }

    @Override
    protected boolean isPopupFragment(Class<? extends RegistrationFragment> screen) {
        // None of this flow's screens are shown as popups.
        return false;
    }

    @Override
    protected String getDefaultUserRole() {
        // Used as the role when none has been chosen yet.
        return "babysitter";
    }
}
