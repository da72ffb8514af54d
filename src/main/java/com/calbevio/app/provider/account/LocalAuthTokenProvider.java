/*
 * Persists the AuthToken's four string fields in a private SharedPreferences file named
 * "authToken", opened through the application context so the singleton does not hold an activity.
 * Writes use commit, so they finish synchronously on the calling thread before the method returns.
 */
package com.calbevio.app.provider.account;

import android.content.Context;
import android.content.SharedPreferences;

import com.calbevio.app.domain.AuthToken;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocalAuthTokenProvider implements ILocalAuthTokenProvider {

    SharedPreferences mSharedPrefs;

    @Inject
    public LocalAuthTokenProvider(Context context) {
        mSharedPrefs = context.getApplicationContext().getSharedPreferences(
                "authToken",
                Context.MODE_PRIVATE
        );
    }

    @Override
    public void clear() {
        mSharedPrefs.edit().clear().commit();
    }

    @Override
    public void storeAuthToken(AuthToken value) {
        SharedPreferences.Editor editor = mSharedPrefs.edit();

        if (value != null) {
            editor.putString("token_value", value.getTokenValue());
            editor.putString("country_code", value.getCountryCode());
            editor.putString("user_id", value.getUserId());
            editor.putString("user_role", value.getUserRole());
        }

        editor.commit();
    }

    @Override
    public AuthToken getAuthToken() {

        AuthToken token = new AuthToken();

        token.setTokenValue(mSharedPrefs.getString("token_value", null));
        token.setCountryCode(mSharedPrefs.getString("country_code", null));
        token.setUserId(mSharedPrefs.getString("user_id", null));
        token.setUserRole(mSharedPrefs.getString("user_role", null));

        return token;
    }

}
