/*
 * Runs the sign-up screens under Robolectric and checks the intent each one starts. signupScreen
 * reaches the account screen through the intro's sign-up button, fill enters names, country and
 * role, and the tests then click continue. The Facebook tests set the Graph "me" answer through
 * FacebookHost and follow the started intents into FacebookSignupActivity. The last test checks
 * the result twice: once in the intent the app builds, and once in what the server stored, read
 * through RegistrationWizardTest.me and TestSession.
 */
package com.calbevio.app.activity;

import android.content.Intent;
import android.widget.TextView;

import com.calbevio.app.FacebookHost;
import com.calbevio.app.R;
import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.model.FacebookUserData;
import com.calbevio.app.parser.JsonUserParser;
import com.calbevio.app.view.SpinnerInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.calbevio.app.TestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Creating an account, and Facebook sign-up. */
@RunWith(RobolectricTestRunner.class)
public class SignupTest {

    /**
     * JUnit only applies rules from public fields, and it applies this one around every test in
     * the class.
     */
    @Rule
    public StubApi mStubApi = new StubApi();

    /**
     * Goes through the intro rather than starting the account screen directly. That way the screen
     * is built from the exact intent the intro's click recorded, extras included.
     */
    private static SignupAccountActivity signupScreen() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.findViewById(R.id.btn_signup).performClick();
        return Robolectric.buildActivity(SignupAccountActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
    }

    /**
     * The country and role spinners are set by position, not by text, so each value is first
     * turned into an index.
     */
    private static void fill(SignupAccountActivity a, String first, String last, String role) {
        ((TextView) a.findViewById(R.id.first_name)).setText(first);
        ((TextView) a.findViewById(R.id.last_name)).setText(last);
        // Every item whose code is "nl" is selected in turn, so with duplicates the last one wins.
        // If there is no match, the country is left as it was.
        for (int i = 0; i < a.mCountryItems.length; i++) {
            if (a.mCountryItems[i].getCode().equals("nl")) {
                ((SpinnerInputEditText) a.findViewById(R.id.country)).setSelectedItemPosition(i);
            }
        }
        // Assumes the keys array lists roles in the same order as the spinner items. If the role
        // is not in the array, indexOf gives -1, and that -1 is passed to the spinner unchanged.
        int roleIndex = java.util.Arrays.asList(a.getResources().getStringArray(R.array.signup_account_type_keys)).indexOf(role);
        ((SpinnerInputEditText) a.findViewById(R.id.account_type)).setSelectedItemPosition(roleIndex);
    }

    @Test
    public void createAccountContinuesInTheParentWizard() {
        SignupAccountActivity a = signupScreen();
        fill(a, "Eva", "Bakker", "parent");
        a.findViewById(R.id.btn_continue).performClick();
        // getNextStartedActivity removes the intent it returns, so each start can be read only
        // once.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ParentRegistrationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("nl", next.getStringExtra("country_code"));
        assertEquals("Eva", next.getStringExtra("firstName"));
        assertEquals("Bakker", next.getStringExtra("lastName"));
    }

    @Test
    public void createAccountRefusesMissingNamesAndSendsSittersToTheirWizard() {
        SignupAccountActivity a = signupScreen();
        fill(a, "", "Bakker", "babysitter");
        a.findViewById(R.id.btn_continue).performClick();
        // A null here means the click with an empty first name started nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNotNull(((TextInputLayout) a.findViewById(R.id.layout_first_name)).getError());

        ((TextView) a.findViewById(R.id.first_name)).setText("Lotte");
        a.findViewById(R.id.btn_continue).performClick();
        assertEquals(FosterRegistrationActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void facebookSignupFromTheSignupScreenWhenNoAccountIsLinked() throws Exception {
        // The Graph answer has no email field, which is why the data passed on is expected to have
        // a null email.
        FacebookHost.graphMe("{\"id\":\"10003\",\"first_name\":\"Noor\",\"last_name\":\"Visser\"}");
        Intent next = FacebookLoginTest.facebookLogin(signupScreen(), R.id.btn_facebook, FacebookHost.token("fb-token-noor", "10003"));
        assertEquals(FacebookSignupActivity.class.getName(), next.getComponent().getClassName());
        FacebookUserData data = next.getParcelableExtra("facebook_user_data");
        assertEquals("Noor", data.getFirstName());
        assertNull(data.getEmail());
    }

    /** A Dutch phone preselects the Netherlands; the new account is made there with the Facebook picture. */
    @Test
    @Config(qualifiers = "nl-rNL")
    public void facebookSignupCreatesTheAccountAndOpensTheSitterWizard() throws Exception {
        // The Graph answer is left empty, so every user detail must come from the parcelable built
        // below.
        FacebookHost.graphMe("{}");
        FacebookUserData data = new FacebookUserData();
        data.setId("10002");
        data.setFirstName("Sanne");
        data.setLastName("de Jong");
        data.setEmail("sanne@example.com");
        data.setAccessToken("fb-token-sanne");
        // EmailLoginActivity gets the Facebook data as an extra, so that its sign-up button can
        // hand it on to FacebookSignupActivity.
        EmailLoginActivity email = Robolectric.buildActivity(EmailLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmailLoginActivity.class).putExtra("facebook_user_data", data))
                .setup().get();
        email.findViewById(R.id.btn_signup).performClick();

        FacebookSignupActivity a = Robolectric.buildActivity(FacebookSignupActivity.class,
                shadowOf(email).getNextStartedActivity()).setup().get();
        // The name view joins the first and last names with a single space.
        assertEquals("Sanne de Jong", ((TextView) a.findViewById(R.id.name)).getText().toString());
        // Waits until the view model holds an avatar, because the final check expects the stored
        // avatar URL to end with "?v=1".
        waitFor(() -> a.mViewModel.getAvatarLiveData().getValue() != null);
        ((SpinnerInputEditText) a.findViewById(R.id.account_type)).setSelectedItemPosition(1);
        a.findViewById(R.id.btn_continue).performClick();
        // A one-element array lets the lambda keep the intent it polls for. The assignment inside
        // the condition keeps the first non-null start.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);

        assertEquals(FosterRegistrationActivity.class.getName(), next[0].getComponent().getClassName());
        // The account comes back as JSON in the "user" extra, parsed with a null second argument.
        User user = new JsonUserParser().parse(next[0].getStringExtra("user"), null);
        assertEquals("sanne@example.com", user.getEmail());
        assertTrue(user.isBabysitter());
        assertTrue(TestSession.isLoggedIn());
        // Reads the stored user back from the server, so these checks cover what was saved, not
        // what the screen shows.
        JsonObject me = RegistrationWizardTest.me();
        assertEquals("Sanne", me.get("firstName").getAsString());
        assertTrue(me.get("avatar").getAsString().endsWith("?v=1"));
    }
}
