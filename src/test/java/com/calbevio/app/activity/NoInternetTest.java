/*
 * Checks the no-internet banner on the main screen by faking connectivity changes. openMainScreen
 * logs in, opens the profile tab and fetches the NoInternetFragment tagged "no-internet".
 * setConnected sets the shadow ConnectivityManager's active network and sends the connectivity
 * broadcast. The tests then judge the banner only through isHidden, after the main looper has run
 * whatever the broadcast triggered.
 */
package com.calbevio.app.activity;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.calbevio.app.R;
import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;
import com.calbevio.app.fragment.NoInternetFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoInternetTest {

    /**
     * A JUnit rule, applied around each test.
     */
    @Rule
    public StubApi mStubApi = new StubApi();

    /**
     * The Robolectric application, whose connectivity service and broadcasts the app under test
     * sees.
     */
    private final Application mApp = RuntimeEnvironment.getApplication();

    /** Losing the connection shows the banner, getting it back hides it. */
    @Test
    public void lostConnectionShowsTheBannerUntilItReturns() {
        NoInternetFragment banner = openMainScreen();
        assertTrue(banner.isHidden());
        setConnected(false);
        assertFalse(banner.isHidden());
        setConnected(true);
        assertTrue(banner.isHidden());
    }

    /** A closed banner stays away while offline and comes back at the next loss after a reconnect. */
    @Test
    public void closedBannerStaysClosedUntilTheConnectionReturns() {
        NoInternetFragment banner = openMainScreen();
        setConnected(false);
        banner.getView().findViewById(R.id.close).performClick();
        // The close tap's effect is posted, so the looper is idled before checking.
        ShadowLooper.idleMainLooper();
        assertTrue(banner.isHidden());
        // Another loss while still offline must not bring the closed banner back.
        setConnected(false);
        assertTrue(banner.isHidden());
        setConnected(true);
        // Only a loss that follows a reconnect shows it again.
        setConnected(false);
        assertFalse(banner.isHidden());
    }

    private NoInternetFragment openMainScreen() {
        Intent main = TestSession.logIn("anna@example.com", "parent123").putExtra("tab", "profile");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Idled so the fragment transactions queued during setup are committed before the lookup
        // by tag.
        ShadowLooper.idleMainLooper();
        return (NoInternetFragment) activity.getSupportFragmentManager().findFragmentByTag("no-internet");
    }

    /** The host's part: the network state changes and the system broadcasts it (sticky). */
    private void setConnected(boolean connected) {
        // The arguments are detailed state, network type, subtype 0, available, and coarse state.
        // Connected and disconnected flip both states together.
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        ConnectivityManager cm = mApp.getSystemService(ConnectivityManager.class);
        // While disconnected there is no active network at all, so getActiveNetworkInfo answers
        // null, as it does on a device that is offline.
        shadowOf(cm).setActiveNetworkInfo(connected ? info : null);
        // Sent sticky, so a receiver registered later still gets the latest state at once.
        // EXTRA_NO_CONNECTIVITY is true exactly when disconnecting.
        mApp.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !connected));
        // Delivers the broadcast and runs anything the receiver posts before the test looks at the
        // banner.
        ShadowLooper.idleMainLooper();
    }
}
