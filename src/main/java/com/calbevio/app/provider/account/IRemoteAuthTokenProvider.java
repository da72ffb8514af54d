/*
 * Backend requests that return an AuthToken as LiveData. The three methods differ in which login
 * credentials they send, and an optional FCM token registers the device.
 */
package com.calbevio.app.provider.account;

import androidx.lifecycle.LiveData;

import com.calbevio.app.domain.AuthToken;
import com.calbevio.app.provider.IDataProvider;
import com.calbevio.app.provider.Resource;

public interface IRemoteAuthTokenProvider extends IDataProvider {

    LiveData<Resource<AuthToken>> fetchAuthToken(String email, String password, String fcmToken, String facebookAccessToken);

    LiveData<Resource<AuthToken>> fetchAuthTokenByFacebook(String fcmToken, String facebookAccessToken);

    LiveData<Resource<AuthToken>> fetchAuthTokenByUserId(String countryCode, String userId, String tokenCode, String fcmToken);

}
