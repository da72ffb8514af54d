/*
 * Registers, updates and removes this device's push token on the backend through an injected
 * IHttpClient. Every request URL is the client's "users" URL with "/me/devices" appended, plus the
 * device id for patch and delete. POST and PATCH send a two-entry body with the token and the
 * device type "android", and DELETE sends no body. The outcome comes back either through a
 * returned LiveData or through a Listener that createCallbackstrategyFromListener adapts to the
 * client's callback strategy.
 */
package com.calbevio.app.provider.device;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbevio.app.domain.ApiError;
import com.calbevio.app.network.HttpJsonResourceListener;
import com.calbevio.app.network.HttpResourceListener;
import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.provider.Resource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HttpDeviceProvider implements IRemoteDeviceProvider {

    private final IHttpClient mHttpClient;

    @Inject
    public HttpDeviceProvider(IHttpClient httpClient) {
        mHttpClient = httpClient;
    }

    /**
     * These are the body keys, and the fixed device-type value that every POST and PATCH sends.
     */
    private static final String sKeyFcmToken = "fcmToken";
    private static final String sKeyDeviceType = "deviceType";
    private static final String sValueDeviceTypeAndroid = "android";

    @Override
    public LiveData<Resource<Void>> postUserDevice(@NonNull String fcmToken) {
        HashMap<String, String> requestMap = createRequestMap(fcmToken);
        String url = createRequestUrl();
        // The same object goes to the response listener and back to the caller, so the caller sees
        // whatever outcome the listener sets. Nothing is set here.
        MutableLiveData<Resource<Void>> data = new MutableLiveData<>();
        mHttpClient.post(url, requestMap, new HttpJsonResourceListener<>(null, data));
        return data;
    }

    @Override
    public void postUserDevice(@NonNull String fcmToken,
                                     @NonNull Listener listener) {
        // This sends the same request as the LiveData variant. Only the way the outcome is
        // delivered differs.
        HashMap<String, String> requestMap = createRequestMap(fcmToken);
        String url = createRequestUrl();
        mHttpClient.post(url,
                requestMap,
                new HttpJsonResourceListener<>(null, createCallbackstrategyFromListener(listener)));
    }

    @Override
    public void patchUserDevice(@NonNull String deviceId, @NonNull String fcmToken,
                                      @NonNull Listener listener) {
        // This builds the same two entries as createRequestMap, but inline. Insertion order is
        // irrelevant in a HashMap.
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put(sKeyFcmToken, fcmToken);
        requestMap.put(sKeyDeviceType, sValueDeviceTypeAndroid);
        String url = createRequestUrl(deviceId);
        mHttpClient.patch(url,
                requestMap,
                new HttpJsonResourceListener<Void>(null, createCallbackstrategyFromListener(listener)));
    }

    @Override
    public void deleteUserDevice(@NonNull String deviceId,
                                       @NonNull Listener listener) {
        String url = createRequestUrl(deviceId);
        // No body is sent. The device is identified only by the id at the end of the path.
        mHttpClient.delete(url, new HttpJsonResourceListener<Void>(null, createCallbackstrategyFromListener(listener)));
    }

    /**
     * For example, if buildUrl returned ".../users", this gives ".../users/me/devices", and
     * deviceId "42" then gives ".../users/me/devices/42".
     */
    private String createRequestUrl() {
        return mHttpClient.buildUrl("users").concat("/me/").concat("devices");
    }

    private String createRequestUrl(@NonNull String deviceId) {
        return createRequestUrl().concat("/").concat(deviceId);
    }

    private HashMap<String, String> createRequestMap(@NonNull String fcmToken) {
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put(sKeyDeviceType, sValueDeviceTypeAndroid);
        requestMap.put(sKeyFcmToken, fcmToken);
        return requestMap;
    }


    /**
     * Maps the client's three callbacks onto the two-method Listener. Success drops the empty
     * Resource, and both failure and logout go to onFailure, so the listener cannot tell a logout
     * from other errors.
     */
    private HttpResourceListener.CallbackStrategy<Void> createCallbackstrategyFromListener(
            Listener listener
    ) {
        HttpResourceListener.CallbackStrategy<Void> strategy;
        strategy = new HttpResourceListener.CallbackStrategy<Void>() {
            @Override
            public void onSuccess(Resource<Void> resource) {
                listener.onSuccess();
            }

            @Override
            public void onFailure(List<ApiError> errors) {
                listener.onFailure(errors);
            }

            @Override
            public void onLogout(List<ApiError> errors) {
                listener.onFailure(errors);
            }
        };
        return strategy;
    }
}
