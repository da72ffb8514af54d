/*
 * Robolectric tests for asking someone to recommend a sitter through AskForRecommendationActivity,
 * reached either from a chat's menu or from the own profile. A test acknowledges the first-time
 * info dialog and builds the screen from the intent the OK button starts. It then waits until the
 * server's link is shown and the send button is enabled, and checks that what goes out equals the
 * message field, a newline and the link. A sending channel becomes available by registering an
 * activity with an intent filter in Robolectric's package manager before the screen opens. The
 * helpers are static so other tests can reach the same screen.
 */
package com.calbevio.app.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.OtherAccount;
import com.calbevio.app.R;
import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;
import com.calbevio.app.adapter.UserDetailsAdapter;
import com.calbevio.app.fragment.ProfileTabFragment;
import com.calbevio.app.fragment.ProfileTabTest;
import com.calbevio.app.fragment.RecommendationMessageFragment;
import com.calbevio.app.fragment.RecommendationNotFoundFragment;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecommendationTest {

    /**
     * JUnit applies this rule around every test method.
     */
    @Rule
    public StubApi mStubApi = new StubApi();

    /** Confirms the first-time info dialog shown over the activity and opens the screen it starts. */
    static AskForRecommendationActivity confirmInfo(FragmentActivity from) {
        // The dialog is added asynchronously, so the lookup is polled first. The cast assumes the
        // fragment tagged "dialog" is a DialogFragment whose dialog holds btn_ok.
        TestSession.waitFor(() -> from.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        ((DialogFragment) from.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog()
                .findViewById(R.id.btn_ok).performClick();
        // Clicking OK only records the intent; the test builds the activity from it itself so the
        // flow can continue.
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(AskForRecommendationActivity.class, next).setup().get();
    }

    /** Asks from the own profile's "ask for a recommendation" row, reached from the profile tab. */
    static AskForRecommendationActivity askFromOwnProfile(String email, String password) {
        // The profile tab comes back with the account already logged in.
        ProfileTabFragment tab = ProfileTabTest.openProfileTab(email, password);
        tab.getView().findViewById(R.id.edit_profile).performClick();
        // The edit_profile click only records an intent, and UserDetailsTest.open builds the
        // details screen from it.
        UserDetailsActivity details = UserDetailsTest.open(shadowOf(tab.getActivity()).getNextStartedActivity());
        RecyclerView rows = details.findViewById(R.id.recycler_view);
        // Scans adapter positions upward from 0 with no upper bound, so it relies on the own
        // profile having the ask-for-recommendations row.
        int row = 0;
        while (rows.getAdapter().getItemViewType(row) != UserDetailsAdapter.HOLDER_TYPE_ASK_FOR_RECOMMENDATIONS) {
            row++;
        }
        // Scrolling and then idling 100 ms lets the RecyclerView bind that row, so btn_ask can be
        // found by id on the activity.
        rows.scrollToPosition(row);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        details.findViewById(R.id.btn_ask).performClick();
        return confirmInfo(details);
    }

    static Fragment shown(AskForRecommendationActivity ask) {
        // The container fragment is the one the tests expect to turn into
        // RecommendationNotFoundFragment or RecommendationMessageFragment.
        return ask.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Waits for the message screen's link from the server and returns it. */
    static String link(AskForRecommendationActivity ask) {
        // The link is read only once the message screen is shown and its send button is enabled,
        // which the test treats as the link having arrived.
        TestSession.waitFor(() -> shown(ask) instanceof RecommendationMessageFragment
                && ((Button) ask.findViewById(R.id.btn_send)).isEnabled());
        return ((TextView) ask.findViewById(R.id.url)).getText().toString();
    }

    static String message(AskForRecommendationActivity ask) {
        return ((TextView) ask.findViewById(R.id.message)).getText().toString();
    }

    /** The host's part: an installed app whose activity takes the intent filter. */
    static void install(String packageName, IntentFilter filter) {
        // The activity's class name is the package name plus ".Compose". addActivityIfNotPresent
        // leaves an already registered activity as it is.
        ComponentName component = new ComponentName(packageName, packageName + ".Compose");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
        // Implicit intents given to startActivity match only filters carrying CATEGORY_DEFAULT, so
        // the category is added to the caller's filter object itself.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    @Test
    public void askingFromTheChatSendsTheMessageWithItsLinkInTheChat() {
        ChatActivity chat = ChatTest.openChat("lisa@example.com", "sitter123", ChatTest.ANNA);
        // The menu click goes through Robolectric's shadow, which calls the activity's item
        // handler.
        shadowOf(chat).clickMenuItem(R.id.menu_item_ask_for_recommendation);
        AskForRecommendationActivity ask = confirmInfo(chat);
        String url = link(ask);
        assertTrue(url, url.contains("/recommendations/"));
        assertEquals("Ask Anna to recommend you", ((TextView) ask.findViewById(R.id.header)).getText().toString());
        Button send = ask.findViewById(R.id.btn_send);
        assertEquals("Send in Calbevio", send.getText().toString());

        // The message is read before sending, because the activity finishes afterwards.
        String message = message(ask);
        send.performClick();
        TestSession.waitFor(ask::isFinishing);
        assertEquals(ChatActivity.class.getName(), shadowOf(ask).getNextStartedActivity().getComponent().getClassName());
        // Checked from the other side: the last stored message in the other account's conversation
        // with ChatTest.LISA must be the message, a newline and the link.
        assertEquals(message + "\n" + url, ChatTest.lastStored(
                OtherAccount.logIn("anna@example.com", "parent123"), ChatTest.LISA).get("content").getAsString());
    }

    @Test
    public void aSuggestedParentIsAskedThroughWhatsApp() throws Exception {
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        // The filter matches ACTION_SEND with plain text; install adds the default category.
        send.addDataType("text/plain");
        install("com.whatsapp", send);
        AskForRecommendationActivity ask = askFromOwnProfile("lisa@example.com", "sitter123");
        RecyclerView list = ask.findViewById(R.id.recycler_view);
        // Suggestions load asynchronously. Each poll idles 100 ms so the list can lay out, and
        // polling stops when exactly one child with a name view exists.
        TestSession.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.name) != null;
        });
        assertEquals("Anna", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // Tapping the single suggestion leads on to the message screen.
        list.getChildAt(0).performClick();

        String url = link(ask);
        Button sendButton = ask.findViewById(R.id.btn_send);
        // With that package installed, the button offers to send through it.
        assertEquals("Send with WhatsApp", sendButton.getText().toString());
        sendButton.performClick();
        // The send intent names the installed package directly rather than leaving the choice to a
        // chooser.
        Intent whatsapp = shadowOf(ask).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(message(ask) + "\n" + url, whatsapp.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(ask.isFinishing());
    }

    @Test
    public void withNoSuggestionsANamedPersonIsAskedByTextMessage() throws Exception {
        // The handler takes ACTION_VIEW with the MIME type "vnd.android-dir/mms-sms", which the
        // sent intent is later asserted to carry.
        install("com.example.sms", new IntentFilter(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms"));
        AskForRecommendationActivity ask = askFromOwnProfile("emma@example.com", "sitter123");
        // This account gets no suggestions, so the screen shows the not-found form, where a name
        // is typed by hand.
        TestSession.waitFor(() -> shown(ask) instanceof RecommendationNotFoundFragment);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        TextView name = ask.findViewById(R.id.name);
        // A one-letter name is refused with the required-field error and the screen stays on the
        // form.
        name.setText("E");
        ask.findViewById(R.id.btn_continue).performClick();
        assertEquals(ask.getString(R.string.input_error_required_field),
                String.valueOf(((TextInputLayout) ask.findViewById(R.id.name_wrapper)).getError()));
        // A three-letter name passes, and the message screen's header then uses it.
        name.setText("Els");
        ask.findViewById(R.id.btn_continue).performClick();

        String url = link(ask);
        assertTrue(url, url.contains("/recommendations/"));
        assertEquals("Ask Els to recommend you", ((TextView) ask.findViewById(R.id.header)).getText().toString());
        ask.findViewById(R.id.btn_send).performClick();
        Intent sms = shadowOf(ask).getNextStartedActivity();
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        // The text goes in the "sms_body" extra rather than EXTRA_TEXT.
        assertEquals(message(ask) + "\n" + url, sms.getStringExtra("sms_body"));
        assertTrue(ask.isFinishing());
    }
}
