/*
 * Looks up the RecyclerView with id recycler_view in an EditAccountFragment's inflated layout and
 * stores it in the fragment's mRecyclerView field. unbind clears that field again.
 */
package com.calbevio.app.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class EditAccountFragment_ViewBinding implements Unbinder {
  private EditAccountFragment target;

  @UiThread
  public EditAccountFragment_ViewBinding(EditAccountFragment target, View source) {
    this.target = target;

    // A required lookup fails at bind time if the id is absent or is not a RecyclerView, rather
    // than leaving a null field behind.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EditAccountFragment target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
