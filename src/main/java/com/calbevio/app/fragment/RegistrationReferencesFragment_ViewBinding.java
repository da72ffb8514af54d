/*
 * Looks up the references step's Yes, No and Continue buttons and its description by id, assigns
 * them to the fragment's fields, and nulls them on unbind. Construction fails if any view is
 * missing or has the wrong type.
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
import com.calbevio.app.view.RegistrationCheckableButton;

public class RegistrationReferencesFragment_ViewBinding implements Unbinder {
  private RegistrationReferencesFragment target;

  @UiThread
  public RegistrationReferencesFragment_ViewBinding(RegistrationReferencesFragment target,
      View source) {
    this.target = target;

    // Yes and No are bound as RegistrationCheckableButton, so the layout must use that view type
    // at both ids.
    target.mBtnYes = Utils.findRequiredViewAsType(source, R.id.btn_positive, "field 'mBtnYes'", RegistrationCheckableButton.class);
    target.mBtnNo = Utils.findRequiredViewAsType(source, R.id.btn_negative, "field 'mBtnNo'", RegistrationCheckableButton.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", FloatingActionButton.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationReferencesFragment target = this.target;
    // Binding can be cleared only once; a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment keeps no views once unbound.
    target.mBtnYes = null;
    target.mBtnNo = null;
    target.mBtnContinue = null;
    target.mDescription = null;
  }
}
