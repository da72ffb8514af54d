/*
 * Robolectric tests of sending feedback, run with the StubApi rule in place. The first two tests
 * reach a feedback form, either through the profile tab's row or by picking a reason in
 * FeedbackReasonsActivity. They then fill in the question, tap Done and wait for
 * FeedbackSuccessActivity to be started. The third test checks that a too-short question starts
 * nothing and leaves the form open. The helper send fills the question field and clicks the Done
 * menu item on whichever activity holds them, awaitNextStarted polls for the next started intent,
 * and current reads the fragment in the reasons screen's container.
 */
package com.calbevio.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calbevio.app.R;
import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;
import com.calbevio.app.fragment.FeedbackSpecificReasonFragment;
import com.calbevio.app.fragment.ProfileTabFragment;
import com.calbevio.app.fragment.ProfileTabs;
import com.calbevio.app.fragment.UnsatisfiedFeedbackFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * This is well above the 30-character minimum, so both flows that send it pass the length
     * check.
     */
    private static final String QUESTION = "The search list could show the distance to each babysitter.";

    @Rule
    public StubApi mStubApi = new StubApi();

    /** The profile's feedback row, a long enough question, Done: POST feedbacks, then the thank-you screen. */
    @Test
    public void feedbackIsSentAndTheSuccessScreenFollows() {
        ProfileTabFragment tab = ProfileTabs.open("anna@example.com", "parent123");
        ProfileTabs.clickRow(tab, R.string.profile_tab_give_feedback);
        // Clicking the row only records the start; the test builds FeedbackActivity itself from
        // that intent.
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();

        send(feedback, QUESTION);
        Intent success = awaitNextStarted(feedback);
        assertEquals(FeedbackSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The form finishes itself once the success screen has been started.
        assertTrue(feedback.isFinishing());
        // No assertion follows: the success screen only has to get through its setup lifecycle
        // without throwing.
        Robolectric.buildActivity(FeedbackSuccessActivity.class, success).setup();
    }

    /** The reasons flow a negative review prompt opens: a reason, its explanation, then the feedback form. */
    @Test
    public void feedbackReasonsLeadToTheUnsatisfiedFeedbackForm() {
        TestSession.logIn("anna@example.com", "parent123");
        FeedbackReasonsActivity reasons = Robolectric.buildActivity(FeedbackReasonsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackReasonsActivity.class)).setup().get();
        Button noResponse = reasons.findViewById(R.id.btn_no_response);
        // The button here, and the description later, use the _parent string variants for this
        // login.
        assertEquals(reasons.getString(R.string.feedback_btn_no_response_parent), noResponse.getText().toString());

        noResponse.performClick();
        // The fragment swap does not happen immediately, so the test polls the container until the
        // reason fragment is there.
        TestSession.waitFor(() -> current(reasons) instanceof FeedbackSpecificReasonFragment);
        TextView description = current(reasons).getView().findViewById(R.id.description);
        assertEquals(reasons.getString(R.string.feedback_reason_no_response_parent), description.getText().toString());

        current(reasons).getView().findViewById(R.id.btn_write_feedback).performClick();
        TestSession.waitFor(() -> current(reasons) instanceof UnsatisfiedFeedbackFragment);
        // send finds the question field and the Done item through the activity, which here reaches
        // the views of UnsatisfiedFeedbackFragment.
        send(reasons, QUESTION);
        assertEquals(FeedbackSuccessActivity.class.getName(), awaitNextStarted(reasons).getComponent().getClassName());
    }

    /** A question under 30 characters is not sent; the counter says how many are still needed. */
    @Test
    public void aShortQuestionIsNotSent() {
        TestSession.logIn("anna@example.com", "parent123");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)).setup().get();
        send(feedback, "Too short, sorry");
        TextView counter = feedback.findViewById(R.id.question_counter);
        // "Too short, sorry" has 16 characters, and 30 − 16 = 14 is the number the counter has to
        // show.
        assertEquals(feedback.getString(R.string.counter_min, 14), counter.getText().toString());
        assertTrue(feedback.findViewById(R.id.question).hasFocus());
        assertNull(shadowOf(feedback).getNextStartedActivity());
        assertFalse(feedback.isFinishing());
    }

    private static void send(Activity activity, String question) {
        ((EditText) activity.findViewById(R.id.question)).setText(question);
        shadowOf(activity).clickMenuItem(R.id.menu_item_done);
        TestSession.waitFor(() -> true);
    }

    private static Intent awaitNextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        TestSession.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * This returns null until a fragment has been added to R.id.container; the waits above
     * tolerate that because instanceof is false for null.
     */
    private static Fragment current(FeedbackReasonsActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
