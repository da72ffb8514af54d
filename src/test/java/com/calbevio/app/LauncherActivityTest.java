package com.calbevio.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web-wrapper version's launcher when the host starts it. The browser is the host's
 * part: the Intent the launcher starts for it is captured.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private final Context mApp = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs(String name) {
        return mApp.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Starts the launcher in a new task, as the home screen does, with a native session stored,
     * and returns the URL it hands the browser.
     */
    private Uri launch(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        prefs("authToken").edit().putString("token_value", "native-token").putString("country_code", "nl").commit();
        prefs("authUser").edit().putString("user", "{\"id\":\"1001\",\"attributes\":{\"firstName\":\"Anna\",\"lastName\":\"Jansen\"}}").commit();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        Intent browser = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        return browser.getData();
    }

    @Test
    public void handsTheNativeSessionToTheWebAppAndSchedulesTheUpdateCheck() {
        Uri url = launch(new Intent(mApp, LauncherActivity.class));

        assertEquals(mApp.getString(R.string.launchUrl), url.buildUpon().clearQuery().build().toString());
        assertEquals("android-app", url.getQueryParameter("platform"));
        assertEquals("nl", url.getQueryParameter("countryCode"));
        assertEquals("native-token", url.getQueryParameter("authToken"));
        assertTrue(ShadowLog.getLogsForTag("LauncherActivity").stream()
                .anyMatch(log -> log.msg.equals("AUTH USER name: Anna Jansen")));
        assertTrue(prefs("authToken").getAll().isEmpty());
        assertTrue(prefs("authUser").getAll().isEmpty());
        assertEquals(BuildConfig.VERSION_NAME, prefs("version").getString("version_name", null));
        assertEquals(String.valueOf(BuildConfig.VERSION_CODE), prefs("version").getString("version_number", null));

        // The update check runs ten seconds on; Play Core answers as it does without a store.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertNotEquals(0, prefs("local").getLong("lastUpdateCheck", 0));
    }

    @Test
    public void aLinkWithTheParametersAlreadyGetsThemOnce() {
        Uri url = launch(new Intent(mApp, LauncherActivity.class)
                .setData(Uri.parse("https://www.service.example/login?platform=android-app&tempToken=t1")));

        assertEquals(1, url.getQueryParameters("platform").size());
        assertFalse(url.getQueryParameterNames().contains("authToken"));
        assertEquals("t1", url.getQueryParameter("tempToken"));
    }
}
