/*
 * Registration screen where the user enters a birthdate and picks a gender. The date lives in the
 * view model: refresh copies it from the user and the date picker replaces it.
 * refreshBirthdateView renders it with an age error, calendar icon and continue tint, each
 * depending on whether the view model accepts the date. Continue opens the picker if no date is
 * chosen yet; otherwise it starts watching user changes and sends the date and gender to the view
 * model.
 */
package com.calbevio.app.fragment;

import android.app.DatePickerDialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.util.DatePickerUtils;
import com.calbevio.app.util.DateTimeUtils;
import com.calbevio.app.viewmodel.RegistrationBirthdateViewModel;

import java.util.Calendar;
import java.util.Date;

public class RegistrationBirthdateFragment extends RegistrationFragment<RegistrationBirthdateViewModel> {

  @BindView(R.id.birthdate_wrapper)
  TextInputLayout mBirthdateWrapper;

  @BindView(R.id.birthday)
  EditText mBirthdate;

  @BindView(R.id.btn_female)
  RadioButton mBtnFemale;

  @BindView(R.id.btn_male)
  RadioButton mBtnMale;

  @BindView(R.id.img_calendar)
  ImageView mImgCalendar;

  @BindView(R.id.btn_continue)
  FloatingActionButton mBtnContinue;

  public static RegistrationBirthdateFragment newInstance() {
    return new RegistrationBirthdateFragment();
  }

  @Override
  public Class<RegistrationBirthdateViewModel> getViewModelClass() {
    return RegistrationBirthdateViewModel.class;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // TYPE_NULL keeps the soft keyboard from opening, so the field is edited only through the
    // picker, opened on click or on focus.
    mBirthdate.setInputType(InputType.TYPE_NULL);
    mBirthdate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        showDatepicker();
      }
    });
    mBirthdate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
          showDatepicker();
        }
      }
    });
    mBtnContinue.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        tryPerformSave();
      }
    });
  }

  @Override
  protected void refresh(User user) {
    super.refresh(user);

    if (user != null) {
      mViewModel.setDate(user.getBirthdate());
    }
    if (mViewModel.getDate() != null) {
      refreshBirthdateView();
    }

    // Female is the default: a missing user or gender selects female, and any other value than
    // "female", such as "male", selects male.
    boolean isFemale = user == null || user.getGender() == null || user.getGender()
        .equals("female");

    mBtnMale.setChecked(!isFemale);
    mBtnFemale.setChecked(isFemale);
  }

  private void refreshBirthdateView() {
    mBirthdate.setText(mViewModel.getDate() == null
        ? null
        : DateTimeUtils.getFormattedDate(mViewModel.getDate()));

    // A null date counts as not acceptable, so the error text, error icon and muted tint are
    // shown.
    boolean isDateAcceptable = mViewModel.getDate() != null
        && mViewModel.isAcceptableBabysitterBirthdate(mViewModel.getDate());

    // The error message is filled with the view model's minimum age, as text.
    String error = isDateAcceptable
        ? null
        : getString(R.string.registration_birthdate_error,
        String.valueOf(mViewModel.getMinAcceptableAge()));

    mBirthdateWrapper.setError(error);
    mBirthdateWrapper.setErrorEnabled(error != null);

    mImgCalendar.setImageResource(isDateAcceptable
        ? R.drawable.ic_calendar_blue
        : R.drawable.ic_calendar_error);

    int colorResId = isDateAcceptable
        ? R.color.colorAccent
        : R.color.colorAccentIntro;

    mBtnContinue.setBackgroundTintList(
        ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorResId)));
  }

  private void showDatepicker() {
    // The picker opens on the chosen date, or on today when there is none.
    Date defaultDate = mViewModel.getDate() != null
        ? mViewModel.getDate()
        : new Date();

    DatePickerUtils.showDatePickerDialog(getContext(), null, null, defaultDate,
        new DatePickerDialog.OnDateSetListener() {
          @Override
          public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // DatePicker months are zero-based like Calendar's, so they pass straight through; the
            // time of day stays the current time from getInstance.
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, dayOfMonth);

            mViewModel.setDate(calendar.getTime());

            refreshBirthdateView();
          }
        });
  }

  private void tryPerformSave() {
    // Without a date no save is attempted and the picker is shown instead.
    if (mViewModel.getDate() == null) {
      showDatepicker();
      return;
    }

    startObservingUserChange();

    // Gender is read from the male button only, so anything but male checked saves female.
    String gender = mBtnMale.isChecked() ? "male" : "female";
    mViewModel.updateBirthdate(mViewModel.getDate(), gender);
  }

  @Override
  protected void updateUiState(boolean isFetchingUser) {
    // Skipped when isViewDestroyed() reports true, so no bound view is touched.
    if (isViewDestroyed()) {
      return;
    }

    mBtnContinue.setEnabled(!isFetchingUser);
    mBtnMale.setEnabled(!isFetchingUser);
    mBtnFemale.setEnabled(!isFetchingUser);
    mBirthdate.setEnabled(!isFetchingUser);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_registration_birthdate;
  }
}
