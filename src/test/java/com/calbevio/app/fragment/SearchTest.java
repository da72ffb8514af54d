/*
 * Drives the search tab of MainActivity under Robolectric against the StubApi data, covering the
 * result total, paging through the next link, favourites, hiding a row with undo, and the
 * hidden-profiles screen. Each test logs in through TestSession, builds MainActivity, looks up
 * SearchUsersTabFragment into mSearch, then polls with TestSession.waitFor, because the list fills
 * in asynchronously. names() and row() read the views the RecyclerView has bound, so they only see
 * rows that are laid out. Hiding goes through a synthetic swipe built from MotionEvents, followed
 * by a tap on the button the swipe reveals.
 */
package com.calbevio.app.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.R;
import com.calbevio.app.Screens;
import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;
import com.calbevio.app.activity.HiddenUsersActivity;
import com.calbevio.app.activity.MainActivity;
import com.calbevio.app.adapter.UserAdapter;
import com.google.gson.JsonArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search tab (list, paging, favourites, hiding with undo) and the hidden profiles. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Rule
    public StubApi mStubApi = new StubApi();

    /**
     * Set at the start of each test, either by openSearch or by the test itself, and read by every
     * helper below.
     */
    private MainActivity mMain;
    private SearchUsersTabFragment mSearch;

    /** Anna's main screen with its search tab loaded: the header, the users and a loading row while there is more. */
    private void openSearch(int expectedRows) {
        Intent intent = TestSession.logIn("anna@example.com", "parent123");
        mMain = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        mSearch = Screens.fragment(mMain, SearchUsersTabFragment.class);
        // Waits for both conditions because the item count belongs to the adapter, while names()
        // reads the bound views, which can come later.
        TestSession.waitFor(() -> mSearch.mUserAdapter.getItemCount() == expectedRows
                && !names().isEmpty());
    }

    private List<String> names() {
        // Returns the first-name texts of the rows currently attached to the list, in on-screen
        // order, so rows scrolled out of view are missing.
        return Screens.texts(mSearch.mRecyclerView, R.id.first_name);
    }

    private UserAdapter.UserViewHolder row(String name) {
        View view = Screens.withText(mSearch.mRecyclerView, R.id.first_name, name);
        // Gives null when no attached row shows the name; otherwise it climbs from the TextView to
        // the ViewHolder that owns it.
        return view == null ? null : (UserAdapter.UserViewHolder) mSearch.mRecyclerView.findContainingViewHolder(view);
    }

    @Test
    public void searchPagesThroughTheNextLink() {
        // 21 more babysitters free on Monday afternoons: 23 results, two pages of 20
        for (int i = 0; i < 21; i++) {
            // Each new account's access token comes from meta.accessToken in the creation response
            // and is used to patch that same account's profile.
            String token = Screens.api("POST", "users", "{\"email\":\"sitter" + i + "@example.com\",\"role\":\"babysitter\","
                    + "\"password\":\"sitter123\",\"firstName\":\"Sitter" + i + "\",\"lastName\":\"Test\"}", null)
                    .getAsJsonObject("meta").get("accessToken").getAsString();
            // The PATCH gives the new account a completed profile with an address, a birthdate,
            // experience and the availability.
            Screens.api("PATCH", "users/me", "{\"placeName\":\"Amsterdam\",\"streetName\":\"Javastraat\",\"houseNumber\":\"1\","
                    + "\"birthdate\":\"2000-01-01T00:00:00.000Z\",\"yearsOfExperience\":\"1\",\"completed\":\"true\","
                    + "\"availability\":{\"monday\":{\"afternoon\":true}}}", token);
        }
        // 2 existing + 21 new users makes 23 results, and the first page holds 20, so the adapter
        // has 1 header + 20 users + 1 loading row = 22 items.
        openSearch(22);
        assertEquals(Collections.singletonList("23 babysitters"), Screens.texts(mSearch.mRecyclerView, R.id.totalCountText));

        // scrolling to the loading row at the end asks for links.next
        mSearch.mRecyclerView.scrollToPosition(mSearch.mUserAdapter.getItemCount() - 1);
        // the second page (3 users, no next link) is added after the first: header and 23 rows
        TestSession.waitFor(() -> mSearch.mUserAdapter.getItemCount() == 24);
        // Position 23 is the last of the 24 items and must hold a user.
        assertNotNull(mSearch.mUserAdapter.getItem(23));
    }

    @Test
    public void babysitterSearchesParentsJobs() {
        Intent intent = TestSession.logIn("lisa@example.com", "sitter123");
        mMain = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        mSearch = Screens.fragment(mMain, SearchUsersTabFragment.class);
        // Waits on the number of bound names rather than on the adapter count.
        TestSession.waitFor(() -> names().size() == 3);
        assertEquals("Babysitting jobs", String.valueOf(mMain.getTitle()));
        assertEquals(Collections.singletonList("3 babysitting jobs"), Screens.texts(mSearch.mRecyclerView, R.id.totalCountText));
        List<String> names = names();
        // Sorted before comparing, so the check does not depend on the order the results arrive
        // in.
        Collections.sort(names);
        assertEquals(Arrays.asList("Anna", "Mark", "Sophie"), names);
        // findContainingItemView gives that row's root view, so the children text below is read
        // from this row only.
        View anna = mSearch.mRecyclerView.findContainingItemView(Screens.withText(mSearch.mRecyclerView, R.id.first_name, "Anna"));
        assertEquals(Collections.singletonList("1 boy, 1 girl"), Screens.texts(anna, R.id.children));
    }

    @Test
    public void starSavesAUserAsFavourite() {
        openSearch(3);
        // savedView is the star on the row, and clicking it starts the save.
        row("Lisa").savedView.performClick();
        // The account already has one favourite, so a count of 2 means the save reached the API;
        // the test then reads the id of the second entry.
        TestSession.waitFor(() -> favourites().size() == 2);
        assertEquals("2001", favourites().get(1).getAsJsonObject().get("id").getAsString());
    }

    private JsonArray favourites() {
        // Reads the favourites straight from the API instead of from the screen.
        return Screens.api("GET", "users/me/favorites", null).getAsJsonArray("data");
    }

    @Test
    public void hiddenUserCanBeUndone() {
        openSearch(3);
        swipeAndHide("Lisa");
        assertEquals(Collections.singletonList("Lisa is now hidden"), Screens.texts(mSearch.mRecyclerView, R.id.message));

        // The confirmation row, found by its message text, is the one whose item view takes the
        // undo click.
        View undo = Screens.withText(mSearch.mRecyclerView, R.id.message, "Lisa is now hidden");
        mSearch.mRecyclerView.findContainingViewHolder(undo).itemView.performClick();
        TestSession.waitFor(() -> names().contains("Lisa"));
        // Moves the main looper's clock six seconds forward, so the next check shows the list
        // after that much time has passed with the undo applied.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        // Both users must still be listed after the clock moves, so the undo lasts beyond that
        // delay.
        TestSession.waitFor(() -> names().size() == 2);
    }

    /** A hidden user leaves the list and shows under hidden profiles, where it can be shown again. */
    @Test
    public void hiddenUserIsListedInHiddenProfiles() {
        openSearch(3);
        swipeAndHide("Lisa");
        // With no undo, the same six-second advance leaves only one name, plus a header row
        // counting the hidden user.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        TestSession.waitFor(() -> names().equals(Collections.singletonList("Emma"))
                && Screens.texts(mSearch.mRecyclerView, R.id.hiddenCountText).equals(Collections.singletonList("1 hidden")));

        Screens.withText(mSearch.mRecyclerView, R.id.hiddenCountText, "1 hidden").performClick();
        // Robolectric records the started Intent instead of launching it, so the test builds
        // HiddenUsersActivity from that Intent itself.
        Intent next = shadowOf(mMain).getNextStartedActivity();
        HiddenUsersActivity hidden = Robolectric.buildActivity(HiddenUsersActivity.class, next).setup().get();
        View root = hidden.findViewById(R.id.container);
        TestSession.waitFor(() -> Screens.texts(root, R.id.first_name).equals(Collections.singletonList("Lisa")));

        hidden.findViewById(R.id.unhide).performClick();
        // Waits for the list to empty and for a title to appear together, so the empty-state text
        // can be read right away.
        TestSession.waitFor(() -> Screens.texts(root, R.id.first_name).isEmpty()
                && !Screens.texts(root, R.id.title).isEmpty());
        assertEquals("No hidden profiles", Screens.texts(root, R.id.title).get(0));
    }

    /** Swipes the row left to show its hide button (as a finger would), then taps the button. */
    private void swipeAndHide(String name) {
        RecyclerView list = mSearch.mRecyclerView;
        UserAdapter.UserViewHolder holder = row(name);
        assertNotNull(holder);
        int[] at = new int[2];
        holder.itemView.getLocationInWindow(at);
        int[] listAt = new int[2];
        list.getLocationInWindow(listAt);
        // The touch starts 10 px inside the row's right edge.
        float x = holder.itemView.getWidth() - 10;
        // Converts the row's window position into list coordinates: row top minus list top, plus
        // half the row height, gives the row's vertical centre.
        float y = at[1] - listAt[1] + holder.itemView.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 10 ms apart, each 60 px further left, so the finger ends 600 px left of where
        // it started, all on the same y.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * 60, y, 0));
        }
        // Forces one draw pass into an offscreen bitmap before the finger lifts, because the
        // list's item decorations only run while it draws.
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
        // The up event comes 200 ms after the down event at the last move's x, so the gesture ends
        // where the moves stopped.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x - 600, y, 0));
        // A negative translationX on the row's container means the swipe has moved it left and
        // uncovered hideView; the holder is looked up again because the row may have been rebound.
        TestSession.waitFor(() -> row(name) != null && row(name).container.getTranslationX() < 0);
        row(name).hideView.performClick();
        TestSession.waitFor(() -> !names().contains(name));
        // After the row leaves the list, a message row must confirm the hide with the user's name.
        assertTrue(Screens.texts(list, R.id.message).contains(name + " is now hidden"));
    }
}
