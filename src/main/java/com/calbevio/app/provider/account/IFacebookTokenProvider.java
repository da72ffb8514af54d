/*
 * Contract for obtaining a Facebook access token as LiveData from an activity or a fragment host.
 * Results arrive only after the host forwards its activity results through onCallback.
 */
package com.calbevio.app.provider.account;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.facebook.AccessToken;
import com.calbevio.app.provider.Resource;

public interface IFacebookTokenProvider {

    LiveData<Resource<AccessToken>> requestFacebookToken(Activity source);

    LiveData<Resource<AccessToken>> requestFacebookToken(Fragment source);

    /**
     * Must be called from the host's onActivityResult with the unchanged arguments, or the token
     * LiveData never receives a value.
     */
    void onCallback(int requestCode, int resultCode, Intent data);

}
