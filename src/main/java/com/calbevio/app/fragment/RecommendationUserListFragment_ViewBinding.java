/*
 * Butter Knife binding that finds the not-on-list card and the recycler view in the inflated
 * source view and assigns them to the fragment's fields. findRequiredViewAsType throws if an id is
 * missing or names a view of another type. unbind clears both fields and the target.
 */
package com.calbevio.app.fragment;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;

public class RecommendationUserListFragment_ViewBinding implements Unbinder {
  private RecommendationUserListFragment target;

  public RecommendationUserListFragment_ViewBinding(RecommendationUserListFragment target,
      View source) {
    this.target = target;

    target.mViewNotOnThisList = Utils.findRequiredViewAsType(source, R.id.not_on_list, "field 'mViewNotOnThisList'", CardView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecommendationUserListFragment target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewNotOnThisList = null;
    target.mRecyclerView = null;
  }
}
