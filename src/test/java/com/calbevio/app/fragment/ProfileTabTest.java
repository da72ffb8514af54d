/*
 * Opens the profile tab for a logged-in parent and checks the rows ProfileTabAdapter builds for a
 * user with no avatar and no premium. openProfileTab logs in, starts MainActivity, taps the fourth
 * navigation item and waits for a visible ProfileTabFragment whose list has more than one row. It
 * then idles the main looper so the row views exist. The test reads row types and texts, then taps
 * edit profile and expects UserDetailsActivity to start with no user_id extra.
 */
package com.calbevio.app.fragment;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.R;
import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;
import com.calbevio.app.activity.MainActivity;
import com.calbevio.app.activity.UserDetailsActivity;
import com.calbevio.app.adapter.ProfileTabAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileTabTest {

    @Rule
    public StubApi mStubApi = new StubApi();

    /** Logs in, taps the profile tab of the bottom navigation and waits for the own profile's rows. */
    public static ProfileTabFragment openProfileTab(String email, String password) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestSession.logIn(email, password))
                .setup().get();
        ViewGroup menu = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(0);
        // Index 3 is the fourth navigation entry, the profile tab.
        menu.getChildAt(3).performClick();
        ProfileTabFragment[] tab = new ProfileTabFragment[1];
        TestSession.waitFor(() -> {
            // The fragments are scanned again on each check, because the tab fragment is added
            // after the click; the last visible match wins.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof ProfileTabFragment && f.isVisible()) {
                    tab[0] = (ProfileTabFragment) f;
                }
            }
            // More than one item is required, so a list with only a single row does not count as
            // loaded.
            return tab[0] != null && list(tab[0]).getAdapter().getItemCount() > 1;
        });
        // Runs main-looper work due within 100 ms, so the row views at positions 0 and 1 exist
        // before callers read them.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return tab[0];
    }

    static RecyclerView list(ProfileTabFragment tab) {
        // Needs the fragment's view to exist; it returns the list the adapter is attached to.
        return tab.getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void profileTabShowsTheOwnRowsAndEditOpensTheOwnProfile() {
        ProfileTabFragment tab = openProfileTab("anna@example.com", "parent123");
        ProfileTabAdapter adapter = (ProfileTabAdapter) list(tab).getAdapter();
        // no avatar yet, not premium: add picture, premium banner, account settings, help, feedback
        assertEquals(5, adapter.getItemCount());
        // Position 0 is the add-avatar row and position 1 is the premium banner, matching the
        // five-row layout above.
        assertEquals(ProfileTabAdapter.HOLDER_TYPE_ADD_AVATAR, adapter.getItemViewType(0));
        assertEquals(ProfileTabAdapter.HOLDER_TYPE_BANNER, adapter.getItemViewType(1));
        assertEquals("Add a photo to stand out to every babysitter",
                ((TextView) list(tab).getChildAt(0).findViewById(R.id.hint)).getText().toString());
        assertEquals(tab.getString(R.string.premium_banner_title),
                ((TextView) list(tab).getChildAt(1).findViewById(R.id.title)).getText().toString());

        // The edit button sits inside the add-avatar row at child 0.
        list(tab).getChildAt(0).findViewById(R.id.edit_profile).performClick();
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(UserDetailsActivity.class.getName(), next.getComponent().getClassName());
        // With no user_id extra, the details screen opens on the own profile.
        assertFalse(next.hasExtra("user_id"));
    }
}
