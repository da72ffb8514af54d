/*
 * Robolectric tests of the Facebook login path, run with the StubApi rule in place and with
 * Facebook answers staged through FacebookHost. The helper facebookLogin drives one round trip: it
 * taps a button, answers the Facebook activity that was started with a successful result carrying
 * a token, and returns the screen that the login starts next. The first test follows an unknown
 * Facebook account into EmailLoginActivity, logs in there, then checks that a second Facebook
 * login with the same token reaches MainActivity. The second test gives EmailLoginActivity data
 * without an e-mail and checks that a wrong password keeps the user on that screen.
 */
package com.calbevio.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.calbevio.app.FacebookHost;
import com.calbevio.app.R;
import com.calbevio.app.StubApi;
import com.calbevio.app.model.FacebookUserData;
import com.facebook.AccessToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.calbevio.app.TestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Facebook login with its e-mail fallback, and Facebook sign-up. */
@RunWith(RobolectricTestRunner.class)
public class FacebookLoginTest {

    @Rule
    public StubApi mStubApi = new StubApi();

    /** Taps "log in with Facebook"; Facebook grants the token; returns what the login screen opens next. */
    static Intent facebookLogin(Activity screen, int button, AccessToken token) throws Exception {
        screen.findViewById(button).performClick();
        Intent facebook = shadowOf(screen).getNextStartedActivityForResult().intent;
        // This duplicate has to be consumed here; otherwise the wait below would stop at once on
        // the Facebook intent instead of the login screen's next start.
        shadowOf(screen).getNextStartedActivity(); // the same start in the list of all starts
        shadowOf(screen).receiveResult(facebook, Activity.RESULT_OK, FacebookHost.loginResult(token));
        Intent[] next = new Intent[1];
        // Each poll takes the next start off Robolectric's list and stores it in the one-element
        // array, which the lambda can write to because the array reference itself stays final.
        waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Each call builds a fresh screen, so starts recorded by an earlier login stay out of the next
     * login's list.
     */
    private static LoginActivity loginScreen() {
        return Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
    }

    @Test
    public void unknownFacebookAccountFallsBackToEmailLoginWhichLinksIt() throws Exception {
        AccessToken token = FacebookHost.token("fb-token-anna", "10001");
        // The Graph user id matches the token's user id and includes an e-mail; the test expects
        // that e-mail and the token string to reach the next screen in the facebook_user_data
        // extra.
        FacebookHost.graphMe("{\"id\":\"10001\",\"first_name\":\"Anna\",\"last_name\":\"de Vries\","
                + "\"email\":\"anna@example.com\"}");

        Intent emailLogin = facebookLogin(loginScreen(), R.id.btn_facebook, token);
        assertEquals(EmailLoginActivity.class.getName(), emailLogin.getComponent().getClassName());
        FacebookUserData data = emailLogin.getParcelableExtra("facebook_user_data");
        assertEquals("anna@example.com", data.getEmail());
        assertEquals("fb-token-anna", data.getAccessToken());

        EmailLoginActivity email = Robolectric.buildActivity(EmailLoginActivity.class, emailLogin).setup().get();
        // Because the data carries an e-mail, the explanation is the unknown-account text; the
        // second test shows the no-e-mail text when the e-mail is absent.
        assertEquals(email.getString(R.string.login_email_from_facebook_unknown),
                ((TextView) email.findViewById(R.id.explanation)).getText().toString());
        ((TextView) email.findViewById(R.id.email)).setText("anna@example.com");
        ((TextView) email.findViewById(R.id.password)).setText("parent123");
        email.findViewById(R.id.btn_login).performClick();
        Intent[] main = new Intent[1];
        waitFor(() -> (main[0] = shadowOf(email).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());

        // the account is linked now: the next Facebook login goes straight in
        RuntimeEnvironment.getApplication().getSharedPreferences("authToken", 0).edit().clear().commit();
        // The same token and Graph answer are reused, so the only difference from the first round
        // is the e-mail login in between.
        Intent next = facebookLogin(loginScreen(), R.id.btn_facebook, token);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void emailLoginWithAWrongPasswordShowsTheServerError() {
        // Only the token is set, so the data has no e-mail and the screen shows the no-e-mail
        // explanation.
        FacebookUserData data = new FacebookUserData();
        data.setAccessToken("fb-token-x");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmailLoginActivity.class)
                .putExtra("facebook_user_data", data);
        EmailLoginActivity email = Robolectric.buildActivity(EmailLoginActivity.class, intent).setup().get();
        assertEquals(email.getString(R.string.login_no_email_from_facebook),
                ((TextView) email.findViewById(R.id.explanation)).getText().toString());
        ((TextView) email.findViewById(R.id.email)).setText("anna@example.com");
        ((TextView) email.findViewById(R.id.password)).setText("wrong-password");
        email.findViewById(R.id.btn_login).performClick();
        waitFor(() -> ShadowToast.showedToast("The e-mail address or password is not correct"));
        // No start is recorded, so a rejected login leaves the user on the e-mail screen.
        assertEquals(null, shadowOf(email).getNextStartedActivity());
    }
}
