/*
 * Binds the continue button and the list view in a given root view to the languages fragment's
 * fields, and clears them again on unbind. findRequiredViewAsType throws if an id is missing or
 * has the wrong type, so a layout without these views fails at bind time.
 */
package com.calbevio.app.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;

public class RegistrationOtherLanguagesFragment_ViewBinding implements Unbinder {
  private RegistrationOtherLanguagesFragment target;

  public RegistrationOtherLanguagesFragment_ViewBinding(
      RegistrationOtherLanguagesFragment target, View source) {
    this.target = target;

    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", FloatingActionButton.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RegistrationOtherLanguagesFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnContinue = null;
    target.mRecycler = null;
  }
}
