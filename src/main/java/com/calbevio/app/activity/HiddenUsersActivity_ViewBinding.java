/*
 * Binds HiddenUsersActivity's mToolbar to the toolbar view, searching the window's decor view when
 * no source view is given. unbind clears both the field and the stored target, so it can succeed
 * only once.
 */
package com.calbevio.app.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class HiddenUsersActivity_ViewBinding implements Unbinder {
  private HiddenUsersActivity target;

  public HiddenUsersActivity_ViewBinding(HiddenUsersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HiddenUsersActivity_ViewBinding(HiddenUsersActivity target, View source) {
    this.target = target;

    // Throws if the toolbar view is missing or is not an androidx Toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    HiddenUsersActivity target = this.target;
    // A repeated unbind throws because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
