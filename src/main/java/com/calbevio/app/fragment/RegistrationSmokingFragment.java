/*
 * Asks a registering user whether they smoke, using a yes/no pair of checkable buttons and a
 * continue button that appears only after an answer is stored. A tap checks the chosen button at
 * once, sends the answer through RegistrationFosterViewModel.updateIsSmoker and watches the
 * result. Controls are disabled while the result loads, and the registration listener is told on
 * success. refresh redraws the buttons from the user's foster properties, and click listeners
 * exist only between onStart and onStop.
 */
package com.calbevio.app.fragment;

import android.view.View;

import androidx.lifecycle.LiveData;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.view.RegistrationCheckableButton;
import com.calbevio.app.viewmodel.RegistrationFosterViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

public class RegistrationSmokingFragment extends RegistrationFragment<RegistrationFosterViewModel> {

    @BindView(R.id.btn_positive)
    RegistrationCheckableButton mBtnYes;
    @BindView(R.id.btn_negative)
    RegistrationCheckableButton mBtnNo;
    @BindView(R.id.btn_continue)
    FloatingActionButton mBtnContinue;

    public static RegistrationSmokingFragment newInstance() {
        return new RegistrationSmokingFragment();
    }

    @Override
    public Class<RegistrationFosterViewModel> getViewModelClass() {
        return RegistrationFosterViewModel.class;
    }

    @Override
    public void onStart() {
        super.onStart();
        mBtnYes.setOnClickListener(view -> tryUpdateSmoking(true));
        mBtnNo.setOnClickListener(view -> tryUpdateSmoking(false));
        mBtnContinue.setOnClickListener(view -> continueToNextScreen());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Listeners are dropped on stop, so taps while the fragment is stopped start no updates.
        mBtnYes.setOnClickListener(null);
        mBtnNo.setOnClickListener(null);
        mBtnContinue.setOnClickListener(null);
    }

    @Override
    protected void refresh(User user) {
        super.refresh(user);
        // A null user, null foster properties or a null isSmoker count as unanswered, which hides
        // continue and unchecks both buttons; for example, isSmoker false shows continue and
        // checks only No.
        boolean hasProperties = user != null && user.getFosterProperties() != null;
        boolean hasRequiredAnswers = hasProperties && user.getFosterProperties().isSmoker() != null;

        mBtnContinue.setVisibility(hasRequiredAnswers ? View.VISIBLE : View.GONE);
        mBtnYes.setChecked(hasRequiredAnswers && user.getFosterProperties().isSmoker());
        mBtnNo.setChecked(hasRequiredAnswers && !user.getFosterProperties().isSmoker());
    }

    private void tryUpdateSmoking(boolean isSmoker) {
        // The chosen button is checked before the request finishes, so the choice shows while the
        // result is loading.
        mBtnYes.setChecked(isSmoker);
        mBtnNo.setChecked(!isSmoker);
        LiveData<Resource<User>> liveResult = mViewModel.updateIsSmoker(isSmoker);
        // observeForever is not tied to the lifecycle, so the observer removes itself once the
        // status leaves LOADING; either SUCCESS or ERROR ends observation.
        liveResult.observeForever(new ResourceObserver<User>(getContext(), mLogoutHelper) {
            @Override
            protected void processChange(Resource<User> tResource) {
                super.processChange(tResource);
                updateUiState(tResource.status == Resource.Status.LOADING);
                if (tResource.status == Resource.Status.SUCCESS) {
                    getRegistrationListener().onSuccess(RegistrationSmokingFragment.class, tResource.data);
                }

                if (tResource.status != Resource.Status.LOADING) {
                    liveResult.removeObserver(this);
                }
            }
        });
    }

    @Override
    protected void updateUiState(boolean loading) {
        boolean enabled = !loading;
        // Results can arrive through the forever observer after the view is gone, so the bound
        // buttons are not touched then.
        if (isViewDestroyed()) {
            return;
        }

        mBtnNo.setEnabled(enabled);
        mBtnYes.setEnabled(enabled);
        mBtnContinue.setEnabled(enabled);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_registration_smoking;
    }
}
