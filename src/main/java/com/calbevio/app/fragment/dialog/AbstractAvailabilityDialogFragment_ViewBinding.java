/*
 * Binds the views of an availability dialog layout to fields of an
 * AbstractAvailabilityDialogFragment, and clears those fields again. The constructor looks up each
 * view by id in the given source view and stores it on the target. unbind() then sets every one of
 * those fields to null and forgets the target. Each instance can be unbound only once.
 */
package com.calbevio.app.fragment.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevio.app.R;
import com.calbevio.app.view.AvailabilityCalendarView;

public class AbstractAvailabilityDialogFragment_ViewBinding implements Unbinder {
  private AbstractAvailabilityDialogFragment target;

  public AbstractAvailabilityDialogFragment_ViewBinding(
      AbstractAvailabilityDialogFragment target, View source) {
    this.target = target;

    // Each required lookup throws an exception if the id is missing from source or, for the typed
    // lookups, if the view has another type. The quoted field name is used only to build that
    // error message.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.availability_calendar, "field 'mCalendarView'", AvailabilityCalendarView.class);
    target.mAvailableAfterSchool = Utils.findRequiredViewAsType(source, R.id.available_after_school, "field 'mAvailableAfterSchool'", CheckBox.class);
    target.mAvailableOccasionally = Utils.findRequiredViewAsType(source, R.id.available_occasionally, "field 'mAvailableOccasionally'", CheckBox.class);
    target.mLookingForOccasionalCare = Utils.findRequiredViewAsType(source, R.id.looking_for_occasional_care, "field 'mLookingForOccasionalCare'", CheckBox.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'mSubmitBtn'", Button.class);
    target.mDescriptionText = Utils.findRequiredViewAsType(source, R.id.description_text, "field 'mDescriptionText'", TextView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mSubtitleText = Utils.findRequiredViewAsType(source, R.id.subtitle_text, "field 'mSubtitleText'", TextView.class);
    // The three layout containers are looked up without a type argument, so any view with the id
    // is accepted as long as it exists.
    target.mAvailableAfterSchoolLayout = Utils.findRequiredView(source, R.id.available_after_school_layout, "field 'mAvailableAfterSchoolLayout'");
    target.mAvailableOccasionallyLayout = Utils.findRequiredView(source, R.id.available_occasionally_layout, "field 'mAvailableOccasionallyLayout'");
    target.mLookingForOccasionalCareLayout = Utils.findRequiredView(source, R.id.looking_for_occasional_care_layout, "field 'mLookingForOccasionalCareLayout'");
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before the views are nulled. A
    // second call to unbind() therefore finds null and throws instead of silently doing nothing.
    AbstractAvailabilityDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the fragment holds no references
    // to the views after unbinding.
    target.mCalendarView = null;
    target.mAvailableAfterSchool = null;
    target.mAvailableOccasionally = null;
    target.mLookingForOccasionalCare = null;
    target.mSubmitBtn = null;
    target.mDescriptionText = null;
    target.mTitleText = null;
    target.mSubtitleText = null;
    target.mAvailableAfterSchoolLayout = null;
    target.mAvailableOccasionallyLayout = null;
    target.mLookingForOccasionalCareLayout = null;
  }
}
