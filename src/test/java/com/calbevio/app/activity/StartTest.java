package com.calbevio.app.activity;

import android.content.Intent;

import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public StubApi mStubApi = new StubApi();

    @Test
    public void loggedOutStartShowsTheIntro() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loginWithASeedAccountOpensTheMainScreen() {
        Intent next = TestSession.logIn("anna@example.com", "parent123");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
