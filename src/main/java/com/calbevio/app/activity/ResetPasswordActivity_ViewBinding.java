/*
 * Finds the six views a ResetPasswordActivity needs by resource id and writes them into its
 * fields; unbind nulls those fields again. The one-argument constructor searches the activity's
 * window decor view, and the other searches any root view it is given. Each lookup is required and
 * typed, so a missing id or a view of the wrong class makes Butter Knife's Utils throw, naming the
 * field in the quoted text.
 */
package com.calbevio.app.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    this.target = target;

    // These ids must exist in the inflated layout, so the binding runs only after the content view
    // is set, as the activity's onCreate does.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordEditText'", EditText.class);
    target.mConfirmPasswordEditText = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'mConfirmPasswordEditText'", EditText.class);
    target.mPasswordWrapper = Utils.findRequiredViewAsType(source, R.id.password_wrapper, "field 'mPasswordWrapper'", TextInputLayout.class);
    target.mConfirmPasswordWrapper = Utils.findRequiredViewAsType(source, R.id.confirm_password_wrapper, "field 'mConfirmPasswordWrapper'", TextInputLayout.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind throws, because the target reference was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mPasswordEditText = null;
    target.mConfirmPasswordEditText = null;
    target.mPasswordWrapper = null;
    target.mConfirmPasswordWrapper = null;
    target.mBtnSubmit = null;
  }
}
