/*
 * Binds six views of a RegistrationExperienceFragment's layout into its fields and later clears
 * them. The constructor looks up each view by id inside the given root view and casts it to the
 * expected type. unbind nulls the same fields and drops its reference to the fragment, so each
 * binding can be released only once.
 */
package com.calbevio.app.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.view.RegistrationCheckableButton;

public class RegistrationExperienceFragment_ViewBinding implements Unbinder {
  private RegistrationExperienceFragment target;

  public RegistrationExperienceFragment_ViewBinding(RegistrationExperienceFragment target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is not in source or the view has another
    // class, so a layout without one of these buttons fails here rather than later on a null
    // field.
    target.mBtnNoExperience = Utils.findRequiredViewAsType(source, R.id.btn_no_experience, "field 'mBtnNoExperience'", RegistrationCheckableButton.class);
    target.mBtnExperienceYears1 = Utils.findRequiredViewAsType(source, R.id.btn_experience_1, "field 'mBtnExperienceYears1'", RegistrationCheckableButton.class);
    target.mBtnExperienceYears2 = Utils.findRequiredViewAsType(source, R.id.btn_experience_2, "field 'mBtnExperienceYears2'", RegistrationCheckableButton.class);
    target.mBtnExperienceYears3 = Utils.findRequiredViewAsType(source, R.id.btn_experience_3, "field 'mBtnExperienceYears3'", RegistrationCheckableButton.class);
    target.mBtnExperienceYears4 = Utils.findRequiredViewAsType(source, R.id.btn_experience_4plus, "field 'mBtnExperienceYears4'", RegistrationCheckableButton.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    RegistrationExperienceFragment target = this.target;
    // A second call finds target already null and throws, instead of nulling fields a newer
    // binding may have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnNoExperience = null;
    target.mBtnExperienceYears1 = null;
    target.mBtnExperienceYears2 = null;
    target.mBtnExperienceYears3 = null;
    target.mBtnExperienceYears4 = null;
    target.mBtnContinue = null;
  }
}
