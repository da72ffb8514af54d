/*
 * Plain JUnit tests, without Robolectric, that call a StubServer over HttpURLConnection and assert
 * on HTTP status codes and JSON:API documents. setUp builds and starts a new server for each test,
 * and tearDown stops it. Every request goes through call, which stores the HTTP status of the
 * latest request in a field, so each assertion on status must come right after the request it
 * concerns. login is itself a call, so it also overwrites that status.
 */
package com.calbevio.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Drives the stand-in API (stubs/) over HTTP the way the app's providers call it, for the rules
 * the app's jobs rest on.
 */
public class StubServerTest {

    private StubServer server;
    private String base;
    /**
     * Status code of the most recent call, overwritten by every request, including the ones login
     * makes.
     */
    private int status;

    @Before
    public void setUp() throws IOException {
        server = new StubServer();
        // The value returned by start(0) is used as the port, and every request path is appended
        // to base.
        base = "http://127.0.0.1:" + server.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loginRefusesAWrongPassword() throws IOException {
        // The query asks for the user's children to be included; the last assertion expects the
        // user resource itself to appear in included.
        JsonObject refused = call("POST", "/v2/main/tokens?include=user.children", null,
                "{\"email\":\"anna@example.com\",\"password\":\"wrong-one\"}");
        // Either refusal code passes. An error reply is an {errors} document, so it has no data
        // member.
        assertTrue(status == 401 || status == 403);
        assertNull(refused.get("data"));

        JsonObject token = call("POST", "/v2/main/tokens?include=user.children", null,
                "{\"email\":\"anna@example.com\",\"password\":\"parent123\"}");
        assertEquals(200, status);
        // The account's country code, here nl, is the segment later requests put after /v2/ in
        // their paths.
        assertEquals("nl", token.getAsJsonObject("data").getAsJsonObject("attributes").get("countryCode").getAsString());
        // This compares against the compact JSON text of included, so it depends on Gson writing
        // no spaces and on type being added before id in the user resource.
        assertTrue(token.getAsJsonArray("included").toString().contains("\"type\":\"users\",\"id\":\"1001\""));
    }

    @Test
    public void patchOfMeIsReturnedByTheNextGet() throws IOException {
        String token = login("lisa@example.com", "sitter123");
        // A form body sends every value as a string. The test expects "1" and "true" both to read
        // back as boolean true under fosterProperties, while about ends up at the top level of
        // attributes.
        call("PATCH", "/v2/nl/users/me", token, "about=Loves+board+games&isEducated=1&isSmoker=true");
        assertEquals(200, status);
        // A JSON body with nested objects. Afterwards the sunday morning slot must be true while
        // monday afternoon is still present and false, and the language code must come back as an
        // object carrying code.
        call("PATCH", "/v2/nl/users/me", token, "{\"availability\":{\"sunday\":{\"morning\":true}},"
                + "\"languages\":[\"de\"]}");
        assertEquals(200, status);

        JsonObject attributes = call("GET", "/v2/nl/users/me?include=children,references,photos,recommendations",
                token, null).getAsJsonObject("data").getAsJsonObject("attributes");
        JsonObject foster = attributes.getAsJsonObject("fosterProperties");
        assertEquals("Loves board games", attributes.get("about").getAsString());
        assertTrue(foster.get("isEducated").getAsBoolean());
        assertTrue(foster.get("isSmoker").getAsBoolean());
        assertTrue(foster.getAsJsonObject("availability").getAsJsonObject("sunday").get("morning").getAsBoolean());
        assertFalse(foster.getAsJsonObject("availability").getAsJsonObject("monday").get("afternoon").getAsBoolean());
        assertEquals("de", foster.getAsJsonArray("languages").get(0).getAsJsonObject().get("code").getAsString());
    }

    @Test
    public void aPatchWithAnUnknownStreetIsRefusedWithThePlaceBounds() throws IOException {
        String token = login("anna@example.com", "parent123");
        // A known place with an unknown street is refused with 422. errors[0].meta must carry the
        // place bounds, and the following GET checks that the refused patch changed nothing, so
        // the place is still Amsterdam.
        JsonObject refused = call("PATCH", "/v2/nl/users/me", token,
                "placeName=Utrecht&streetName=No+such+street&houseNumber=1");
        assertEquals(422, status);
        JsonObject error = refused.getAsJsonArray("errors").get(0).getAsJsonObject();
        assertNotNull(error.getAsJsonObject("meta").getAsJsonObject("placeBounds").get("north"));
        JsonObject me = call("GET", "/v2/nl/users/me", token, null).getAsJsonObject("data");
        assertEquals("Amsterdam", me.getAsJsonObject("attributes").get("placeName").getAsString());
    }

    @Test
    public void filtersAndPagingNarrowASearch() throws IOException {
        String token = login("anna@example.com", "parent123");
        // %5B and %5D are the encoded brackets of parameters such as filter[role] and page[size].
        String sitters = "/v2/nl/users?filter%5Brole%5D=babysitter&sort=distance,avatar&include=recommendations";
        // With pages of 2, the first page holds 2 users and the second must hold total minus 2.
        // That only fits in one page of 2 when total is 3 or 4, so the seeded babysitters must
        // number 3 or 4.
        JsonObject first = call("GET", sitters + "&page%5Bnumber%5D=1&page%5Bsize%5D=2", token, null);
        int total = first.getAsJsonObject("meta").get("totalCount").getAsInt();
        assertEquals(2, first.getAsJsonArray("data").size());
        assertTrue(total > 2);
        // links.next is a path with its query and no host, so it can be passed straight to call
        // and keeps the same filters and sort.
        String next = first.getAsJsonObject("links").get("next").getAsString();
        JsonObject second = call("GET", next, token, null);
        assertEquals(total - 2, second.getAsJsonArray("data").size());
        // No next link means this page reaches the end of the results.
        assertNull(second.getAsJsonObject("links").get("next"));

        // Both filters must hold for every returned user, and the result must be non-empty and
        // smaller than the unfiltered total.
        JsonObject narrowed = call("GET", sitters + "&filter%5BisAvailableAfterSchool%5D=1"
                + "&filter%5Bavailability%5D%5Bmonday%5D%5Bafternoon%5D=1", token, null);
        JsonArray users = narrowed.getAsJsonArray("data");
        assertTrue(users.size() > 0 && users.size() < total);
        for (JsonElement user : users) {
            JsonObject foster = user.getAsJsonObject().getAsJsonObject("attributes").getAsJsonObject("fosterProperties");
            assertTrue(foster.get("isAvailableAfterSchool").getAsBoolean());
            assertTrue(foster.getAsJsonObject("availability").getAsJsonObject("monday").get("afternoon").getAsBoolean());
        }
        // meta-only returns only meta.totalCount. The narrowed request above used the default page
        // size of 20, so the two counts agree only while at most 20 users match.
        JsonObject count = call("GET", sitters + "&filter%5BisAvailableAfterSchool%5D=1"
                + "&filter%5Bavailability%5D%5Bmonday%5D%5Bafternoon%5D=1&meta-only=1", token, null);
        assertEquals(users.size(), count.getAsJsonObject("meta").get("totalCount").getAsInt());
    }

    @Test
    public void aMessageReachesTheOtherAccount() throws IOException {
        // Both accounts are in nl. A conversation's id is the other user's id, so the sender posts
        // to 1002, the receiver's id, and the receiver sees conversation 2002, the sender's id.
        String emma = login("emma@example.com", "sitter123");
        String mark = login("mark@example.com", "parent123");
        JsonObject sent = call("POST", "/v2/nl/conversations/1002/messages", emma, "content=Hello+Mark");
        assertEquals(201, status);
        String messageId = sent.getAsJsonObject("data").get("id").getAsString();

        JsonObject conversations = call("GET", "/v2/nl/conversations?include=chat-partner", mark, null);
        JsonObject conversation = conversations.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("2002", conversation.get("id").getAsString());
        // A count of exactly 1 means the seed holds no earlier unread message from this sender to
        // the receiver.
        assertEquals(1, conversation.getAsJsonObject("attributes").get("unreadMessagesCount").getAsInt());

        JsonObject page = call("GET", "/v2/nl/conversations/2002/messages?page%5Bnumber%5D=1&page%5Bsize%5D=20",
                mark, null);
        // after the safety tips card that opens the conversation
        JsonObject message = page.getAsJsonArray("data").get(1).getAsJsonObject();
        assertEquals("Hello Mark", message.getAsJsonObject("attributes").get("content").getAsString());
        // action is computed from the reader's side: received for the receiver, sent for the
        // author.
        assertEquals("received", message.getAsJsonObject("meta").get("action").getAsString());

        // A body with lastReadMessageId and no content marks the receiver's messages up to that id
        // as read. The reply is 204 with no body, which call returns as an empty object.
        call("POST", "/v2/nl/conversations/2002/messages", mark, "lastReadMessageId=" + messageId);
        JsonObject unread = call("GET", "/v2/nl/conversations?meta-only=1", mark, null);
        // This total covers every conversation of the receiver, so it reaches 0 only if no other
        // conversation has unread messages.
        assertEquals(0, unread.getAsJsonObject("meta").get("totalUnreadMessagesCount").getAsInt());

        // newMessagesUrl carries filter[after] set to the newest message id on this page.
        // Requested after the reply is posted, it returns only messages newer than that id, which
        // here is just the reply.
        String newMessagesUrl = call("GET", "/v2/nl/conversations/1002/messages?page%5Bnumber%5D=1&page%5Bsize%5D=20",
                emma, null).getAsJsonObject("links").get("newMessagesUrl").getAsString();
        call("POST", "/v2/nl/conversations/2002/messages", mark, "content=Hi+Emma");
        JsonArray fresh = call("GET", newMessagesUrl, emma, null).getAsJsonArray("data");
        assertEquals(1, fresh.size());
        assertEquals("Hi Emma", fresh.get(0).getAsJsonObject().getAsJsonObject("attributes").get("content").getAsString());
    }

    @Test
    public void anUnknownTokenGets401() throws IOException {
        // The first request sends a token that was never issued. The second sends no Authorization
        // header and no authToken parameter, and even country settings need a session.
        call("GET", "/v2/nl/users/me", "not-a-token", null);
        assertEquals(401, status);
        call("GET", "/v2/nl/country-settings", null, null);
        assertEquals(401, status);
    }

    /**
     * This throws a NullPointerException on refused credentials, because the error reply has no
     * data object.
     */
    private String login(String email, String password) throws IOException {
        JsonObject token = call("POST", "/v2/main/tokens?include=user.children", null,
                "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}");
        return token.getAsJsonObject("data").getAsJsonObject("attributes").get("token").getAsString();
    }

    /** A JSON body starting with '{' goes as JSON, anything else as a form. */
    private JsonObject call(String method, String path, String token, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        // HttpURLConnection has no PATCH: the stand-in reads the method override header
        c.setRequestMethod(method.equals("PATCH") ? "POST" : method);
        // The header is sent on every request; for GET, POST and DELETE it names the same method
        // the connection uses.
        c.setRequestProperty("X-HTTP-Method-Override", method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            // setDoOutput is set only when there is a body, so GET requests go out without one.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json"
                    : "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getResponseCode sends the request. For codes of 400 and above, getInputStream throws an
        // IOException, so the error stream is read instead.
        status = c.getResponseCode();
        try (InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream()) {
            // getErrorStream gives null when the server sent no error body; that case is read as
            // empty text.
            String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // An empty reply such as a 204 becomes an empty object, so callers can chain
            // getAsJsonObject without a null check. A body that is JSON but not an object makes
            // this throw an IllegalStateException.
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }
    }
}
