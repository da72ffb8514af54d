/*
 * Points the fragment's RecyclerView field at the matching view in an inflated layout, and clears
 * it again on unbind.
 */
package com.calbevio.app.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class AddChildFragment_ViewBinding implements Unbinder {
  private AddChildFragment target;

  @UiThread
  public AddChildFragment_ViewBinding(AddChildFragment target, View source) {
    this.target = target;

    // This throws if the layout has no view with R.id.recycler_view or that view is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddChildFragment target = this.target;
    // A second unbind fails here, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
