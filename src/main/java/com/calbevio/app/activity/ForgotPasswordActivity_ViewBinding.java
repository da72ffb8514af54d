/*
 * Looks up every view that ForgotPasswordActivity marks with BindView inside the given root and
 * stores each one in its matching field, then nulls all of them on unbind. It has no parent
 * binding and implements Unbinder directly.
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

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // The decor view holds the inflated layout only after setContentView, which
    // ForgotPasswordActivity calls before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong view type, and the quoted field
    // name appears in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mContainer = Utils.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.email_wrapper, "field 'mEmailLayout'", TextInputLayout.class);
    target.mTextEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mTextEmail'", EditText.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTextTitle'", TextView.class);
    target.mTextDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mTextDescription'", TextView.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", Button.class);
    target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'mBtnClose'", Button.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // Calling unbind a second time throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.mToolbar = null;
    target.mContainer = null;
    target.mEmailLayout = null;
    target.mTextEmail = null;
    target.mTextTitle = null;
    target.mTextDescription = null;
    target.mBtnContinue = null;
    target.mBtnClose = null;
    target.mImage = null;
  }
}
