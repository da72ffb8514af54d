/*
 * Binds the postal code wrapper, the postal code field and the continue button of a given root
 * view to the postal code fragment's fields, and clears all three on unbind. Each lookup throws if
 * the id is missing or the view has a different type. unbind works once; after the target is
 * cleared, a second call throws.
 */
package com.calbevio.app.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;

public class RegistrationPostalCodeFragment_ViewBinding implements Unbinder {
  private RegistrationPostalCodeFragment target;

  public RegistrationPostalCodeFragment_ViewBinding(RegistrationPostalCodeFragment target,
      View source) {
    this.target = target;

    target.mPostalCodeWrapper = Utils.findRequiredViewAsType(source, R.id.postal_code_wrapper, "field 'mPostalCodeWrapper'", TextInputLayout.class);
    target.mPostalCodeView = Utils.findRequiredViewAsType(source, R.id.postal_code, "field 'mPostalCodeView'", AppCompatEditText.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    RegistrationPostalCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind call fails at the check above.
    this.target = null;

    target.mPostalCodeWrapper = null;
    target.mPostalCodeView = null;
    target.mBtnContinue = null;
  }
}
