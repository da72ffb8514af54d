/*
 * Binds the fragment's three view fields to views found by id in the inflated layout and nulls
 * them again on unbind. The constructor does all lookups at once, and findRequiredViewAsType
 * throws if an id is absent or its view has the wrong type. The target reference is cleared on
 * unbind, which permits exactly one unbind per binding.
 */
package com.calbevio.app.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;

public class EditAboutTextFragment_ViewBinding implements Unbinder {
  private EditAboutTextFragment target;

  public EditAboutTextFragment_ViewBinding(EditAboutTextFragment target, View source) {
    this.target = target;

    target.mDescriptionInputLayout = Utils.findRequiredViewAsType(source, R.id.descriptionInputLayout, "field 'mDescriptionInputLayout'", TextInputLayout.class);
    target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescriptionView'", EditText.class);
    target.mDescriptionCounterView = Utils.findRequiredViewAsType(source, R.id.description_counter, "field 'mDescriptionCounterView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAboutTextFragment target = this.target;
    // A second unbind on the same binding throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDescriptionInputLayout = null;
    target.mDescriptionView = null;
    target.mDescriptionCounterView = null;
  }
}
