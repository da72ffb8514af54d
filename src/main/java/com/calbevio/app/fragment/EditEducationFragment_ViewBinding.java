/*
 * Finds the description layout, description EditText and counter TextView in an
 * EditEducationFragment's inflated root and assigns them to the fragment's fields. unbind sets all
 * three back to null.
 */
package com.calbevio.app.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;

public class EditEducationFragment_ViewBinding implements Unbinder {
  private EditEducationFragment target;

  @UiThread
  public EditEducationFragment_ViewBinding(EditEducationFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails here at bind time
    // rather than later as a null field.
    target.mDescriptionInputLayout = Utils.findRequiredViewAsType(source, R.id.descriptionInputLayout, "field 'mDescriptionInputLayout'", TextInputLayout.class);
    target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescriptionView'", EditText.class);
    target.mDescriptionCounterView = Utils.findRequiredViewAsType(source, R.id.description_counter, "field 'mDescriptionCounterView'", TextView.class);
  }

  @Override
  public void unbind() {
    EditEducationFragment target = this.target;
    // target is null after the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the fragment's counter update returns early instead of touching a
    // detached view.
    target.mDescriptionInputLayout = null;
    target.mDescriptionView = null;
    target.mDescriptionCounterView = null;
  }
}
