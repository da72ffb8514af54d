/*
 * Binds the occupation fragment's eight views, the seven occupation buttons and the continue
 * button, from the given root view into its fields. unbind nulls them again and may run only once;
 * a second call throws.
 */
package com.calbevio.app.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.view.RegistrationCheckableButton;

public class RegistrationOccupationFragment_ViewBinding implements Unbinder {
  private RegistrationOccupationFragment target;

  @UiThread
  public RegistrationOccupationFragment_ViewBinding(RegistrationOccupationFragment target,
      View source) {
    this.target = target;

    // Every lookup fails with an error naming the field if its id is missing from the layout or
    // the view has another type. A layout lacking any of these eight ids therefore fails as soon
    // as the binding is made.
    target.mBtnGradeSchool = Utils.findRequiredViewAsType(source, R.id.btn_grade_school, "field 'mBtnGradeSchool'", RegistrationCheckableButton.class);
    target.mBtnStudent = Utils.findRequiredViewAsType(source, R.id.btn_student, "field 'mBtnStudent'", RegistrationCheckableButton.class);
    target.mBtnIntern = Utils.findRequiredViewAsType(source, R.id.btn_intern, "field 'mBtnIntern'", RegistrationCheckableButton.class);
    target.mBtnEmployed = Utils.findRequiredViewAsType(source, R.id.btn_employed, "field 'mBtnEmployed'", RegistrationCheckableButton.class);
    target.mBtnApplying = Utils.findRequiredViewAsType(source, R.id.btn_applying, "field 'mBtnApplying'", RegistrationCheckableButton.class);
    target.mBtnHousewife = Utils.findRequiredViewAsType(source, R.id.btn_housewife, "field 'mBtnHousewife'", RegistrationCheckableButton.class);
    target.mBtnRetired = Utils.findRequiredViewAsType(source, R.id.btn_retired, "field 'mBtnRetired'", RegistrationCheckableButton.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationOccupationFragment target = this.target;
    // The target is copied to a local and the field cleared before the fragment's fields are
    // nulled. A repeated unbind then sees null and throws IllegalStateException rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all eight fields drops the fragment's references to the destroyed view hierarchy.
    target.mBtnGradeSchool = null;
    target.mBtnStudent = null;
    target.mBtnIntern = null;
    target.mBtnEmployed = null;
    target.mBtnApplying = null;
    target.mBtnHousewife = null;
    target.mBtnRetired = null;
    target.mBtnContinue = null;
  }
}
