/*
 * Binds the four views of the education screen into the fragment's fields and clears them again.
 * The constructor looks up each view by id in the given root and checks its type, throwing with
 * the field name in the message if a view is missing or has another type. unbind nulls the same
 * fields and can succeed only once.
 */
package com.calbevio.app.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.view.RegistrationCheckableButton;

public class RegistrationEducationFragment_ViewBinding implements Unbinder {
  private RegistrationEducationFragment target;

  public RegistrationEducationFragment_ViewBinding(RegistrationEducationFragment target,
      View source) {
    this.target = target;

    target.mBtnYes = Utils.findRequiredViewAsType(source, R.id.btn_positive, "field 'mBtnYes'", RegistrationCheckableButton.class);
    target.mBtnNo = Utils.findRequiredViewAsType(source, R.id.btn_negative, "field 'mBtnNo'", RegistrationCheckableButton.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", FloatingActionButton.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    RegistrationEducationFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnYes = null;
    target.mBtnNo = null;
    target.mBtnContinue = null;
    target.mDescription = null;
  }
}
