/*
 * Binds the native-language fragment's five views by id from the given root view into its fields,
 * and clears them in unbind, which may run only once.
 */
package com.calbevio.app.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;
import com.calbevio.app.view.SpinnerInputEditText;

public class RegistrationNativeLanguageFragment_ViewBinding implements Unbinder {
  private RegistrationNativeLanguageFragment target;

  @UiThread
  public RegistrationNativeLanguageFragment_ViewBinding(
      RegistrationNativeLanguageFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if its id is missing from the layout or the
    // view is of another type. For example, other_language must be a SpinnerInputEditText.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.buttons_container, "field 'mContainer'", LinearLayout.class);
    target.mOtherLanguageWrapper = Utils.findRequiredViewAsType(source, R.id.other_language_wrapper, "field 'mOtherLanguageWrapper'", TextInputLayout.class);
    target.mOtherLanguage = Utils.findRequiredViewAsType(source, R.id.other_language, "field 'mOtherLanguage'", SpinnerInputEditText.class);
    target.mInvisibleFocus = Utils.findRequiredViewAsType(source, R.id.invisible_focus, "field 'mInvisibleFocus'", EditText.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationNativeLanguageFragment target = this.target;
    // Reading target into a local and then clearing the field means a second unbind finds null and
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views once the binding is
    // released.
    target.mContainer = null;
    target.mOtherLanguageWrapper = null;
    target.mOtherLanguage = null;
    target.mInvisibleFocus = null;
    target.mBtnContinue = null;
  }
}
