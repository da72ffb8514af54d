/*
 * Reacts to a new Firebase messaging token by registering it with the backend when a user is
 * logged in, or keeping it locally otherwise. onNewToken checks the login state through UserUtils
 * and the auth token provider. It then patches the server record when a current token is stored,
 * or posts a new device when none is. Both remote calls report back through a listener: success
 * promotes the token to current and clears the refreshed one, and failure stores it as the
 * refreshed token. The injected providers are null until onCreate has run.
 */
package com.calbevio.app.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.calbevio.app.domain.ApiError;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.device.ILocalDeviceTokenProvider;
import com.calbevio.app.provider.device.IRemoteDeviceProvider;
import com.calbevio.app.util.UserUtils;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class InstanceIdService extends FirebaseMessagingService {

    @Inject
    ILocalDeviceTokenProvider mLocalDeviceTokenProvider;

    @Inject
    IRemoteDeviceProvider remoteDeviceProvider;

    @Inject
    ILocalAuthTokenProvider mLocalAuthTokenProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        // The Android lifecycle calls onCreate before onNewToken, so the three fields are set by
        // the time a token arrives.
        AndroidInjection.inject(this);
    }

    @Override
    public void onNewToken(String refreshedToken) {
        super.onNewToken(refreshedToken);

        Timber.d("new fcmtoken received");
        // A null token also falls into the else branch and is passed to storeRefreshedToken as it
        // is.
        if ((refreshedToken != null) && (UserUtils.getLoggedInUserId(mLocalAuthTokenProvider) != null)) {
            if (mLocalDeviceTokenProvider.getCurrentToken() != null) {
                // Send the previous token together with the new to be able to change it in one call.
                patchToken(refreshedToken);
            } else {
                // No current token, just send the new one
                postToken(refreshedToken);
            }
        } else {
            // User not logged in, so we can't send the token yet. Store it and we'll send it later.
            mLocalDeviceTokenProvider.storeRefreshedToken(refreshedToken);
            Timber.d("User not logged in, store token until next time");
        }
    }

    private void patchToken(final String refreshedToken) {
        // The current token is read when the request is made; the listener captures refreshedToken
        // so both outcome handlers know which token the call was for.
        remoteDeviceProvider.patchUserDevice(mLocalDeviceTokenProvider.getCurrentToken(), refreshedToken, new IRemoteDeviceProvider.Listener() {
            @Override
            public void onSuccess() {
                InstanceIdService.this.onTokenUpdateSuccess(refreshedToken);
            }

            @Override
            public void onFailure(List<ApiError> errors) {
                InstanceIdService.this.onTokenUpdateError(errors, refreshedToken);
            }
        });
    }

    private void postToken(final String refreshedToken) {
        remoteDeviceProvider.postUserDevice(refreshedToken, new IRemoteDeviceProvider.Listener() {
            @Override
            public void onSuccess() {
                InstanceIdService.this.onTokenUpdateSuccess(refreshedToken);
            }

            @Override
            public void onFailure(List<ApiError> errors) {
                InstanceIdService.this.onTokenUpdateError(errors, refreshedToken);
            }
        });
    }

    private void onTokenUpdateError(List<ApiError> errors, String refreshedToken) {
        // The errors are not inspected, so any failure leaves the token as the refreshed token,
        // the same state as the not-logged-in branch in onNewToken.
        mLocalDeviceTokenProvider.storeRefreshedToken(refreshedToken);
    }

    private void onTokenUpdateSuccess(String refreshedToken) {
        // Store the refreshed token as the current token and clear the refreshed token.
        mLocalDeviceTokenProvider.storeCurrentToken(refreshedToken);
        mLocalDeviceTokenProvider.clearRefreshedToken();
    }
}
