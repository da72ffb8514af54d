/*
 * Registration screen where a foster picks where childcare takes place: at their place, at the
 * parents' place, or either. Each of the three buttons saves at once by building a FosterLocation
 * and sending it to the view model after starting to watch user changes. Refresh then maps the
 * stored location flags back onto the three buttons and the continue button. Listeners are set in
 * onStart and removed in onStop.
 */
package com.calbevio.app.fragment;

import android.view.View;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.domain.user.FosterLocation;
import com.calbevio.app.domain.user.FosterProperties;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.view.RegistrationCheckableButton;
import com.calbevio.app.viewmodel.RegistrationFosterViewModel;

public class RegistrationChildcareLocationFragment extends
    RegistrationFragment<RegistrationFosterViewModel> implements View.OnClickListener {

  @BindView(R.id.btn_at_my_place)
  RegistrationCheckableButton mBtnMyPlace;

  @BindView(R.id.btn_at_parents_place)
  RegistrationCheckableButton mBtnParentsPlace;

  @BindView(R.id.btn_ok_with_both)
  RegistrationCheckableButton mBtnOkWithBoth;

  @BindView(R.id.btn_continue)
  FloatingActionButton mBtnContinue;

  public static RegistrationChildcareLocationFragment newInstance() {
    return new RegistrationChildcareLocationFragment();
  }

  @Override
  public Class<RegistrationFosterViewModel> getViewModelClass() {
    return RegistrationFosterViewModel.class;
  }

  @Override
  public void onStart() {
    super.onStart();

    mBtnMyPlace.setOnClickListener(this);
    mBtnParentsPlace.setOnClickListener(this);
    mBtnOkWithBoth.setOnClickListener(this);

    mBtnContinue.setOnClickListener(view -> continueToNextScreen());
  }

  @Override
  public void onStop() {
    super.onStop();

    mBtnMyPlace.setOnClickListener(null);
    mBtnParentsPlace.setOnClickListener(null);
    mBtnOkWithBoth.setOnClickListener(null);
    mBtnContinue.setOnClickListener(null);
  }

  @Override
  public void onClick(View view) {
    // Flags not set below keep FosterLocation's defaults; an id that matches no case saves a
    // location with none set.
    FosterLocation fosterLocation = new FosterLocation();

    switch (view.getId()) {
      case R.id.btn_at_my_place:
        fosterLocation.setReceive(true);
        break;

      case R.id.btn_at_parents_place:
        fosterLocation.setVisit(true);
        break;

      case R.id.btn_ok_with_both:
        fosterLocation.setReceive(true);
        fosterLocation.setVisit(true);
        break;
    }

    trySaveFosterLocation(fosterLocation);
  }

  private void trySaveFosterLocation(FosterLocation fosterLocation) {
    startObservingUserChange();
    mViewModel.updateFosterLocation(fosterLocation);
  }

  @Override
  protected void updateUiState(boolean isFetchingUser) {
    boolean enabled = !isFetchingUser;

    // Skipped once isViewDestroyed() reports true, so no bound view is touched.
    if (isViewDestroyed()) {
      return;
    }

    mBtnContinue.setEnabled(enabled);
    mBtnMyPlace.setEnabled(enabled);
    mBtnOkWithBoth.setEnabled(enabled);
    mBtnParentsPlace.setEnabled(enabled);
  }

  @Override
  protected void refresh(User user) {
    super.refresh(user);

    FosterProperties fosterProperties = user != null ? user.getFosterProperties() : null;

    // When both flags are true, only the both button is checked, and the two single-place values
    // exclude that case, so at most one button is checked. Example: my place true with child place
    // null checks my place; both true checks both.
    Boolean isMyPlaceAndChildPlace = fosterProperties != null
        && fosterProperties.isLocationMyPlace() != null
        && fosterProperties.isLocationMyPlace()
        && fosterProperties.isLocationChildPlace() != null
        && fosterProperties.isLocationChildPlace();

    Boolean onlyIsChildPlace = !isMyPlaceAndChildPlace
        && fosterProperties != null
        && fosterProperties.isLocationChildPlace() != null
        && fosterProperties.isLocationChildPlace();

    Boolean onlyIsMyPlace = !isMyPlaceAndChildPlace
        && fosterProperties != null
        && fosterProperties.isLocationMyPlace() != null
        && fosterProperties.isLocationMyPlace();

    mBtnMyPlace.setChecked(onlyIsMyPlace);
    mBtnParentsPlace.setChecked(onlyIsChildPlace);
    mBtnOkWithBoth.setChecked(isMyPlaceAndChildPlace);

    // Continue shows when the my-place flag has any value, true or false, or when the child-place
    // flag is true; otherwise it is INVISIBLE and keeps its space in the layout. Example: my place
    // false with child place null still shows it.
    boolean hasFosterLocation = fosterProperties != null
        && (fosterProperties.isLocationMyPlace() != null
        || (fosterProperties.isLocationChildPlace() != null
        && fosterProperties.isLocationChildPlace()));

    mBtnContinue.setVisibility(hasFosterLocation ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_registration_childcare_location;
  }
}
