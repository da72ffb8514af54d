package com.calbevio.app.activity;

import android.content.Context;

import com.calbevio.app.network.CalbevioOkHttpClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Reads the logged-in user back from the stand-in server over its HTTP API, with the token the
 * app stored at login: what the server kept, not what the screen shows.
 */
final class StandInUser {

    private StandInUser() {
    }

    /** GET users/me?include=…: the JSON:API document, or null when the server answers an error. */
    static JsonObject me(String include) {
        return me(include, token());
    }

    /** The token the app holds now, or null after a logout. */
    static String token() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("authToken", Context.MODE_PRIVATE).getString("token_value", null);
    }

    static JsonObject me(String include, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(CalbevioOkHttpClient.PROPERTY_API_URL)
                    + "/v2/nl/users/me?include=" + include).openConnection();
            c.setRequestProperty("Authorization", "Bearer " + token);
            if (c.getResponseCode() != 200) {
                return null;
            }
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(in).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    static JsonObject attributes() {
        return me("").getAsJsonObject("data").getAsJsonObject("attributes");
    }
}
