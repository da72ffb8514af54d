/*
 * Binds the looking-for fragment's views. The constructor looks up each required view by id under
 * the given root view and stores it in the matching fragment field. unbind clears those fields
 * again, and only once.
 */
package com.calbevio.app.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.view.CheckableTextView;

public class RegistrationLookingForFragment_ViewBinding implements Unbinder {
  private RegistrationLookingForFragment target;

  @UiThread
  public RegistrationLookingForFragment_ViewBinding(RegistrationLookingForFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is absent from the
    // layout or the view has a different type.
    target.mBabysitters = Utils.findRequiredViewAsType(source, R.id.babysitters, "field 'mBabysitters'", CheckableTextView.class);
    target.mChildminders = Utils.findRequiredViewAsType(source, R.id.childminders, "field 'mChildminders'", CheckableTextView.class);
    target.mTextBabysittersDescription = Utils.findRequiredViewAsType(source, R.id.text_babysitters_description, "field 'mTextBabysittersDescription'", TextView.class);
    target.mTextChildmindersDescription = Utils.findRequiredViewAsType(source, R.id.text_childminders_description, "field 'mTextChildmindersDescription'", TextView.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationLookingForFragment target = this.target;
    // Clearing target before nulling the fields lets a second unbind be detected, and that second
    // call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBabysitters = null;
    target.mChildminders = null;
    target.mTextBabysittersDescription = null;
    target.mTextChildmindersDescription = null;
    target.mBtnContinue = null;
  }
}
