/*
 * Lets a foster user pick the chores they will do from five checkable buttons, and saves the
 * choice. refresh copies the stored FosterChores flags onto the buttons, or the flags of a new
 * FosterChores when none are stored. Tapping continue builds a fresh FosterChores from the button
 * states and passes it, with the view model's current user, to updateFosterChores. While that
 * request reports loading, updateUiState disables every button, and the base class moves on after
 * success.
 */
package com.calbevio.app.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.domain.user.FosterChores;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.view.CheckableTextView;
import com.calbevio.app.viewmodel.RegistrationViewModel;

public class RegistrationFosterChoresFragment extends RegistrationFragment {
    @BindView(R.id.btn_homework)
    CheckableTextView mBtnHomework;
    @BindView(R.id.btn_groceries)
    CheckableTextView mBtnGroceries;
    @BindView(R.id.btn_cooking)
    CheckableTextView mBtnCooking;
    @BindView(R.id.btn_driving)
    CheckableTextView mBtnDriving;
    @BindView(R.id.btn_household_work)
    CheckableTextView mBtnHouseholdWork;
    @BindView(R.id.btn_continue)
    FloatingActionButton mBtnContinue;

    public static RegistrationFosterChoresFragment newInstance() {
        return new RegistrationFosterChoresFragment();
    }

    @Override
    public Class getViewModelClass() {
        return RegistrationViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener is set here because the views are already bound by now, and the super call
        // has just created mViewModel, which the click path needs.
        mBtnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trySaveFosterChores();
            }
        });
    }

    @Override
    protected void refresh(User user) {
        super.refresh(user);
        FosterChores choresData;
        // If either the foster properties or their chores are missing, the code falls back to a
        // new FosterChores, so the buttons show that object's starting flags.
        if (user.getFosterProperties() == null || user.getFosterProperties().getFosterChores() == null)
            choresData = new FosterChores();
        else
            choresData = user.getFosterProperties().getFosterChores();
        // Household work maps to isChores and groceries to isShopping; trySaveFosterChores writes
        // them back through the same pairs.
        mBtnHouseholdWork.setChecked(choresData.isChores());
        mBtnHomework.setChecked(choresData.isHomework());
        mBtnCooking.setChecked(choresData.isCooking());
        mBtnGroceries.setChecked(choresData.isShopping());
        mBtnDriving.setChecked(choresData.isDriving());
    }

    private void trySaveFosterChores() {
        // This is a new object carrying all five flags taken from the buttons, not an edit of the
        // stored chores object.
        FosterChores fosterChoresUpdate = new FosterChores();
        fosterChoresUpdate.setShopping(mBtnGroceries.isChecked());
        fosterChoresUpdate.setCooking(mBtnCooking.isChecked());
        fosterChoresUpdate.setHomework(mBtnHomework.isChecked());
        fosterChoresUpdate.setDriving(mBtnDriving.isChecked());
        fosterChoresUpdate.setChores(mBtnHouseholdWork.isChecked());

        startObservingUserChange();
        mViewModel.updateFosterChores(mViewModel.getUser(), fosterChoresUpdate);
    }

    @Override
    protected void updateUiState(boolean loading) {
        boolean uiEnabled = !loading;
        // Loading updates can arrive after onDestroyView has unbound and nulled the buttons;
        // returning here avoids touching them.
        if (isViewDestroyed())
            return;
        mBtnContinue.setEnabled(uiEnabled);
        mBtnHomework.setEnabled(uiEnabled);
        mBtnCooking.setEnabled(uiEnabled);
        mBtnDriving.setEnabled(uiEnabled);
        mBtnGroceries.setEnabled(uiEnabled);
        mBtnHouseholdWork.setEnabled(uiEnabled);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_registration_foster_chores;
    }
}
