/*
 * Fills in the availability reminder dialog's submit button, description, title and subtitle from
 * three inherited checks: whether the user is a parent, whether nothing is checked, and whether
 * the choices were modified. Each update method is an override of a hook from the abstract base
 * and sets only its own view's text, colour or visibility.
 */
package com.calbevio.app.fragment.dialog;

import android.view.View;

import com.calbevio.app.R;

public class AvailabilityReminderDialogFragment extends AbstractAvailabilityDialogFragment {

    public static AvailabilityReminderDialogFragment newInstance() {
        return new AvailabilityReminderDialogFragment();
    }

    @Override
    protected void updateSubmitButton() {
        // The nothing-checked case is tested before isModified(). When all boxes are cleared, the
        // empty-state text and background therefore win even though that is also a change. Parents
        // see "save changes" in this case, while everyone else sees the hide-profile confirmation.
        if (isNothingChecked()) {
            mSubmitBtn.setText(isParent() ? R.string.save_changes : R.string.yes_hide_my_profile);
            mSubmitBtn.setBackgroundResource(R.drawable.rounded_corners_accent_intro);
        } else if (isModified()) {
            mSubmitBtn.setText(R.string.save_changes);
            mSubmitBtn.setBackgroundResource(R.drawable.rounded_corners_primary);
        } else {
            mSubmitBtn.setText(R.string.still_correct);
            mSubmitBtn.setBackgroundResource(R.drawable.rounded_corners_accent);
        }
    }

    @Override
    protected void updateExplanation() {
        if (isParent()) {
            if (isNothingChecked()) {
                mDescriptionText.setText(R.string.no_availability_description_parent_empty);
                mDescriptionText.setTextColor(getColor(R.color.text_color_default));
            } else {
                mDescriptionText.setText(R.string.still_correct_description_parent);
                mDescriptionText.setTextColor(getColor(R.color.text_color_default));
            }
        } else {
            // For non-parents, the empty case is the only branch that colours the description with
            // colorPrimary. The other three branches reset the text to the default colour, so the
            // colour never stays behind after the user checks a box again.
            if (isNothingChecked()) {
                mDescriptionText.setText(R.string.add_some_availability_to_stay_visible);
                mDescriptionText.setTextColor(getColor(R.color.colorPrimary));
            } else {
                mDescriptionText.setText(R.string.still_correct_description_babysitter);
                mDescriptionText.setTextColor(getColor(R.color.text_color_default));
            }
        }
    }

    @Override
    protected void updateTitle() {
        // The title is hidden only for a non-parent with nothing checked. In that same case
        // updateSubtitle switches to the "profile hidden, are you sure" text, so the subtitle
        // carries the message instead.
        mTitleText.setVisibility(isNothingChecked() && !isParent() ? View.GONE : View.VISIBLE);
        mTitleText.setText(isParent() ? R.string.availability_reminder_parent_title : R.string.availability_reminder_title);
    }

    @Override
    protected void updateSubtitle() {
        if (isNothingChecked() && !isParent()) {
            mSubtitleText.setText(R.string.your_profile_hidden_are_you_sure);
        } else {
            mSubtitleText.setText(R.string.availability_reminder_subtitle);
        }
    }
}
