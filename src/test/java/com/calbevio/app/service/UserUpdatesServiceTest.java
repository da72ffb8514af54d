/*
 * Robolectric tests that follow UserUpdatesService through MainActivity's lifecycle. They build
 * MainActivity from the intent returned by a test login, then read the service starts and stops
 * that the shadow application records. The first test creates the service by hand from the
 * recorded start intent, because Robolectric records a startService call without running the
 * service. It then waits until the prompt preferences report a saved prompt. The second test
 * pauses and stops the activity and sends the hidden-UI trim signal, expecting a stop of the
 * service, then expects a new start once the activity resumes.
 */
package com.calbevio.app.service;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Intent;

import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;
import com.calbevio.app.activity.MainActivity;
import com.calbevio.app.domain.UserUpdates.PromptType;
import com.calbevio.app.provider.preferences.LocalPromptPreferencesProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserUpdatesServiceTest {

    @Rule
    public StubApi mStubApi = new StubApi();

    private final Application mApp = RuntimeEnvironment.getApplication();

    /** Logging in starts the polling service; the stand-in's prompt is saved for the prompt hosts. */
    @Test
    public void loginStartsPollingThatSavesTheServedPrompt() {
        Intent main = TestSession.logIn("anna@example.com", "parent123").putExtra("tab", "profile");
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Intent service = nextStarted(shadowOf(mApp));
        assertNotNull("polling service started", service);

        // startCommand passes flags 0 and start id 1, the values a first start delivers to
        // onStartCommand.
        Robolectric.buildService(UserUpdatesService.class, service).create().startCommand(0, 1);
        LocalPromptPreferencesProvider prompts = new LocalPromptPreferencesProvider(mApp);
        TestSession.waitFor(prompts::hasSavedPromptInfo);
        assertEquals(PromptType.avatarReminder, prompts.getPromptType());
    }

    /** The app leaving the foreground stops the polling; coming back starts it again. */
    @Test
    public void backgroundStopsThePollingAndForegroundRestartsIt() {
        Intent main = TestSession.logIn("anna@example.com", "parent123").putExtra("tab", "profile");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        ShadowApplication app = shadowOf(mApp);
        assertNotNull(nextStarted(app));

        controller.pause().stop();
        // TRIM_MEMORY_UI_HIDDEN is the level Android sends once all of an app's UI is hidden.
        // Calling onTrimMemory on the application passes it to the application's registered
        // component callbacks.
        mApp.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertEquals(UserUpdatesService.class.getName(), app.getNextStoppedService().getComponent().getClassName());

        controller.start().resume();
        // The start recorded before the pause was already taken off the queue by the earlier
        // nextStarted call, so only a start made after resuming can end this wait.
        TestSession.waitFor(() -> nextStarted(app) != null);
    }

    private static Intent nextStarted(ShadowApplication app) {
        // Each getNextStartedService call removes the intent it returns from the shadow's queue.
        // This loop therefore consumes every recorded start up to and including the first one for
        // UserUpdatesService, and drops starts of other services and intents without a component
        // along the way. It gives null once the queue is empty.
        for (Intent i = app.getNextStartedService(); i != null; i = app.getNextStartedService()) {
            if (i.getComponent() != null && UserUpdatesService.class.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }
}
