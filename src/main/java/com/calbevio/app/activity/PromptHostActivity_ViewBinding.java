package com.calbevio.app.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;
import com.calbevio.app.view.AvatarErrorView;

public class PromptHostActivity_ViewBinding implements Unbinder {
  private PromptHostActivity target;

  @UiThread
  public PromptHostActivity_ViewBinding(PromptHostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromptHostActivity_ViewBinding(PromptHostActivity target, View source) {
    this.target = target;

    target.mViewAvatarError = Utils.findRequiredViewAsType(source, R.id.view_avatar_error, "field 'mViewAvatarError'", AvatarErrorView.class);
    target.mViewLoadingOverlay = Utils.findRequiredView(source, R.id.loading_overlay, "field 'mViewLoadingOverlay'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PromptHostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewAvatarError = null;
    target.mViewLoadingOverlay = null;
  }
}
