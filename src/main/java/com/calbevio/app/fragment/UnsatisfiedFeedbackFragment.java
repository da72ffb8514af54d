/*
 * Fills in the abstract feedback screen with header and description strings from resources, hides
 * the subheader and divider, and moves focus to mQuestionView each time the fragment resumes.
 */
package com.calbevio.app.fragment;

import android.os.Bundle;

import com.calbevio.app.R;

public class UnsatisfiedFeedbackFragment extends AbstractFeedbackFragment {

    public static UnsatisfiedFeedbackFragment newInstance() {
        UnsatisfiedFeedbackFragment fragment = new UnsatisfiedFeedbackFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected boolean showSubheaderView() {
        return false;
    }

    @Override
    protected String getSubheader() {
        // Never shown, because showSubheaderView returns false.
        return null;
    }

    @Override
    protected String getDescription() {
        return getString(R.string.unsatisfied_feedback_description);
    }

    @Override
    protected String getHeader() {
        return getString(R.string.unsatisfied_feedback_title);
    }

    @Override
    protected boolean showDivider() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume so focus is requested on a fully resumed screen, again on
        // every return to it.
        mQuestionView.requestFocus();
    }


}
