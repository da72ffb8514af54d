/*
 * Drives the chat screen against a fresh server per test: each test logs in through the app's own
 * login screen, opens ChatActivity with the intent built from the partner as the server describes
 * it, then idles the main looper until the adapter or a dialog shows the expected state. A second
 * session per account, made with OtherAccount, sends messages and reads back what the server
 * stored, so each check covers both the screen and the server's record.
 */
package com.calbevio.app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.OtherAccount;
import com.calbevio.app.R;
import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;
import com.calbevio.app.adapter.ChatAdapter;
import com.calbevio.app.domain.chat.Message;
import com.calbevio.app.fragment.MessagesTabFragment;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.parser.JsonUserParser;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Seed user ids; the tests log in ANNA and MARK with parent123 and LISA and EMMA with
     * sitter123.
     */
    static final String ANNA = "1001";
    static final String MARK = "1002";
    static final String LISA = "2001";
    static final String EMMA = "2002";

    /**
     * Compared whole against the tips screen's text, so any wording change there fails
     * safetyTipsCardOpensTheFullTips.
     */
    static final String SAFETY_TIPS = "Meet for the first time in a public place, tell someone where you "
            + "are going, and never pay in advance.";

    /**
     * Starts a new server before each test and stops it after, so messages sent in one test never
     * reach another.
     */
    @Rule
    public StubApi mStubApi = new StubApi();

    /**
     * Logs in and opens the chat with a partner as the app does: the intent ActivityStarter builds
     * for the partner the server describes. Returns once the first page is shown.
     */
    static ChatActivity openChat(String email, String password, String partnerId) {
        // The app's login must come first: it stores the token and country code that the chat
        // screen's own requests use.
        TestSession.logIn(email, password);
        ChatActivity chat = chatWith(OtherAccount.logIn(email, password), partnerId);
        // A non-empty list that is no longer refreshing means the first page has arrived; an empty
        // conversation never meets this, so aConversationDeletedInTheMessagesTabReopensEmpty uses
        // chatWith and its own wait instead.
        TestSession.waitFor(() -> !adapter(chat).isRefreshing() && adapter(chat).getMessages() != null
                && !adapter(chat).getMessages().isEmpty());
        return chat;
    }

    static ChatActivity chatWith(OtherAccount viewer, String partnerId) {
        // The partner goes through JsonUserParser as the app parses users, so the intent carries
        // the fields ActivityStarter reads from a parsed user.
        JsonObject partner = viewer.get("users/" + partnerId).getAsJsonObject("data");
        Intent intent = ActivityStarter.getChatActivityIntent(RuntimeEnvironment.getApplication(),
                new JsonUserParser().parse(partner.toString(), null));
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    static ChatAdapter adapter(ChatActivity chat) {
        return (ChatAdapter) ((RecyclerView) chat.findViewById(R.id.recycler_view)).getAdapter();
    }

    static String last(List<Message> messages) {
        // The newest message is the last entry; an empty list makes get(-1) throw.
        return messages.get(messages.size() - 1).getContent();
    }

    /** The newest message of a conversation as the stand-in stored it, seen by the other account. */
    static JsonObject lastStored(OtherAccount account, String partnerId) {
        // Messages come back oldest first, so the last element is the newest; an empty
        // conversation makes this throw.
        JsonArray data = account.get("conversations/" + partnerId + "/messages").getAsJsonArray("data");
        return data.get(data.size() - 1).getAsJsonObject().getAsJsonObject("attributes");
    }

    /** Runs the frames the main looper owes, so list rows are laid out. */
    static void frame() {
        // 100 ms of looper time runs the queued layout passes, so rows just scrolled to exist as
        // views that findViewById can reach.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    static Dialog dialog(ChatActivity chat) {
        // Dialogs are DialogFragments tagged "dialog"; this is null until one is shown, which the
        // tests poll for.
        DialogFragment f = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("dialog");
        return f == null ? null : f.getDialog();
    }

    @Test
    public void chatMarksReadSendsAndReceivesThroughThePoll() {
        ChatActivity chat = openChat("anna@example.com", "parent123", LISA);
        ChatAdapter adapter = adapter(chat);
        assertEquals("Hi Anna, yes I am! Shall we meet first?", last(adapter.getMessages()));
        OtherAccount lisa = OtherAccount.logIn("lisa@example.com", "sitter123");
        // Opening the chat marks Lisa's message read on the server, but the call answers later,
        // hence the wait.
        TestSession.waitFor(() -> lastStored(lisa, ANNA).get("readByReceiver").getAsBoolean());

        EditText input = chat.findViewById(R.id.edit_text);
        // Whitespace only is not sent: a second later the server's newest message is still Lisa's.
        input.setText("   ");
        chat.findViewById(R.id.button_submit).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Hi Anna, yes I am! Shall we meet first?", lastStored(lisa, ANNA).get("content").getAsString());

        // Surrounding spaces are trimmed: both the list and the server end with "Monday at
        // three?".
        input.setText("  Monday at three?  ");
        chat.findViewById(R.id.button_submit).performClick();
        TestSession.waitFor(() -> "Monday at three?".equals(last(adapter.getMessages())));
        assertEquals("Monday at three?", lastStored(lisa, ANNA).get("content").getAsString());
        // the refresh one second after sending
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // The reply reaches the screen only through the poll: five seconds on the list still ends
        // with Anna's message, six seconds later it shows Lisa's.
        lisa.sendMessage(ANNA, "Perfect, see you then");
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("Monday at three?", last(adapter.getMessages()));
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        TestSession.waitFor(() -> "Perfect, see you then".equals(last(adapter.getMessages())));
    }

    @Test
    public void olderPagesLoadWhenTheListReachesItsTop() {
        OtherAccount lisa = OtherAccount.logIn("lisa@example.com", "sitter123");
        // With 25 sent here the first page holds only the newest 20, Message 6 to Message 25, and
        // position 0 is the loading row that asks for the older page.
        for (int i = 1; i <= 25; i++) {
            lisa.sendMessage(ANNA, "Message " + i);
        }
        ChatActivity chat = openChat("anna@example.com", "parent123", LISA);
        ChatAdapter adapter = adapter(chat);
        assertEquals(20, adapter.getMessages().size());
        assertEquals("Message 25", last(adapter.getMessages()));
        assertEquals(ChatAdapter.HOLDER_TYPE_LOADING, adapter.getItemViewType(0));

        ((RecyclerView) chat.findViewById(R.id.recycler_view)).scrollToPosition(0);
        TestSession.waitFor(() -> {
            frame();
            // Frames are run in each pass so the loading row gets bound and fetches; 28 counts the
            // 25 sent here, the seed messages and the tips card at index 0.
            return adapter.getMessages().size() == 28;
        });
        // the safety tips card opens the conversation, then the seed messages
        assertEquals("Hi Lisa, are you free on Monday afternoons?", adapter.getMessages().get(1).getContent());
        // Once every page is in, no loading row is left at the top.
        assertFalse(adapter.getItemViewType(0) == ChatAdapter.HOLDER_TYPE_LOADING);
    }

    @Test
    public void alreadyFoundSomeoneSendsTheRejectionAndHidingTheProfileEndsTheSession() {
        // Emma writes first so that Mark's conversation ends with her message, which is what puts
        // the auto-reject row last.
        OtherAccount emma = OtherAccount.logIn("emma@example.com", "sitter123");
        emma.sendMessage(MARK, "Hi Mark, I can help after school.");
        ChatActivity chat = openChat("mark@example.com", "parent123", EMMA);
        ChatAdapter adapter = adapter(chat);
        assertEquals(ChatAdapter.HOLDER_TYPE_AUTOREJECT, adapter.getItemViewType(adapter.getItemCount() - 1));

        ((RecyclerView) chat.findViewById(R.id.recycler_view)).scrollToPosition(adapter.getItemCount() - 1);
        // The button lives in that last row, so it must be scrolled to and laid out before the
        // click reaches it.
        frame();
        chat.findViewById(R.id.btn_already_found_someone).performClick();
        TestSession.waitFor(() -> dialog(chat) != null);
        // The rejection is sent as an ordinary message built from both first names, and the
        // auto-reject row is then gone.
        assertEquals("Hi Emma, thank you for your message. We have already found someone. Kind regards, Mark",
                lastStored(emma, MARK).get("content").getAsString());
        assertTrue(adapter.getItemViewType(adapter.getItemCount() - 1) != ChatAdapter.HOLDER_TYPE_AUTOREJECT);

        // The negative button of the dialog after sending hides the profile: the stored token is
        // cleared and the dialog under the same tag becomes the disabled-account confirmation.
        dialog(chat).findViewById(R.id.buttonNegative).performClick();
        TestSession.waitFor(() -> !TestSession.isLoggedIn());
        assertEquals(chat.getString(R.string.account_disabled_success_title),
                ((TextView) dialog(chat).findViewById(android.R.id.title)).getText().toString());
    }

    @Test
    public void reportingAUserRefusesABlankReasonThenPostsTheReasonAndConfirms() {
        ChatActivity chat = openChat("anna@example.com", "parent123", LISA);
        shadowOf(chat).clickMenuItem(R.id.menu_item_report);
        TestSession.waitFor(() -> dialog(chat) != null);
        Dialog report = dialog(chat);
        EditText reason = report.findViewById(android.R.id.edit);
        // A blank reason is refused on the screen: the dialog stays open and the input shows its
        // error.
        reason.setText("   ");
        report.findViewById(R.id.buttonPositive).performClick();
        assertTrue(report.isShowing());
        assertEquals("Enter a reason",
                String.valueOf(((TextInputLayout) report.findViewById(R.id.input_layout)).getError()));

        reason.setText("Asked me to pay in advance");
        report.findViewById(R.id.buttonPositive).performClick();
        // The confirmation is a new dialog under the same tag, so the wait is for one that differs
        // from the report dialog.
        TestSession.waitFor(() -> dialog(chat) != null && dialog(chat) != report);
        assertEquals("Lisa has been reported",
                ((TextView) dialog(chat).findViewById(android.R.id.title)).getText().toString());
    }

    @Test
    public void safetyTipsCardOpensTheFullTips() {
        ChatActivity chat = openChat("anna@example.com", "parent123", LISA);
        // The safety tips card sits at position 1 of this conversation.
        assertEquals(ChatAdapter.HOLDER_TYPE_SAFETY_TIPS, adapter(chat).getItemViewType(1));
        frame();
        // Here Anna has only the conversation with Lisa and the opt-out button stays hidden; the
        // next test makes it visible with more conversations.
        assertEquals(View.GONE, chat.findViewById(R.id.btn_dont_show).getVisibility());
        chat.findViewById(R.id.btn_show_more).performClick();

        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(SafetyTipsActivity.class.getName(), next.getComponent().getClassName());
        SafetyTipsActivity tips = Robolectric.buildActivity(SafetyTipsActivity.class, next).setup().get();
        assertEquals(SAFETY_TIPS, ((TextView) tips.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void fromTheThirdConversationTheSafetyTipsCanBeTurnedOff() {
        // Two more partners give Anna three conversations, which shows the opt-out button.
        OtherAccount.logIn("emma@example.com", "sitter123").sendMessage(ANNA, "Hello Anna");
        OtherAccount.logIn("daan@example.com", "sitter123").sendMessage(ANNA, "Hi there");
        ChatActivity chat = openChat("anna@example.com", "parent123", LISA);
        frame();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.btn_dont_show).getVisibility());
        chat.findViewById(R.id.btn_dont_show).performClick();
        TestSession.waitFor(() -> {
            frame();
            return chat.findViewById(R.id.text_wont_show).getVisibility() == View.VISIBLE;
        });
        assertEquals(View.GONE, chat.findViewById(R.id.btn_dont_show).getVisibility());
        // The opt-out is saved on the server as the user's disabledSafetyMessages attribute, read
        // back here through a separate session.
        assertTrue(OtherAccount.logIn("anna@example.com", "parent123").get("users/me").getAsJsonObject("data")
                .getAsJsonObject("attributes").get("disabledSafetyMessages").getAsBoolean());
    }

    @Test
    public void aConversationDeletedInTheMessagesTabReopensEmpty() {
        // The intent the login started opens the main screen, whose messages tab deletes the
        // conversation.
        Intent main = TestSession.logIn("anna@example.com", "parent123");
        OtherAccount anna = OtherAccount.logIn("anna@example.com", "parent123");
        ChatActivity before = chatWith(anna, LISA);
        TestSession.waitFor(() -> adapter(before).getMessages() != null && !adapter(before).getMessages().isEmpty());

        MessagesTabFragment tab = InstantJobTest.openMessagesTab(main);
        tab.onDeleteClick(InstantJobTest.conversationWith(tab, "Lisa"));
        TestSession.waitFor(() -> tab.getFragmentManager().findFragmentByTag("dialog") != null);
        ((DialogFragment) tab.getFragmentManager().findFragmentByTag("dialog")).getDialog().findViewById(R.id.buttonPositive).performClick();
        // The server must have dropped the conversation before the chat is reopened, or the
        // reopened list would still hold the old messages.
        TestSession.waitFor(() -> anna.get("conversations").getAsJsonArray("data").size() == 0);

        ChatActivity after = chatWith(anna, LISA);
        TestSession.waitFor(() -> !adapter(after).isRefreshing() && adapter(after).getMessages() != null
                && adapter(after).getMessages().isEmpty());
        // An empty conversation shows the hint row at position 0.
        assertEquals(ChatAdapter.HOLDER_TYPE_HINT, adapter(after).getItemViewType(0));
    }
}
