/*
 * ButterKnife binding for EmailLoginActivity. The constructor looks up each bound id in the given
 * view tree and assigns it to the matching field; unbind clears the fields again.
 * findRequiredViewAsType throws when an id is absent or the view has a different type, and the
 * quoted field description names the culprit in the message.
 */
package com.calbevio.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;

public class EmailLoginActivity_ViewBinding implements Unbinder {
  private EmailLoginActivity target;

  public EmailLoginActivity_ViewBinding(EmailLoginActivity target) {
    // The decor view contains the content from setContentView, so this constructor only works
    // after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public EmailLoginActivity_ViewBinding(EmailLoginActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.email_wrapper, "field 'mEmailLayout'", TextInputLayout.class);
    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmailView'", EditText.class);
    target.mPasswordLayout = Utils.findRequiredViewAsType(source, R.id.password_wrapper, "field 'mPasswordLayout'", TextInputLayout.class);
    target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordView'", EditText.class);
    target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    target.mTextForgotPassword = Utils.findRequiredViewAsType(source, R.id.tv_forgot_password, "field 'mTextForgotPassword'", TextView.class);
    target.mBtnSignup = Utils.findRequiredViewAsType(source, R.id.btn_signup, "field 'mBtnSignup'", Button.class);
    target.mTextExplanation = Utils.findRequiredViewAsType(source, R.id.explanation, "field 'mTextExplanation'", TextView.class);
    target.mImageAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mImageAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    EmailLoginActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so later calls detect the
    // cleared state.
    this.target = null;

    // Nulling every field stops the activity from holding view references after unbind.
    target.mToolbar = null;
    target.mEmailLayout = null;
    target.mEmailView = null;
    target.mPasswordLayout = null;
    target.mPasswordView = null;
    target.mBtnLogin = null;
    target.mTextForgotPassword = null;
    target.mBtnSignup = null;
    target.mTextExplanation = null;
    target.mImageAvatar = null;
  }
}
