/*
 * Declares the HTTP operations and URL builders the network layer uses: each request takes a full
 * URL string and reports back through the nested Listener, either as a status code with the raw
 * body or as a status code with an error list.
 */
package com.calbevio.app.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.calbevio.app.domain.ApiError;

import java.util.HashMap;
import java.util.List;

public interface IHttpClient {

    void get(String urlToConnectTo, Listener listener);

    void delete(String urlToConnectTo, Listener listener);

    void post(String urlToConnectTo, HashMap<String, String> params, Listener listener);

    void post(String urlToConnectTo, JsonObject params, Listener listener);

    void patch(String urlToConnectTo, HashMap<String, String> params, Listener listener);

    /**
     * Unlike patch, the values are Gson JsonElements, so nested objects or arrays can be sent
     * instead of flat strings.
     */
    void patchJson(String urlToConnectTo, HashMap<String, JsonElement> jsonParams, Listener listener);

    void put(String urlToConnectTo, HashMap<String, String> params, Listener listener);

    String buildUrl(String pathToAppend);

    String buildUrl(String path, HashMap<String, String> with_params);

    String buildUrl(List<String> pathSegments, String mainEntityId);

    String buildUrl(List<String> pathSegments, String mainEntityId, HashMap<String, String> with_params);

    String buildUrl(String scheme, String authority, int port, List<String> pathSegments,
                    String mainEntityId, HashMap<String, String> params);

    String buildUrlFromPathIncludingQueryParameters(String pathWithQuery);

    /**
     * Listeners in this package call onFailure with a null list in some cases, so errors may be
     * null.
     */
    interface Listener {
        void onResult(int networkStatusCode, String responseString);
        void onFailure(int networkStatusCode, List<ApiError> errors);
    }
}
