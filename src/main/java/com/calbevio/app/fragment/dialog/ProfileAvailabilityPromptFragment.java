/*
 * Fills the availability dialog's texts for a prompt about hiding the profile. It switches only on
 * whether anything is checked, never on role. With nothing checked, the button offers to hide the
 * profile on the intro background; with a selection, it offers save_changes on the accent
 * background. The title is always hidden.
 */
package com.calbevio.app.fragment.dialog;

import android.os.Bundle;
import android.view.View;

import com.calbevio.app.R;

public class ProfileAvailabilityPromptFragment extends AbstractAvailabilityDialogFragment {

    public static ProfileAvailabilityPromptFragment newInstance() {
        ProfileAvailabilityPromptFragment fragment = new ProfileAvailabilityPromptFragment();
        Bundle bundle = new Bundle();
        // Every instance made by this factory carries show_success_dialog set to false in its
        // arguments.
        bundle.putBoolean("show_success_dialog", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void updateSubmitButton() {
        if (isNothingChecked()) {
            mSubmitBtn.setText(R.string.yes_hide_my_profile);
            mSubmitBtn.setBackgroundResource(R.drawable.rounded_corners_accent_intro);
        } else {
            mSubmitBtn.setText(R.string.save_changes);
            mSubmitBtn.setBackgroundResource(R.drawable.rounded_corners_accent);
        }
    }

    @Override
    protected void updateExplanation() {
        if (isNothingChecked()) {
            mDescriptionText.setText(R.string.add_some_availability_to_stay_visible);
            // Both branches set the same default color, so the description color does not depend
            // on the selection.
            mDescriptionText.setTextColor(getColor(R.color.text_color_default));
        } else {
            mDescriptionText.setText(R.string.save_some_availability_to_stay_visible);
            mDescriptionText.setTextColor(getColor(R.color.text_color_default));
        }
    }

    @Override
    protected void updateTitle() {
        mTitleText.setVisibility(View.GONE);
    }

    @Override
    protected void updateSubtitle() {
        if (isNothingChecked()) {
            mSubtitleText.setText(R.string.your_profile_hidden_are_you_sure);
        } else {
            mSubtitleText.setText(R.string.save_your_availability_to_keep_showing_profile);
        }
    }
}
