/*
 * Unbinder for the birthdate fragment: it assigns the text input wrapper, date field, two gender
 * radio buttons, calendar icon and continue button from the given root view, and clears all six on
 * unbind.
 */
package com.calbevio.app.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;

public class RegistrationBirthdateFragment_ViewBinding implements Unbinder {
  private RegistrationBirthdateFragment target;

  public RegistrationBirthdateFragment_ViewBinding(RegistrationBirthdateFragment target,
      View source) {
    this.target = target;

    // Every lookup throws if its id is missing or the view has the wrong class, and names the
    // field from the quoted text.
    target.mBirthdateWrapper = Utils.findRequiredViewAsType(source, R.id.birthdate_wrapper, "field 'mBirthdateWrapper'", TextInputLayout.class);
    target.mBirthdate = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'mBirthdate'", EditText.class);
    target.mBtnFemale = Utils.findRequiredViewAsType(source, R.id.btn_female, "field 'mBtnFemale'", RadioButton.class);
    target.mBtnMale = Utils.findRequiredViewAsType(source, R.id.btn_male, "field 'mBtnMale'", RadioButton.class);
    target.mImgCalendar = Utils.findRequiredViewAsType(source, R.id.img_calendar, "field 'mImgCalendar'", ImageView.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    RegistrationBirthdateFragment target = this.target;
    // target doubles as the bound flag: it is cleared before the fields, and a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBirthdateWrapper = null;
    target.mBirthdate = null;
    target.mBtnFemale = null;
    target.mBtnMale = null;
    target.mImgCalendar = null;
    target.mBtnContinue = null;
  }
}
