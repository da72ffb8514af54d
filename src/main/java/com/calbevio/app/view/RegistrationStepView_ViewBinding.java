/*
 * Binds the check image and text fields of a RegistrationStepView by id, from the view itself or
 * from a given source, and clears both in unbind. The stored target is nulled on the first unbind,
 * so calling unbind again throws IllegalStateException.
 */
package com.calbevio.app.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class RegistrationStepView_ViewBinding implements Unbinder {
  private RegistrationStepView target;

  public RegistrationStepView_ViewBinding(RegistrationStepView target) {
    this(target, target);
  }

  public RegistrationStepView_ViewBinding(RegistrationStepView target, View source) {
    this.target = target;

    target.mCheckView = Utils.findRequiredViewAsType(source, R.id.check, "field 'mCheckView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RegistrationStepView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckView = null;
    target.mTextView = null;
  }
}
