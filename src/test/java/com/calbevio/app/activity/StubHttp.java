/*
 * Sends JSON requests straight to the server named by the CalbevioOkHttpClient API-URL system
 * property. This lets tests set up accounts or read raw answers without going through the app.
 * signUp, token and status each go through call, which returns an open Response; each caller
 * closes it once it is done.
 */
package com.calbevio.app.activity;

import com.calbevio.app.network.CalbevioOkHttpClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Test-side calls to the stand-in's HTTP API (to set up or read back what a test stored). */
final class StubHttp {

    /**
     * A single client is shared by every call.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private StubHttp() {
    }

    /** Signs up through POST /v2/nl/users: a new account, not completed. */
    static void signUp(String email, String password, String role) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("password", password);
        body.addProperty("role", role);
        // The names are fixed, so every account made here is named Nina Nieuw whatever the email
        // is.
        body.addProperty("firstName", "Nina");
        body.addProperty("lastName", "Nieuw");
        // The response is closed at once, and its status is never checked.
        call("POST", "/v2/nl/users", null, body).close();
    }

    /** A fresh token of an account, through POST /v2/main/tokens. */
    static String token(String email, String password) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("password", password);
        try (Response response = call("POST", "/v2/main/tokens", null, body)) {
            // The token is the data.id of the answer. string() reads the whole body, and the try
            // block then closes the response.
            return JsonParser.parseString(response.body().string())
                    .getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        }
    }

    /** The status the stand-in answers. */
    static int status(String method, String path, String token) throws IOException {
        // Sends no body. OkHttp refuses a POST without one, so this fits methods such as GET or
        // DELETE.
        try (Response response = call(method, path, token, null)) {
            return response.code();
        }
    }

    private static Response call(String method, String path, String token, JsonObject body) throws IOException {
        // A null body gives a request without a body. With a body, the JSON is sent as
        // application/json.
        Request.Builder request = new Request.Builder()
                .url(System.getProperty(CalbevioOkHttpClient.PROPERTY_API_URL) + path)
                .method(method, body == null ? null
                        : RequestBody.create(MediaType.parse("application/json"), body.toString()));
        // Without a token, no Authorization header is sent.
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        // Runs the request synchronously. The caller owns the returned Response and must close it.
        return CLIENT.newCall(request.build()).execute();
    }
}
