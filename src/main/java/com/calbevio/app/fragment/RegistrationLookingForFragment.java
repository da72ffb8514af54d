/*
 * Registration step where the user chooses whether they are looking for babysitters, childminders
 * or both. refresh copies the user's search preferences into the two checkable views and recolors
 * the continue button. Any later check change also recolors that button through refreshButton. The
 * continue button calls trySave, which rejects an empty choice and otherwise starts observing user
 * changes before asking the view model to store both flags. updateUiState locks the controls while
 * that request is loading.
 */
package com.calbevio.app.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.domain.user.SearchPreferences;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.view.CheckableTextView;
import com.calbevio.app.viewmodel.RegistrationViewModel;

public class RegistrationLookingForFragment extends RegistrationFragment<RegistrationViewModel> {

    @BindView(R.id.btn_continue)        FloatingActionButton mBtnContinue;

    @BindView(R.id.babysitters)         CheckableTextView mBabysitters;
    @BindView(R.id.childminders)        CheckableTextView mChildminders;

    @BindView(R.id.text_babysitters_description)    TextView mTextBabysittersDescription;
    @BindView(R.id.text_childminders_description)   TextView mTextChildmindersDescription;

    public static RegistrationLookingForFragment newInstance() {
        return new RegistrationLookingForFragment();
    }

    @Override
    public Class<RegistrationViewModel> getViewModelClass() {
        return RegistrationViewModel.class;
    }

    @Override
    protected void refresh(User user) {
        super.refresh(user);
        SearchPreferences preferences = user.getSearchPreferences();
        // A missing SearchPreferences counts as looking for neither role, so both views start
        // unchecked.
        boolean isLookingForBabysitters = preferences != null && preferences.isLookingForBabysitters();
        mBabysitters.setChecked(isLookingForBabysitters);

        boolean isLookingForChildmiders = preferences != null && preferences.isLookingForChildminders();
        mChildminders.setChecked(isLookingForChildmiders);

        // Recolors the continue button to match the checked states just applied.
        refreshButton();

    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The new-state argument is ignored because refreshButton reads both views itself, so the
        // color always reflects the full current choice.
        mBabysitters.setOnCheckedStateListener((button, newState) -> refreshButton());
        mChildminders.setOnCheckedStateListener((button, newState) -> refreshButton());

        // The description strings contain HTML markup, which Html.fromHtml turns into styled text.
        mTextBabysittersDescription.setText(Html.fromHtml(getString(R.string.registration_babysitters_description)));
        mTextChildmindersDescription.setText(Html.fromHtml(getString(R.string.registration_childminders_description)));

        mBtnContinue.setOnClickListener((v) -> trySave());
    }

    private void refreshButton() {
        // Nothing selected yet: show the continue button in the intro accent color
        boolean showIntro = !mBabysitters.isChecked() && !mChildminders.isChecked();
        // Example: with both views unchecked the tint is colorAccentIntro, and with either or both
        // checked it is colorAccent.
        int colorId = showIntro ? R.color.colorAccentIntro : R.color.colorAccent;

        mBtnContinue.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorId)));
    }

    private void trySave() {
        // At least one role must be chosen. With none, a long toast is shown and nothing is sent
        // to the view model.
        if (!mBabysitters.isChecked() && !mChildminders.isChecked()) {
            Toast.makeText(getContext(), R.string.edit_looking_for_error, Toast.LENGTH_LONG).show();
            return;
        }

        // Observation starts before the request, and both flags go out in one call, so a single
        // update stores the whole choice.
        startObservingUserChange();
        mViewModel.updateLookingForRoles(mBabysitters.isChecked(), mChildminders.isChecked());
    }

    @Override
    protected void updateUiState(boolean loading) {
        boolean enabled = !loading;

        // The view may already be gone when a late loading state arrives, and the bound fields may
        // then be null, so nothing is touched.
        if (isViewDestroyed()) {
            return;
        }

        mChildminders.setEnabled(enabled);
        mBabysitters.setEnabled(enabled);

        mBtnContinue.setEnabled(enabled);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_registration_looking_for;
    }
}
