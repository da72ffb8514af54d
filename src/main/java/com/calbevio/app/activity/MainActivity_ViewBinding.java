/*
 * Binds MainActivity's view fields to views in its layout by resource id using ButterKnife, and
 * clears them again on unbind. It extends PromptHostActivity_ViewBinding, so the parent's views
 * are bound before these and released after them.
 */
package com.calbevio.app.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.calbevio.app.R;
import com.calbevio.app.view.bottomnav.BottomNavView;

public class MainActivity_ViewBinding extends PromptHostActivity_ViewBinding {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run or
    // the required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type. The quoted
    // field name appears in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mContentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'mContentContainer'", FrameLayout.class);
    target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'mBannerContainer'", FrameLayout.class);
    target.mBottomNavView = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'mBottomNavView'", BottomNavView.class);
    target.mViewRestore = Utils.findRequiredView(source, R.id.view_restore, "field 'mViewRestore'");
    target.textActivate = Utils.findRequiredView(source, R.id.text_activate, "field 'textActivate'");
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mContentContainer = null;
    target.mBannerContainer = null;
    target.mBottomNavView = null;
    target.mViewRestore = null;
    target.textActivate = null;

    // The parent's bindings are cleared only after this class's fields are nulled.
    super.unbind();
  }
}
