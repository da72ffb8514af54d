package com.calbevio.app;

import com.google.gson.JsonObject;

/**
 * A second session on the stand-in server, over its plain HTTP API: what another account's phone
 * does (send a message, read what the server stored), apart from the app under test.
 */
public final class OtherAccount {

    private final String mToken;

    private OtherAccount(String token) {
        mToken = token;
    }

    public static OtherAccount logIn(String email, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("password", password);
        return new OtherAccount(call("POST", "main/tokens", body, null)
                .getAsJsonObject("data").getAsJsonObject("attributes").get("token").getAsString());
    }

    /** A new account of the given role, created now. */
    public static OtherAccount signUp(String role, String firstName, String email) {
        JsonObject body = new JsonObject();
        body.addProperty("role", role);
        body.addProperty("firstName", firstName);
        body.addProperty("lastName", "Test");
        body.addProperty("email", email);
        body.addProperty("password", "secret123");
        return new OtherAccount(call("POST", "nl/users", body, null)
                .getAsJsonObject("meta").get("accessToken").getAsString());
    }

    public JsonObject get(String path) {
        return call("GET", "nl/" + path, null, mToken);
    }

    public JsonObject send(String method, String path, JsonObject body) {
        return call(method, "nl/" + path, body, mToken);
    }

    public void sendMessage(String partnerId, String content) {
        JsonObject body = new JsonObject();
        body.addProperty("content", content);
        send("POST", "conversations/" + partnerId + "/messages", body);
    }

    private static JsonObject call(String method, String path, JsonObject body, String token) {
        return Screens.call(method, "/v2/" + path, body == null ? null : body.toString(), token, true);
    }
}
