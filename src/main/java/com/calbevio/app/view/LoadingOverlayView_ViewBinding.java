/*
 * Binds the text view field of a LoadingOverlayView by id, from the view or from a given source,
 * and clears it in unbind. The stored target is nulled on the first unbind, so calling unbind a
 * second time throws IllegalStateException.
 */
package com.calbevio.app.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class LoadingOverlayView_ViewBinding implements Unbinder {
  private LoadingOverlayView target;

  public LoadingOverlayView_ViewBinding(LoadingOverlayView target) {
    this(target, target);
  }

  public LoadingOverlayView_ViewBinding(LoadingOverlayView target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadingOverlayView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
