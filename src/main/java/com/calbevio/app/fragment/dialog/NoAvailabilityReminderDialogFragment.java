/*
 * Fills the availability dialog's texts for a reminder about having no availability, choosing by
 * the user's role and by whether anything is checked. Each of the four hooks sets one part. The
 * title is always hidden, the subtitle depends on role alone, and the explanation and submit
 * button depend on both. With nothing checked the button uses the intro background and a
 * role-specific label; any selection switches it to the accent background and the shared
 * save_changes label.
 */
package com.calbevio.app.fragment.dialog;

import android.view.View;

import com.calbevio.app.R;

public class NoAvailabilityReminderDialogFragment
    extends AbstractAvailabilityDialogFragment {

    public static NoAvailabilityReminderDialogFragment newInstance() {
        return new NoAvailabilityReminderDialogFragment();
    }

    @Override
    protected void updateSubmitButton() {
        if (isParent()) {
            if (isNothingChecked()) {
                mSubmitBtn.setBackgroundResource(R.drawable.rounded_corners_accent_intro);
                mSubmitBtn.setText(R.string.save);
            } else {
                mSubmitBtn.setBackgroundResource(R.drawable.rounded_corners_accent);
                mSubmitBtn.setText(R.string.save_changes);
            }
        } else {
            // Any non-parent role lands here; with nothing checked, the label is about keeping the
            // profile hidden.
            if (isNothingChecked()) {
                mSubmitBtn.setBackgroundResource(R.drawable.rounded_corners_accent_intro);
                mSubmitBtn.setText(R.string.correct_keep_my_profile_hidden);
            } else {
                mSubmitBtn.setBackgroundResource(R.drawable.rounded_corners_accent);
                mSubmitBtn.setText(R.string.save_changes);
            }
        }
    }

    @Override
    protected void updateExplanation() {
        if (isParent()) {
            if (isNothingChecked()) {
                mDescriptionText.setText(R.string.no_availability_description_parent_empty);
            } else {
                mDescriptionText.setText(R.string.no_availability_description_parent_not_empty);
            }
        } else {
            if (isNothingChecked()) {
                mDescriptionText.setText(R.string.add_some_availability_to_become_visible);
            } else {
                mDescriptionText.setText(R.string.no_availability_description_babysitter_not_empty);
            }
        }
    }

    @Override
    protected void updateTitle() {
        // GONE rather than empty text, so the title takes no space in the layout.
        mTitleText.setVisibility(View.GONE);
    }

    @Override
    protected void updateSubtitle() {
        if (isParent()) {
            mSubtitleText.setText(R.string.no_availability_subtitle_parent);
        } else {
            mSubtitleText.setText(R.string.your_profile_hidden_still_correct);
        }
    }
}
