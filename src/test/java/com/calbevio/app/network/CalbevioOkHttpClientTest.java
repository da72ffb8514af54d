/*
 * Runs CalbevioOkHttpClient against a real HttpServer on the loopback address, pointing the client
 * at it through the PROPERTY_API_URL system property. The server appends each request to mRequests
 * as one line and answers 204 with no body. The listener adds each callback's status, plus the
 * first error code on failure and whether it ran on the main looper, to mAnswers. Tests compare
 * these strings to check URL building, query encoding, the Authorization header and how bodies are
 * encoded for each method. setUp and tearDown start and stop the server and set and clear the
 * property around every test.
 */
package com.calbevio.app.network;

import android.app.Application;
import android.os.Looper;

import com.calbevio.app.TestSession;
import com.calbevio.app.domain.ApiError;
import com.calbevio.app.domain.AuthToken;
import com.calbevio.app.provider.account.LocalAuthTokenProvider;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;

/**
 * The client against a local HTTP server that records each request as
 * "METHOD raw-uri | Authorization | Content-Type | body".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalbevioOkHttpClientTest {

    /**
     * The server's handler threads append to this list while the test thread reads it, hence a
     * thread-safe list.
     */
    private final List<String> mRequests = new CopyOnWriteArrayList<>();
    private final List<String> mAnswers = new ArrayList<>();
    private HttpServer mServer;
    private LocalAuthTokenProvider mTokens;
    private CalbevioOkHttpClient mClient;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // A missing header makes getFirst return null, which is recorded as the text "null",
            // as the expected strings show.
            mRequests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " | "
                    + exchange.getRequestHeaders().getFirst("Authorization") + " | "
                    + exchange.getRequestHeaders().getFirst("Content-Type") + " | " + body);
            // A length of -1 sends the 204 with no response body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        mServer.start();
        // Uses the port actually bound, read back from the server.
        System.setProperty(CalbevioOkHttpClient.PROPERTY_API_URL, "http://127.0.0.1:" + mServer.getAddress().getPort());
        mTokens = new LocalAuthTokenProvider(RuntimeEnvironment.getApplication());
        mClient = new CalbevioOkHttpClient(mTokens);
    }

    @After
    public void tearDown() {
        mServer.stop(0);
        // Cleared so the property set here does not carry into later tests.
        System.clearProperty(CalbevioOkHttpClient.PROPERTY_API_URL);
    }

    private IHttpClient.Listener listener() {
        return new IHttpClient.Listener() {
            @Override
            public void onResult(int networkStatusCode, String responseString) {
                // Marks callbacks that run on the main looper, so each expected answer also states
                // the thread it arrived on.
                mAnswers.add(networkStatusCode + (Looper.myLooper() == Looper.getMainLooper() ? " on main" : ""));
            }

            @Override
            public void onFailure(int networkStatusCode, List<ApiError> errors) {
                mAnswers.add(networkStatusCode + " " + errors.get(0).getCode()
                        + (Looper.myLooper() == Looper.getMainLooper() ? " on main" : ""));
            }
        };
    }

    private String get(String url) {
        // The size before the call marks where this call's answer will land, so earlier answers
        // are not mistaken for it.
        int before = mAnswers.size();
        mClient.get(url, listener());
        TestSession.waitFor(() -> mAnswers.size() > before);
        // Each GET here must end in the server's 204 delivered on the main looper.
        assertEquals("204 on main", mAnswers.get(before));
        // The newest recorded request belongs to this call, because each call waits for its answer
        // before the next one starts.
        return mRequests.get(mRequests.size() - 1);
    }

    @Test
    public void beforeLoginPathsGoUnderMainWithoutAToken() {
        // With no token stored, the path goes under /v2/main, and both headers and the body are
        // empty.
        assertEquals("GET /v2/main/users/password-reset-token | null | null | ",
                get(mClient.buildUrl("users/password-reset-token")));

        System.clearProperty(CalbevioOkHttpClient.PROPERTY_API_URL);
        // With the property cleared, buildUrl falls back to its built-in base URL, and the leading
        // slash on the path is dropped.
        assertEquals("https://api.service.example/v2/main/country-settings", mClient.buildUrl("/country-settings"));
    }

    @Test
    public void storedTokenGivesTheCountryPathAndAuthorization() {
        AuthToken token = new AuthToken();
        token.setTokenValue("tok-42");
        token.setCountryCode("nl");
        token.setUserId("1001");
        mTokens.storeAuthToken(token);
        HashMap<String, String> query = new HashMap<>();
        // The value mixes &, =, a space and +, all of which have to be percent-encoded in a query
        // value.
        query.put("filter[keyword]", "a&b=c d+e");

        // A leading slash on the relative path gives the same URL as none.
        assertEquals(mClient.buildUrl("address-components/places", query),
                mClient.buildUrl("/address-components/places", query));
        // The stored country code "nl" replaces main in the path; the brackets in the key become
        // %5B and %5D, and the value becomes a%26b%3Dc%20d%2Be.
        assertEquals("GET /v2/nl/address-components/places?filter%5Bkeyword%5D=a%26b%3Dc%20d%2Be | Bearer tok-42 | null | ",
                get(mClient.buildUrl("/address-components/places", query)));
        // A path that already starts with /v2 is used as given, its query left unencoded.
        assertEquals("GET /v2/nl/conversations/42/messages?page[number]=2 | Bearer tok-42 | null | ",
                get(mClient.buildUrlFromPathIncludingQueryParameters("/v2/nl/conversations/42/messages?page[number]=2")));
        // A relative path with a query gets the /v2 and country prefix, and its query is also left
        // as written.
        assertEquals("GET /v2/nl/users?page[number]=2 | Bearer tok-42 | null | ",
                get(mClient.buildUrlFromPathIncludingQueryParameters("users?page[number]=2")));
    }

    @Test
    public void explicitSegmentsStartAtTheRootAndBodiesFollowTheMethod() {
        AuthToken token = new AuthToken();
        token.setTokenValue("tok-7");
        token.setCountryCode("be");
        mTokens.storeAuthToken(token);
        HashMap<String, String> include = new HashMap<>();
        include.put("include", "user.children");
        JsonObject login = new JsonObject();
        login.addProperty("email", "anna@example.com");
        HashMap<String, String> form = new HashMap<>();
        form.put("about", "Hi & bye");

        // The explicit segments replace the country segment, so this POST goes to /v2/main even
        // though the token's country is be; a JsonObject body is sent as JSON.
        mClient.post(mClient.buildUrl(Arrays.asList("v2", "main"), "tokens", include), login, listener());
        // Each call waits for its answer before the next starts, so mRequests has a fixed order.
        TestSession.waitFor(() -> mAnswers.size() == 1);
        // A map body is form-encoded, so "Hi & bye" is sent as about=Hi%20%26%20bye.
        mClient.patch(mClient.buildUrl("users/me"), form, listener());
        TestSession.waitFor(() -> mAnswers.size() == 2);

        assertEquals(Arrays.asList(
                "POST /v2/main/tokens?include=user.children | Bearer tok-7 | application/json; charset=utf-8"
                        + " | {\"email\":\"anna@example.com\"}",
                "PATCH /v2/be/users/me | Bearer tok-7 | application/x-www-form-urlencoded | about=Hi%20%26%20bye"),
                mRequests);
    }

    @Test
    public void unreachableServerAnswersNoConnection() {
        // With the server stopped first, the connection fails and the listener gets status 0 with
        // the NO_CONNECTION code, still on the main looper.
        mServer.stop(0);
        mClient.get(mClient.buildUrl("users/me"), listener());
        TestSession.waitFor(() -> !mAnswers.isEmpty());
        assertEquals("0 NO_CONNECTION on main", mAnswers.get(0));
    }
}
