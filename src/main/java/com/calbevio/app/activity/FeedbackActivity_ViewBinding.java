/*
 * Binds FeedbackActivity's toolbar on top of the bindings made by the PromptHostActivity binding
 * class it extends. The superclass binds its views first, and unbinding clears the toolbar before
 * calling the superclass to clear the rest.
 */
package com.calbevio.app.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.calbevio.app.R;

public class FeedbackActivity_ViewBinding extends PromptHostActivity_ViewBinding {
  /**
   * It keeps its own target reference because the superclass keeps its reference privately.
   */
  private FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    // The parent's unbind is called last, after this class has cleared the field it owns.
    super.unbind();
  }
}
