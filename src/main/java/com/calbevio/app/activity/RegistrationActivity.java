package com.calbevio.app.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.firebase.iid.FirebaseInstanceId;
import com.calbevio.app.domain.ApiError;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.viewmodel.LoginViewModel;
import com.calbevio.app.viewmodel.WebRegisterViewModel;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Opened by a registration link ("url", with "countryCode", "userId" and "tokenCode" taken from
 * it). The app logs in with the user id and token code while the link's page, where the
 * registration is finished, is shown. Whenever the page moves on, the profile is fetched; once it
 * is completed the main screen opens.
 */
public class RegistrationActivity extends BaseWebActivity {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    LoginViewModel mLoginViewModel;
    WebRegisterViewModel mWebRegisterViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        mLoginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);
        mWebRegisterViewModel = ViewModelProviders.of(this, viewModelFactory).get(WebRegisterViewModel.class);

        mLoginViewModel.getAuthTokenLiveResult().observe(this, resource -> {
            if (resource.status == Resource.Status.ERROR || resource.status == Resource.Status.LOGOUT) {
                Toast.makeText(this, ApiError.resolveErrorMessage(this, resource.errors), Toast.LENGTH_LONG).show();
            }
        });

        if (savedInstanceState == null) {
            // The view model's parameters are named for another use; by position they are the
            // country code, user id and token code that the token request takes.
            mLoginViewModel.fetchAuthTokenByUserId(getIntent().getStringExtra("countryCode"),
                    getIntent().getStringExtra("userId"),
                    getIntent().getStringExtra("tokenCode"),
                    FirebaseInstanceId.getInstance().getToken());
            showWebPage(getIntent().getStringExtra("url"));
        }
    }

    @Override
    public boolean onWebViewWillLoadUrl(Uri url) {
        // Without a session yet (the token request is still running or failed) nothing is checked.
        if (mWebRegisterViewModel.hasLoggedInUser()) {
            LiveData<Resource<User>> userResult = mWebRegisterViewModel.fetchLoggedInUser();
            // Every fetch answers through the same LiveData, so it is observed once.
            if (!userResult.hasObservers()) {
                userResult.observe(this, resource -> {
                    if (resource.status == Resource.Status.SUCCESS && resource.data != null && resource.data.isCompleted()) {
                        ActivityStarter.startMainActivity(this);
                    }
                });
            }
        }
        return super.onWebViewWillLoadUrl(url);
    }
}
