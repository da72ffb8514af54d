/*
 * Binds the toolbar from a FiltersActivity's layout into its mToolbar field, on top of whatever
 * the parent binding class binds. On unbind it clears that field before handing off to the parent.
 */
package com.calbevio.app.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.calbevio.app.R;

public class FiltersActivity_ViewBinding extends PromptHostActivity_ViewBinding {
  private FiltersActivity target;

  public FiltersActivity_ViewBinding(FiltersActivity target) {
    // Uses the window's decor view as the root in which the toolbar is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public FiltersActivity_ViewBinding(FiltersActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FiltersActivity target = this.target;
    // A second unbind fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    super.unbind();
  }
}
