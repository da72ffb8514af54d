/*
 * ButterKnife binding for FacebookAlbumsActivity's single required toolbar view, found from the
 * window's decor view by default. unbind clears the field and throws IllegalStateException if it
 * is called a second time.
 */
package com.calbevio.app.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class FacebookAlbumsActivity_ViewBinding implements Unbinder {
  private FacebookAlbumsActivity target;

  public FacebookAlbumsActivity_ViewBinding(FacebookAlbumsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FacebookAlbumsActivity_ViewBinding(FacebookAlbumsActivity target, View source) {
    this.target = target;

    // Throws if the layout has no toolbar id or that view is not a Toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FacebookAlbumsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
