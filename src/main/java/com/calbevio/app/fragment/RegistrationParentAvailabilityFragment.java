/*
 * Shows the parent's wish for regular and occasional care as two checkboxes and saves the checked
 * states. refresh copies the user's search preferences into the inherited checkboxes and then
 * updates the continue button. executeSave starts observing the user change and then passes both
 * states to the view model.
 */
package com.calbevio.app.fragment;

import com.calbevio.app.R;
import com.calbevio.app.domain.user.SearchPreferences;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.viewmodel.RegistrationAvailabilityViewModel;

public class RegistrationParentAvailabilityFragment extends RegistrationAvailabilityFragment {

	public static RegistrationParentAvailabilityFragment newInstance() {
		return new RegistrationParentAvailabilityFragment();
	}

	@Override
	protected void refresh(User user) {
		super.refresh(user);

		SearchPreferences searchPreferences = user.getSearchPreferences();

		// With no search preferences both boxes end up unchecked. The getSafe getters return a
		// plain boolean.
		boolean isLookingForOccasional = searchPreferences != null && searchPreferences.getSafeLookingForOccasionalCare();
		mCheckboxOccasional.setChecked(isLookingForOccasional);

		boolean isLookingForRegular = searchPreferences != null && searchPreferences.getSafeLookingForRegularCare();
		mCheckboxRegular.setChecked(isLookingForRegular);

		// Runs after both checkboxes are set so the button state reflects the loaded values.
		updateContinueButton();
	}

	@Override
	protected void executeSave() {

		startObservingUserChange();

		// The regular-care state goes first and the occasional-care state second, in the order the
		// view model method expects.
		mViewModel.updateParentAvailability(
				mCheckboxRegular.isChecked(),
				mCheckboxOccasional.isChecked());
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_registration_parent_availability;
	}
}
