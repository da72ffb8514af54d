/*
 * Looks up the fragment's two password fields and their two wrappers in the inflated layout and
 * assigns them to its fields; unbind nulls them again. ButterKnife.bind in the fragment returns
 * this object, and the fragment's onDestroyView removes its focus listeners before calling unbind.
 */
package com.calbevio.app.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  @UiThread
  public ChangePasswordFragment_ViewBinding(ChangePasswordFragment target, View source) {
    this.target = target;

    // Each id must exist in the layout with the given view type, or binding fails and names the
    // quoted field.
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mEtPassword'", EditText.class);
    target.mEtPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.password_confirm, "field 'mEtPasswordConfirm'", EditText.class);
    target.mPasswordWrapper = Utils.findRequiredViewAsType(source, R.id.password_wrapper, "field 'mPasswordWrapper'", TextInputLayout.class);
    target.mPasswordConfirmWrapper = Utils.findRequiredViewAsType(source, R.id.password_confirm_wrapper, "field 'mPasswordConfirmWrapper'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a second unbind throws instead of
    // repeating the work.
    this.target = null;

    target.mEtPassword = null;
    target.mEtPasswordConfirm = null;
    target.mPasswordWrapper = null;
    target.mPasswordConfirmWrapper = null;
  }
}
