/*
 * Creates a new account remotely and, on success, saves the device token and the returned auth
 * token locally. createUser sets a loading value, attaches the remote request as a one-shot source
 * of mCreateUserResult and forwards its result. Only a successful result triggers storing the
 * tokens, and extractAuthToken builds the stored AuthToken from that result and the country code.
 */
package com.calbevio.app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.calbevio.app.domain.AuthToken;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.device.ILocalDeviceTokenProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import javax.inject.Inject;

public class SignupDetailsViewModel extends ViewModel {

    /**
     * Holds the latest create-user result; it is also returned by getCreateUserLiveResult, so
     * observers can attach before or after createUser is called.
     */
    private final MediatorLiveData<Resource<User>> mCreateUserResult = new MediatorLiveData<>();
    private final IRemoteUserProvider mRemoteProvider;
    private final ILocalDeviceTokenProvider mLocalDeviceTokenProvider;
    private final ILocalAuthTokenProvider mLocalAuthTokenProvider;

    @Inject
    public SignupDetailsViewModel(IRemoteUserProvider remoteProvider,
                                  ILocalDeviceTokenProvider localDeviceTokenProvider,
                                  ILocalAuthTokenProvider localAuthTokenProvider) {
        mRemoteProvider = remoteProvider;
        mLocalDeviceTokenProvider = localDeviceTokenProvider;
        mLocalAuthTokenProvider = localAuthTokenProvider;
    }

    public LiveData<Resource<User>> getCreateUserLiveResult() {
        return mCreateUserResult;
    }

    public LiveData<Resource<User>> createUser(String countryCode, User user,
                                               String password, String fcmRefreshedToken) {
        mCreateUserResult.setValue(Resource.loading((User) null));
        final LiveData<Resource<User>> remoteSource =
                mRemoteProvider.createUser(countryCode, user, password, fcmRefreshedToken);
        mCreateUserResult.addSource(remoteSource, new Observer<Resource<User>>() {
            @Override
            public void onChanged(Resource<User> userResource) {
                // One-shot: later values from the same request are ignored.
                mCreateUserResult.removeSource(remoteSource);
                mCreateUserResult.setValue(userResource);
                if (userResource.status == Resource.Status.SUCCESS) {
                    // The token sent with the request becomes the current one; the pending
                    // refreshed token is cleared only when it is that same token, so a newer
                    // refresh that arrived meanwhile is kept.
                    mLocalDeviceTokenProvider.storeCurrentToken(fcmRefreshedToken);
                    if (fcmRefreshedToken != null && fcmRefreshedToken.equals(mLocalDeviceTokenProvider.getRefreshedToken()))
                        mLocalDeviceTokenProvider.clearRefreshedToken();
                    final AuthToken authToken = extractAuthToken(userResource, countryCode);
                    mLocalAuthTokenProvider.storeAuthToken(authToken);
                }
            }
        });
        return mCreateUserResult;
    }

    /**
     * Expects a successful result with non-null data, since the user's id and role are read; the
     * access token comes from the result's meta and stays unset when meta is null.
     */
    private AuthToken extractAuthToken(Resource<User> userResource, String countryCode) {
        final User user = userResource.data;
        final AuthToken authToken = new AuthToken();
        if (userResource.meta != null)
            authToken.setTokenValue(userResource.meta.accessToken);
        authToken.setCountryCode(countryCode);
        authToken.setIncludedUser(user);
        authToken.setUserId(user.getId());
        authToken.setUserRole(user.getRole());
        return authToken;
    }
}
