/*
 * Connects the seven views EditReferenceFragment uses to its fields from the inflated layout and
 * clears all of them on unbind. One binding object serves one view: a second unbind throws
 * IllegalStateException because the target has already been dropped.
 */
package com.calbevio.app.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;

public class EditReferenceFragment_ViewBinding implements Unbinder {
  private EditReferenceFragment target;

  public EditReferenceFragment_ViewBinding(EditReferenceFragment target, View source) {
    this.target = target;

    // Every lookup is required, so a layout missing any of these ids fails at bind time. Typed
    // lookups also cast, while deleteView and mBottomBar stay plain Views because only click and
    // visibility are used on them.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mFamilyNameView = Utils.findRequiredViewAsType(source, R.id.family_name, "field 'mFamilyNameView'", EditText.class);
    target.mDescriptionInputLayout = Utils.findRequiredViewAsType(source, R.id.descriptionInputLayout, "field 'mDescriptionInputLayout'", TextInputLayout.class);
    target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescriptionView'", EditText.class);
    target.mDescriptionCounterView = Utils.findRequiredViewAsType(source, R.id.description_counter, "field 'mDescriptionCounterView'", TextView.class);
    target.deleteView = Utils.findRequiredView(source, R.id.delete, "field 'deleteView'");
    target.mBottomBar = Utils.findRequiredView(source, R.id.bottom_bar, "field 'mBottomBar'");
  }

  @Override
  public void unbind() {
    EditReferenceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the fragment's own null checks are what keep late focus and text
    // callbacks from failing.
    target.mScrollView = null;
    target.mFamilyNameView = null;
    target.mDescriptionInputLayout = null;
    target.mDescriptionView = null;
    target.mDescriptionCounterView = null;
    target.deleteView = null;
    target.mBottomBar = null;
  }
}
