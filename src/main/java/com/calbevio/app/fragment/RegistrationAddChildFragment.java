/*
 * Lets the user add one child during registration: either an existing child, with a past birthday
 * and a gender, or an expected child, with a due date in the coming year. Which of the two comes
 * from the "action" argument, read in onActivityCreated. That method also wires the date field,
 * the continue button and the observer of the view model's child result. mDate is set only from
 * the date picker. tryPerformSave builds a Child from it and hands it to the view model, and the
 * observer then reports success to the registration listener.
 */
package com.calbevio.app.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.domain.user.Child;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.util.Constants;
import com.calbevio.app.util.DatePickerUtils;
import com.calbevio.app.util.DateTimeUtils;
import com.calbevio.app.util.UserUtils;
import com.calbevio.app.viewmodel.RegistrationParentViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

import java.util.Calendar;
import java.util.Date;

public class RegistrationAddChildFragment extends RegistrationFragment<RegistrationParentViewModel> {

    @BindView(R.id.btn_continue)
    FloatingActionButton mBtnContinue;
    @BindView(R.id.gender_layout)
    View mGenderLayout;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.subtitle)
    TextView mSubtitle;
    @BindView(R.id.btn_boy)
    RadioButton mBtnBoy;
    @BindView(R.id.btn_girl)
    RadioButton mBtnGirl;
    @BindView(R.id.birthday)
    EditText mBirthday;
    /**
     * Chosen birthday or due date. It stays null until the picker returns, and both the button
     * tint and the save path check it.
     */
    Date mDate;
    /**
     * True when the action argument is "add_future_child". It selects the picker range, the texts,
     * and whether the gender row is shown.
     */
    boolean mFutureChild;

    public static RegistrationAddChildFragment newInstance() {
        return new RegistrationAddChildFragment();
    }

    @Override
    public Class<RegistrationParentViewModel> getViewModelClass() {
        return RegistrationParentViewModel.class;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no arguments, or no "action" key, the screen acts as the normal add-child step.
        String action = getArguments() != null ? getArguments().getString("action", "add_child") : "add_child";
        mFutureChild = action.equals("add_future_child");
        // TYPE_NULL keeps the soft keyboard closed, so the field is filled only by the picker. The
        // focus listener covers the first tap, which on a focusable field gives focus instead of
        // firing a click.
        mBirthday.setInputType(InputType.TYPE_NULL);
        mBirthday.setOnClickListener(v -> showDatepicker());
        mBirthday.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showDatepicker();
            }
        });
        mBtnContinue.setOnClickListener(v -> tryPerformSave());
        mGenderLayout.setVisibility(mFutureChild ? View.GONE : View.VISIBLE);
        startObservingChildResult();
    }

    /**
     * Registers only while no observer is attached, so repeated setup does not add a second
     * listener for the same result.
     */
    private void startObservingChildResult() {
        if(!mViewModel.getChildResult().hasObservers()) {
            mViewModel.getChildResult().observe(this, new ResourceObserver<Child>(getContext(), mLogoutHelper) {
                @Override
                public void processChange(@NonNull Resource<Child> resource) {
                    // Any state other than LOADING passes true and re-enables the continue button.
                    // So the button is blocked only while the request runs, and it comes back
                    // after an error.
                    updateUiState(resource.status != Resource.Status.LOADING);
                    if (resource.status == Resource.Status.SUCCESS) {
                        getRegistrationListener().onSuccess(RegistrationAddChildFragment.class, mViewModel.getUser());
                    }
                }
            });
        }
    }

    @Override
    protected void refresh(@Nullable User user) {
        super.refresh(user);
        if (mFutureChild) {
            mTitle.setText(R.string.when_are_you_due);
            mSubtitle.setText(R.string.babysitter_know_what_expect);
        } else {
            // The title follows how many children the user already has. For four or more, no case
            // matches and the title keeps whatever text it already shows.
            switch (UserUtils.getChildrenNumber(user)) {
                case 0:
                    mTitle.setText(R.string.add_your_first_child);
                    break;
                case 1:
                    mTitle.setText(R.string.add_second_child);
                    break;
                case 2:
                    mTitle.setText(R.string.add_third_child);
                    break;
                case 3:
                    mTitle.setText(R.string.add_fourth_child);
                    break;
            }
            mSubtitle.setText(R.string.add_child_description);
        }
        getRegistrationActivity().onFragmentResumed(this);
    }

    private void refreshButton() {
        // Only the tint changes; the button stays clickable. While no date is set, tryPerformSave
        // opens the picker instead of saving.
        boolean disabled = mDate == null;
        mBtnContinue.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), disabled ? R.color.colorAccentIntro : R.color.colorAccent)));
    }

    private void showDatepicker() {
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        Date min;
        Date max,
             defaultValue;
        // For a future child the range runs from tomorrow to one year after tomorrow, with
        // tomorrow as the default. Otherwise it runs from MAX_CHILD_AGE years before now up to
        // now, with today as the default. A date already picked is offered again as the default.
        if(mFutureChild) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            min = calendar.getTime();
            calendar.add(Calendar.YEAR, 1);
            max = calendar.getTime();
            defaultValue = mDate != null ? mDate : min;
        } else {
            calendar.add(Calendar.YEAR, -Constants.MAX_CHILD_AGE);
            min = calendar.getTime();
            max = now;
            defaultValue = mDate != null ? mDate : max;
        }
        DatePickerUtils.showDatePickerDialog(getContext(), min, max, defaultValue, (view, year, month, dayOfMonth) -> {
            Calendar c = Calendar.getInstance();
            // Calendar.getInstance starts at the current moment, so only the date is replaced and
            // the time of day stays the current one. The month is zero-based, as the picker passes
            // it.
            c.set(year, month, dayOfMonth);
            mDate = c.getTime();
            mBirthday.setText(DateTimeUtils.getFormattedDate(mDate));
            refreshButton();
        });
    }

    private void tryPerformSave() {
        if (mDate == null) {
            showDatepicker();
            return;
        }

        // Whenever the boy button is not checked the gender is "female". That includes a future
        // child, whose gender row is hidden, and the case where neither button is checked.
        String gender = mBtnBoy.isChecked() ? "male" : "female";
        Child child = new Child();
        child.setBirthdate(mDate);
        child.setGender(gender);
        mViewModel.addChild(child);
    }

    @Override
    protected void updateUiState(boolean enabled) {
        // The result observer can fire after the view is gone, when the bound views are null.
        if(isViewDestroyed()) {
            return;
        }
        mBtnContinue.setEnabled(enabled);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_registration_add_child;
    }
}
