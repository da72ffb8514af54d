/*
 * Looks up the five views of the email screen by id in the given root and assigns them to the
 * fragment's fields. A missing view or one of the wrong type makes the lookup fail with that
 * field's name. unbind clears both the fields and the stored target.
 */
package com.calbevio.app.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;

public class RegistrationEmailFragment_ViewBinding implements Unbinder {
  private RegistrationEmailFragment target;

  public RegistrationEmailFragment_ViewBinding(RegistrationEmailFragment target, View source) {
    this.target = target;

    target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.email_wrapper, "field 'mEmailLayout'", TextInputLayout.class);
    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmailView'", EditText.class);
    target.mPasswordLayout = Utils.findRequiredViewAsType(source, R.id.password_wrapper, "field 'mPasswordLayout'", TextInputLayout.class);
    target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordView'", EditText.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    RegistrationEmailFragment target = this.target;
    // Clearing target first means a repeated unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailLayout = null;
    target.mEmailView = null;
    target.mPasswordLayout = null;
    target.mPasswordView = null;
    target.mBtnContinue = null;
  }
}
