/*
 * Connects the add-child fragment's view fields to the views of its inflated layout, and releases
 * them again. The constructor looks up each view by id and writes it into the target. unbind
 * clears the same fields, so the fragment stops holding views after they are destroyed.
 */
package com.calbevio.app.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;

public class RegistrationAddChildFragment_ViewBinding implements Unbinder {
  private RegistrationAddChildFragment target;

  @UiThread
  public RegistrationAddChildFragment_ViewBinding(RegistrationAddChildFragment target,
      View source) {
    this.target = target;

    // A required lookup throws an IllegalStateException naming the field when the id is missing
    // from the layout. The typed form also casts the view to the given class.
    target.mGenderLayout = Utils.findRequiredView(source, R.id.gender_layout, "field 'mGenderLayout'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitle'", TextView.class);
    target.mBtnBoy = Utils.findRequiredViewAsType(source, R.id.btn_boy, "field 'mBtnBoy'", RadioButton.class);
    target.mBtnGirl = Utils.findRequiredViewAsType(source, R.id.btn_girl, "field 'mBtnGirl'", RadioButton.class);
    target.mBirthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'mBirthday'", EditText.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationAddChildFragment target = this.target;
    // A second unbind fails fast instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGenderLayout = null;
    target.mTitle = null;
    target.mSubtitle = null;
    target.mBtnBoy = null;
    target.mBtnGirl = null;
    target.mBirthday = null;
    target.mBtnContinue = null;
  }
}
