/*
 * Connects FacebookSignupActivity's ten @BindView fields to the views in its inflated layout, and
 * clears them again on unbind. ButterKnife.bind in onCreate reaches this class, so it has to run
 * after setContentView has inflated the layout.
 */
package com.calbevio.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;
import com.calbevio.app.view.SpinnerInputEditText;

public class FacebookSignupActivity_ViewBinding implements Unbinder {
  private FacebookSignupActivity target;

  @UiThread
  public FacebookSignupActivity_ViewBinding(FacebookSignupActivity target) {
    // With only the activity given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FacebookSignupActivity_ViewBinding(FacebookSignupActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under the source view and casts it to the field type; a missing or
    // wrongly typed view fails with an error naming the quoted field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLayoutEmail = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'mLayoutEmail'", TextInputLayout.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmailEditText'", EditText.class);
    target.mAccountTypeLayout = Utils.findRequiredViewAsType(source, R.id.layout_account_type, "field 'mAccountTypeLayout'", TextInputLayout.class);
    target.mAccountTypeSpinner = Utils.findRequiredViewAsType(source, R.id.account_type, "field 'mAccountTypeSpinner'", SpinnerInputEditText.class);
    target.mCountryLayout = Utils.findRequiredViewAsType(source, R.id.layout_country, "field 'mCountryLayout'", TextInputLayout.class);
    target.mCountrySpinnerEditText = Utils.findRequiredViewAsType(source, R.id.country, "field 'mCountrySpinnerEditText'", SpinnerInputEditText.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameText'", TextView.class);
    target.mAvatarImage = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatarImage'", ImageView.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacebookSignupActivity target = this.target;
    // Calling unbind a second time throws instead of quietly doing nothing, because the target
    // reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is set back to null so the activity stops holding references to its views.
    target.mToolbar = null;
    target.mLayoutEmail = null;
    target.mEmailEditText = null;
    target.mAccountTypeLayout = null;
    target.mAccountTypeSpinner = null;
    target.mCountryLayout = null;
    target.mCountrySpinnerEditText = null;
    target.mNameText = null;
    target.mAvatarImage = null;
    target.mBtnContinue = null;
  }
}
