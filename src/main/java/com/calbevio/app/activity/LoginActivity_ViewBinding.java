/*
 * Looks up each of LoginActivity's eight bound views by id and assigns them to the activity's
 * fields. Typed lookups are cast to Toolbar, TextInputLayout, EditText or Button. unbind sets
 * every field back to null. Every lookup is required, so a missing view or mismatched type throws
 * while the binding is built, inside ButterKnife.bind in onCreate, before any view is used. The
 * null check on mEmailView in startForgotPasswordActivity covers the nulled fields after unbind.
 */
package com.calbevio.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view holds the whole layout set by setContentView, so the search covers every
    // bound id.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.email_wrapper, "field 'mEmailLayout'", TextInputLayout.class);
    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmailView'", EditText.class);
    target.mPasswordLayout = Utils.findRequiredViewAsType(source, R.id.password_wrapper, "field 'mPasswordLayout'", TextInputLayout.class);
    target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordView'", EditText.class);
    target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    target.mBtnFacebookLogin = Utils.findRequiredViewAsType(source, R.id.btn_facebook, "field 'mBtnFacebookLogin'", Button.class);
    // mContainer is bound as a plain View, since only its visibility is changed.
    target.mContainer = Utils.findRequiredView(source, R.id.container, "field 'mContainer'");
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEmailLayout = null;
    target.mEmailView = null;
    target.mPasswordLayout = null;
    target.mPasswordView = null;
    target.mBtnLogin = null;
    target.mBtnFacebookLogin = null;
    target.mContainer = null;
  }
}
