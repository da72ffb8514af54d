/*
 * Links an availability view holder to its calendar view. The constructor looks up the required
 * view by id in source and assigns it to the holder's mCalendarView. unbind clears that field and
 * the stored target.
 */
package com.calbevio.app.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;
import com.calbevio.app.view.AvailabilityCalendarView;

public class EditProfileAdapter$EditProfileAvailabilityViewHolder_ViewBinding implements Unbinder {
  private EditProfileAdapter.EditProfileAvailabilityViewHolder target;

  public EditProfileAdapter$EditProfileAvailabilityViewHolder_ViewBinding(
      EditProfileAdapter.EditProfileAvailabilityViewHolder target, View source) {
    this.target = target;

    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.availability_calendar, "field 'mCalendarView'", AvailabilityCalendarView.class);
  }

  @Override
  public void unbind() {
    EditProfileAdapter.EditProfileAvailabilityViewHolder target = this.target;
    // A second unbind throws, because the first one set the stored target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarView = null;
  }
}
