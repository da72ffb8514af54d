/*
 * Binds the availability fragment's two checkable text views and continue button to views found by
 * id in a given root view, and clears them again on unbind.
 */
package com.calbevio.app.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.view.CheckableTextView;

public class RegistrationAvailabilityFragment_ViewBinding implements Unbinder {
  private RegistrationAvailabilityFragment target;

  /**
   * Each lookup throws if the id is missing or the view has another type; the quoted string names
   * the field in that message.
   */
  public RegistrationAvailabilityFragment_ViewBinding(RegistrationAvailabilityFragment target,
      View source) {
    this.target = target;

    target.mCheckboxOccasional = Utils.findRequiredViewAsType(source, R.id.checkbox_occasional, "field 'mCheckboxOccasional'", CheckableTextView.class);
    target.mCheckboxRegular = Utils.findRequiredViewAsType(source, R.id.checkbox_regular, "field 'mCheckboxRegular'", CheckableTextView.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    RegistrationAvailabilityFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckboxOccasional = null;
    target.mCheckboxRegular = null;
    target.mBtnContinue = null;
  }
}
