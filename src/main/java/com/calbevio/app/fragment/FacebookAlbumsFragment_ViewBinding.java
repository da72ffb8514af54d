/*
 * Attaches a FacebookAlbumsFragment to the views of its inflated layout and detaches it again. The
 * constructor finds the recycler_view and progress_bar ids under the given root and stores them in
 * the fragment's fields. unbind nulls those fields, so the fragment no longer holds the old view
 * tree.
 */
package com.calbevio.app.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class FacebookAlbumsFragment_ViewBinding implements Unbinder {
  private FacebookAlbumsFragment target;

  @UiThread
  public FacebookAlbumsFragment_ViewBinding(FacebookAlbumsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacebookAlbumsFragment target = this.target;
    // Clearing target on the first call makes any second unbind throw, instead of silently nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressBar = null;
  }
}
