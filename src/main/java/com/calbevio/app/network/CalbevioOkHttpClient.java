package com.calbevio.app.network;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.calbevio.app.domain.ApiError;
import com.calbevio.app.domain.AuthToken;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * IHttpClient on OkHttp. The API base is {scheme}://{host}[:{port}]/{API_VERSION}/{country code}/,
 * taken from Server and the stored auth token's country code ("main" while none is stored). The
 * Java system property calbevio.api.url (e.g. http://127.0.0.1:8080) replaces Server's scheme, host
 * and port. Every request carries the stored token as "Authorization: Bearer {token}". String maps
 * are sent form encoded, JsonObjects and JSON maps as JSON. Listeners are called on the main thread;
 * a call that gets no response ends in onFailure with status 0 and a no-connection error.
 */
public class CalbevioOkHttpClient implements IHttpClient {

    public static final String PROPERTY_API_URL = "calbevio.api.url";
    private static final String COUNTRY_CODE_MAIN = "main";
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    // One client for all instances, so they share its connection pool and threads.
    private static final OkHttpClient sOkHttpClient = new OkHttpClient();

    private final ILocalAuthTokenProvider mTokenProvider;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public CalbevioOkHttpClient(ILocalAuthTokenProvider tokenProvider) {
        mTokenProvider = tokenProvider;
    }

    @Override
    public void get(String urlToConnectTo, Listener listener) {
        send(new Request.Builder().url(urlToConnectTo).get(), listener);
    }

    @Override
    public void delete(String urlToConnectTo, Listener listener) {
        send(new Request.Builder().url(urlToConnectTo).delete(), listener);
    }

    @Override
    public void post(String urlToConnectTo, HashMap<String, String> params, Listener listener) {
        send(new Request.Builder().url(urlToConnectTo).post(formBody(params)), listener);
    }

    @Override
    public void post(String urlToConnectTo, JsonObject params, Listener listener) {
        send(new Request.Builder().url(urlToConnectTo).post(jsonBody(params)), listener);
    }

    @Override
    public void patch(String urlToConnectTo, HashMap<String, String> params, Listener listener) {
        send(new Request.Builder().url(urlToConnectTo).patch(formBody(params)), listener);
    }

    @Override
    public void patchJson(String urlToConnectTo, HashMap<String, JsonElement> jsonParams, Listener listener) {
        JsonObject body = new JsonObject();
        if (jsonParams != null) {
            for (Map.Entry<String, JsonElement> entry : jsonParams.entrySet()) {
                body.add(entry.getKey(), entry.getValue());
            }
        }
        send(new Request.Builder().url(urlToConnectTo).patch(jsonBody(body)), listener);
    }

    @Override
    public void put(String urlToConnectTo, HashMap<String, String> params, Listener listener) {
        send(new Request.Builder().url(urlToConnectTo).put(formBody(params)), listener);
    }

    @Override
    public String buildUrl(String pathToAppend) {
        return buildUrl(pathToAppend, null);
    }

    /**
     * The path is relative to the API base whether or not it starts with "/", and may carry a
     * query of its own.
     */
    @Override
    public String buildUrl(String path, HashMap<String, String> with_params) {
        String[] pathAndQuery = path.split("\\?", 2);
        HttpUrl.Builder builder = apiRoot().newBuilder()
                .addPathSegment(Server.API_VERSION)
                .addPathSegment(countryCode())
                .addPathSegments(trimLeadingSlashes(pathAndQuery[0]));
        if (pathAndQuery.length > 1) {
            builder.encodedQuery(pathAndQuery[1]);
        }
        addQueryParameters(builder, with_params);
        return builder.build().toString();
    }

    @Override
    public String buildUrl(List<String> pathSegments, String mainEntityId) {
        return buildUrl(pathSegments, mainEntityId, null);
    }

    /**
     * The segments start at the host's root, so they name the API version and country themselves,
     * e.g. ["v2", "main"] and "tokens".
     */
    @Override
    public String buildUrl(List<String> pathSegments, String mainEntityId, HashMap<String, String> with_params) {
        HttpUrl root = apiRoot();
        return buildUrl(root.scheme(), root.host(), root.port(), pathSegments, mainEntityId, with_params);
    }

    /**
     * authority is the host name; port 0 means the scheme's default port.
     */
    @Override
    public String buildUrl(String scheme, String authority, int port, List<String> pathSegments,
                           String mainEntityId, HashMap<String, String> params) {
        HttpUrl.Builder builder = new HttpUrl.Builder().scheme(scheme).host(authority);
        if (port != 0) {
            builder.port(port);
        }
        if (pathSegments != null) {
            for (String segment : pathSegments) {
                builder.addPathSegment(segment);
            }
        }
        if (mainEntityId != null) {
            builder.addPathSegments(mainEntityId);
        }
        addQueryParameters(builder, params);
        return builder.build().toString();
    }

    /**
     * For links the server sends: an absolute URL is used as it is, a path starting with the API
     * version (e.g. "/v2/nl/conversations/42/messages?page[number]=2") is taken from the host's
     * root, and any other path is relative to the API base.
     */
    @Override
    public String buildUrlFromPathIncludingQueryParameters(String pathWithQuery) {
        HttpUrl absolute = HttpUrl.parse(pathWithQuery);
        if (absolute != null) {
            return absolute.toString();
        }
        String path = trimLeadingSlashes(pathWithQuery);
        if (path.startsWith(Server.API_VERSION + "/")) {
            return apiRoot().resolve("/" + path).toString();
        }
        return apiRoot().resolve("/" + Server.API_VERSION + "/" + countryCode() + "/" + path).toString();
    }

    /**
     * {scheme}://{host}[:{port}]/ from calbevio.api.url when set, else from Server.
     */
    private static HttpUrl apiRoot() {
        String apiUrl = System.getProperty(PROPERTY_API_URL);
        HttpUrl.Builder builder = new HttpUrl.Builder();
        if (!TextUtils.isEmpty(apiUrl)) {
            HttpUrl url = HttpUrl.get(apiUrl);
            builder.scheme(url.scheme()).host(url.host()).port(url.port());
        } else {
            builder.scheme(Server.API_SCHEME).host(Server.API_HOST);
            if (Server.API_PORT != 0) {
                builder.port(Server.API_PORT);
            }
        }
        return builder.build();
    }

    private String countryCode() {
        AuthToken authToken = mTokenProvider.getAuthToken();
        String countryCode = authToken == null ? null : authToken.getCountryCode();
        return TextUtils.isEmpty(countryCode) ? COUNTRY_CODE_MAIN : countryCode;
    }

    private static String trimLeadingSlashes(String path) {
        int start = 0;
        while (start < path.length() && path.charAt(start) == '/') {
            start++;
        }
        return path.substring(start);
    }

    private static void addQueryParameters(HttpUrl.Builder builder, HashMap<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Form fields cannot be null, so a null value is sent as an empty one.
     */
    private static RequestBody formBody(HashMap<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        return builder.build();
    }

    private static RequestBody jsonBody(JsonObject body) {
        return RequestBody.create(MEDIA_TYPE_JSON, body == null ? "{}" : body.toString());
    }

    private void send(Request.Builder requestBuilder, final Listener listener) {
        AuthToken authToken = mTokenProvider.getAuthToken();
        if (authToken != null && !TextUtils.isEmpty(authToken.getTokenValue())) {
            requestBuilder.header("Authorization", "Bearer " + authToken.getTokenValue());
        }
        sOkHttpClient.newCall(requestBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                postFailure(listener);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                final int statusCode = response.code();
                final String body;
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody == null ? null : responseBody.string();
                } catch (IOException e) {
                    postFailure(listener);
                    return;
                }
                mMainHandler.post(() -> listener.onResult(statusCode, body));
            }
        });
    }

    private void postFailure(final Listener listener) {
        final List<ApiError> errors = Collections.singletonList(ApiError.createNoConnectionError());
        mMainHandler.post(() -> listener.onFailure(0, errors));
    }
}
