/*
 * Lets the user pick where care takes place: at their own place, at the childminder's place, or
 * either one. The choice is saved through the registration view model. Click listeners exist only
 * between onStart and onStop. A click builds a FosterLocation, starts observing user changes and
 * asks the view model to update it. refresh then works out the checked button and whether continue
 * shows from the user's saved search preferences, and updateUiState locks the buttons while a save
 * is loading.
 */
package com.calbevio.app.fragment;

import android.view.View;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.domain.user.FosterLocation;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.view.RegistrationCheckableButton;
import com.calbevio.app.viewmodel.RegistrationViewModel;

public class RegistrationChildminderLocationFragment extends RegistrationFragment<RegistrationViewModel> implements View.OnClickListener {


    @BindView(R.id.btn_at_my_place)
    RegistrationCheckableButton mBtnMyPlace;

    @BindView(R.id.btn_at_childminders_place)
    RegistrationCheckableButton mBtnChildmindersPlace;

    @BindView(R.id.btn_ok_with_both)
    RegistrationCheckableButton mBtnOkWithBoth;

    @BindView(R.id.btn_continue)
    FloatingActionButton mBtnContinue;


    public static RegistrationChildminderLocationFragment newInstance() {
        return new RegistrationChildminderLocationFragment();
    }

    @Override
    public Class<RegistrationViewModel> getViewModelClass() {
        return RegistrationViewModel.class;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The three choice buttons share this fragment as their listener, and onClick tells them
        // apart by view id.
        mBtnMyPlace.setOnClickListener(this);
        mBtnChildmindersPlace.setOnClickListener(this);
        mBtnOkWithBoth.setOnClickListener(this);
        mBtnContinue.setOnClickListener(v -> continueToNextScreen());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Listeners are cleared in onStop so clicks are not handled while the fragment is stopped.
        mBtnMyPlace.setOnClickListener(null);
        mBtnChildmindersPlace.setOnClickListener(null);
        mBtnOkWithBoth.setOnClickListener(null);
        mBtnContinue.setOnClickListener(null);
    }

    @Override
    public void onClick(View view) {

        // A new object is sent on each click with only the chosen flags set to true, so "both"
        // sets receive and visit together.
        FosterLocation fosterLocation = new FosterLocation();

        switch (view.getId()) {
            case R.id.btn_at_my_place: {
                fosterLocation.setReceive(true);
                break;
            }
            case R.id.btn_at_childminders_place: {
                fosterLocation.setVisit(true);
                break;
            }
            case R.id.btn_ok_with_both: {
                fosterLocation.setReceive(true);
                fosterLocation.setVisit(true);
                break;
            }
        }

        trySaveFosterLocation(fosterLocation);
    }

    private void trySaveFosterLocation(FosterLocation fosterLocation) {
        // The observer is started before the view model is asked to update.
        startObservingUserChange();
        mViewModel.updateFosterLocation(fosterLocation);
    }

    @Override
    protected void updateUiState(boolean enable) {
        // The flag is inverted because callers pass true while loading (see the LOADING check in
        // RegistrationChildrenFragment), so the buttons are enabled only when nothing is loading.
        enable = !enable;
        // Once the view is destroyed the bound fields may be null, so they are not touched.
        if (isViewDestroyed()) {
            return;
        }

        mBtnMyPlace.setEnabled(enable);
        mBtnChildmindersPlace.setEnabled(enable);
        mBtnOkWithBoth.setEnabled(enable);
        mBtnContinue.setEnabled(enable);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_registration_childminder_location;
    }


    @Override
    protected void refresh(User user) {
        super.refresh(user);

        // A missing user or missing preferences counts as no choice: no button is checked and
        // continue is hidden.
        FosterLocation fosterLocation = (user == null || user.getSearchPreferences() == null) ? null : user.getSearchPreferences().getFosterLocation();

        // Each flag pair checks at most one button: receive only checks "my place", visit only
        // checks "childminder's place", both checks "ok with both", and neither checks none.
        mBtnMyPlace.setChecked(fosterLocation != null && fosterLocation.isReceive() && !fosterLocation.isVisit());
        mBtnChildmindersPlace.setChecked(fosterLocation != null && !fosterLocation.isReceive() && fosterLocation.isVisit());
        mBtnOkWithBoth.setChecked(fosterLocation != null && fosterLocation.isReceive() && fosterLocation.isVisit());

        boolean locationPicked = fosterLocation != null && (fosterLocation.isVisit() || fosterLocation.isReceive());
        // INVISIBLE keeps the button's space in the layout, unlike the GONE used on the
        // children-number screen.
        mBtnContinue.setVisibility(locationPicked ? View.VISIBLE : View.INVISIBLE);
    }
}
