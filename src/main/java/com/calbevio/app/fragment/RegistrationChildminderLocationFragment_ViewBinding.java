/*
 * Binds the childminder-location fragment's three choice buttons and its continue button to their
 * fields, and nulls them again on unbind. Each lookup goes through Butter Knife's Utils helper,
 * which fails at bind time if an id is missing from the layout or has the wrong type. The target
 * reference is the guard that stops unbind from running twice.
 */
package com.calbevio.app.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.view.RegistrationCheckableButton;

public class RegistrationChildminderLocationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call.
   */
  private RegistrationChildminderLocationFragment target;

  public RegistrationChildminderLocationFragment_ViewBinding(
      RegistrationChildminderLocationFragment target, View source) {
    this.target = target;

    target.mBtnMyPlace = Utils.findRequiredViewAsType(source, R.id.btn_at_my_place, "field 'mBtnMyPlace'", RegistrationCheckableButton.class);
    // The bound id must exist in the layout inflated for this fragment, or construction throws.
    target.mBtnChildmindersPlace = Utils.findRequiredViewAsType(source, R.id.btn_at_childminders_place, "field 'mBtnChildmindersPlace'", RegistrationCheckableButton.class);
    target.mBtnOkWithBoth = Utils.findRequiredViewAsType(source, R.id.btn_ok_with_both, "field 'mBtnOkWithBoth'", RegistrationCheckableButton.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    RegistrationChildminderLocationFragment target = this.target;
    // Throws on repeated unbind so a double release shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnMyPlace = null;
    target.mBtnChildmindersPlace = null;
    target.mBtnOkWithBoth = null;
    target.mBtnContinue = null;
  }
}
