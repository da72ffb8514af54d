/*
 * Declares the backend calls that register, update and delete this device's push token.
 */
package com.calbevio.app.provider.device;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.calbevio.app.domain.ApiError;
import com.calbevio.app.provider.Resource;

import java.util.List;

public interface IRemoteDeviceProvider {

    /**
     * This callback serves the listener-based calls. Success carries no data, and failure carries
     * the API error list.
     */
    interface Listener {
        void onSuccess();
        void onFailure(List<ApiError> errors);
    }

    /**
     * This variant reports the outcome as LiveData instead of calling a Listener.
     */
    LiveData<Resource<Void>> postUserDevice(@NonNull String fcmToken);
    void postUserDevice(
            @NonNull String fcmToken,
            @NonNull Listener listener);
    void patchUserDevice(
            @NonNull String deviceId,
            @NonNull String fcmToken,
            @NonNull Listener listener);
    void deleteUserDevice(@NonNull String deviceId,
                          @NonNull Listener listener);
}
