/*
 * Fills in the AbstractFeedbackFragment template with the general feedback texts. Header,
 * description and subheader come from string resources, and both the divider and the subheader
 * view are switched on.
 */
package com.calbevio.app.fragment;

import android.os.Bundle;
import android.view.View;

import com.calbevio.app.R;

public class FeedbackFragment extends AbstractFeedbackFragment {

    public static FeedbackFragment newInstance() {
        final FeedbackFragment fragment = new FeedbackFragment();
        // Even with nothing to pass, an empty bundle is set so getArguments() is non-null.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // mQuestionTitle is used only after super.onViewCreated has run. setTextSize(float) takes
        // scaled pixels, so this means 14sp.
        mQuestionTitle.setTextSize(14);
    }

    @Override
    protected String getHeader() {
        return getString(R.string.feedback_question_title);
    }

    @Override
    protected String getDescription() {
        return getString(R.string.feedback_intro);
    }

    @Override
    protected String getSubheader() {
        return getString(R.string.feedback_question_description);
    }

    @Override
    protected boolean showDivider() {
        return true;
    }

    @Override
    protected boolean showSubheaderView() {
        return true;
    }
}
