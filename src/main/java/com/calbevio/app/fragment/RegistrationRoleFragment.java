/*
 * Lets a foster user choose between babysitter and childminder. Observation of user changes starts
 * once the activity is created, not on the first tap. A tap unchecks the other button and sends
 * the matching role string to the view model. refresh then sets both checked states and Continue's
 * visibility from the user's stored role.
 */
package com.calbevio.app.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.view.RegistrationCheckableButton;
import com.calbevio.app.viewmodel.RegistrationViewModel;

public class RegistrationRoleFragment extends RegistrationFragment<RegistrationViewModel> {

  @BindView(R.id.childminder_description)
  TextView mTextChildminderDescription;

  @BindView(R.id.babysitter_description)
  TextView mTextBabysitterDescription;

  @BindView(R.id.btn_childminder)
  RegistrationCheckableButton mBtnChildminder;

  @BindView(R.id.btn_babysitter)
  RegistrationCheckableButton mBtnBabysitter;

  @BindView(R.id.btn_continue)
  FloatingActionButton mBtnContinue;

  public static RegistrationRoleFragment newInstance() {
    return new RegistrationRoleFragment();
  }

  @Override
  public Class<RegistrationViewModel> getViewModelClass() {
    return RegistrationViewModel.class;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    startObservingUserChange();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Both descriptions are HTML strings and are parsed again on every start.
    mTextBabysitterDescription.setText(Html.fromHtml(getString(R.string.registration_role_babysitter_description)));
    mTextChildminderDescription.setText(Html.fromHtml(getString(R.string.registration_role_childminder_description)));
    mBtnBabysitter.setOnClickListener(view -> onBabysitterSelected());
    mBtnChildminder.setOnClickListener(view -> onChildminderSelected());
    mBtnContinue.setOnClickListener(view -> continueToNextScreen());
  }

  @Override
  public void onStop() {
    super.onStop();
    mBtnChildminder.setOnClickListener(null);
    mBtnBabysitter.setOnClickListener(null);
    mBtnContinue.setOnClickListener(null);
  }

  private void onChildminderSelected() {
    // Only the other button is unchecked here; refresh sets both checked states from the role the
    // user ends up with.
    mBtnBabysitter.setChecked(false);
    // The role is sent as the literal "childminder" or "babysitter".
    mViewModel.updateRole("childminder");
  }

  private void onBabysitterSelected() {
    mBtnChildminder.setChecked(false);
    mViewModel.updateRole("babysitter");
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_registration_role;
  }

  @Override
  protected void updateUiState(final boolean isLoading) {
    final boolean enabled = !isLoading;
    if (isViewDestroyed()) {
      return;
    }
    // While loading, both role buttons and Continue are disabled, so no second role change can
    // overlap the first.
    mBtnBabysitter.setEnabled(enabled);
    mBtnChildminder.setEnabled(enabled);
    mBtnContinue.setEnabled(enabled);
  }

  @Override
  protected void refresh(@Nullable final User user) {
    super.refresh(user);
    if (user == null) {
      return;
    }
    mBtnBabysitter.setChecked(user != null && user.isBabysitter());
    mBtnChildminder.setChecked(user != null && user.isChildminder());
    // Continue stays hidden until the user has a stored role; an example is a new user with a null
    // role, who cannot move on until a choice is saved.
    mBtnContinue.setVisibility(user == null || user.getRole() == null ? View.GONE : View.VISIBLE);
  }
}
