/*
 * Finds the five views of the registration layout by id and stores them in
 * NativeRegistrationActivity's fields, then sets those fields back to null on unbind. Every lookup
 * is required and cast to the field's type, so a missing view stops binding. The one-argument
 * constructor searches from the window's decor view, which needs the content view to be set
 * already. unbind works once per binding instance.
 */
package com.calbevio.app.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;
import com.calbevio.app.view.AvatarErrorView;
import com.calbevio.app.view.LoadingOverlayView;
import com.calbevio.app.view.RegistrationStepsProgressBar;

public class NativeRegistrationActivity_ViewBinding implements Unbinder {
  private NativeRegistrationActivity target;

  public NativeRegistrationActivity_ViewBinding(NativeRegistrationActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * This constructor accepts any root view, so the lookups can search a subtree instead of the
   * whole window.
   */
  public NativeRegistrationActivity_ViewBinding(NativeRegistrationActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.registration_progress_bar, "field 'mProgress'", RegistrationStepsProgressBar.class);
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mFragmentContainer'", FrameLayout.class);
    target.mLoadingOverlay = Utils.findRequiredViewAsType(source, R.id.loading_overlay, "field 'mLoadingOverlay'", LoadingOverlayView.class);
    target.mAvatarErrorOverlay = Utils.findRequiredViewAsType(source, R.id.avatar_error_overlay, "field 'mAvatarErrorOverlay'", AvatarErrorView.class);
  }

  @Override
  public void unbind() {
    NativeRegistrationActivity target = this.target;
    // Calling unbind again finds no target and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the activity is released before its fields are cleared.
    this.target = null;

    target.mToolbar = null;
    target.mProgress = null;
    target.mFragmentContainer = null;
    target.mLoadingOverlay = null;
    target.mAvatarErrorOverlay = null;
  }
}
