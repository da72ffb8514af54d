/*
 * Sets AddChildActivity's mToolbar to the view with id toolbar after the parent binding has run,
 * and clears it again on unbind. A second unbind throws IllegalStateException, because the first
 * call sets target to null.
 */
package com.calbevio.app.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.calbevio.app.R;

public class AddChildActivity_ViewBinding extends PromptHostActivity_ViewBinding {
  private AddChildActivity target;

  public AddChildActivity_ViewBinding(AddChildActivity target) {
    // The window's decor view is the root that the toolbar is searched under.
    this(target, target.getWindow().getDecorView());
  }

  public AddChildActivity_ViewBinding(AddChildActivity target, View source) {
    super(target, source);
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AddChildActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    super.unbind();
  }
}
