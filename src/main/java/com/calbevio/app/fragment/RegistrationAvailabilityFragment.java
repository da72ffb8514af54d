/*
 * Shared base for availability steps that offer a regular and an occasional option. It fixes the
 * view model class and reads an optional "availability" argument into the view model. It tints the
 * continue button by whether either option is checked, and blocks the save with a toast when none
 * is. Subclasses supply the layout and executeSave, which runs only after that check passes.
 */
package com.calbevio.app.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.domain.user.Availability;
import com.calbevio.app.view.CheckableTextView;
import com.calbevio.app.viewmodel.RegistrationAvailabilityViewModel;

public abstract class RegistrationAvailabilityFragment extends RegistrationFragment<RegistrationAvailabilityViewModel> {

    @BindView(R.id.checkbox_regular)
    protected CheckableTextView mCheckboxRegular;
    @BindView(R.id.checkbox_occasional)
    protected CheckableTextView mCheckboxOccasional;
    @BindView(R.id.btn_continue)
    protected FloatingActionButton mBtnContinue;

    @Override
    public final Class<RegistrationAvailabilityViewModel> getViewModelClass() {
        return RegistrationAvailabilityViewModel.class;
    }

    @Override
    public final void onStart() {
        super.onStart();
        mCheckboxRegular.setOnCheckedStateListener((v, isChecked) -> updateContinueButton());
        mCheckboxOccasional.setOnCheckedStateListener((v, isChecked) -> updateContinueButton());
        mBtnContinue.setOnClickListener(v -> trySaveAvailability());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key yields null, which is passed on to setAvailability as it is.
            Availability availability = (Availability) arguments.getSerializable("availability");
            mViewModel.setAvailability(availability);
        }
    }

    @Override
    protected final void updateUiState(boolean enabled) {
        enabled = !enabled;
        // Skips the update once the view and its bound fields are gone.
        if(isViewDestroyed()) {
            return;
        }
        mCheckboxRegular.setEnabled(enabled);
        mCheckboxOccasional.setEnabled(enabled);
        mBtnContinue.setEnabled(enabled);
    }

    protected final void updateContinueButton() {
        // Full accent when at least one option is checked, the paler intro accent otherwise.
        @ColorRes int color = hasCheckedItems() ? R.color.colorAccent : R.color.colorAccentIntro;
        mBtnContinue.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), color)));
    }

    private boolean hasCheckedItems() {
        return mCheckboxRegular.isChecked() || mCheckboxOccasional.isChecked();
    }

    private void trySaveAvailability() {
        if (!hasCheckedItems()) {
            Toast.makeText(getContext(), R.string.edit_looking_for_error, Toast.LENGTH_SHORT).show();
            return;
        }
        executeSave();
    }

    /**
     * Called only after at least one of the two options is checked.
     */
    protected abstract void executeSave();

    @Override
    protected abstract int getLayoutResId();
}
