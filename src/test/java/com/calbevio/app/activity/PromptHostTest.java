/*
 * Robolectric tests of how a saved prompt reaches the screen. Each test logs in through
 * TestSession, stores one PromptType with the current time in LocalPromptPreferencesProvider,
 * builds a host activity and idles the main looper for two seconds. It then inspects the fragment
 * the host added: non-intrusive prompts are found under the tag "nonintrusive_reminder" and the
 * availability reminder under "reminder". What the answer changed is read back by polling users/me
 * through StubHttp.
 */
package com.calbevio.app.activity;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.calbevio.app.R;
import com.calbevio.app.StubApi;
import com.calbevio.app.StubHttp;
import com.calbevio.app.TestSession;
import com.calbevio.app.domain.UserUpdates.PromptType;
import com.calbevio.app.fragment.dialog.AvailabilityReminderDialogFragment;
import com.calbevio.app.fragment.dialog.TextDialogFragment;
import com.calbevio.app.fragment.prompt.ReviewPromptFragment;
import com.calbevio.app.fragment.prompt.UploadAvatarPromptFragment;
import com.calbevio.app.provider.preferences.LocalPromptPreferencesProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PromptHostTest {

    /**
     * JUnit applies this rule around every test method, and the StubHttp queries below are made
     * while it is active.
     */
    @Rule
    public StubApi mStubApi = new StubApi();

    /**
     * Built from the Robolectric application, so it reads and writes the same preferences the
     * hosts read. Each test uses it both to plant a prompt and to check afterwards whether the
     * prompt was consumed.
     */
    private final LocalPromptPreferencesProvider mPrompts =
            new LocalPromptPreferencesProvider(RuntimeEnvironment.getApplication());

    /** A saved negative-review prompt shows on the main screen; agreeing records it and opens the reasons. */
    @Test
    public void savedReviewPromptShowsAndLeadsToTheFeedbackReasons() {
        Intent main = TestSession.logIn("anna@example.com", "parent123").putExtra("tab", "profile");
        // The prompt is stored before the host is built, so it is already saved when the host
        // first runs.
        mPrompts.savePromptInfo(PromptType.negativeReview, System.currentTimeMillis());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Runs the posted main-thread work for up to two seconds of simulated time; the prompt
        // fragment is expected to exist afterwards.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        Fragment prompt = prompt(activity);
        assertTrue(prompt instanceof ReviewPromptFragment);
        // Showing the prompt consumes it: the saved info is gone once the fragment is on screen.
        assertFalse(mPrompts.hasSavedPromptInfo());
        // Two taps in this order: first the answer to the question, then agreeing to explain. Only
        // after both is FeedbackReasonsActivity expected to start.
        prompt.getView().findViewById(R.id.btn_no).performClick();   // "Not really"
        prompt.getView().findViewById(R.id.btn_yes).performClick();  // "Sure", I'll tell you
        // Robolectric only records started activities; getNextStartedActivity hands back the
        // earliest one not yet taken, which must be the reasons screen.
        assertEquals(FeedbackReasonsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        TestSession.waitFor(() -> prompt(activity) == null);
        // The acceptance reaches the server asynchronously, so users/me is polled until its JSON
        // shows negativeFeedbackAccepted true. A checked exception from the call is rethrown as an
        // AssertionError so the lambda can compile and the failure still surfaces.
        TestSession.waitFor(() -> {
            try {
                return StubHttp.call("GET", "users/me").contains("\"negativeFeedbackAccepted\":true");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** A host shows only the prompts its configuration allows; one it does not allow stays saved. */
    @Test
    public void aPromptWaitsForAHostThatAllowsIt() {
        // The main-screen intent is built here but used only after the feedback host has had its
        // chance at the prompt.
        Intent main = TestSession.logIn("anna@example.com", "parent123").putExtra("tab", "profile");
        mPrompts.savePromptInfo(PromptType.avatarReminder, System.currentTimeMillis());
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // FeedbackActivity does not take an avatar reminder: it shows nothing and leaves the info
        // saved for a later host.
        assertNull(prompt(feedback));
        assertTrue(mPrompts.hasSavedPromptInfo());

        // The same saved prompt is then shown by MainActivity, which consumes it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(prompt(activity) instanceof UploadAvatarPromptFragment);
        assertFalse(mPrompts.hasSavedPromptInfo());
    }

    /** An availability reminder shows on any host; a sitter's change is saved on the stand-in and confirmed. */
    @Test
    public void availabilityReminderSavesTheChangedAvailability() throws Exception {
        TestSession.logIn("lisa@example.com", "sitter123");
        mPrompts.savePromptInfo(PromptType.availabilityReminder, System.currentTimeMillis());
        FeedbackActivity host = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // This prompt is a dialog under its own tag, not under the tag the prompt helper looks up.
        Fragment reminder = host.getSupportFragmentManager().findFragmentByTag("reminder");
        assertTrue(reminder instanceof AvailabilityReminderDialogFragment);
        CheckBox occasionally = reminder.getView().findViewById(R.id.available_occasionally);
        // The checkbox state arrives asynchronously, so the test waits for it to be checked before
        // toggling it.
        TestSession.waitFor(occasionally::isChecked);

        // Clicking the checked box unchecks it, so the saved value must become false.
        occasionally.performClick();
        reminder.getView().findViewById(R.id.submit_btn).performClick();
        // After submitting, a TextDialogFragment takes the "reminder" tag as the confirmation.
        TestSession.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("reminder") instanceof TextDialogFragment);
        assertTrue(StubHttp.call("GET", "users/me").contains("\"isAvailableOccasionally\":false"));
    }

    /**
     * Returns null when the host shows no prompt. Both MainActivity and FeedbackActivity are
     * passed here as PromptHostActivity.
     */
    private static Fragment prompt(PromptHostActivity host) {
        return host.getSupportFragmentManager().findFragmentByTag("nonintrusive_reminder");
    }
}
