/*
 * Binds the toolbar and text view of a SafetyTipsActivity by resource id through Butter Knife's
 * required lookups, and clears both fields on unbind. The one-argument constructor searches the
 * activity's window decor view.
 */
package com.calbevio.app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class SafetyTipsActivity_ViewBinding implements Unbinder {
  private SafetyTipsActivity target;

  public SafetyTipsActivity_ViewBinding(SafetyTipsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SafetyTipsActivity_ViewBinding(SafetyTipsActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  public void unbind() {
    SafetyTipsActivity target = this.target;
    // unbind is allowed only once: the target is nulled before the fields are cleared, so a
    // repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mText = null;
  }
}
