package com.calbevio.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.network.CalbevioOkHttpClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Test-side helpers for the main screen's tabs: what a screen shows (the texts of the views with
 * an id), its fragments, and the stand-in server's own HTTP API for setting up and reading back.
 */
public final class Screens {

    private Screens() {
    }

    /** The texts of the shown views with this id under root, in layout order. */
    public static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View view, int id, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id && view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, out);
            }
        }
    }

    /** The first view with this id and text under root, or null. */
    public static View withText(View root, int id, String text) {
        if (root.getId() == id && root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the list whose view with this id shows the text, once listed and scrolled into view. */
    public static View row(RecyclerView list, int id, String text) {
        TestSession.waitFor(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount() && withText(list, id, text) == null; i++) {
                list.scrollToPosition(i);
                ShadowLooper.idleMainLooper();
            }
            return withText(list, id, text) != null;
        });
        return list.findContainingItemView(withText(list, id, text));
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    /** The logged-in user's token, as the app stored it. */
    public static String authToken() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("authToken", Context.MODE_PRIVATE)
                .getString("token_value", null);
    }

    /** A call to the stand-in server as the logged-in user; path under /v2/nl/. */
    public static JsonObject api(String method, String path, String body) {
        return api(method, path, body, authToken());
    }

    public static JsonObject api(String method, String path, String body, String token) {
        return call(method, "/v2/nl/" + path, body, token, false);
    }

    /** A call to the stand-in server, path from its root; when strict, an answer of 300 or more fails. */
    static JsonObject call(String method, String path, String body, String token, boolean strict) {
        try {
            URL url = new URL(System.getProperty(CalbevioOkHttpClient.PROPERTY_API_URL) + path);
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setRequestMethod(method.equals("PATCH") ? "POST" : method);
            c.setRequestProperty("X-HTTP-Method-Override", method);
            if (token != null) {
                c.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = c.getResponseCode();
            if (strict && status >= 300) {
                throw new AssertionError(method + " " + path + " answered " + status);
            }
            try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
                String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
