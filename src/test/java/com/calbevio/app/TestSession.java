package com.calbevio.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.calbevio.app.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test-side helpers: log in through the app's own login screen (the auto-login that
 * ActivityStarter.startLoginActivity(activity, email, psw) asks for), and wait for the app's
 * network answers, which arrive on the main looper.
 */
public final class TestSession {

    private TestSession() {
    }

    /** Idles the main looper until the condition holds (at most ten seconds). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not reached in time");
    }

    /** Logs in with a seed account (stubs/data/seed.json) and returns the activity the login started. */
    public static Intent logIn(String email, String password) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("email", email)
                .putExtra("psw", password);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        Activity login = controller.get();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        return next[0];
    }

    public static boolean isLoggedIn() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("authToken", Context.MODE_PRIVATE).getString("token_value", null) != null;
    }
}
