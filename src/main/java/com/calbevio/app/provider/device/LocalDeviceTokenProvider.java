/*
 * Keeps the refreshed and current push tokens in a private SharedPreferences file named
 * "deviceToken", with one key for each token. Every write uses commit, which writes synchronously,
 * and its boolean result is ignored.
 */
package com.calbevio.app.provider.device;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class LocalDeviceTokenProvider implements ILocalDeviceTokenProvider  {

    private static final String sSharedPrefName = "deviceToken";

    private static final String sKeyRefreshedToken = "refreshedToken";
    private static final String sKeyCurrentToken = "currentToken";

    SharedPreferences mSharedPrefs;

    @Inject
    public LocalDeviceTokenProvider(Context context) {
        // The application context is used so that this singleton keeps no reference to the
        // shorter-lived context it was given.
        mSharedPrefs = context.getApplicationContext().getSharedPreferences(sSharedPrefName, Context.MODE_PRIVATE);
    }

    @Override
    public void clear() {
        // This removes every entry in the file, including both tokens.
        mSharedPrefs.edit().clear().commit();
    }

    @Override
    public void clearRefreshedToken() {
        Timber.d(" fcmToken clearRefreshedToken");
        mSharedPrefs.edit().remove(sKeyRefreshedToken).commit();
    }

    @Override
    public void storeRefreshedToken(String token) {
        Timber.d("fcmToken storeRefreshedToken");
        SharedPreferences.Editor editor = mSharedPrefs.edit();
        // A null token leaves the editor empty, so the previously stored value stays in place.
        // Only clearRefreshedToken removes it.
        if (token != null) {
            editor.putString(sKeyRefreshedToken, token);
        }
        editor.commit();
    }

    @Override
    public String getRefreshedToken() {
        return mSharedPrefs.getString(sKeyRefreshedToken, null);
    }

    @Override
    public void storeCurrentToken(String token) {
        SharedPreferences.Editor editor = mSharedPrefs.edit();
        // The null rule is the same as for the refreshed token, and no method clears only the
        // current token; clear removes both.
        if (token != null) {
            editor.putString(sKeyCurrentToken, token);
        }
        editor.commit();
    }

    @Override
    public String getCurrentToken() {
        return mSharedPrefs.getString(sKeyCurrentToken, null);
    }
}
