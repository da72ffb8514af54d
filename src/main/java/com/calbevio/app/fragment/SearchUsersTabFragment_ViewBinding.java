/*
 * Assigns SearchUsersTabFragment's four bound view fields from the inflated layout by id, after
 * the base binding has bound the inherited ones. unbind reverses this, clearing this class's
 * fields before the base class clears its own.
 */
package com.calbevio.app.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.calbevio.app.R;

public class SearchUsersTabFragment_ViewBinding extends BaseUsersListFragment_ViewBinding {
  private SearchUsersTabFragment target;

  @UiThread
  public SearchUsersTabFragment_ViewBinding(SearchUsersTabFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if the layout lacks the id, naming the field in the message.
    target.mOverviewSwitchWrapper = Utils.findRequiredViewAsType(source, R.id.overview_switch_wrapper, "field 'mOverviewSwitchWrapper'", CardView.class);
    target.mOverviewSwitchMap = Utils.findRequiredView(source, R.id.overview_switch_map, "field 'mOverviewSwitchMap'");
    target.mOverviewSwitchFilters = Utils.findRequiredView(source, R.id.overview_switch_filters, "field 'mOverviewSwitchFilters'");
    target.mNumFiltersView = Utils.findRequiredViewAsType(source, R.id.num_filters, "field 'mNumFiltersView'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchUsersTabFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOverviewSwitchWrapper = null;
    target.mOverviewSwitchMap = null;
    target.mOverviewSwitchFilters = null;
    target.mNumFiltersView = null;

    // The base unbind runs last so the base class clears its fields after this class's.
    super.unbind();
  }
}
