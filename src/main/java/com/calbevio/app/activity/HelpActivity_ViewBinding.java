/*
 * Binds HelpActivity's mHelpView to the help_view view, searching the window's decor view when no
 * source view is given. unbind clears both the field and the stored target.
 */
package com.calbevio.app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;
import com.calbevio.app.view.HelpView;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(HelpActivity target, View source) {
    this.target = target;

    // Throws if help_view is missing from the source hierarchy or is not a HelpView.
    target.mHelpView = Utils.findRequiredViewAsType(source, R.id.help_view, "field 'mHelpView'", HelpView.class);
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    // The target is nulled below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHelpView = null;
  }
}
