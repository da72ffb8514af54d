/*
 * Connects the six views of the chores layout to RegistrationFosterChoresFragment's fields and
 * later releases them. The constructor resolves each id within source and checks its type,
 * throwing on a missing or mistyped view. unbind, reached from the base fragment's onDestroyView,
 * nulls the fields and forgets the fragment.
 */
package com.calbevio.app.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.view.CheckableTextView;

public class RegistrationFosterChoresFragment_ViewBinding implements Unbinder {
  private RegistrationFosterChoresFragment target;

  public RegistrationFosterChoresFragment_ViewBinding(RegistrationFosterChoresFragment target,
      View source) {
    this.target = target;

    // Five chore buttons and the continue button; each id must exist in the layout returned by the
    // fragment's getLayoutResId.
    target.mBtnHomework = Utils.findRequiredViewAsType(source, R.id.btn_homework, "field 'mBtnHomework'", CheckableTextView.class);
    target.mBtnGroceries = Utils.findRequiredViewAsType(source, R.id.btn_groceries, "field 'mBtnGroceries'", CheckableTextView.class);
    target.mBtnCooking = Utils.findRequiredViewAsType(source, R.id.btn_cooking, "field 'mBtnCooking'", CheckableTextView.class);
    target.mBtnDriving = Utils.findRequiredViewAsType(source, R.id.btn_driving, "field 'mBtnDriving'", CheckableTextView.class);
    target.mBtnHouseholdWork = Utils.findRequiredViewAsType(source, R.id.btn_household_work, "field 'mBtnHouseholdWork'", CheckableTextView.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    RegistrationFosterChoresFragment target = this.target;
    // A second unbind on the same binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnHomework = null;
    target.mBtnGroceries = null;
    target.mBtnCooking = null;
    target.mBtnDriving = null;
    target.mBtnHouseholdWork = null;
    target.mBtnContinue = null;
  }
}
