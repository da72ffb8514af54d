/*
 * Finds the postal-code EditText, its TextInputLayout wrapper and the continue button in an
 * EditPostalCodeFragment's inflated root and assigns them to the fragment's fields. unbind sets
 * all three back to null.
 */
package com.calbevio.app.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;

public class EditPostalCodeFragment_ViewBinding implements Unbinder {
  private EditPostalCodeFragment target;

  @UiThread
  public EditPostalCodeFragment_ViewBinding(EditPostalCodeFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails at bind time.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'mEditText'", TextInputEditText.class);
    target.mEditTextWrapper = Utils.findRequiredViewAsType(source, R.id.edit_text_wrapper, "field 'mEditTextWrapper'", TextInputLayout.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    EditPostalCodeFragment target = this.target;
    // target is null after the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this mEditText is null, which is why the fragment removes its text watcher before
    // calling unbind.
    target.mEditText = null;
    target.mEditTextWrapper = null;
    target.mBtnContinue = null;
  }
}
