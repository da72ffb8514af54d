/*
 * Registration screen where availability is marked on a calendar view. When refresh fills the
 * calendar, the selection held in the view model wins over the user's stored availability. That
 * selection comes from the fragment arguments on first creation, or from onGoBack, which saves the
 * calendar's current state there. Continue turns the calendar state into an Availability, rejects
 * an empty one with a toast, and otherwise starts watching user changes and sends it to the view
 * model. The continue tint follows whether the selection is empty on each calendar change.
 */
package com.calbevio.app.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.domain.user.Availability;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.util.AvailabilityUtils;
import com.calbevio.app.view.AvailabilityCalendarView;
import com.calbevio.app.viewmodel.RegistrationAvailabilityViewModel;

public class RegistrationCalendarFragment extends
    RegistrationFragment<RegistrationAvailabilityViewModel> {

  /**
   * Argument key for a serialized Availability that preselects the calendar.
   */
  public static final String KEY_AVAILABILITY = "availability";

  @BindView(R.id.availability_calendar) protected AvailabilityCalendarView
      mCalendarView;

  @BindView(R.id.btn_continue) protected FloatingActionButton mBtnContinue;

  public static RegistrationCalendarFragment newInstance() {
    return new RegistrationCalendarFragment();
  }

  @Override
  public final Class<RegistrationAvailabilityViewModel> getViewModelClass() {
    return RegistrationAvailabilityViewModel.class;
  }

  @Override
  public final void onStart() {
    super.onStart();

    mBtnContinue.setOnClickListener(view -> trySaveAvailability());
    mCalendarView.setListener(this::updateContinueButton);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    Bundle arguments = getArguments();

    // Arguments apply only on a fresh creation; after a restore they are not written over the view
    // model's value.
    if (savedInstanceState == null && arguments != null) {
      Availability availability = (Availability) arguments.getSerializable(KEY_AVAILABILITY);
      mViewModel.setAvailability(availability);
    }
  }

  @Override
  protected final void refresh(User user) {
    super.refresh(user);

    Availability availability = mViewModel.getAvailability() != null
        ? mViewModel.getAvailability()
        : AvailabilityUtils.getUserAvailability(user);

    mCalendarView.applyAvailability(availability);
    updateContinueButton();
  }

  private void trySaveAvailability() {
    Availability availability = AvailabilityUtils.getUserAvailabilityFromView(mViewModel.getUser(),
        mCalendarView);

    // An empty selection is never sent; the user gets a short toast and stays on this screen.
    if (availability.isEmpty()) {
      Toast.makeText(getContext(), R.string.edit_looking_for_error, Toast.LENGTH_SHORT).show();
      return;
    }

    startObservingUserChange();
    mViewModel.updateAvailability(availability);
  }

  @Override
  protected final void updateUiState(boolean isFetchingUser) {
    boolean enabled = !isFetchingUser;

    if (isViewDestroyed()) {
      return;
    }

    mCalendarView.setEnabled(enabled);
    mBtnContinue.setEnabled(enabled);
  }

  protected final void updateContinueButton() {
    Availability availability = AvailabilityUtils.getUserAvailabilityFromView(mViewModel.getUser(),
        mCalendarView);

    // A non-empty selection gives the accent tint and an empty one the muted intro tint; the
    // button stays enabled either way.
    int colorResId = !availability.isEmpty()
        ? R.color.colorAccent
        : R.color.colorAccentIntro;

    mBtnContinue.setBackgroundTintList(
        ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorResId)));
  }

  @Override
  public void onGoBack() {
    Availability availability = AvailabilityUtils.getUserAvailabilityFromView(mViewModel.getUser(),
        mCalendarView);

    mViewModel.setAvailability(availability);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_registration_parent_calendar;
  }
}
