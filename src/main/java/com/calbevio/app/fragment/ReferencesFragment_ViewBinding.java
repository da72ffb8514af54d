/*
 * Butter Knife binding for ReferencesFragment. It finds the required recycler view in the inflated
 * layout and assigns it, throwing if the id is absent or names another view type. unbind clears
 * the field and the target, and throws if it is called twice.
 */
package com.calbevio.app.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class ReferencesFragment_ViewBinding implements Unbinder {
  private ReferencesFragment target;

  public ReferencesFragment_ViewBinding(ReferencesFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReferencesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
