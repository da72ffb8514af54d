/*
 * Drives the intro screen under Robolectric. openIntro builds it from the intent
 * StartTest.startSplash() returns, and LoginTest reuses it. One test moves the main looper's clock
 * forward to watch the pager change page by itself, and the other clicks each button and checks
 * which screen it starts.
 */
package com.calbevio.app.activity;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.calbevio.app.R;
import com.calbevio.app.StubApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The intro carousel and its two buttons. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    /**
     * A JUnit rule, so StubApi is applied around every test in this class.
     */
    @Rule
    public StubApi mStubApi = new StubApi();

    /** The intro as a logged-out start opens it. */
    static IntroActivity openIntro() {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // posted timers are queued when it returns.
        return Robolectric.buildActivity(IntroActivity.class, StartTest.startSplash()).setup().get();
    }

    @Test
    public void pagesAdvanceByThemselvesAndWrapAround() {
        ViewPager pager = openIntro().findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());

        // Idling the main looper for 5 seconds of fake time runs the delayed page changes due by
        // then, which must leave the pager on page 1.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(1, pager.getCurrentItem());

        // 15 more seconds, 20 in all, must bring it back to page 0, so the carousel wraps from its
        // last page instead of stopping there.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void buttonsOpenSignupAndLogin() {
        IntroActivity intro = openIntro();

        intro.findViewById(R.id.btn_signup).performClick();
        // getNextStartedActivity removes the intent it returns, so the later call for login sees
        // only the login intent.
        Intent signup = shadowOf(intro).getNextStartedActivity();
        assertEquals(SignupAccountActivity.class.getName(), signup.getComponent().getClassName());
        // Setting up the started screen from that exact intent checks that it can actually open
        // with it.
        Robolectric.buildActivity(SignupAccountActivity.class, signup).setup();

        intro.findViewById(R.id.btn_login).performClick();
        Intent login = shadowOf(intro).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        Robolectric.buildActivity(LoginActivity.class, login).setup();
    }
}
