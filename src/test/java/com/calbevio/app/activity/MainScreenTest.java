/*
 * Opens MainActivity for a logged-in parent and checks what it loads: the search list, the unread
 * badge on the navigation and the device token registration. The first test delivers a token while
 * still logged out, then expects the main screen to pick it up once open. The second shows the
 * "tab" extra choosing the shown tab, judged by the activity title.
 */
package com.calbevio.app.activity;

import android.content.Intent;
import android.view.View;

import com.calbevio.app.R;
import com.calbevio.app.Screens;
import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;
import com.calbevio.app.firebase.InstanceIdService;
import com.calbevio.app.provider.device.LocalDeviceTokenProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The main screen, its tabs, the unread badge and the device token. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Rule
    public StubApi mStubApi = new StubApi();

    @Test
    public void mainScreenShowsSearchBadgeAndRegistersTheToken() {
        // Firebase hands a new token while logged out: it waits for the main screen
        Robolectric.buildService(InstanceIdService.class).create().get().onNewToken("fcm-anna");
        Intent intent = TestSession.logIn("anna@example.com", "parent123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View navigation = main.findViewById(R.id.navigation);
        // A separate LocalDeviceTokenProvider over the same application reads back what the app
        // stored.
        LocalDeviceTokenProvider tokens = new LocalDeviceTokenProvider(RuntimeEnvironment.getApplication());

        // The list, the badge and the token are each loaded asynchronously and may finish in any
        // order, so one poll waits for all three together.
        TestSession.waitFor(() -> Screens.texts(main.findViewById(R.id.content_container), R.id.first_name).size() == 2
                && Screens.texts(navigation, R.id.badge_view).equals(Collections.singletonList("1"))
                && "fcm-anna".equals(tokens.getCurrentToken()));
        assertEquals("Babysitters", String.valueOf(main.getTitle()));
        List<String> names = Screens.texts(main.findViewById(R.id.content_container), R.id.first_name);
        // Sorted so the check does not depend on the order in which the sitters are listed.
        Collections.sort(names);
        assertEquals(Arrays.asList("Emma", "Lisa"), names);
        // The test expects no refreshed token to be left pending once "fcm-anna" has become the
        // current one.
        assertNull(tokens.getRefreshedToken());
    }

    @Test
    public void tabExtraOpensTheNamedTab() {
        // as the back stack of a chat notification asks for the messages tab
        Intent intent = TestSession.logIn("anna@example.com", "parent123").putExtra("tab", "messages");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Polls the title, because the tab switch and the count inside the parentheses arrive
        // after setup.
        TestSession.waitFor(() -> "Messages (1)".equals(String.valueOf(main.getTitle())));
    }
}
