/*
 * Binds the name field, its wrapper and the continue button of RecommendationNotFoundFragment to
 * views found by id, and clears them on unbind.
 */
package com.calbevio.app.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;

public class RecommendationNotFoundFragment_ViewBinding implements Unbinder {
  private RecommendationNotFoundFragment target;

  public RecommendationNotFoundFragment_ViewBinding(RecommendationNotFoundFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected class.
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameView'", TextView.class);
    target.mNameWrapper = Utils.findRequiredViewAsType(source, R.id.name_wrapper, "field 'mNameWrapper'", TextInputLayout.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    RecommendationNotFoundFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameView = null;
    target.mNameWrapper = null;
    target.mBtnContinue = null;
  }
}
