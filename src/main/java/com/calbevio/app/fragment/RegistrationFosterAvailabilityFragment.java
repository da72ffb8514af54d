/*
 * Shows and saves foster availability on top of the shared availability screen of
 * RegistrationAvailabilityFragment. refresh ticks the regular and occasional checkboxes from the
 * user's foster properties and then updates the continue button. executeSave starts watching for
 * the user update and sends both checkbox states to the view model.
 */
package com.calbevio.app.fragment;

import com.calbevio.app.R;
import com.calbevio.app.domain.user.FosterProperties;
import com.calbevio.app.domain.user.User;

public class RegistrationFosterAvailabilityFragment extends RegistrationAvailabilityFragment {

    public static RegistrationFosterAvailabilityFragment newInstance() {
        return new RegistrationFosterAvailabilityFragment();
    }

    @Override
    protected void refresh(User user) {
        super.refresh(user);
        FosterProperties properties = user == null ? null : user.getFosterProperties();

        boolean hasProperties = properties != null;
        // The availability getters return a Boolean that may be null when no answer was given; a
        // missing properties object or a null answer leaves the box unchecked, and the null test
        // keeps null from being unboxed.
        boolean hasOccasionalAvailabilityChoice = hasProperties && properties.isAvailableOccasionally() != null;
        mCheckboxOccasional.setChecked(hasOccasionalAvailabilityChoice && properties.isAvailableOccasionally());

        boolean hasRegularAvailabilityChoice = hasProperties && properties.isAvailableRegularly() != null;
        mCheckboxRegular.setChecked(hasRegularAvailabilityChoice && properties.isAvailableRegularly());
        updateContinueButton();
    }

    @Override
    protected void executeSave() {
        // This attaches the observer that turns the save's result into UI state and navigation
        // before the update is requested.
        startObservingUserChange();
        mViewModel.updateFosterAvailability(mCheckboxRegular.isChecked(), mCheckboxOccasional.isChecked());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_registration_foster_availability;
    }
}
