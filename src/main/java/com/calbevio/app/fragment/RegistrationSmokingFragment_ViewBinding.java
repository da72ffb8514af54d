/*
 * Finds the yes, no and continue buttons in the source view, assigns them to
 * RegistrationSmokingFragment's fields and clears them on unbind. unbind works only once, because
 * it nulls the stored target first and a second call throws IllegalStateException.
 */
package com.calbevio.app.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.view.RegistrationCheckableButton;

public class RegistrationSmokingFragment_ViewBinding implements Unbinder {
  private RegistrationSmokingFragment target;

  public RegistrationSmokingFragment_ViewBinding(RegistrationSmokingFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view class makes the lookup fail, and the quoted field name appears
    // in that failure.
    target.mBtnYes = Utils.findRequiredViewAsType(source, R.id.btn_positive, "field 'mBtnYes'", RegistrationCheckableButton.class);
    target.mBtnNo = Utils.findRequiredViewAsType(source, R.id.btn_negative, "field 'mBtnNo'", RegistrationCheckableButton.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    RegistrationSmokingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnYes = null;
    target.mBtnNo = null;
    target.mBtnContinue = null;
  }
}
