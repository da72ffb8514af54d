/*
 * Robolectric tests of the search filters screen and its effect on Anna's search tab, run with the
 * StubApi rule in place. Each test logs in, builds MainActivity and waits for the two unfiltered
 * results. It then opens FiltersActivity from the search tab's switch, toggles filters through
 * FiltersPrefsFragment and reads them back from the default shared preferences, while the
 * see-results button shows the live count. The controllers and the filters intent are kept in
 * fields, so the alarm test can stop and restart screens and reopen the filters, and results can
 * be handed back to MainActivity by hand.
 */
package com.calbevio.app.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;

import com.calbevio.app.R;
import com.calbevio.app.Screens;
import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;
import com.calbevio.app.fragment.FiltersPrefsFragment;
import com.calbevio.app.fragment.SearchUsersTabFragment;
import com.calbevio.app.network.CalbevioOkHttpClient;
import com.calbevio.app.provider.user.DbUserProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search filters, their live count, clearing them and the alarm that clears them later. */
@RunWith(RobolectricTestRunner.class)
public class FiltersTest {

    @Rule
    public StubApi mStubApi = new StubApi();

    /**
     * Controllers are kept rather than only the activities, so lifecycle steps such as pause,
     * stop, start and resume can be driven later.
     */
    private ActivityController<MainActivity> mMainController;
    private MainActivity mMain;
    private Intent mFiltersIntent;
    private ActivityController<FiltersActivity> mFiltersController;
    private FiltersActivity mFilters;

    private final SharedPreferences mPrefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /** Anna's search tab, and the filters screen its filters switch opens. */
    private void openFilters() {
        openMain();
        openFiltersFromSearch();
    }

    private void openMain() {
        Intent intent = TestSession.logIn("anna@example.com", "parent123");
        mMainController = Robolectric.buildActivity(MainActivity.class, intent).setup();
        mMain = mMainController.get();
        // Two names is the unfiltered result; later counts and name lists are measured against it.
        TestSession.waitFor(() -> searchNames().size() == 2);
    }

    /**
     * Clicks a bottom navigation item by its index among the menu view's children; these tests use
     * 0 for search and 3 for the tab that stores the user's own profile.
     */
    private void tab(int position) {
        ((ViewGroup) ((ViewGroup) mMain.findViewById(R.id.navigation)).getChildAt(0)).getChildAt(position).performClick();
    }

    private void openFiltersFromSearch() {
        mMain.findViewById(R.id.overview_switch_filters).performClick();
        // The filters screen is started for a result, so its intent is kept to hand that result
        // back and to rebuild the screen in the alarm test.
        mFiltersIntent = shadowOf(mMain).getNextStartedActivityForResult().intent;
        mFiltersController = Robolectric.buildActivity(FiltersActivity.class, mFiltersIntent).setup();
        mFilters = mFiltersController.get();
        waitForButton("Show 2 babysitters");
    }

    private java.util.List<String> searchNames() {
        return Screens.texts(Screens.fragment(mMain, SearchUsersTabFragment.class).getView(), R.id.first_name);
    }

    private void waitForButton(String text) {
        TextView button = mFilters.findViewById(R.id.btn_see_results);
        // The count loads asynchronously, hence the poll; String.valueOf turns the CharSequence
        // into a String for equals.
        TestSession.waitFor(() -> text.equals(String.valueOf(button.getText())));
    }

    private void click(String key) {
        Preference pref = Screens.fragment(mFilters, FiltersPrefsFragment.class).findPreference(key);
        // For the boolean keys used here, one click flips the stored value, as the asserts that
        // follow confirm.
        pref.performClick();
    }

    @Test
    public void filterNarrowsTheCountAndTheSearch() {
        openFilters();
        click("pref_references");
        waitForButton("Show 1 babysitter");
        assertTrue(mPrefs.getBoolean("pref_references", false));

        mFilters.findViewById(R.id.btn_see_results).performClick();
        assertTrue(mFilters.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(mFilters).getResultCode());
        // Robolectric does not pass the result on by itself, so RESULT_OK is delivered to
        // MainActivity by hand, with no data.
        shadowOf(mMain).receiveResult(mFiltersIntent, Activity.RESULT_OK, null);
        TestSession.waitFor(() -> searchNames().equals(Collections.singletonList("Lisa")));
        // The badge reads 3 after this single tap, so it counts more than the one filter this test
        // set.
        assertEquals("3", ((TextView) mMain.findViewById(R.id.num_filters)).getText().toString());
    }

