/*
 * Drives deep-link routing under Robolectric, where openLink turns a URL into the Intent the app
 * would start and each test checks which activity it names and which extras it carries. A profile
 * link opened while logged out goes through the login screen first and is then handed on to
 * DeepLinkActivity, which starts the target screens. A registration link is finished by calling
 * the server directly through site(), the way the website would, before the web page signals it is
 * done. Background work is awaited with TestSession.waitFor rather than assumed to be finished.
 */
package com.calbevio.app.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.calbevio.app.R;
import com.calbevio.app.StubApi;
import com.calbevio.app.TestSession;
import com.calbevio.app.network.CalbevioOkHttpClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static com.calbevio.app.TestSession.waitFor;
import static com.calbevio.app.activity.PasswordResetTest.openLink;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Deep links of each type, and finishing a registration from its link. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Rule
    public StubApi mStubApi = new StubApi();

    @Test
    public void profileLinkLogsInFirstAndThenOpensTheProfile() {
        // No one is logged in yet, so the profile link resolves to the login screen instead of the
        // profile.
        Intent login = openLink("https://www.calbevio.nl/babysitters/2001");
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // setup() runs the lifecycle through resume, so the fields exist before text is typed into
        // them.
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((TextView) screen.findViewById(R.id.email)).setText("anna@example.com");
        ((TextView) screen.findViewById(R.id.password)).setText("parent123");
        screen.findViewById(R.id.btn_login).performClick();
        // A one-element array lets the lambda below store the intent it polls for, since a
        // captured local must be effectively final.
        Intent[] link = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the assignment keeps the one
        // that ended the wait; polling goes on until login finishes and starts something.
        waitFor(() -> (link[0] = shadowOf(screen).getNextStartedActivity()) != null);
        // After login the original link is passed on to DeepLinkActivity rather than opening the
        // profile directly.
        assertEquals(DeepLinkActivity.class.getName(), link[0].getComponent().getClassName());

        // Replays that intent, now with a session, so the activity starts its screens.
        DeepLinkActivity again = Robolectric.buildActivity(DeepLinkActivity.class, link[0]).setup().get();
        // The first started intent is the profile, whose user_id extra is the last path segment,
        // 2001 from /babysitters/2001.
        Intent profile = shadowOf(again).getNextStartedActivity();
        assertEquals(UserDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("2001", profile.getStringExtra("user_id"));
        // Each call pops one intent, so this second call reads the next screen started, which
        // carries tab=search; swapping the two reads would break the asserts.
        assertEquals("search", shadowOf(again).getNextStartedActivity().getStringExtra("tab"));
    }

    @Test
    public void eachLinkTypeOpensItsScreenOnAnyCountryHost() {
        // A session is needed first, or the links below would route to login as in the previous
        // test.
        TestSession.logIn("anna@example.com", "parent123");
        // Routing depends on the path only: .it, .es, .nl and .be hosts all reach their screens.
        assertEquals(EditAccountActivity.class.getName(),
                openLink("https://www.calbevio.it/account/settings").getComponent().getClassName());
        // A trailing slash after the path still matches.
        assertEquals(EditProfileActivity.class.getName(),
                openLink("https://www.calbevio.es/account/avatar/").getComponent().getClassName());
        // The token extra is the segment after /password/reset/, abc123 here.
        Intent reset = openLink("https://www.calbevio.nl/password/reset/abc123");
        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals("abc123", reset.getStringExtra("token"));
        Intent registration = openLink("https://www.calbevio.be/registration/5001/code42");
        assertEquals(RegistrationActivity.class.getName(), registration.getComponent().getClassName());
        // countryCode comes from the host's top-level domain, be for the .be host, while userId
        // and tokenCode are the two path segments.
        assertEquals("be", registration.getStringExtra("countryCode"));
        assertEquals("5001", registration.getStringExtra("userId"));
        assertEquals("code42", registration.getStringExtra("tokenCode"));
        // A path no rule matches falls back to the splash screen.
        assertEquals(SplashActivity.class.getName(),
                openLink("https://www.calbevio.nl/somewhere/else").getComponent().getClassName());
    }

    /** What the website does: a request to the stand-in with the site's own session. */
    private static JsonObject site(String method, String path, String token, String body) throws Exception {
        // The base URL is the same system property the app's HTTP client reads, so these requests
        // reach the server the app talks to; a non-null token is added as the authToken query
        // parameter.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(CalbevioOkHttpClient.PROPERTY_API_URL)
                + path + (token == null ? "" : "?authToken=" + token)).openConnection();
        // HttpURLConnection refuses PATCH as a request method, so every call goes out as POST and
        // the intended verb travels in X-HTTP-Method-Override.
        c.setRequestMethod("POST");
        c.setRequestProperty("X-HTTP-Method-Override", method);
        c.setRequestProperty("Content-Type", "application/json");
        // Required before getOutputStream; every call therefore writes a body, and callers always
        // pass JSON.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException on an error status, so a rejected request fails the
        // test instead of returning a body.
        try (InputStreamReader in = new InputStreamReader(c.getInputStream())) {
            // The response must be a JSON object, or getAsJsonObject throws.
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    @Test
    public void registrationLinkLogsInAndOpensTheMainScreenOnceTheSiteCompletesIt() throws Exception {
        String userId;
        String code;
        JsonObject created;
        // The registration code is not in the create response; it is read from the server's log
        // line for the new user, which await waits for before the log is closed.
        try (PasswordResetTest.ServerLog log = new PasswordResetTest.ServerLog()) {
            // Creates the account as the website would, with no authToken.
            created = site("POST", "/v2/nl/users", null, "{\"email\":\"joost@example.com\",\"password\":\"secret123\","
                    + "\"role\":\"parent\",\"firstName\":\"Joost\",\"lastName\":\"Mulder\"}");
            // The new id under data.id is needed both for the log prefix and for the link.
            userId = created.getAsJsonObject("data").get("id").getAsString();
            code = log.await("[stub] token code for user " + userId + ":");
        }

        // The link carries the created id and the logged code as its two path segments.
        Intent intent = openLink("https://www.calbevio.nl/registration/" + userId + "/" + code);
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class, intent).setup().get();
        // The registration screen logs the user in in the background; wait for the session before
        // checking the page.
        waitFor(TestSession::isLoggedIn);
        WebView page = registration.findViewById(R.id.webView);
        // The web view must load exactly the url extra that link routing put on the intent.
        assertEquals(intent.getStringExtra("url"), shadowOf(page).getLastLoadedUrl());

        // the page finishes the registration and moves on
        site("PATCH", "/v2/nl/users/me", created.getAsJsonObject("meta").get("accessToken").getAsString(), "{\"completed\":true}");
        // Simulates the page navigating to its done URL; the screen's WebViewClient intercepts it,
        // and with completed already set by the PATCH it moves on to the main screen.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://www.calbevio.nl/registration/done");
        Intent[] main = new Intent[1];
        // Same polling pattern as above: keep the popped intent once one appears.
        waitFor(() -> (main[0] = shadowOf(registration).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
    }
}
