/*
 * Unbinder for the calendar fragment: it finds the calendar view and continue button by id in the
 * root view, throwing if either is missing or of another type, and clears both on unbind.
 */
package com.calbevio.app.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.view.AvailabilityCalendarView;

public class RegistrationCalendarFragment_ViewBinding implements Unbinder {
  private RegistrationCalendarFragment target;

  public RegistrationCalendarFragment_ViewBinding(RegistrationCalendarFragment target,
      View source) {
    this.target = target;

    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.availability_calendar, "field 'mCalendarView'", AvailabilityCalendarView.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    RegistrationCalendarFragment target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarView = null;
    target.mBtnContinue = null;
  }
}