    @Test
    public void bothGendersTickedFilterOnNeither() {
        openFilters();
        click("pref_gender_male");
        // Ticking one gender alone leaves no match; ticking the other as well brings both
        // babysitters back, so both ticked behaves like no gender filter.
        waitForButton(mFilters.getString(R.string.sorry_no_results));
        click("pref_gender_female");
        waitForButton("Show 2 babysitters");
    }

    @Test
    public void clearGoesBackToTheProfileSettings() {
        // The profile tab is shown first, so the user's own profile is stored again before the
        // filters are cleared.
        openMain();
        showProfileTab();
        tab(0);
        openFiltersFromSearch();
        click("pref_references");
        waitForButton("Show 1 babysitter");

        Toolbar toolbar = mFilters.findViewById(R.id.toolbar);
        TestSession.waitFor(() -> toolbar.getMenu().findItem(R.id.menu_item_clear_filters) != null
                && toolbar.getMenu().findItem(R.id.menu_item_clear_filters).isEnabled());
        toolbar.getMenu().findItem(R.id.menu_item_clear_filters).getActionView().performClick();
        waitForButton("Show 2 babysitters");
        assertFalse(mPrefs.getBoolean("pref_references", false));
        // The availability preference is stored as JSON; this fragment is the Monday entry,
        // restored from the profile.
        assertTrue(mPrefs.getString("pref_availability", "").contains("\"monday\":{\"morning\":false,\"afternoon\":true"));
    }

    /** The search refresh drops the own profile from the database; the profile tab stores it again. */
    private void showProfileTab() {
        tab(3);
        DbUserProvider users = new DbUserProvider(RuntimeEnvironment.getApplication());
        // The synchronous lookup runs on a separate thread and is awaited; the poll repeats until
        // user 1001 is found again.
        TestSession.waitFor(() -> onWorker(() -> users.getUserByIdSync("1001")) != null);
    }

    private static <T> T onWorker(Callable<T> query) {
        try {
            // Each call creates a new single-thread executor and blocks on get until the query
            // ends; any failure becomes an AssertionError carrying the cause, which fails the
            // test.
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void alarmClearsTheFiltersADayLater() throws Exception {
        openFilters();
        click("pref_references");
        waitForButton("Show 1 babysitter");
        shadowOf(mMain).receiveResult(mFiltersIntent, Activity.RESULT_OK, null);
        TestSession.waitFor(() -> searchNames().size() == 1);
        // Both screens are stopped so they are in the background when the alarm fires, and the
        // main screen can be restarted afterwards to check the reload.
        mFiltersController.pause().stop();
        showProfileTab();
        mMainController.pause().stop();

        // leaving the filters armed the alarm a day after the change; the system fires it
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // 23 × 3600 × 1000 = 82,800,000 ms, so the trigger time lies more than 23 hours ahead,
        // consistent with a day after the change.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis() + 23 * 3600 * 1000L);
        // Sends the alarm's pending operation directly, as the system would do at the trigger
        // time.
        alarm.operation.send(RuntimeEnvironment.getApplication(), 0, null);
        TestSession.waitFor(() -> !mPrefs.getBoolean("pref_references", false));

        // the search tab reloads with the profile's filters when it is shown again
        mMainController.start().resume();
        tab(0);
        TestSession.waitFor(() -> searchNames().size() == 2);

        // with clearing off, the filters screen offers the filters from before the alarm
        mMain.findViewById(R.id.overview_switch_filters).performClick();
        mFilters = Robolectric.buildActivity(FiltersActivity.class, mFiltersIntent).setup().get();
        waitForButton("Show 2 babysitters");
        // The restore link appears asynchronously; tapping it brings the references filter back,
        // so the count drops from 2 to 1 again.
        TestSession.waitFor(() -> mFilters.findViewById(R.id.restore_previous_wrapper).getVisibility() == View.VISIBLE);
        mFilters.findViewById(R.id.text_restore_previous).performClick();
        waitForButton("Show 1 babysitter");
        assertTrue(mPrefs.getBoolean("pref_references", false));
    }

    @Test
    public void countWithoutAnAnswerShowsNoNumber() {
        openFilters();
        // This is set after the first count, so the request made by the next click goes to port 1
        // on the loopback address, where the test expects no answer.
        System.setProperty(CalbevioOkHttpClient.PROPERTY_API_URL, "http://127.0.0.1:1");
        click("pref_references");
        // Without a count, the button keeps its wording but drops the number, and a toast is
        // shown.
        waitForButton("Show babysitters");
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
