package com.calbevio.app;

import com.calbevio.app.network.CalbevioOkHttpClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(
                    System.getProperty(CalbevioOkHttpClient.PROPERTY_API_URL) + "/v2/" + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) {
                c.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            if (c.getResponseCode() >= 300) {
                throw new AssertionError(method + " " + path + " answered " + c.getResponseCode());
            }
            try (InputStream in = c.getInputStream()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                return text.isEmpty() ? null : JsonParser.parseString(text).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
