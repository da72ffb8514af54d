/*
 * A Robolectric test of the help screen opened from the profile tab's help row, run with the
 * StubApi rule in place. It polls the FAQ RecyclerView and checks that tapping a question inserts
 * its answer row and that tapping another question closes the first answer. It then scrolls to the
 * contact row and checks that the row's button starts an ACTION_VIEW on a local /contact URL. The
 * helper row looks for a row among the attached child views by the text of its R.id.text view.
 */
package com.calbevio.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.R;
import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;
import com.calbevio.app.fragment.ProfileTabFragment;
import com.calbevio.app.fragment.ProfileTabs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Rule
    public StubApi mStubApi = new StubApi();

    /** The FAQ opens a question's answer; "contact us" opens the country's contact page. */
    @Test
    public void helpShowsTheAnswerOfATappedQuestionAndOpensTheContactPage() {
        ProfileTabFragment tab = ProfileTabs.open("anna@example.com", "parent123");
        ProfileTabs.clickRow(tab, R.string.profile_tab_help_support);
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, next).setup().get();
        RecyclerView list = help.findViewById(R.id.recycler_view);
        TestSession.waitFor(() -> list.getChildCount() > 0);
        // There are nine items before any answer is open; opening one adds its answer row, which
        // gives 10.
        assertEquals(9, list.getAdapter().getItemCount());
        assertNull(row(list, help.getString(R.string.faqAnswer1)));

        row(list, help.getString(R.string.faqQuestion1)).performClick();
        TestSession.waitFor(() -> row(list, help.getString(R.string.faqAnswer1)) != null);
        // opening another question closes the first
        row(list, help.getString(R.string.faqQuestion2)).performClick();
        TestSession.waitFor(() -> row(list, help.getString(R.string.faqAnswer1)) == null);
        assertEquals(10, list.getAdapter().getItemCount());

        // row only sees attached children, so the last position, index 9 of 10, is scrolled into
        // view first.
        list.scrollToPosition(9);
        TestSession.waitFor(() -> row(list, help.getString(R.string.contact_us)) != null);
        row(list, help.getString(R.string.contact_us)).findViewById(R.id.btn_contact).performClick();
        Intent browser = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // Passing the URL as the assertion message shows it if the match fails; any port is
        // accepted.
        assertTrue(browser.getDataString(), browser.getDataString().matches("http://127\\.0\\.0\\.1:\\d+/contact"));
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.text);
            // contentEquals compares against the CharSequence directly; rows without an R.id.text
            // view are skipped.
            if (t != null && text.contentEquals(t.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
