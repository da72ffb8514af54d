/*
 * Opens UserDetailsActivity from other screens and checks what it shows and starts. Most tests
 * open Lisa's profile from Anna's chat, using the title click that ChatTest.openChat makes
 * possible. One test opens the user's own profile from the profile tab instead. open builds the
 * screen from the started intent and lets the main looper run until a first name appears. The
 * favourite test confirms the result on the server through a second session from OtherAccount. The
 * last test deletes Lisa's account first and checks the error toast.
 */
package com.calbevio.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.calbevio.app.OtherAccount;
import com.calbevio.app.R;
import com.calbevio.app.Screens;
import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;
import com.calbevio.app.fragment.ProfileTabFragment;
import com.calbevio.app.fragment.ProfileTabTest;
import com.calbevio.app.parser.JsonUserParser;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonElement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserDetailsTest {

    /**
     * JUnit applies this public rule around each test.
     */
    @Rule
    public StubApi mStubApi = new StubApi();

    /** The details screen the intent opens, once its user is shown. */
    static UserDetailsActivity open(Intent intent) {
        // Fails early if the intent is for another screen, before any waiting starts.
        assertEquals(UserDetailsActivity.class.getName(), intent.getComponent().getClassName());
        UserDetailsActivity details = Robolectric.buildActivity(UserDetailsActivity.class, intent).setup().get();
        // Each round runs 100 ms of main-looper work and then checks again. The null check covers
        // the case where the name view is not there yet.
        TestSession.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return details.findViewById(R.id.first_name) != null && !firstName(details).isEmpty();
        });
        // Runs one more second of main-looper work, so that other loads started with the user can
        // settle before the assertions.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return details;
    }

    static String firstName(UserDetailsActivity details) {
        return ((TextView) details.findViewById(R.id.first_name)).getText().toString();
    }

    @Test
    public void anotherUsersDetailsFromTheChatOfferAMessage() {
        ChatActivity chat = ChatTest.openChat("anna@example.com", "parent123", ChatTest.LISA);
        chat.findViewById(R.id.title).performClick();
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(ChatTest.LISA, next.getStringExtra("user_id"));

        UserDetailsActivity details = open(next);
        assertEquals("Lisa", firstName(details));
        // A translation of 0 means the message button is in its resting place. A deleted profile
        // instead leaves it below the screen.
        assertEquals(0f, details.findViewById(R.id.btn_message_wrapper).getTranslationY(), 0f);
        assertEquals("Message Lisa", ((TextView) details.findViewById(R.id.btn_message_text)).getText().toString());
        details.findViewById(R.id.btn_message_wrapper).performClick();
        Intent message = shadowOf(details).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), message.getComponent().getClassName());
        // The chat is opened with the user passed as JSON, and its id must be Lisa's.
        assertEquals(ChatTest.LISA, new JsonUserParser().parse(message.getStringExtra("user"), null).getId());
    }

    @Test
    public void theReferencesRowOpensTheListOfTheUsersReferences() {
        ChatActivity chat = ChatTest.openChat("anna@example.com", "parent123", ChatTest.LISA);
        chat.findViewById(R.id.title).performClick();
        UserDetailsActivity details = open(shadowOf(chat).getNextStartedActivity());
        // Screens.row finds the recycler row whose title view shows the given text.
        Screens.row(details.findViewById(R.id.recycler_view), R.id.title,
                details.getString(R.string.user_detail_references_title)).performClick();

        ReferencesActivity references = Robolectric.buildActivity(ReferencesActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        // Waits until a reference by Bakker is listed, and only then reads the summaries.
        TestSession.waitFor(() -> Screens.withText(references.findViewById(R.id.recycler_view), android.R.id.title, "Bakker") != null);
        assertEquals(Collections.singletonList("Looked after our daughters for two years."),
                Screens.texts(references.findViewById(R.id.recycler_view), android.R.id.summary));
    }

    @Test
    public void theUsersRecommendationsAreListed() {
        ChatActivity chat = ChatTest.openChat("anna@example.com", "parent123", ChatTest.LISA);
        chat.findViewById(R.id.title).performClick();
        UserDetailsActivity details = open(shadowOf(chat).getNextStartedActivity());
        // The row title includes the count of recommendations, so "1 recommendation" also checks
        // that count.
        View row = Screens.row(details.findViewById(R.id.recycler_view), R.id.title, "1 recommendation by parents");
        // The descriptions fill in after the row appears, so the test waits for them.
        TestSession.waitFor(() -> !Screens.texts(row, R.id.description).isEmpty());
        assertEquals(Collections.singletonList("Lisa is patient, kind and always on time."), Screens.texts(row, R.id.description));
    }

    @Test
    public void theOwnProfileFromTheProfileTabOffersEditing() {
        ProfileTabFragment tab = ProfileTabTest.openProfileTab("anna@example.com", "parent123");
        tab.getView().findViewById(R.id.edit_profile).performClick();
        UserDetailsActivity details = open(shadowOf(tab.getActivity()).getNextStartedActivity());
        assertEquals("Anna", firstName(details));
        FloatingActionButton edit = details.findViewById(R.id.edit_action);
        assertEquals(View.VISIBLE, edit.getVisibility());
        // Menu.findItem returns null when there is no such item. Your own profile has no favourite
        // star.
        assertEquals(null, ((Toolbar) details.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_item_favorite));
        edit.performClick();
        assertEquals(EditProfileActivity.class.getName(),
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFavouriteStarSavesTheUserAndShareSendsThePublicProfile() {
        ChatActivity chat = ChatTest.openChat("anna@example.com", "parent123", ChatTest.LISA);
        chat.findViewById(R.id.title).performClick();
        UserDetailsActivity details = open(shadowOf(chat).getNextStartedActivity());
        Toolbar toolbar = details.findViewById(R.id.toolbar);

        toolbar.getMenu().findItem(R.id.menu_item_favorite).getActionView().performClick();
        // Reads Anna's favourites in a separate session, so the check covers what the server saved
        // rather than the star's state.
        OtherAccount anna = OtherAccount.logIn("anna@example.com", "parent123");
        TestSession.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // Polls the favourites list until one entry has Lisa's id, running 100 ms of looper
            // work on each round.
            for (JsonElement user : anna.get("users/me/favorites").getAsJsonArray("data")) {
                if (ChatTest.LISA.equals(user.getAsJsonObject().get("id").getAsString())) {
                    return true;
                }
            }
            return false;
        });

        toolbar.getMenu().findItem(R.id.menu_item_share).getActionView().performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        // Sharing starts a chooser, and the actual ACTION_SEND intent is wrapped in its
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is also the failure message, so a wrong link is shown when the test
        // fails.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("/profiles/" + ChatTest.LISA));
    }

    @Test
    public void aProfileNoLongerAvailableShowsAnErrorAndNoMessageButton() {
        ChatActivity chat = ChatTest.openChat("anna@example.com", "parent123", ChatTest.LISA);
        // Deletes Lisa's account through her own session before her profile is opened.
        OtherAccount.logIn("lisa@example.com", "sitter123").send("DELETE", "users/me", null);
        chat.findViewById(R.id.title).performClick();
        // Built directly instead of through open, because open waits for a first name to be shown.
        UserDetailsActivity details = Robolectric.buildActivity(UserDetailsActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        // Waits for exactly one toast, so a second generic error would make this check fail.
        TestSession.waitFor(() -> ShadowToast.shownToastCount() == 1);
        // the 404's own title, not a generic error after it
        assertEquals("This profile is no longer available", ShadowToast.getTextOfLatestToast());
        // the message button stays below the screen
        assertTrue(details.findViewById(R.id.btn_message_wrapper).getTranslationY() > 0);
    }
}
