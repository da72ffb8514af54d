/*
 * Requests an auth token from the backend by POSTing a JSON body to the "tokens" endpoint. It
 * offers three ways to identify the user: user id plus token code under a country path,
 * email/password and/or Facebook token under "main", or a Facebook token alone. Each method builds
 * path segments, an include=user.children query and the body. It hands them to the injected
 * IHttpClient with an HttpJsonResourceListener, and that listener parses the reply with the
 * injected parser into the returned LiveData. The LiveData is returned before the request
 * completes and has no value until the listener posts one.
 */
package com.calbevio.app.provider.account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.calbevio.app.domain.AuthToken;
import com.calbevio.app.network.HttpJsonResourceListener;
import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.parser.IDataParser;
import com.calbevio.app.provider.Resource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HttpAuthTokenProvider implements IRemoteAuthTokenProvider {

    private static final String
            sKeyInclude = "include",
            sValueUserChildren = "user.children";

    private static final String
            sKeyEmail = "email",
            sKeyPassword = "password",
            sKeyFacebookAccessToken = "facebookAccessToken",
            sKeyDevice = "device",
            sKeyDeviceType = "deviceType",
            sKeyFcmToken = "fcmToken",
            sKeyTokenCode = "tokenCode",
            sKeyUserId = "userId";

    private static final String sPathSegmentMain = "main";

    IHttpClient mHttpClient;
    IDataParser<AuthToken> mParser;

    @Inject
    public HttpAuthTokenProvider(IHttpClient httpClient, IDataParser<AuthToken> parser) {
        mHttpClient = httpClient;
        mParser = parser;
    }

    /**
     * The path is "v2" followed by the given country code, unlike the other two methods, which use
     * "main". userId and tokenCode are always added to the body, even when null.
     */
    @Override
    public LiveData<Resource<AuthToken>> fetchAuthTokenByUserId(String countryCode, String userId, String tokenCode, String fcmToken) {

        // fetch auth token by tokenCode

        List<String> pathSegments = new ArrayList<>();
        pathSegments.add("v2");
        pathSegments.add(countryCode);

        HashMap<String, String> queryParams = new HashMap<>();
        // Asks the backend to include the user's children in the token response; the same query is
        // sent by all three methods.
        queryParams.put(sKeyInclude, sValueUserChildren);

        JsonObject bodyRoot = new JsonObject();
        bodyRoot.addProperty(sKeyUserId, userId);
        bodyRoot.addProperty(sKeyTokenCode, tokenCode);
        if (fcmToken != null) {
            addFirebaseTokenParam(fcmToken, bodyRoot);
        }

        MutableLiveData<Resource<AuthToken>> liveResult = new MutableLiveData<>();

        String url = mHttpClient.buildUrl(pathSegments, "tokens", queryParams);

        mHttpClient.post(url, bodyRoot, new HttpJsonResourceListener<>(mParser, liveResult));

        return liveResult;
    }

    @Override
    public LiveData<Resource<AuthToken>> fetchAuthToken(String email, String password, String fcmToken, String facebookAccessToken) {

        List<String> pathSegments = new ArrayList<>();
        pathSegments.add("v2");
        pathSegments.add(sPathSegmentMain);

        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put(sKeyInclude, sValueUserChildren);

        JsonObject bodyRoot = new JsonObject();
        if (email != null) {
            bodyRoot.addProperty(sKeyEmail, email);
        }
        if (password != null) {
            bodyRoot.addProperty(sKeyPassword, password);
        }

        if (facebookAccessToken != null) {
            bodyRoot.addProperty(sKeyFacebookAccessToken, facebookAccessToken);
        }

        if (fcmToken != null) {
            addFirebaseTokenParam(fcmToken, bodyRoot);
        }

        MutableLiveData<Resource<AuthToken>> liveResult = new MutableLiveData<>();

        String url = mHttpClient.buildUrl(pathSegments, "tokens", queryParams);

        mHttpClient.post(url, bodyRoot, new HttpJsonResourceListener<>(mParser, liveResult));

        return liveResult;
    }

    @Override
    public LiveData<Resource<AuthToken>> fetchAuthTokenByFacebook(String fcmToken, String facebookAccessToken) {

        List<String> pathSegments = new ArrayList<>();
        pathSegments.add("v2");
        pathSegments.add(sPathSegmentMain);

        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put(sKeyInclude, sValueUserChildren);

        JsonObject bodyRoot = new JsonObject();
        if (facebookAccessToken != null) {
            bodyRoot.addProperty(sKeyFacebookAccessToken, facebookAccessToken);
        }

        if (fcmToken != null) {
            addFirebaseTokenParam(fcmToken, bodyRoot);
        }

        MutableLiveData<Resource<AuthToken>> liveResult = new MutableLiveData<>();

        String url = mHttpClient.buildUrl(pathSegments, "tokens", queryParams);

        mHttpClient.post(url, bodyRoot, new HttpJsonResourceListener<>(mParser, liveResult));

        return liveResult;
    }

    /**
     * Adds the device as a nested object rather than flat fields, e.g. "device": {"deviceType":
     * "android", "fcmToken": "<token>"}. Callers call it only when fcmToken is non-null.
     */
    private static void addFirebaseTokenParam(String fcmToken, JsonObject root) {

        JsonObject deviceObj = new JsonObject();
        deviceObj.addProperty(sKeyDeviceType, "android");
        deviceObj.addProperty(sKeyFcmToken, fcmToken);

        // append firebase token to body root param
        root.add(sKeyDevice, deviceObj);

    }

}
