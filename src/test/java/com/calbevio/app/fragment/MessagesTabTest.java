/*
 * Drives the messages tab of MainActivity against the stub API. openMessages logs in, taps the
 * third navigation item and waits until the list shows only Lisa. Tests then check the row texts,
 * the badge and the title count, and that tapping the row opens ChatActivity for user 2001. They
 * also delete a conversation through edit mode and a confirm dialog. In the error case the
 * conversation is removed on the server first, so the app's delete fails with a toast and the row
 * stays.
 */
package com.calbevio.app.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.R;
import com.calbevio.app.Screens;
import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;
import com.calbevio.app.activity.ChatActivity;
import com.calbevio.app.activity.MainActivity;
import com.calbevio.app.helper.ActivityStarter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The messages tab (list, opening a chat, edit mode and deleting a conversation). */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest {

    @Rule
    public StubApi mStubApi = new StubApi();

    /**
     * Set by openMessages, which each test must call before using either field.
     */
    private MainActivity mMain;
    private View mList;

    private void openMessages() {
        Intent intent = TestSession.logIn("anna@example.com", "parent123");
        mMain = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ((ViewGroup) ((ViewGroup) mMain.findViewById(R.id.navigation)).getChildAt(0)).getChildAt(2).performClick();
        MessagesTabFragment messages = Screens.fragment(mMain, MessagesTabFragment.class);
        // mList is assigned inside the condition, so it holds the fragment's current view when the
        // wait succeeds.
        TestSession.waitFor(() -> messages.getView() != null
                && Screens.texts(mList = messages.getView(), R.id.name).equals(Collections.singletonList("Lisa")));
    }

    @Test
    public void messagesTabListsConversationsAndOpensTheChat() {
        openMessages();
        assertEquals(Collections.singletonList("Hi Anna, yes I am! Shall we meet first?"), Screens.texts(mList, R.id.message));
        assertEquals(Collections.singletonList("1"), Screens.texts(mList, R.id.badge_view));
        // The "(1)" in the title matches the single unread message shown in the badge.
        assertEquals("Messages (1)", String.valueOf(mMain.getTitle()));

        ((RecyclerView) mList).findContainingItemView(Screens.withText(mList, R.id.name, "Lisa")).performClick();
        Intent chat = shadowOf(mMain).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The user extra is JSON, and it must contain Lisa's id "2001" as a quoted string.
        assertTrue(chat.getStringExtra(ActivityStarter.EXTRA_KEY_USER).contains("\"2001\""));
    }

    private DialogFragment deleteFirstRow() {
        Toolbar toolbar = mMain.findViewById(R.id.toolbar);
        // The edit menu item shows up only after the menu is built and the list has loaded, so the
        // test waits for it to exist and be visible.
        TestSession.waitFor(() -> toolbar.getMenu().findItem(R.id.menu_item_edit) != null
                && toolbar.getMenu().findItem(R.id.menu_item_edit).isVisible());
        // The click goes to the item's action view, because that view is what handles the tap.
        toolbar.getMenu().findItem(R.id.menu_item_edit).getActionView().performClick();
        // Edit mode is reached when the badges are gone and the delete control is visible on the
        // row.
        TestSession.waitFor(() -> Screens.texts(mList, R.id.badge_view).isEmpty()
                && mList.findViewById(R.id.delete).getVisibility() == View.VISIBLE);

        mList.findViewById(R.id.delete).performClick();
        // The confirm dialog is added under the tag "dialog" after the click, so the test waits
        // for it.
        TestSession.waitFor(() -> mMain.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        DialogFragment dialog = (DialogFragment) mMain.getSupportFragmentManager().findFragmentByTag("dialog");
        dialog.getDialog().findViewById(R.id.buttonPositive).performClick();
        return dialog;
    }

    @Test
    public void editModeDeletesAConversation() {
        openMessages();
        DialogFragment dialog = deleteFirstRow();
        assertEquals(Collections.singletonList("Delete the conversation with Lisa?"),
                Screens.texts(dialog.getDialog().getWindow().getDecorView(), android.R.id.title));
        TestSession.waitFor(() -> Screens.texts(mList, R.id.name).isEmpty());
        // The server's conversation list is empty, so the delete reached the API and not only the
        // screen.
        assertEquals(0, Screens.api("GET", "conversations", null).getAsJsonArray("data").size());
    }

    @Test
    public void deletingAConversationTheServerNoLongerHasShowsItsError() {
        openMessages();
        // Deleting the conversation on the server first leaves the app's list holding Lisa, so the
        // app's own delete gets an error.
        Screens.api("DELETE", "conversations/2001", null);
        deleteFirstRow();
        TestSession.waitFor(() -> "No such conversation".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed delete, the row is still in the list.
        assertEquals(Collections.singletonList("Lisa"), Screens.texts(mList, R.id.name));
    }
}
