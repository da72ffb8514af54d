/*
 * Binds EducationFragment's single TextView from the education id and nulls it again on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.calbevio.app.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class EducationFragment_ViewBinding implements Unbinder {
  private EducationFragment target;

  public EducationFragment_ViewBinding(EducationFragment target, View source) {
    this.target = target;

    // This is a required lookup, so a layout without this id fails here.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.education, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    EducationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
