/*
 * Unbinder for the after-school fragment: it looks up the two checkable buttons, the title, the
 * description and the continue button by id in the given root view, and sets them to null on
 * unbind.
 */
package com.calbevio.app.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.view.RegistrationCheckableButton;

public class RegistrationAvailableAfterSchoolFragment_ViewBinding implements Unbinder {
  private RegistrationAvailableAfterSchoolFragment target;

  public RegistrationAvailableAfterSchoolFragment_ViewBinding(
      RegistrationAvailableAfterSchoolFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent or the view is not of the given
    // class; the quoted text names the field in that message.
    target.mBtnYes = Utils.findRequiredViewAsType(source, R.id.btn_positive, "field 'mBtnYes'", RegistrationCheckableButton.class);
    target.mBtnNo = Utils.findRequiredViewAsType(source, R.id.btn_negative, "field 'mBtnNo'", RegistrationCheckableButton.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    RegistrationAvailableAfterSchoolFragment target = this.target;
    // Unbinding twice throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnYes = null;
    target.mBtnNo = null;
    target.mDescription = null;
    target.mTitle = null;
    target.mBtnContinue = null;
  }
}
