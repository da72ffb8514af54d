/*
 * Checks where SplashActivity routes for each session state. Each test first sets up the state: no
 * login, a completed user, a new account that is not completed, or a stored token the server
 * rejects. startSplash then builds the splash screen and waits for the first activity it starts.
 */
package com.calbevio.app.activity;

import android.content.Context;
import android.content.Intent;

import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher routes to the intro, the registration wizard or the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * JUnit applies this public rule around each test.
     */
    @Rule
    public StubApi mStubApi = new StubApi();

    /** Starts the launcher and returns the screen it routes to. */
    static Intent startSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The route may be chosen only after asynchronous work, so this keeps polling until a
        // start is recorded and then returns that intent.
        TestSession.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void loggedOutStartShowsTheIntro() {
        assertEquals(IntroActivity.class.getName(), startSplash().getComponent().getClassName());
    }

    @Test
    public void completedUserStartsOnTheMainScreen() {
        TestSession.logIn("anna@example.com", "parent123");
        assertEquals(MainActivity.class.getName(), startSplash().getComponent().getClassName());
    }

    @Test
    public void unfinishedRegistrationStartsInTheWizard() throws Exception {
        // Creates an account that is registered but not completed, then logs it in. This is the
        // state that should send the user back into the parent wizard.
        StubHttp.signUp("nina@example.com", "secret123", "parent");
        TestSession.logIn("nina@example.com", "secret123");

        Intent next = startSplash();
        assertEquals(ParentRegistrationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("user").contains("nina@example.com"));
    }

    @Test
    public void aSessionTheServerRejectsIsWipedAndShowsTheIntro() {
        TestSession.logIn("anna@example.com", "parent123");
        // Replaces the stored token after login. commit writes it synchronously, so the splash
        // screen reads the rejected value as soon as it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("authToken", Context.MODE_PRIVATE)
                .edit().putString("token_value", "revoked").commit();

        assertEquals(IntroActivity.class.getName(), startSplash().getComponent().getClassName());
        // The splash screen must clear the session as well as show the intro.
        assertFalse(TestSession.isLoggedIn());
    }
}
