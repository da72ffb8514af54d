/*
 * Looks up the checkbox and text views of a CheckableTextView by id, from the view itself or from
 * a given source, and stores them in its fields. unbind nulls both fields and the stored target,
 * so calling unbind a second time throws IllegalStateException.
 */
package com.calbevio.app.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class CheckableTextView_ViewBinding implements Unbinder {
  private CheckableTextView target;

  public CheckableTextView_ViewBinding(CheckableTextView target) {
    this(target, target);
  }

  public CheckableTextView_ViewBinding(CheckableTextView target, View source) {
    this.target = target;

    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckableTextView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckbox = null;
    target.mText = null;
  }
}
