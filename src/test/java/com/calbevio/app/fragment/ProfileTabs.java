package com.calbevio.app.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.R;
import com.calbevio.app.TestSession;
import com.calbevio.app.activity.MainActivity;

import org.robolectric.Robolectric;

/** Test-side steps to the profile tab: log in, open the main screen on its profile tab. */
public final class ProfileTabs {

    private ProfileTabs() {
    }

    public static ProfileTabFragment open(String email, String password) {
        // The main screen opened on its profile tab, as the app's back stacks to it do (tab=profile).
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                TestSession.logIn(email, password).putExtra("tab", "profile")).setup().get();
        ProfileTabFragment[] tab = new ProfileTabFragment[1];
        TestSession.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof ProfileTabFragment && f.isVisible() && ((ProfileTabFragment) f).mUser != null) {
                    tab[0] = (ProfileTabFragment) f;
                    return true;
                }
            }
            return false;
        });
        return tab[0];
    }

    /** Clicks the row of the profile list that holds a view with this id (or the row itself). */
    public static void click(ProfileTabFragment tab, int viewId) {
        RecyclerView list = tab.mRecyclerView;
        TestSession.waitFor(() -> list.getChildCount() > 1);
        for (int i = 0; i < list.getChildCount(); i++) {
            View found = list.getChildAt(i).findViewById(viewId);
            if (found != null && found.getVisibility() == View.VISIBLE) {
                found.performClick();
                return;
            }
        }
        throw new AssertionError("no visible row view " + viewId);
    }

    /** Clicks the list row whose title reads this text. */
    public static void clickRow(ProfileTabFragment tab, int titleRes) {
        RecyclerView list = tab.mRecyclerView;
        String title = tab.getString(titleRes);
        View[] row = new View[1];
        TestSession.waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(R.id.title);
                if (t != null && title.contentEquals(t.getText())) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        row[0].performClick();
    }
}
