package com.calbevio.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.calbevio.app.network.CalbevioOkHttpClient;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;

/** Reads back what the stand-in stored, over its own HTTP API, as the logged-in user of the app. */
public final class StubHttp {

    private StubHttp() {
    }

    /** Sends a body-less request to /v2/{country}/{path}; returns the status and body, "404 {...}". */
    public static String call(String method, String path) throws Exception {
        SharedPreferences authPrefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("authToken", Context.MODE_PRIVATE);
        Request request = new Request.Builder()
                .url(System.getProperty(CalbevioOkHttpClient.PROPERTY_API_URL) + "/v2/"
                        + authPrefs.getString("country_code", null) + "/" + path)
                .header("Authorization", "Bearer " + authPrefs.getString("token_value", null))
                .method(method, null)
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code() + " " + response.body().string();
        }
    }
}
