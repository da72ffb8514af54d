/*
 * Covers both halves of a password reset: asking for the reset mail, and using the link it would
 * contain. No real mail is sent, so ServerLog captures System.out and its await polls for the line
 * carrying the reset token. forgotPassword presses continue and waits for the close button, the
 * tests' sign that the server has answered. openLink feeds a VIEW intent to DeepLinkActivity and
 * returns the screen it puts on top, which the last test builds to set a new password and then
 * reuses to try the spent link.
 */
package com.calbevio.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.calbevio.app.R;
import com.calbevio.app.StubApi;
import com.calbevio.app.helper.ActivityStarter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static com.calbevio.app.TestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Forgot password, and resetting the password from the e-mail link. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {

    /**
     * A JUnit rule, applied around each test.
     */
    @Rule
    public StubApi mStubApi = new StubApi();

    /** The stand-in sends no mail: it writes what a mail would carry to its log, read here. */
    static final class ServerLog implements AutoCloseable {
        /**
         * The original stream is kept so close can put it back.
         */
        private final PrintStream mOut = System.out;
        private final ByteArrayOutputStream mLog = new ByteArrayOutputStream();

        ServerLog() {
            // Auto-flush makes each println reach the buffer at once. From here on, everything
            // written to System.out goes into mLog until close.
            System.setOut(new PrintStream(mLog, true));
        }

        String await(String prefix) {
            String[] found = new String[1];
            waitFor(() -> {
                // The whole captured log is rescanned on every poll, and a later matching line
                // overwrites an earlier one, so the last match wins. For prefix "token for x:" the
                // line "token for x: abc " yields "abc".
                for (String line : mLog.toString().split("\n")) {
                    if (line.startsWith(prefix)) {
                        found[0] = line.substring(prefix.length()).trim();
                    }
                }
                return found[0] != null;
            });
            return found[0];
        }

        @Override
        public void close() {
            // Without this restore, every later test's output would keep going into this buffer.
            // try-with-resources runs it even when an assertion fails.
            System.setOut(mOut);
        }
    }

    /** Opens the link as the system does; returns the screen on top of the back stack it starts. */
    static Intent openLink(String url) {
        // setup runs onCreate, where the VIEW intent's link is handled and the next screens are
        // started.
        DeepLinkActivity link = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get();
        Intent top = shadowOf(link).getNextStartedActivity();
        shadowOf(link).clearNextStartedActivities(); // the parent screens under it
        return top;
    }

    private static ForgotPasswordActivity forgotPassword(Intent intent) {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, intent).setup().get();
        forgot.findViewById(R.id.btn_continue).performClick();
        // The close button becoming visible is taken as the sign that the answer arrived.
        waitFor(() -> forgot.findViewById(R.id.btn_close).getVisibility() == android.view.View.VISIBLE);
        return forgot;
    }

    @Test
    public void failedLoginOffersForgotPasswordWhichMailsAResetLink() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        ((TextView) login.findViewById(R.id.email)).setText("anna@example.com");
        ((TextView) login.findViewById(R.id.password)).setText("forgotten");
        login.findViewById(R.id.btn_login).performClick();
        DialogFragment[] dialog = new DialogFragment[1];
        // The fragment is found before its dialog exists, so both must be non-null before a button
        // is looked up.
        waitFor(() -> (dialog[0] = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("dialog")) != null
                && dialog[0].getDialog() != null);
        // The dialog's negative button is the forgot-password offer, and it starts that screen
        // with the e-mail passed along as an extra.
        dialog[0].getDialog().findViewById(R.id.buttonNegative).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals("anna@example.com", intent.getStringExtra("email"));

        // Capture starts before the request, so the token line cannot be printed before anyone is
        // reading.
        try (ServerLog log = new ServerLog()) {
            ForgotPasswordActivity forgot = forgotPassword(intent);
            assertEquals(forgot.getString(R.string.forgot_password_check_your_email),
                    ((TextView) forgot.findViewById(R.id.title)).getText().toString());
            log.await("[stub] password reset token for anna@example.com:");
        }
    }

    @Test
    public void unknownEmailShowsTheIncorrectEmailScreen() {
        // A bare Activity is enough as host, because only the intent ActivityStarter starts from
        // it is used.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStarter.startForgotPasswordActivity(host, "nobody@example.com");
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        forgot.findViewById(R.id.btn_continue).performClick();
        TextView title = forgot.findViewById(R.id.title);
        // Polls the title, since the address is only known to be unknown after the server answers.
        waitFor(() -> forgot.getString(R.string.forgot_password_incorrect_email_address).equals(title.getText().toString()));
    }

    @Test
    public void resetLinkSetsTheNewPasswordAndLogsIn() {
        String token;
        // Closed before the link is opened, so only the reset request's output is captured.
        try (ServerLog log = new ServerLog()) {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            ActivityStarter.startForgotPasswordActivity(host, "lisa@example.com");
            forgotPassword(shadowOf(host).getNextStartedActivity());
            token = log.await("[stub] password reset token for lisa@example.com:");
        }

        // The token read from the log completes the link's reset path.
        Intent intent = openLink("https://www.calbevio.nl/password/reset/" + token);
        assertEquals(ResetPasswordActivity.class.getName(), intent.getComponent().getClassName());
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get();
        ((TextView) reset.findViewById(R.id.password)).setText("newSecret9");
        ((TextView) reset.findViewById(R.id.confirm_password)).setText("newSecret9");
        reset.findViewById(R.id.btn_submit).performClick();
        Intent[] login = new Intent[1];
        waitFor(() -> (login[0] = shadowOf(reset).getNextStartedActivity()) != null);
        // The login screen started after the reset carries the account's e-mail.
        assertEquals("lisa@example.com", login[0].getStringExtra("email"));

        // Building LoginActivity from that intent is enough to log in without typing; the test
        // only waits for it to start MainActivity.
        LoginActivity auto = Robolectric.buildActivity(LoginActivity.class, login[0]).setup().get();
        Intent[] main = new Intent[1];
        waitFor(() -> (main[0] = shadowOf(auto).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());

        // the link is spent: a second use is refused with the server's message
        ResetPasswordActivity again = Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get();
        ((TextView) again.findViewById(R.id.password)).setText("other123");
        ((TextView) again.findViewById(R.id.confirm_password)).setText("other123");
        // The same link intent is reused, so the server's refusal must reach the user as a toast.
        again.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> ShadowToast.showedToast("This reset link has expired; ask for a new one"));
    }
}
