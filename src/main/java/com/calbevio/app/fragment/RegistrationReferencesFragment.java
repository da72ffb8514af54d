/*
 * Asks a foster user whether they have references, using Yes and No buttons that act as a radio
 * pair. A tap checks one button, unchecks the other and saves the answer through the view model.
 * refresh rebuilds both buttons and the Continue button from the user's saved foster properties.
 * Click listeners are attached in onStart and removed in onStop.
 */
package com.calbevio.app.fragment;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.domain.user.FosterProperties;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.view.RegistrationCheckableButton;
import com.calbevio.app.viewmodel.RegistrationViewModel;

public class RegistrationReferencesFragment extends RegistrationFragment<RegistrationViewModel> {

  @BindView(R.id.btn_positive)
  RegistrationCheckableButton mBtnYes;

  @BindView(R.id.btn_negative)
  RegistrationCheckableButton mBtnNo;

  @BindView(R.id.btn_continue)
  FloatingActionButton mBtnContinue;

  @BindView(R.id.description)
  TextView mDescription;

  public static RegistrationFragment newInstance() {
    return new RegistrationReferencesFragment();
  }

  @Override
  public Class<RegistrationViewModel> getViewModelClass() {
    return RegistrationViewModel.class;
  }

  @Override
  public void onStart() {
    super.onStart();
    mBtnNo.setOnClickListener(view -> saveHasReferences(false));
    mBtnYes.setOnClickListener(view -> saveHasReferences(true));
    mBtnContinue.setOnClickListener(view -> continueToNextScreen());
    // The description string holds HTML markup, so it is parsed rather than set as plain text.
    mDescription.setText(Html.fromHtml(getString(R.string.registration_references_description)));
  }

  @Override
  public void onStop() {
    super.onStop();
    mBtnContinue.setOnClickListener(null);
    mBtnYes.setOnClickListener(null);
    mBtnNo.setOnClickListener(null);
  }

  private void saveHasReferences(boolean value) {
    // The buttons are checked at once for feedback, and observation starts before the update is
    // sent; refresh later resets them from the saved value.
    mBtnYes.setChecked(value);
    mBtnNo.setChecked(!value);
    startObservingUserChange();
    mViewModel.updateHasReferences(mViewModel.getUser(), value);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_registration_references;
  }

  @Override
  protected void updateUiState(final boolean isLoading) {
    final boolean enabled = !isLoading;
    if (isViewDestroyed()) {
      return;
    }
    // All three buttons are disabled while a request is loading, so no second answer or early
    // Continue can be sent.
    mBtnYes.setEnabled(enabled);
    mBtnNo.setEnabled(enabled);
    mBtnContinue.setEnabled(enabled);
  }

  @Override
  protected void refresh(@Nullable final User user) {
    super.refresh(user);
    final FosterProperties fosterProperties = user == null ? null : user.getFosterProperties();
    // A null user, null foster properties or a null hasReferences all count as unsaved. Then both
    // buttons are unchecked and Continue is hidden; a saved true checks Yes, and a saved false
    // checks No.
    final boolean isReferenceSaved = fosterProperties != null && fosterProperties.isHasReferences() != null;
    mBtnContinue.setVisibility(isReferenceSaved ? View.VISIBLE : View.GONE);
    // getSafeHasReferences is only reached when isReferenceSaved is true, because && stops at the
    // first false.
    mBtnYes.setChecked(isReferenceSaved && fosterProperties.getSafeHasReferences());
    mBtnNo.setChecked(isReferenceSaved && !fosterProperties.getSafeHasReferences());
  }
}
