/*
 * Looks up five views in the inflated source view and stores them in the matching
 * RegistrationRoleFragment fields, then clears those fields again on unbind. The constructor has
 * to run before unbind, and unbind works only once.
 */
package com.calbevio.app.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.view.RegistrationCheckableButton;

public class RegistrationRoleFragment_ViewBinding implements Unbinder {
  private RegistrationRoleFragment target;

  public RegistrationRoleFragment_ViewBinding(RegistrationRoleFragment target, View source) {
    this.target = target;

    // Each lookup uses Butter Knife's findRequiredViewAsType, which fails if the id is absent or
    // the view is not of the given class; the quoted field name only labels that failure.
    target.mBtnBabysitter = Utils.findRequiredViewAsType(source, R.id.btn_babysitter, "field 'mBtnBabysitter'", RegistrationCheckableButton.class);
    target.mBtnChildminder = Utils.findRequiredViewAsType(source, R.id.btn_childminder, "field 'mBtnChildminder'", RegistrationCheckableButton.class);
    target.mTextBabysitterDescription = Utils.findRequiredViewAsType(source, R.id.babysitter_description, "field 'mTextBabysitterDescription'", TextView.class);
    target.mTextChildminderDescription = Utils.findRequiredViewAsType(source, R.id.childminder_description, "field 'mTextChildminderDescription'", TextView.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    RegistrationRoleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so any later unbind call meets the null
    // check above and throws instead of clearing twice.
    this.target = null;

    target.mBtnBabysitter = null;
    target.mBtnChildminder = null;
    target.mTextBabysitterDescription = null;
    target.mTextChildminderDescription = null;
    target.mBtnContinue = null;
  }
}
