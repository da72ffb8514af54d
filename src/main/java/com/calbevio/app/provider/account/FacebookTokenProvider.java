/*
 * Gets a Facebook access token through the Facebook SDK's LoginManager and reports it as a
 * Resource in LiveData. A request registers a callback on this instance's CallbackManager, then
 * starts a login asking for the public_profile and email permissions from either a fragment or an
 * activity. The SDK only delivers the outcome once the host passes its activity result into
 * onCallback, so that forwarding is required for any value to be posted.
 */
package com.calbevio.app.provider.account;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.calbevio.app.R;
import com.calbevio.app.domain.ApiError;
import com.calbevio.app.provider.Resource;

import java.util.Arrays;

public class FacebookTokenProvider implements IFacebookTokenProvider {

    private static final String
            sParamPublicProfile = "public_profile",
            sParamEmail = "email";

    private static final String
            sFacebookErrorInternetDisconnected = "net::ERR_INTERNET_DISCONNECTED";

    /**
     * One manager per provider instance; every request registers on it, and onCallback feeds it
     * the login result.
     */
    private final CallbackManager mCallbackManager = CallbackManager.Factory.create();

    public FacebookTokenProvider() {
    }

    /**
     * Exactly one of activity and fragment is expected to be non-null. The fragment is used to
     * start the login when present, so the result comes back through that fragment's
     * onActivityResult.
     */
    private LiveData<Resource<AccessToken>> requestFacebookToken(Activity activity, Fragment fragment) {

        MutableLiveData<Resource<AccessToken>> liveResult = new MutableLiveData<>();

        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // postValue is used so the result can be delivered from whichever thread the SDK
                // calls back on.
                liveResult.postValue(Resource.success(loginResult.getAccessToken()));
                LoginManager.getInstance().unregisterCallback(mCallbackManager);
            }

            // A cancelled login posts nothing, so the returned LiveData keeps no value.
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {

                // when started from a fragment no activity was passed in
                Activity host = activity != null ? activity : fragment.getActivity();

                String msg;
                final String errorString = error.getMessage();
                // Only this exact SDK message maps to the no-internet text; any other message,
                // including null, maps to the generic error text.
                if (sFacebookErrorInternetDisconnected.equals(errorString)) {
                    msg = host.getString(R.string.no_internet_title);
                } else {
                    msg = host.getString(R.string.error_message_unknown);
                }
                // The localized text is wrapped in an Exception so it fits the ApiError list that
                // Resource.error expects, and no data is attached.
                liveResult.postValue(Resource.error(ApiError.singletonList(new Exception(msg)), null));

                LoginManager.getInstance().unregisterCallback(mCallbackManager);
            }
        });

        // With this behaviour the SDK tries the installed Facebook app first and falls back to a
        // web login dialog.
        LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);

        if (fragment != null) {
            LoginManager.getInstance().logInWithReadPermissions(fragment, Arrays.asList(sParamPublicProfile, sParamEmail));
        } else {
            LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList(sParamPublicProfile, sParamEmail));
        }

        return liveResult;
    }

    @Override
    public LiveData<Resource<AccessToken>> requestFacebookToken(Activity source) {
        return requestFacebookToken(source, null);
    }

    @Override
    public LiveData<Resource<AccessToken>> requestFacebookToken(Fragment source) {
        return requestFacebookToken(null, source);
    }

    @Override
    public void onCallback(int requestCode, int resultCode, Intent data) {
        // Results whose request codes do not belong to the Facebook SDK are ignored here, so the
        // host can forward all its activity results.
        if (FacebookSdk.isFacebookRequestCode(requestCode)) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

}
