/*
 * Finds the views of a MapActivity layout by resource id, stores them in the activity's fields,
 * and later sets those fields back to null. The one-argument constructor searches from the
 * activity window's decor view, so it works only after the content view is set. Each lookup is
 * required and fails if its view is missing. unbind clears the fields and may be called only once
 * per binding.
 */
package com.calbevio.app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  public MapActivity_ViewBinding(MapActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public MapActivity_ViewBinding(MapActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mButtonHomeAddress = Utils.findRequiredViewAsType(source, R.id.home_btn, "field 'mButtonHomeAddress'", FloatingActionButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // This lookup passes no type, so mOverviewSwitchFilters receives a plain View rather than a
    // cast subclass.
    target.mOverviewSwitchFilters = Utils.findRequiredView(source, R.id.overview_switch_filters, "field 'mOverviewSwitchFilters'");
    target.mNumFiltersView = Utils.findRequiredViewAsType(source, R.id.num_filters, "field 'mNumFiltersView'", TextView.class);
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    // A second unbind has no target left and throws, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so the binding no longer holds
    // the activity.
    this.target = null;

    target.mToolbar = null;
    target.mButtonHomeAddress = null;
    target.mRecyclerView = null;
    target.mOverviewSwitchFilters = null;
    target.mNumFiltersView = null;
  }
}
