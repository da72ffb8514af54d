/*
 * Binds the toolbar view of FeedbackReasonsActivity's layout to its mToolbar field, and clears it
 * when unbind is called.
 */
package com.calbevio.app.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class FeedbackReasonsActivity_ViewBinding implements Unbinder {
  private FeedbackReasonsActivity target;

  @UiThread
  public FeedbackReasonsActivity_ViewBinding(FeedbackReasonsActivity target) {
    // Without an explicit root, the lookup searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackReasonsActivity_ViewBinding(FeedbackReasonsActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackReasonsActivity target = this.target;
    // Unbinding twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
