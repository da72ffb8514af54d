/*
 * Binds the six views of the age-group step to the fragment's fields by id, and clears them in
 * unbind. A lookup fails with an exception naming the field when the layout lacks that id or holds
 * a view of another class. unbind may run once per binding; a second call throws.
 */
package com.calbevio.app.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.view.CheckableTextView;

public class RegistrationAgeGroupsFragment_ViewBinding implements Unbinder {
  private RegistrationAgeGroupsFragment target;

  @UiThread
  public RegistrationAgeGroupsFragment_ViewBinding(RegistrationAgeGroupsFragment target,
      View source) {
    this.target = target;

    // Each view is cast to CheckableTextView, so changing its type in the layout breaks the lookup
    // here.
    target.mBtnAgeGroup0 = Utils.findRequiredViewAsType(source, R.id.btn_age_group_0, "field 'mBtnAgeGroup0'", CheckableTextView.class);
    target.mBtnAgeGroup1to3 = Utils.findRequiredViewAsType(source, R.id.btn_age_group_1_3, "field 'mBtnAgeGroup1to3'", CheckableTextView.class);
    target.mBtnAgeGroup4to6 = Utils.findRequiredViewAsType(source, R.id.btn_age_group_4_6, "field 'mBtnAgeGroup4to6'", CheckableTextView.class);
    target.mBtnAgeGroup7to11 = Utils.findRequiredViewAsType(source, R.id.btn_age_group_7_11, "field 'mBtnAgeGroup7to11'", CheckableTextView.class);
    target.mBtnAgeGroup12plus = Utils.findRequiredViewAsType(source, R.id.btn_age_group_12_plus, "field 'mBtnAgeGroup12plus'", CheckableTextView.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationAgeGroupsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, which marks the binding as
    // used even if a later line fails.
    this.target = null;

    target.mBtnAgeGroup0 = null;
    target.mBtnAgeGroup1to3 = null;
    target.mBtnAgeGroup4to6 = null;
    target.mBtnAgeGroup7to11 = null;
    target.mBtnAgeGroup12plus = null;
    target.mBtnContinue = null;
  }
}
