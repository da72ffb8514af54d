/*
 * Lets the user pick years of foster experience from five buttons, from none up to four or more,
 * and stores the choice as a string through the registration view model. A tap checks the chosen
 * button at once, starts observing user changes and sends the update. refresh then rebuilds the
 * checked state from the user's foster properties and shows the continue button only when some
 * choice is checked. Listeners are active from onStart to onStop, and updateUiState disables every
 * button while a request runs.
 */
package com.calbevio.app.fragment;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.domain.user.FosterProperties;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.view.RegistrationCheckableButton;
import com.calbevio.app.viewmodel.RegistrationViewModel;

public class RegistrationExperienceFragment extends RegistrationFragment<RegistrationViewModel> {

    public static RegistrationExperienceFragment newInstance() {
        return new RegistrationExperienceFragment();
    }

    @BindView(R.id.btn_experience_1)
    RegistrationCheckableButton mBtnExperienceYears1;

    @BindView(R.id.btn_experience_2)
    RegistrationCheckableButton mBtnExperienceYears2;

    @BindView(R.id.btn_experience_3)
    RegistrationCheckableButton mBtnExperienceYears3;

    @BindView(R.id.btn_experience_4plus)
    RegistrationCheckableButton mBtnExperienceYears4;

    @BindView(R.id.btn_no_experience)
    RegistrationCheckableButton mBtnNoExperience;

    @BindView(R.id.btn_continue)
    FloatingActionButton mBtnContinue;

    @Override
    public Class<RegistrationViewModel> getViewModelClass() {
        return RegistrationViewModel.class;
    }

    @Override
    public void onStart() {
        super.onStart();
        // These numbers, 0 to 4 with 4 meaning the four-plus button, are the values that refresh
        // compares against as strings.
        mBtnNoExperience.setOnClickListener(view -> trySaveExperience(0));
        mBtnExperienceYears1.setOnClickListener(view -> trySaveExperience(1));
        mBtnExperienceYears2.setOnClickListener(view -> trySaveExperience(2));
        mBtnExperienceYears3.setOnClickListener(view -> trySaveExperience(3));
        mBtnExperienceYears4.setOnClickListener(view -> trySaveExperience(4));
        mBtnContinue.setOnClickListener(view -> continueToNextScreen());
    }

    @Override
    public void onStop() {
        super.onStop();
        mBtnNoExperience.setOnClickListener(null);
        mBtnExperienceYears1.setOnClickListener(null);
        mBtnExperienceYears2.setOnClickListener(null);
        mBtnExperienceYears3.setOnClickListener(null);
        mBtnExperienceYears4.setOnClickListener(null);
        mBtnContinue.setOnClickListener(null);
    }

    private void trySaveExperience(int selectedExperience) {
        // Checking locally right away gives feedback before the save returns, and exactly one
        // button ends up checked.
        mBtnNoExperience.setChecked(selectedExperience == 0);
        mBtnExperienceYears1.setChecked(selectedExperience == 1);
        mBtnExperienceYears2.setChecked(selectedExperience == 2);
        mBtnExperienceYears3.setChecked(selectedExperience == 3);
        mBtnExperienceYears4.setChecked(selectedExperience == 4);

        startObservingUserChange();
        // String.valueOf produces the form that refresh reads back; for example, 3 becomes "3".
        mViewModel.updateNumYearsOfExperience(mViewModel.getUser(), String.valueOf(selectedExperience));
    }

    @Override
    protected void updateUiState(boolean networkProcessing) {
        if (isViewDestroyed()) return;
        mBtnNoExperience.setEnabled(!networkProcessing);
        mBtnExperienceYears1.setEnabled(!networkProcessing);
        mBtnExperienceYears2.setEnabled(!networkProcessing);
        mBtnExperienceYears3.setEnabled(!networkProcessing);
        mBtnExperienceYears4.setEnabled(!networkProcessing);
        mBtnContinue.setEnabled(!networkProcessing);
    }

    @Override
    protected void refresh(User user) {
        super.refresh(user);
        final FosterProperties properties = user == null ? null : user.getFosterProperties();

        boolean userHasData = user != null;
        // A null isExperienced counts as no foster data, which leaves all the year buttons
        // unchecked.
        boolean userHasFosterData = userHasData && properties != null && properties.isExperienced() != null;

        final String yearsOfExperience = properties == null ? null : properties.getYearsOfExperience();
        // No experience is checked when the user is marked not experienced or the stored years are
        // "0"; the second case holds even if isExperienced is null. For example, isExperienced
        // false with years "2" checks both No experience and the two-year button.
        mBtnNoExperience.setChecked((userHasFosterData && !properties.isExperienced()) || TextUtils.equals(yearsOfExperience, "0"));
        mBtnExperienceYears1.setChecked(userHasFosterData && TextUtils.equals(yearsOfExperience, "1"));
        mBtnExperienceYears2.setChecked(userHasFosterData && TextUtils.equals(yearsOfExperience, "2"));
        mBtnExperienceYears3.setChecked(userHasFosterData && TextUtils.equals(yearsOfExperience, "3"));
        mBtnExperienceYears4.setChecked(userHasFosterData && TextUtils.equals(yearsOfExperience, "4"));

        // Reads the states just set, so continue follows the stored data. GONE, unlike INVISIBLE,
        // also removes the button from the layout.
        boolean isExperienceAnswerGiven = mBtnNoExperience.isChecked() ||
                mBtnExperienceYears1.isChecked() ||
                mBtnExperienceYears2.isChecked() ||
                mBtnExperienceYears3.isChecked() ||
                mBtnExperienceYears4.isChecked();
        mBtnContinue.setVisibility(isExperienceAnswerGiven ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_registration_experience;
    }
}
