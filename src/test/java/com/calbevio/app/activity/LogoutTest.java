/*
 * Checks the whole logout path for a logged-in user with a registered device. The test logs in,
 * hands the app a device token through InstanceIdService and waits for it to land in the
 * "deviceToken" preferences. It then opens the account settings, finds the logout row by its title
 * and clicks it. Afterwards the intro must be started, the session logged out and the stored token
 * gone. The 2000dp-tall screen qualifier gives the settings list room to lay out its lower rows as
 * child views.
 */
package com.calbevio.app.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.R;
import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;
import com.calbevio.app.firebase.InstanceIdService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Logout from the account settings unregisters the device, wipes the session and shows the intro. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LogoutTest {

    /**
     * Used both as the token handed to the app and as the last segment of the device path deleted
     * at the end.
     */
    private static final String FCM_TOKEN = "fcm-token-of-this-phone";

    @Rule
    public StubApi mStubApi = new StubApi();

    @Test
    public void logoutUnregistersTheDeviceWipesTheSessionAndShowsTheIntro() throws Exception {
        TestSession.logIn("anna@example.com", "parent123");
        // The host's part: Firebase hands the app its device token.
        Robolectric.buildService(InstanceIdService.class).create().get().onNewToken(FCM_TOKEN);
        Context app = RuntimeEnvironment.getApplication();
        // The token is stored asynchronously, so the test polls until "currentToken" holds it.
        // Without this wait, logout could run before there is a device to unregister.
        TestSession.waitFor(() -> FCM_TOKEN.equals(app.getSharedPreferences("deviceToken", Context.MODE_PRIVATE)
                .getString("currentToken", null)));

        EditAccountActivity account = Robolectric.buildActivity(EditAccountActivity.class,
                new Intent(app, EditAccountActivity.class)).setup().get();
        RecyclerView list = account.findViewById(R.id.recycler_view);
        View[] logout = new View[1];
        TestSession.waitFor(() -> {
            // Each poll idles the main looper briefly so adapter updates and layout can run. Rows
            // only become RecyclerView children once they are laid out.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(android.R.id.title);
                // Rows are matched by the text of their android.R.id.title view against the logout
                // string, and rows without that view are skipped.
                if (title != null && title.getText().toString().equals(account.getString(R.string.account_logout))) {
                    logout[0] = list.getChildAt(i);
                }
            }
            return logout[0] != null;
        });
        logout[0].performClick();

        Intent[] next = new Intent[1];
        TestSession.waitFor(() -> (next[0] = shadowOf(account).getNextStartedActivity()) != null);
        assertEquals(IntroActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(TestSession.isLoggedIn());
        // getString returns the null default only when the key is absent, so logout must have
        // removed the token entry.
        assertNull(app.getSharedPreferences("deviceToken", Context.MODE_PRIVATE).getString("currentToken", null));
        // The stand-in no longer knows the device.
        String token = StubHttp.token("anna@example.com", "parent123");
        assertEquals(404, StubHttp.status("DELETE", "/v2/nl/users/me/devices/" + FCM_TOKEN, token));
    }
}
