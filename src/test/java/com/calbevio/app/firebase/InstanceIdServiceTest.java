/*
 * Calls InstanceIdService.onNewToken on Robolectric-built service instances and checks the result
 * through LocalDeviceTokenProvider and the stub API. Logged in, a new token becomes the current
 * token and is registered, which a DELETE answered with 204 proves. Logged out, the token is held
 * as the refreshed token until MainActivity starts after login; then it becomes current and the
 * refreshed token clears. A later token replaces it on the server, so deleting the old one gives
 * 404.
 */
package com.calbevio.app.firebase;

import android.content.Intent;

import com.calbevio.app.StubApi;
import com.calbevio.app.StubHttp;
import com.calbevio.app.TestSession;
import com.calbevio.app.activity.MainActivity;
import com.calbevio.app.provider.device.LocalDeviceTokenProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InstanceIdServiceTest {

    @Rule
    public StubApi mStubApi = new StubApi();

    /**
     * The provider is built on the same application as the service, so it reads the token state
     * the service stores.
     */
    private final LocalDeviceTokenProvider mTokens = new LocalDeviceTokenProvider(RuntimeEnvironment.getApplication());

    /** A new FCM token while logged in is registered with POST users/me/devices. */
    @Test
    public void newTokenIsRegisteredAsThisDevice() throws Exception {
        TestSession.logIn("anna@example.com", "parent123");
        assertNull(mTokens.getCurrentToken());
        newToken("fcm-1");
        // Registration finishes asynchronously, so the test waits for the current token instead of
        // checking at once.
        TestSession.waitFor(() -> "fcm-1".equals(mTokens.getCurrentToken()));
        // A 204 on delete shows the server held a device under "fcm-1".
        assertTrue(StubHttp.call("DELETE", "users/me/devices/fcm-1").startsWith("204"));
    }

    /** A refreshed token replaces the registered one; one that comes while logged out waits for the main screen. */
    @Test
    public void refreshedTokensReplaceOrWait() throws Exception {
        newToken("fcm-0");
        assertEquals("fcm-0", mTokens.getRefreshedToken());
        Intent main = TestSession.logIn("anna@example.com", "parent123").putExtra("tab", "profile");
        Robolectric.buildActivity(MainActivity.class, main).setup();
        TestSession.waitFor(() -> "fcm-0".equals(mTokens.getCurrentToken()) && mTokens.getRefreshedToken() == null);

        newToken("fcm-1");
        TestSession.waitFor(() -> "fcm-1".equals(mTokens.getCurrentToken()));
        // The 404 shows that "fcm-0" was removed from the server when "fcm-1" replaced it.
        assertTrue(StubHttp.call("DELETE", "users/me/devices/fcm-0").startsWith("404"));
        assertTrue(StubHttp.call("DELETE", "users/me/devices/fcm-1").startsWith("204"));
    }

    private static void newToken(String token) {
        // Each token gets a new service instance, and create() runs onCreate before onNewToken is
        // called.
        Robolectric.buildService(InstanceIdService.class).create().get().onNewToken(token);
    }
}
