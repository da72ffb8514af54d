/*
 * Registration step where the user picks exactly one occupation from seven checkable buttons.
 * refresh checks the button that matches the stored occupation and shows continue only when an
 * occupation is stored. A click on any occupation button goes through mBtnListener, which maps the
 * view id to an Occupation and calls trySaveOccupation. That method checks only the chosen button,
 * sends the update, and observes the returned LiveData until it leaves the loading state,
 * reporting a success to the registration listener. Listeners are attached in onStart and detached
 * in onStop.
 */
package com.calbevio.app.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.domain.user.Occupation;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.view.RegistrationCheckableButton;
import com.calbevio.app.viewmodel.RegistrationFosterViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

public class RegistrationOccupationFragment extends RegistrationFragment<RegistrationFosterViewModel> {

    @BindView(R.id.btn_grade_school)                RegistrationCheckableButton mBtnGradeSchool;
    @BindView(R.id.btn_student)                     RegistrationCheckableButton mBtnStudent;
    @BindView(R.id.btn_intern)                      RegistrationCheckableButton mBtnIntern;
    @BindView(R.id.btn_employed)                    RegistrationCheckableButton mBtnEmployed;
    @BindView(R.id.btn_applying)                    RegistrationCheckableButton mBtnApplying;
    @BindView(R.id.btn_housewife)                   RegistrationCheckableButton mBtnHousewife;
    @BindView(R.id.btn_retired)                     RegistrationCheckableButton mBtnRetired;
    @BindView(R.id.btn_continue)                    FloatingActionButton mBtnContinue;

    public static RegistrationOccupationFragment newInstance() {
        return new RegistrationOccupationFragment();
    }

    @NonNull
    @Override
    public Class<RegistrationFosterViewModel> getViewModelClass() {
        return RegistrationFosterViewModel.class;
    }

    @Override
    protected void refresh(User user) {
        super.refresh(user);

        // Some buttons map to differently named values: applying means unemployed, grade school
        // means scholar, and housewife means householder. mBtnListener and trySaveOccupation use
        // the same pairs.
        mBtnApplying.setChecked(hasOccupation(user, Occupation.unemployed));
        mBtnEmployed.setChecked(hasOccupation(user, Occupation.employed));
        mBtnGradeSchool.setChecked(hasOccupation(user, Occupation.scholar));
        mBtnHousewife.setChecked(hasOccupation(user, Occupation.householder));
        mBtnIntern.setChecked(hasOccupation(user, Occupation.intern));
        mBtnRetired.setChecked(hasOccupation(user, Occupation.retired));
        mBtnStudent.setChecked(hasOccupation(user, Occupation.student));

        // The continue button appears only once an occupation is stored. Until then, leaving this
        // step depends on saving a choice.
        boolean hasOccupation = user != null && user.getFosterProperties() != null && user.getFosterProperties().getOccupation() != null;
        mBtnContinue.setVisibility(hasOccupation ? View.VISIBLE : View.GONE);
    }

    private boolean hasOccupation(User user, Occupation occupation) {
        // Compares enum values by identity. A null user, null properties or null occupation yields
        // false, which leaves every button unchecked.
        return user != null && user.getFosterProperties() != null && user.getFosterProperties().getOccupation() == occupation;
    }

    @Override
    public void onStart() {
        super.onStart();
        mBtnApplying.setOnClickListener(mBtnListener);
        mBtnEmployed.setOnClickListener(mBtnListener);
        mBtnGradeSchool.setOnClickListener(mBtnListener);
        mBtnHousewife.setOnClickListener(mBtnListener);
        mBtnIntern.setOnClickListener(mBtnListener);
        mBtnRetired.setOnClickListener(mBtnListener);
        mBtnStudent.setOnClickListener(mBtnListener);
        mBtnContinue.setOnClickListener((v) -> continueToNextScreen());
    }

    @Override
    public void onStop() {
        super.onStop();
        mBtnApplying.setOnClickListener(null);
        mBtnEmployed.setOnClickListener(null);
        mBtnGradeSchool.setOnClickListener(null);
        mBtnHousewife.setOnClickListener(null);
        mBtnIntern.setOnClickListener(null);
        mBtnRetired.setOnClickListener(null);
        mBtnStudent.setOnClickListener(null);
        mBtnContinue.setOnClickListener(null);
    }

    /**
     * Reports this fragment's class and the view model's current user to the registration
     * listener.
     */
    public void onSuccess() {
        getRegistrationListener().onSuccess(getClass(), mViewModel.getUser());
    }

    /**
     * Dispatches on the clicked view's id. An id with no matching case falls through the switch
     * and does nothing.
     */
    private final View.OnClickListener mBtnListener = (v) -> {
        switch (v.getId()) {
            case R.id.btn_applying:
                trySaveOccupation(Occupation.unemployed);
                break;
            case R.id.btn_employed:
                trySaveOccupation(Occupation.employed);
                break;
            case R.id.btn_grade_school:
                trySaveOccupation(Occupation.scholar);
                break;
            case R.id.btn_housewife:
                trySaveOccupation(Occupation.householder);
                break;
            case R.id.btn_intern:
                trySaveOccupation(Occupation.intern);
                break;
            case R.id.btn_retired:
                trySaveOccupation(Occupation.retired);
                break;
            case R.id.btn_student:
                trySaveOccupation(Occupation.student);
                break;

        }
    };

    private void trySaveOccupation(Occupation occupation) {
        // The choice is shown at once, before the save completes, with exactly one button checked.
        mBtnApplying.setChecked(occupation == Occupation.unemployed);
        mBtnEmployed.setChecked(occupation == Occupation.employed);
        mBtnGradeSchool.setChecked(occupation == Occupation.scholar);
        mBtnHousewife.setChecked(occupation == Occupation.householder);
        mBtnIntern.setChecked(occupation == Occupation.intern);
        mBtnRetired.setChecked(occupation == Occupation.retired);
        mBtnStudent.setChecked(occupation == Occupation.student);

        LiveData<Resource<User>> liveResult = mViewModel.updateOccupation(occupation);
        // observeForever is not tied to the fragment lifecycle, so this observer removes itself
        // once a non-loading result arrives.
        liveResult.observeForever(new ResourceObserver<User>(getContext(), mLogoutHelper) {
            @Override
            protected void processChange(Resource<User> resource) {
                super.processChange(resource);
                // Controls are disabled while the status is LOADING and re-enabled for any other
                // status.
                updateUiState(resource.status == Resource.Status.LOADING);
                if (resource.status == Resource.Status.SUCCESS) {
                    // On SUCCESS, the user carried by the resource is passed on rather than the
                    // view model's copy.
                    getRegistrationListener().onSuccess(RegistrationOccupationFragment.class, resource.data);
                }
                if (resource.status == Resource.Status.LOADING) {
                    return;
                }
                // Reached for SUCCESS and for any other non-loading status, such as an error, so
                // the observer is detached after the first final result.
                liveResult.removeObserver(this);
            }
        });
    }

    @Override
    protected void updateUiState(boolean loading) {
        boolean enabled = !loading;

        // Returns early if the view is gone, because the bound fields may no longer be usable.
        if (isViewDestroyed()) {
            return;
        }

        mBtnStudent.setEnabled(enabled);
        mBtnRetired.setEnabled(enabled);
        mBtnIntern.setEnabled(enabled);
        mBtnHousewife.setEnabled(enabled);
        mBtnGradeSchool.setEnabled(enabled);
        mBtnEmployed.setEnabled(enabled);
        mBtnApplying.setEnabled(enabled);

        mBtnContinue.setEnabled(enabled);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_registration_occupation;
    }
}
