/*
 * Sets AskForRecommendationActivity's mToolbar on top of PromptHostActivity's binding, which the
 * super constructor runs first. unbind clears this field before handing off to the parent. Calling
 * unbind a second time throws IllegalStateException, because target is set to null on the first
 * call.
 */
package com.calbevio.app.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.calbevio.app.R;

public class AskForRecommendationActivity_ViewBinding extends PromptHostActivity_ViewBinding {
  private AskForRecommendationActivity target;

  public AskForRecommendationActivity_ViewBinding(AskForRecommendationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AskForRecommendationActivity_ViewBinding(AskForRecommendationActivity target,
      View source) {
    super(target, source);
    this.target = target;

    // Fails with an exception if the layout has no view with id toolbar of type Toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AskForRecommendationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    super.unbind();
  }
}
