/*
 * Binds the fragment's list and loading overlay by view id when built from the root view, and sets
 * both fields back to null on unbind. findRequiredViewAsType fails when a view is missing or of
 * the wrong type, so the layout must contain both ids.
 */
package com.calbevio.app.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;
import com.calbevio.app.view.LoadingOverlayView;

public class ProfileTabFragment_ViewBinding implements Unbinder {
  private ProfileTabFragment target;

  public ProfileTabFragment_ViewBinding(ProfileTabFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadingOverlay = Utils.findRequiredViewAsType(source, R.id.loading_overlay, "field 'mLoadingOverlay'", LoadingOverlayView.class);
  }

  @Override
  public void unbind() {
    ProfileTabFragment target = this.target;
    // unbind works only once; a second call throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLoadingOverlay = null;
  }
}
