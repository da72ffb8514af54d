/*
 * Maps a registration fragment class to a new instance made by that class's own static newInstance
 * method, and can also attach an arguments Bundle. Callers pass the class of the step they want
 * and get back a RegistrationFragment typed as the base class. Matching uses Class.equals in a
 * fixed chain, so only the exact listed classes are recognised, and a subclass or any class not in
 * the chain yields null. Adding a new registration step means adding its own branch here, or
 * callers will get null for it. The class is final with a private constructor and is used only
 * through its static methods.
 */
package com.calbevio.app.common.registration;

import android.os.Bundle;

import com.calbevio.app.fragment.RegistrationAboutFragment;
import com.calbevio.app.fragment.RegistrationAddChildFragment;
import com.calbevio.app.fragment.RegistrationAddressFragment;
import com.calbevio.app.fragment.RegistrationAgeGroupsFragment;
import com.calbevio.app.fragment.RegistrationAvailableAfterSchoolFragment;
import com.calbevio.app.fragment.RegistrationBirthdateFragment;
import com.calbevio.app.fragment.RegistrationCalendarFragment;
import com.calbevio.app.fragment.RegistrationChildcareLocationFragment;
import com.calbevio.app.fragment.RegistrationChildminderLocationFragment;
import com.calbevio.app.fragment.RegistrationChildrenFragment;
import com.calbevio.app.fragment.RegistrationChildrenNumberFragment;
import com.calbevio.app.fragment.RegistrationEducationFragment;
import com.calbevio.app.fragment.RegistrationExperienceFragment;
import com.calbevio.app.fragment.RegistrationFosterAvailabilityFragment;
import com.calbevio.app.fragment.RegistrationFosterChoresFragment;
import com.calbevio.app.fragment.RegistrationFragment;
import com.calbevio.app.fragment.RegistrationHourlyRateFragment;
import com.calbevio.app.fragment.RegistrationLookingForFragment;
import com.calbevio.app.fragment.RegistrationNativeLanguageFragment;
import com.calbevio.app.fragment.RegistrationOccupationFragment;
import com.calbevio.app.fragment.RegistrationOtherLanguagesFragment;
import com.calbevio.app.fragment.RegistrationParentAvailabilityFragment;
import com.calbevio.app.fragment.RegistrationPostalCodeFragment;
import com.calbevio.app.fragment.RegistrationProfilePictureFragment;
import com.calbevio.app.fragment.RegistrationReferencesFragment;
import com.calbevio.app.fragment.RegistrationRoleFragment;
import com.calbevio.app.fragment.RegistrationSmokingFragment;

public final class RegistrationFragmentFactory {

    /**
     * Private so the class is never instantiated; it offers only static methods.
     */
    private RegistrationFragmentFactory() {

    }

    /**
     * Same as the two-argument version with no arguments, so the fragment keeps whatever arguments
     * its own newInstance set.
     */
    public static RegistrationFragment newInstanceForClass(Class<? extends RegistrationFragment> fragmentClass) {
        return newInstanceForClass(fragmentClass, null);
    }

