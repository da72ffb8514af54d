/*
 * Shows a yes/no question about foster education with a continue button, backed by the foster
 * registration view model. A tap on yes or no sends the answer for the current user through the
 * view model. refresh then redraws both choices and the continue button from the user it receives,
 * so the checked state follows stored data rather than the tap. Listeners are attached in onStart
 * and cleared in onStop, and updateUiState disables all three buttons while a network call runs.
 */
package com.calbevio.app.fragment;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.domain.user.FosterProperties;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.view.RegistrationCheckableButton;
import com.calbevio.app.viewmodel.RegistrationFosterViewModel;

public class RegistrationEducationFragment extends RegistrationFragment<RegistrationFosterViewModel> {

    public static RegistrationEducationFragment newInstance() {
        return new RegistrationEducationFragment();
    }

    @BindView(R.id.btn_negative)
    RegistrationCheckableButton mBtnNo;

    @BindView(R.id.btn_positive)
    RegistrationCheckableButton mBtnYes;

    @BindView(R.id.btn_continue)
    FloatingActionButton mBtnContinue;

    @BindView(R.id.description)
    TextView mDescription;

    @Override
    public Class<RegistrationFosterViewModel> getViewModelClass() {
        return RegistrationFosterViewModel.class;
    }

    @Override
    public void onStart() {
        super.onStart();
        mBtnNo.setOnClickListener(view -> setHasEducation(false));
        mBtnYes.setOnClickListener(view -> setHasEducation(true));
        mBtnContinue.setOnClickListener(view -> continueToNextScreen());
        // Html.fromHtml turns markup in the string resource into styled text, and the text is set
        // again on every start.
        mDescription.setText(Html.fromHtml(getString(R.string.registration_education_description)));
    }

    @Override
    public void onStop() {
        super.onStop();
        mBtnNo.setOnClickListener(null);
        mBtnYes.setOnClickListener(null);
        mBtnContinue.setOnClickListener(null);
    }

    private void setHasEducation(boolean educated) {
        // User-change observation is started before the update is sent, so the order is observe
        // first, then write the new flag on the current user.
        startObservingUserChange();
        mViewModel.updateIsEducated(mViewModel.getUser(), educated);
    }

    @Override
    protected void updateUiState(boolean networkProcessing) {
        // Does nothing once isViewDestroyed reports true, so a late network status does not touch
        // the buttons.
        if (isViewDestroyed()) return;
        mBtnContinue.setEnabled(!networkProcessing);
        mBtnYes.setEnabled(!networkProcessing);
        mBtnNo.setEnabled(!networkProcessing);
    }

    @Override
    protected void refresh(User user) {
        super.refresh(user);
        boolean userHasData = user != null;
        boolean userHasFosterData = userHasData && user.getFosterProperties() != null;

        final FosterProperties fosterProperties = userHasData ? user.getFosterProperties() : null;
        // A null Boolean counts as unanswered and leaves both unchecked; true checks only yes and
        // false checks only no. The null test also keeps the unboxing from throwing.
        mBtnYes.setChecked(userHasFosterData && fosterProperties.isEducated() != null && fosterProperties.isEducated());
        mBtnNo.setChecked(userHasFosterData && fosterProperties.isEducated() != null && !fosterProperties.isEducated());

        //noinspection ConstantConditions
        boolean isEducationAnswerGiven = userHasFosterData && user.getFosterProperties().isEducated() != null;
        // INVISIBLE keeps the button's space in the layout, so nothing shifts when the first
        // answer appears.
        mBtnContinue.setVisibility(isEducationAnswerGiven ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_registration_education;
    }
}
