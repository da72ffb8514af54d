/*
 * Runs a parent's sign-up as an ordered list of registration screens on top of
 * NativeRegistrationActivity. The constructor fills the inherited screens list.
 * setupRegistrationResumption picks the first screen whose data the User still lacks, and
 * isAllowed decides per user whether a screen applies. onFragmentResumed maps the fragment now
 * showing to a step and a fraction of that step on the progress bar. Address settings from the
 * injected provider are cached in mAddressViewSettings by setupRegistrationResumption, or by
 * isAllowed for the postal code screen, and onFragmentResumed and canGoBack read that cache, so
 * one of those must run first.
 */
package com.calbevio.app.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.calbevio.app.R;
import com.calbevio.app.delegate.AddressChangeDelegate;
import com.calbevio.app.domain.user.FosterLocation;
import com.calbevio.app.domain.user.SearchPreferences;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.fragment.RegistrationAboutFragment;
import com.calbevio.app.fragment.RegistrationAddChildFragment;
import com.calbevio.app.fragment.RegistrationAddressFragment;
import com.calbevio.app.fragment.RegistrationAvailableAfterSchoolFragment;
import com.calbevio.app.fragment.RegistrationCalendarFragment;
import com.calbevio.app.fragment.RegistrationChildminderLocationFragment;
import com.calbevio.app.fragment.RegistrationChildrenFragment;
import com.calbevio.app.fragment.RegistrationEmailFragment;
import com.calbevio.app.fragment.RegistrationFragment;
import com.calbevio.app.fragment.RegistrationLookingForFragment;
import com.calbevio.app.fragment.RegistrationParentAvailabilityFragment;
import com.calbevio.app.fragment.RegistrationPostalCodeFragment;
import com.calbevio.app.fragment.RegistrationProfilePictureFragment;
import com.calbevio.app.parser.JsonUserParser;
import com.calbevio.app.provider.addressview.IAddressViewSettingsProvider;
import com.calbevio.app.util.AvailabilityUtils;
import com.calbevio.app.viewmodel.RegistrationViewModel;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class ParentRegistrationActivity extends NativeRegistrationActivity {

    /**
     * Filled by AndroidInjection.inject in onCreate through the members injector, so it is null
     * before onCreate.
     */
    @Inject
    IAddressViewSettingsProvider mAddressViewSettingsProvider;

    /**
     * Assigned only in setupRegistrationResumption and in isAllowed for the postal code screen,
     * and null until one of them runs.
     */
    private AddressChangeDelegate.AddressViewSettings mAddressViewSettings;

    private JsonUserParser mUserParser;

    public ParentRegistrationActivity() {
        super();

        // Screens are listed in the same order that setupRegistrationResumption checks them and
        // onFragmentResumed advances progress; the add-child popup is not listed here.
        screens.add(RegistrationEmailFragment.class);
        screens.add(RegistrationPostalCodeFragment.class);
        screens.add(RegistrationAddressFragment.class);
        screens.add(RegistrationChildrenFragment.class);
        screens.add(RegistrationLookingForFragment.class);
        screens.add(RegistrationChildminderLocationFragment.class);
        screens.add(RegistrationParentAvailabilityFragment.class);
        screens.add(RegistrationCalendarFragment.class);
        screens.add(RegistrationAvailableAfterSchoolFragment.class);
        screens.add(RegistrationAboutFragment.class);
        screens.add(RegistrationProfilePictureFragment.class);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injecting before super.onCreate fills the fields set by the members injector, inherited
        // ones included, before the base class setup runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        mUserParser = new JsonUserParser();
    }

    @Override
    protected void setupRegistrationResumption(User user) {
        // The settings are refreshed here because onFragmentResumed and canGoBack later read this
        // cached value.
        mAddressViewSettings = mAddressViewSettingsProvider.getAddressViewSettings();
        // Each branch shows one screen and returns, checking screens in list order. With
        // postal-code addressing, a missing postal code, city, street or house number restarts at
        // the postal code screen. Example: postal-code mode, with city, street and number set but
        // no postal code, goes to the postal code screen. Otherwise a missing city, street or
        // house number goes to the address screen.
        if (mAddressViewSettings.isBasedOnPostalCode() &&
            (TextUtils.isEmpty(user.getPostalCode()) || TextUtils.isEmpty(user.getCity()) ||
             TextUtils.isEmpty(user.getStreet()) || TextUtils.isEmpty(user.getHouseNumber()))) {
            showFragment(RegistrationPostalCodeFragment.class);
            return;
        } else if (TextUtils.isEmpty(user.getCity()) || TextUtils.isEmpty(user.getStreet()) ||
                TextUtils.isEmpty(user.getHouseNumber())) {
            showFragment(RegistrationAddressFragment.class);
            return;
        } else if (user.getChildren() == null || user.getChildren().isEmpty()) {
            showFragment(RegistrationChildrenFragment.class);
            return;
        } else {
            SearchPreferences searchPreferences = user.getSearchPreferences();
            // The looking-for screen is chosen only when childminders are offered and the user has
            // no search preferences or picked neither childminders nor babysitters.
            if (shouldShowChildminders() &&
                    (searchPreferences == null ||
                    (!searchPreferences.isLookingForChildminders() &&
                    !searchPreferences.isLookingForBabysitters()))) {
                showFragment(RegistrationLookingForFragment.class);
                return;
            } else {
                FosterLocation fosterLocation = searchPreferences.getFosterLocation();
                // A childminder seeker who chose neither receiving nor visiting goes to the
                // location screen. A babysitter seeker with no availability goes to the
                // availability screen.
                if (searchPreferences.isLookingForChildminders() && (fosterLocation == null ||
                        (!fosterLocation.isReceive() && !fosterLocation.isVisit()))) {
                    showFragment(RegistrationChildminderLocationFragment.class);
                    return;
                } else if (!AvailabilityUtils.isAvailable(user) && searchPreferences.isLookingForBabysitters()) {
                    showFragment(RegistrationParentAvailabilityFragment.class);
                    return;
                } else {
                    boolean hasEmptyAvailabilityCalendar = AvailabilityUtils.hasEmptyAvailabilityCalendar(user);
                    // Day care is a boxed Boolean, so null counts as not chosen; the calendar is
                    // shown only when it is true and the calendar is empty.
                    Boolean dayCare = AvailabilityUtils.getDayCare(user);
                    if (dayCare != null && dayCare && hasEmptyAvailabilityCalendar) {
                        showFragment(RegistrationCalendarFragment.class);
                        return;
                    } else if (user.getSearchPreferences().isLookingForAfterSchoolCare() == null) {
                        showFragment(RegistrationAvailableAfterSchoolFragment.class);
                        return;
                    } else if (TextUtils.isEmpty(user.getAbout())) {
                        showFragment(RegistrationAboutFragment.class);
                        return;
                    } else {
                        showFragment(RegistrationProfilePictureFragment.class);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onFragmentResumed(RegistrationFragment fragment) {
        // Progress is a step index plus a fraction through that step, and a null or unknown
        // fragment resets it to 0.
        if (fragment == null) {
            mProgress.setProgress(0);
        } else {
            if (fragment instanceof RegistrationEmailFragment) {
                mProgress.setProgress(1, 0.0f);
            } else if (fragment instanceof RegistrationPostalCodeFragment) {
                mProgress.setProgress(1, 0.33f);
            } else if (fragment instanceof RegistrationAddressFragment) {
                // The address screen is half of step 1 when it directly follows email. With
                // postal-code addressing the postal code screen takes 0.33, so the address screen
                // moves to 0.67.
                float progress = 0.5f;
                if (mAddressViewSettings.isBasedOnPostalCode()) {
                    progress = 0.67f;
                }
                mProgress.setProgress(1, progress);
            } else if (fragment instanceof RegistrationChildrenFragment) {
                float progress = 0.0f;
                // The children and add-child screens show half of step 2 once the view model
                // already holds a child.
                if (((RegistrationChildrenFragment) fragment).getViewModel().hasChildren()) {
                    progress = 0.5f;
                }
                mProgress.setProgress(2, progress);
            } else if (fragment instanceof RegistrationAddChildFragment) {
                float progress = 0.0f;
                if (((RegistrationAddChildFragment) fragment).getViewModel().hasChildren()) {
                    progress = 0.5f;
                }
                mProgress.setProgress(2, progress);
            } else if (fragment instanceof RegistrationLookingForFragment) {
                mProgress.setProgress(3, 0.0f);
            } else if (fragment instanceof RegistrationChildminderLocationFragment) {
                mProgress.setProgress(3, 0.17f);
            } else if (fragment instanceof RegistrationParentAvailabilityFragment) {
                mProgress.setProgress(3, 0.34f);
            } else if (fragment instanceof RegistrationCalendarFragment) {
                mProgress.setProgress(3, 0.5f);
            } else if (fragment instanceof RegistrationAvailableAfterSchoolFragment) {
                mProgress.setProgress(3, 0.66f);
            } else if (fragment instanceof RegistrationAboutFragment) {
                mProgress.setProgress(3, 0.84f);
            } else if (fragment instanceof RegistrationProfilePictureFragment) {
                mProgress.setProgress(4);
            } else {
                mProgress.setProgress(0);
            }
        }
    }

    @Override
    protected boolean isAllowed(Class<? extends RegistrationFragment> screen, User user) {
        if (screen == null) {
            throw new IllegalArgumentException("Screen class should not be null");
        } else if (screen.equals(RegistrationPostalCodeFragment.class)) {
            // The postal code screen applies only with postal-code addressing, and this call also
            // refreshes the cached settings.
            mAddressViewSettings = mAddressViewSettingsProvider.getAddressViewSettings();
            return mAddressViewSettings.isBasedOnPostalCode();
        } else {
            // With no user passed in, the user is taken from the active fragment's view model when
            // one exists.
            RegistrationFragment fragment = getActiveFragment();
            RegistrationViewModel viewModel = null;
            if (fragment != null) {
                viewModel = fragment.getViewModel();
            }
            if (user == null && viewModel != null) {
                user = viewModel.getUser();
            }
            // The location screen needs childminders both offered and chosen. The calendar applies
            // to childminder or regular-care seekers. Every screen not matched here is allowed.
            if (screen.equals(RegistrationChildminderLocationFragment.class)) {
                SearchPreferences searchPreferences = user.getSearchPreferences();
                return shouldShowChildminders() && searchPreferences.isLookingForChildminders();
            } else if (screen.equals(RegistrationCalendarFragment.class)) {
                SearchPreferences searchPreferences = user.getSearchPreferences();
                return searchPreferences.isLookingForChildminders() || searchPreferences.isLookingForRegularCare();
            } else if (screen.equals(RegistrationLookingForFragment.class)) {
                return shouldShowChildminders();
            }
        }
        return true;
    }

    @Override
    protected boolean isPopupFragment(Class<? extends RegistrationFragment> screen) {
        // The add-child screen is the only popup, and getParentFragment links it to the children
        // screen.
        return screen != null && screen.equals(RegistrationAddChildFragment.class);
    }

    @Override
    protected Class<? extends RegistrationFragment> getParentFragment(
            Class<? extends RegistrationFragment> screen) {
        if (screen != null && screen.equals(RegistrationAddChildFragment.class)) {
            return RegistrationChildrenFragment.class;
        }
        return null;
    }

    @Override
    protected boolean canGoBack(Class<? extends RegistrationFragment> screen) {
        if (screen == null) {
            return false;
        } else {
            // Back is blocked on email, on postal code, and on the address screen when no postal
            // code screen comes before it. Example: in postal-code mode the address screen returns
            // true, allowing a step back to the postal code screen.
            return !screen.equals(RegistrationEmailFragment.class) &&
                    !screen.equals(RegistrationPostalCodeFragment.class) &&
                   !(screen.equals(RegistrationAddressFragment.class) && !mAddressViewSettings.isBasedOnPostalCode());
        }
    }

    @Override
    protected String getDefaultUserRole() {
        // Default role string handed to the base class for a new registration.
        return "parent";
    }

    @Override
    protected int getProgressSteps() {
        // Resource id of the array holding the parent flow's step entries for the progress
        // display.
        return R.array.parent_registration_steps;
    }
}