    /**
     * Arguments may be null. The class argument must not be null, because equals is called on it.
     */
    public static RegistrationFragment newInstanceForClass(Class<? extends RegistrationFragment> fragmentClass,
                                                           Bundle arguments) {

        // Stays null when no branch matches, and that null is what gets returned.
        RegistrationFragment fragment = null;
        // Exact class comparison: a subclass of a listed fragment does not match its parent's
        // branch.
        if (fragmentClass.equals(RegistrationPostalCodeFragment.class)) {
            fragment = RegistrationPostalCodeFragment.newInstance();
        } else if (fragmentClass.equals(RegistrationAddressFragment.class)) {
            fragment = RegistrationAddressFragment.newInstance();
        } else if (fragmentClass.equals(RegistrationChildrenFragment.class)) {
            fragment = RegistrationChildrenFragment.newInstance();
        } else if (fragmentClass.equals(RegistrationAddChildFragment.class)) {
            fragment = RegistrationAddChildFragment.newInstance();
        } else if (fragmentClass.equals(RegistrationLookingForFragment.class)) {
            fragment = RegistrationLookingForFragment.newInstance();
        } else if (fragmentClass.equals(RegistrationChildminderLocationFragment.class)) {
            fragment = RegistrationChildminderLocationFragment.newInstance();
        } else if (fragmentClass.equals(RegistrationParentAvailabilityFragment.class)) {
            fragment = RegistrationParentAvailabilityFragment.newInstance();
        } else if (fragmentClass.equals(RegistrationCalendarFragment.class)) {
            fragment = RegistrationCalendarFragment.newInstance();
        } else if (fragmentClass.equals(RegistrationAboutFragment.class)) {
            fragment = RegistrationAboutFragment.newInstance();
        } else if (fragmentClass.equals(RegistrationAboutFragment.class)) {
            fragment = RegistrationAboutFragment.newInstance();
        } else if (fragmentClass.equals(RegistrationProfilePictureFragment.class)) {
            fragment = RegistrationProfilePictureFragment.newInstance();
        } else if (fragmentClass.equals(RegistrationRoleFragment.class)) {
            fragment = RegistrationRoleFragment.newInstance();
        } else if (fragmentClass.equals(RegistrationBirthdateFragment.class)) {
            fragment = RegistrationBirthdateFragment.newInstance();
        } else if (fragmentClass.equals(RegistrationExperienceFragment.class)) {
            fragment = RegistrationExperienceFragment.newInstance();
        } else if (fragmentClass.equals(RegistrationAgeGroupsFragment.class)) {
            fragment = RegistrationAgeGroupsFragment.newInstance();
        } else if (fragmentClass.equals(RegistrationReferencesFragment.class)) {
            fragment = RegistrationReferencesFragment.newInstance();
        } else if (fragmentClass.equals(RegistrationNativeLanguageFragment.class)) {
            fragment = RegistrationNativeLanguageFragment.newInstance();
        } else if (fragmentClass.equals(RegistrationOtherLanguagesFragment.class)) {
            fragment = RegistrationOtherLanguagesFragment.newInstance();
        } else if (fragmentClass.equals(RegistrationOccupationFragment.class)) {
            fragment = RegistrationOccupationFragment.newInstance();
        } else if (fragmentClass.equals(RegistrationSmokingFragment.class)) {
            fragment = RegistrationSmokingFragment.newInstance();
        } else if (fragmentClass.equals(RegistrationChildrenNumberFragment.class)) {
            fragment = RegistrationChildrenNumberFragment.newInstance();
        } else if (fragmentClass.equals(RegistrationFosterChoresFragment.class)) {
            fragment = RegistrationFosterChoresFragment.newInstance();
        } else if (fragmentClass.equals(RegistrationHourlyRateFragment.class)) {
            fragment = RegistrationHourlyRateFragment.newInstance();
        } else if (fragmentClass.equals(RegistrationFosterAvailabilityFragment.class)) {
            fragment = RegistrationFosterAvailabilityFragment.newInstance();
        } else if (fragmentClass.equals(RegistrationAvailableAfterSchoolFragment.class)) {
            fragment = RegistrationAvailableAfterSchoolFragment.newInstance();
        } else if (fragmentClass.equals(RegistrationChildcareLocationFragment.class)) {
            fragment = RegistrationChildcareLocationFragment.newInstance();
        } else if (fragmentClass.equals(RegistrationEducationFragment.class)) {
            fragment = RegistrationEducationFragment.newInstance();
        }

        // Arguments are set only when a fragment was made and a bundle was given. When set, they
        // replace any arguments that the fragment's newInstance may already have attached.
        if (fragment != null && arguments != null) {
            fragment.setArguments(arguments);
        }

        // Null for an unrecognised class, so callers must check before adding the fragment to a
        // transaction.
        return fragment;
    }
}
