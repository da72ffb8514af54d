/*
 * Binds EditProfileFragment's recycler view and saved-mark view from an inflated layout and clears
 * both fields on unbind.
 */
package com.calbevio.app.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class EditProfileFragment_ViewBinding implements Unbinder {
  private EditProfileFragment target;

  public EditProfileFragment_ViewBinding(EditProfileFragment target, View source) {
    this.target = target;

    // Both lookups are required, so a layout missing either id fails at bind time rather than
    // leaving a null field. The recycler view is also cast to RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSavedMark = Utils.findRequiredView(source, R.id.saved, "field 'mSavedMark'");
  }

  @Override
  public void unbind() {
    EditProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSavedMark = null;
  }
}
