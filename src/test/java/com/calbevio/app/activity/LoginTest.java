/*
 * Runs e-mail login end to end through the screens. submit walks from the intro's login button to
 * a filled-in LoginActivity and presses login, and each test then checks one outcome. A right
 * password must start MainActivity and leave TestSession logged in. A wrong one must show a dialog
 * that cannot be dismissed. An empty password must be stopped by the form while the view model's
 * token result stays empty.
 */
package com.calbevio.app.activity;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.calbevio.app.R;
import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E-mail login against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * A JUnit rule, applied around each test.
     */
    @Rule
    public StubApi mStubApi = new StubApi();

    /** The login screen as the intro's "I'm already a member" opens it, with the form filled in and sent. */
    private static LoginActivity submit(String email, String password) {
        IntroActivity intro = IntroTest.openIntro();
        // LoginActivity is built from the intent the intro really started, so the test exercises
        // whatever that intent carries.
        intro.findViewById(R.id.btn_login).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(intro).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void seedAccountLogsInAndOpensTheMainScreen() {
        LoginActivity login = submit("anna@example.com", "parent123");
        Intent[] next = new Intent[1];
        // A lambda can only capture effectively final locals, so the found intent goes into a
        // one-slot array. The assignment inside the condition keeps polling until some screen has
        // been started.
        TestSession.waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);

        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(TestSession.isLoggedIn());
    }

    @Test
    public void wrongPasswordShowsTheLoginFailedDialog() {
        LoginActivity login = submit("anna@example.com", "wrong-password");
        // The dialog appears only after the login answer, so the test polls for the fragment
        // tagged "dialog" instead of looking once.
        TestSession.waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("dialog") != null);

        DialogFragment dialog = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(dialog.getDialog().isShowing());
        // Not cancelable means neither back nor a tap outside can dismiss it.
        assertFalse(dialog.isCancelable());
        assertFalse(TestSession.isLoggedIn());
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyRequest() {
        LoginActivity login = submit("anna@example.com", "");

        assertEquals(login.getString(R.string.input_error_password),
                ((TextInputLayout) login.findViewById(R.id.password_wrapper)).getError().toString());
        // The token LiveData still holds no value, so no login result was ever posted for the
        // empty password.
        assertNull(login.mViewModel.getAuthTokenLiveResult().getValue());
    }
}
