/*
 * Binds the childcare-location fragment's three choice buttons and its continue button to their
 * fields, and clears those fields on unbind. The constructor finds each view by id and type with
 * Butter Knife's Utils helper, which throws if a view is missing or has the wrong type. unbind
 * nulls the same four fields and works once per binding object.
 */
package com.calbevio.app.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.view.RegistrationCheckableButton;

public class RegistrationChildcareLocationFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only until unbind runs; null afterwards marks the bindings as cleared.
   */
  private RegistrationChildcareLocationFragment target;

  public RegistrationChildcareLocationFragment_ViewBinding(
      RegistrationChildcareLocationFragment target, View source) {
    this.target = target;

    // The quoted field name appears only in the error that is thrown when the lookup fails.
    target.mBtnMyPlace = Utils.findRequiredViewAsType(source, R.id.btn_at_my_place, "field 'mBtnMyPlace'", RegistrationCheckableButton.class);
    target.mBtnParentsPlace = Utils.findRequiredViewAsType(source, R.id.btn_at_parents_place, "field 'mBtnParentsPlace'", RegistrationCheckableButton.class);
    target.mBtnOkWithBoth = Utils.findRequiredViewAsType(source, R.id.btn_ok_with_both, "field 'mBtnOkWithBoth'", RegistrationCheckableButton.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    RegistrationChildcareLocationFragment target = this.target;
    // A second unbind call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnMyPlace = null;
    target.mBtnParentsPlace = null;
    target.mBtnOkWithBoth = null;
    target.mBtnContinue = null;
  }
}
