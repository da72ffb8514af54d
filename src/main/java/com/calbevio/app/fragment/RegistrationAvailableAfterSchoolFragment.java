/*
 * Registration screen asking whether the user is available after school, or, for a parent, whether
 * after-school care is wanted. The title and description depend on the role of the locally
 * logged-in user, which is read once the activity exists. A Yes or No tap checks one button,
 * starts watching for user changes and asks the view model to store the answer. Refresh then
 * derives both button states and the continue button from the user's stored value. Listeners are
 * attached in onStart and removed in onStop.
 */
package com.calbevio.app.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.domain.user.FosterProperties;
import com.calbevio.app.domain.user.SearchPreferences;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.view.RegistrationCheckableButton;
import com.calbevio.app.viewmodel.RegistrationFosterViewModel;

public class RegistrationAvailableAfterSchoolFragment extends
    RegistrationFragment<RegistrationFosterViewModel> {

  @BindView(R.id.title)
  TextView mTitle;

  @BindView(R.id.description)
  TextView mDescription;

  @BindView(R.id.btn_continue)
  FloatingActionButton mBtnContinue;

  @BindView(R.id.btn_negative)
  RegistrationCheckableButton mBtnNo;

  @BindView(R.id.btn_positive)
  RegistrationCheckableButton mBtnYes;

  public static RegistrationAvailableAfterSchoolFragment newInstance() {
    return new RegistrationAvailableAfterSchoolFragment();
  }

  @Override
  public Class<RegistrationFosterViewModel> getViewModelClass() {
    return RegistrationFosterViewModel.class;
  }

  @Override
  public void onStart() {
    super.onStart();

    // Yes and No both save at once; continue saves nothing here and only moves on.
    mBtnNo.setOnClickListener(view -> saveAvailableAfterSchool(false));
    mBtnYes.setOnClickListener(view -> saveAvailableAfterSchool(true));
    mBtnContinue.setOnClickListener(view -> continueToNextScreen());
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    mViewModel.fetchLocalLoggedInUser().observe(this, new Observer<User>() {
      @Override
      public void onChanged(User user) {
        if (user.isParent()) {
          mTitle.setText(R.string.registration_available_after_school_title_parent);
          // Description strings are parsed as HTML, so markup in the resource shows as styled
          // text.
          mDescription.setText(Html.fromHtml(getString(R.string.registration_available_after_school_description_parent)));
        } else {
          mTitle.setText(R.string.registration_available_after_school_title_foster);
          mDescription.setText(Html.fromHtml(getString(R.string.registration_available_after_school_description_foster)));
        }
      }
    });
  }

  @Override
  public void onStop() {
    // Clearing the listeners here pairs with onStart, so taps while stopped do nothing.
    mBtnContinue.setOnClickListener(null);
    mBtnNo.setOnClickListener(null);
    mBtnYes.setOnClickListener(null);

    super.onStop();
  }

  @Override
  protected void updateUiState(boolean isFetchingUser) {
    boolean enabled = !isFetchingUser;

    // Returns before touching views once isViewDestroyed() reports true, since unbind sets the
    // bound fields to null.
    if (isViewDestroyed()) {
      return;
    }

    mBtnNo.setEnabled(enabled);
    mBtnYes.setEnabled(enabled);
    mBtnContinue.setEnabled(enabled);
  }

  private void saveAvailableAfterSchool(boolean isAvailableAfterSchool) {
    // Checked states are set first so the choice shows at once; exactly one of the two buttons
    // ends up checked.
    mBtnYes.setChecked(isAvailableAfterSchool);
    mBtnNo.setChecked(!isAvailableAfterSchool);
    startObservingUserChange();
    mViewModel.updateAfterSchool(mViewModel.getUser(), isAvailableAfterSchool);
  }

  @Override
  protected void refresh(User user) {
    super.refresh(user);

    if (user.isParent()) {
      SearchPreferences preferences = user != null ? user.getSearchPreferences() : null;
      // isLookingForAfterSchoolCare gives a Boolean that may be null, meaning unanswered. Example:
      // null leaves Yes and No unchecked and continue GONE; false checks No and shows continue.
      boolean preferenceExists = preferences != null && preferences.isLookingForAfterSchoolCare()
              != null;

      mBtnYes.setChecked(preferenceExists && preferences.isLookingForAfterSchoolCare());
      mBtnNo.setChecked(preferenceExists && !preferences.isLookingForAfterSchoolCare());
      mBtnContinue.setVisibility(preferenceExists ? View.VISIBLE : View.GONE);
    } else {
      FosterProperties fosterProperties = user != null ? user.getFosterProperties() : null;
      // Non-parents follow the same rule, using isAvailableAfterSchool from the foster properties.
      boolean fosterPropertiesExists = fosterProperties != null && fosterProperties.isAvailableAfterSchool()
              != null;

      mBtnYes.setChecked(fosterPropertiesExists && fosterProperties.isAvailableAfterSchool());
      mBtnNo.setChecked(fosterPropertiesExists && !fosterProperties.isAvailableAfterSchool());
      mBtnContinue.setVisibility(fosterPropertiesExists ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_registration_after_school;
  }
}
