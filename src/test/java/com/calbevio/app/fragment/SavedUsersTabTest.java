/*
 * Logs in, taps the second navigation item and walks through the saved tab. The list shows one
 * favourite, Emma, under the title Saved. Tapping her star unfavourites her, which leaves the
 * empty state and an empty favourites list on the server. The empty state's Go to search button
 * then switches the title to Babysitters.
 */
package com.calbevio.app.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.calbevio.app.R;
import com.calbevio.app.Screens;
import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;
import com.calbevio.app.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** The saved tab (favourites, unfavouriting, and the way back to search). */
@RunWith(RobolectricTestRunner.class)
public class SavedUsersTabTest {

    @Rule
    public StubApi mStubApi = new StubApi();

    @Test
    public void savedTabListsFavouritesAndUnfavourites() {
        Intent intent = TestSession.logIn("anna@example.com", "parent123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(0)).getChildAt(1).performClick();
        SavedUsersTabFragment saved = Screens.fragment(main, SavedUsersTabFragment.class);
        // The favourites load asynchronously, so the test waits until exactly one first name,
        // Emma, is shown.
        TestSession.waitFor(() -> Screens.texts(saved.mRecyclerView, R.id.first_name).equals(Collections.singletonList("Emma")));
        assertEquals("Saved", String.valueOf(main.getTitle()));

        // Only one row exists, so the first saved view found is Emma's star.
        View star = saved.mRecyclerView.findViewById(R.id.saved);
        star.performClick();
        TestSession.waitFor(() -> Screens.texts(saved.mRecyclerView, R.id.title).equals(Collections.singletonList("Nothing saved yet")));
        // The server's favourites list is empty, so the unfavourite reached the API.
        assertEquals(0, Screens.api("GET", "users/me/favorites", null).getAsJsonArray("data").size());

        Screens.withText(saved.mRecyclerView, R.id.button, "Go to search").performClick();
        // The title is checked right after the click with no wait, so the switch to search happens
        // synchronously.
        assertEquals("Babysitters", String.valueOf(main.getTitle()));
    }
}
