/*
 * Robolectric tests of the instant job screen that a sitter opens from the messages tab, run with
 * the StubApi rule in place. The static helpers chain from a login to that screen: openMessagesTab
 * builds MainActivity from a login intent and selects the messages tab, and conversationWith waits
 * for a loaded conversation with a given partner. instantJobScreen then builds InstantJobActivity
 * from the tab's next started intent and waits for its title, and text reads a view's text. Daan's
 * test taps the seeded offer row and checks the countdown and the message button. Lisa's test
 * opens Anna's offer through the tab's click callback and checks the hidden countdown, the hidden
 * hint and the profile button.
 */
package com.calbevio.app.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.R;
import com.calbevio.app.Screens;
import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;
import com.calbevio.app.adapter.ConversationsAdapter;
import com.calbevio.app.domain.chat.Conversation;
import com.calbevio.app.fragment.MessagesTabFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InstantJobTest {

    @Rule
    public StubApi mStubApi = new StubApi();

    /** Taps the messages tab of the main screen the login opened. */
    static MessagesTabFragment openMessagesTab(Intent mainIntent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(0)).getChildAt(2).performClick();
        MessagesTabFragment[] tab = new MessagesTabFragment[1];
        TestSession.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // The manager can hold other fragments too, so only a visible MessagesTabFragment
                // counts; the poll ends once one is found.
                if (f instanceof MessagesTabFragment && f.isVisible()) {
                    tab[0] = (MessagesTabFragment) f;
                }
            }
            return tab[0] != null;
        });
        return tab[0];
    }

    /** Waits for the tab's conversation with the partner of this first name. */
    static Conversation conversationWith(MessagesTabFragment tab, String partnerFirstName) {
        ConversationsAdapter conversations = (ConversationsAdapter) ((RecyclerView) tab.getView()
                .findViewById(R.id.recycler_view)).getAdapter();
        Conversation[] found = new Conversation[1];
        TestSession.waitFor(() -> {
            for (int i = 0; i < conversations.getItemCount(); i++) {
                Conversation c = conversations.getItem(i);
                // The null checks skip items that are still loading or have no partner; if several
                // items match, the last one wins.
                if (c != null && c.getChatPartner() != null
                        && partnerFirstName.equals(c.getChatPartner().getFirstName())) {
                    found[0] = c;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The instant job screen the messages tab started, once its parent is fetched. */
    static InstantJobActivity instantJobScreen(MessagesTabFragment tab) {
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        InstantJobActivity job = Robolectric.buildActivity(InstantJobActivity.class, next).setup().get();
        // The title is filled in once the data arrives, so a non-empty title marks the screen as
        // ready.
        TestSession.waitFor(() -> ((TextView) job.findViewById(R.id.tv_title)).length() > 0);
        return job;
    }

    static String text(InstantJobActivity job, int id) {
        return ((TextView) job.findViewById(id)).getText().toString();
    }

    /** The seeded offer: Sophie signed up two hours ago and wrote to Daan. */
    @Test
    public void aSitterTapsTheOfferRowAndSeesTheCountdownAndCanMessageTheParent() {
        MessagesTabFragment tab = openMessagesTab(TestSession.logIn("daan@example.com", "sitter123"));
        View row = Screens.row(tab.getView().findViewById(R.id.recycler_view), R.id.title, "Sophie needs a babysitter");
        // The row's time and, further down, the timer's hours both read 21 for the seeded offer.
        assertTrue(((TextView) row.findViewById(R.id.time)).getText().toString().startsWith("21:"));
        row.performClick();

        InstantJobActivity job = instantJobScreen(tab);
        assertEquals("Sophie needs a babysitter", text(job, R.id.tv_title));
        assertEquals(View.VISIBLE, job.findViewById(R.id.view_timer).getVisibility());
        assertEquals("21", text(job, R.id.tv_hours));
        assertTrue(text(job, R.id.tv_description), text(job, R.id.tv_description)
                .contains("and is now shown to a few babysitters only"));

        job.findViewById(R.id.btn_message).performClick();
        Intent chat = shadowOf(job).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // Besides having the right target class, the chat intent has to carry instant_job_origin
        // set to true.
        assertTrue(chat.getBooleanExtra("instant_job_origin", false));
    }

    /** No seeded offer is a day old: Anna (signed up long ago) goes to the callback that the row calls. */
    @Test
    public void afterADayTheCountdownIsGone() {
        MessagesTabFragment tab = openMessagesTab(TestSession.logIn("lisa@example.com", "sitter123"));
        tab.onInstantJobClick(conversationWith(tab, "Anna").getChatPartner());
        InstantJobActivity job = instantJobScreen(tab);
        // The timer and the hint are GONE rather than INVISIBLE, so they take up no layout space.
        assertEquals(View.GONE, job.findViewById(R.id.view_timer).getVisibility());
        assertEquals(View.GONE, job.findViewById(R.id.tv_hint).getVisibility());
        job.findViewById(R.id.btn_view_profile).performClick();
        Intent details = shadowOf(job).getNextStartedActivity();
        // The profile button passes Anna's id, the ChatTest.ANNA constant, in the user_id extra.
        assertEquals(ChatTest.ANNA, details.getStringExtra("user_id"));
    }
}
