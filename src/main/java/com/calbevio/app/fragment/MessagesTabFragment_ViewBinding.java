/*
 * Binds the RecyclerView with id recycler_view into MessagesTabFragment.mRecyclerView when
 * constructed. unbind clears that field and throws if it is called a second time.
 */
package com.calbevio.app.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class MessagesTabFragment_ViewBinding implements Unbinder {
  private MessagesTabFragment target;

  public MessagesTabFragment_ViewBinding(MessagesTabFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessagesTabFragment target = this.target;
    // Because target is nulled below, this check turns any later unbind call into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
