/*
 * Drives the login flow that login screens share. It observes the LoginViewModel's auth-token,
 * Facebook-token, Facebook-user-data and country-settings results, and turns each status into a
 * loading state, a failure callback or the next step. A successful token stores the token and its
 * included user, then fetches country settings. When the settings arrive, onLoginCompleted routes
 * to a deep link, the main screen or a registration screen. Subclasses supply the view model, the
 * failure display and the loading UI through the abstract methods, and call the startObserving
 * methods to receive results.
 */
package com.calbevio.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.google.firebase.iid.FirebaseInstanceId;
import com.calbevio.app.R;
import com.calbevio.app.analytics.AnalyticsUserUtils;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.common.deeplink.DeepLinkInfo;
import com.calbevio.app.domain.AuthToken;
import com.calbevio.app.domain.CountrySettings;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.model.FacebookUserData;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.viewmodel.LoginViewModel;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseLoginActivity extends AppCompatActivity {
    /**
     * Set only when a successful token response carries a non-empty completion URL; otherwise it
     * keeps whatever value it held before.
     */
    protected String mUserCompletionUrl;

    @Inject
    IAnalyticsManager mAnalyticsManager;

    private AuthToken mAuthToken;
    private User mUser;
    /**
     * Parsed in onCreate from the "deel_link" intent extra and left null when the extra is absent,
     * which sends a completed user to the main screen instead.
     */
    private DeepLinkInfo mDeepLinkInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String deepLinkStr = this.getIntent().getStringExtra("deel_link");
        if (deepLinkStr != null) {
            mDeepLinkInfo = DeepLinkInfo.fromString(deepLinkStr);
        }
    }

    protected void startObservingAuthToken() {
        // The hasObservers guard stops repeated calls from attaching a second observer, which
        // would run onAuthTokenReceived twice for one result.
        if (!getLoginViewModel().getAuthTokenLiveResult().hasObservers()) {
            getLoginViewModel().getAuthTokenLiveResult().observe(BaseLoginActivity.this, new Observer<Resource<AuthToken>>() {
                @Override
                public void onChanged(@Nullable Resource<AuthToken> resource) {
                    switch (resource.status) {
                        default:
                            break;
                        case SUCCESS:
                            onAuthTokenReceived(resource);
                            // SUCCESS returns before setUiLoadingState, so the loading UI stays as
                            // it is while the country-settings request started by
                            // onAuthTokenReceived is pending; that observer updates it next.
                            return;
                        case ERROR:
                        case LOGOUT:
                            onAuthTokenError(resource);
                            break;
                    }
                    // Reached for LOADING and every non-success status, so loading shows only
                    // while the status is LOADING, and an error ends it.
                    setUiLoadingState(resource.status == Resource.Status.LOADING);
                }
            });
        }
    }

    protected void startObservingFacebookAuthToken() {
        if (!getLoginViewModel().getFacebookAuthTokenLiveResult().hasObservers()) {
            getLoginViewModel().getFacebookAuthTokenLiveResult().observe(BaseLoginActivity.this, new Observer<Resource<AuthToken>>() {
                @Override
                public void onChanged(@Nullable Resource<AuthToken> resource) {
                    switch (resource.status) {
                        default:
                            break;
                        case SUCCESS:
                            onAuthTokenReceived(resource);
                            return;
                        case ERROR:
                        case LOGOUT:
                            // Facebook token failures go to onFacebookAuthTokenError, which does
                            // nothing here, not to onLoginFailed as on the plain token path.
                            onFacebookAuthTokenError();
                            break;
                    }
                    setUiLoadingState(resource.status == Resource.Status.LOADING);
                }
            });
        }
    }

    protected void onFacebookAuthTokenError() {

    }

    protected void onAuthTokenError(Resource<?> error) {
        onLoginFailed(error);
    }

    protected void onFacebookUserDataError(Resource<?> error) {
        onLoginFailed(error);
    }

    protected void onFacebookUserDataReceived(Resource<FacebookUserData> resource) {

    }

    /**
     * Returns true and moves on to country settings only when the token includes a user. With no
     * user it logs the resource and returns false, leaving the earlier token, user and loading
     * state untouched.
     */
    protected boolean onAuthTokenReceived(Resource<AuthToken> resource) {
        if (resource.data.getIncludedUser() != null) {
            mAuthToken = resource.data;
            mUser = resource.data.getIncludedUser();
            if (resource.links != null && !TextUtils.isEmpty(resource.links.completionUrl)) {
                mUserCompletionUrl = resource.links.completionUrl;
            }
            // The observer is attached before fetchCountrySettings is called, so the fetch result
            // reaches onCountrySettingsReceived.
            startObservingCountrySettings();
            getLoginViewModel().fetchCountrySettings();
            return true;
        } else {
            Timber.e("no user: " + resource.toString());
        }
        return false;
    }

    protected void startObservingFacebookUserDataResult() {
        // Unlike the other observers, this one checks only active observers, and it updates the
        // loading state before dispatching on the status.
        if (!getLoginViewModel().getFacebookUserDataLiveResult().hasActiveObservers()) {
            getLoginViewModel().getFacebookUserDataLiveResult().observe(this, resource -> {
                setUiLoadingState(resource.status == Resource.Status.LOADING);
                switch (resource.status) {
                    default:
                        break;
                    case SUCCESS:
                        onFacebookUserDataReceived(resource);
                        break;
                    case ERROR:
                    case LOGOUT:
                        onFacebookUserDataError(resource);
                        break;
                }
            });
        }
    }

    protected void startObservingCountrySettings() {
        if (!getLoginViewModel().getCountrySettingsResult().hasObservers()) {
            getLoginViewModel().getCountrySettingsResult().observe(BaseLoginActivity.this, new Observer<Resource<CountrySettings>>() {
                @Override
                public void onChanged(@Nullable Resource<CountrySettings> resource) {
                    switch (resource.status) {
                        default:
                            break;
                        case SUCCESS:
                            onCountrySettingsReceived();
                            break;
                        case ERROR:
                        case LOGOUT:
                            onCountrySettingsError(resource);
                            break;
                        case LOADING:
                            break;
                    }
                    setUiLoadingState(resource.status == Resource.Status.LOADING);
                }
            });
        }
    }

    private void onCountrySettingsError(Resource<?> error) {
        onLoginFailed(error);
    }

    protected void onCountrySettingsReceived() {
        onLoginCompleted();
    }

    /**
     * Example: a user whose isCompleted is false and isParent is true goes to parent registration;
     * with isParent false the user goes to foster registration. Only the deep-link branch finishes
     * this activity. The analytics user is set only when both user and token are present, using
     * the token's country code.
     */
    protected void onLoginCompleted() {
        if (mUser != null && mAuthToken != null) {
            AnalyticsUserUtils.setAnalyticsUser(mAnalyticsManager, mUser, mAuthToken.getCountryCode());
        }
        if (mUser == null) {
            // mUser is assigned only in onAuthTokenReceived, so null here means no token with a
            // user was received; the toast shows, the action bar reappears and this activity stays
            // open.
            onLoginError();
        } else if (mUser.isCompleted()) {
            if (mDeepLinkInfo != null) {
                ActivityStarter.startDeepLinkActivity(this, mDeepLinkInfo);
                finish();
            } else {
                ActivityStarter.startMainActivity(this);
            }
        } else {
            if (mUser.isParent()) {
                ActivityStarter.startParentRegistrationActivity(this, mUser);
            } else {
                ActivityStarter.startFosterRegistrationActivity(this, mUser);
            }
        }
    }

    private void onLoginError() {
        Toast.makeText(this, R.string.error_message_not_completed, Toast.LENGTH_LONG).show();
        getSupportActionBar().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the view model after the superclass has handled it.
        getLoginViewModel().onActivityResult(requestCode, resultCode, data);
    }

    protected abstract LoginViewModel getLoginViewModel();

    protected abstract void onLoginFailed(Resource<?> errorResource);

    protected abstract void setUiLoadingState(boolean shouldShowLoadingState);

    protected void loginWithFacebook(String accessToken) {
        // Passes the Firebase instance token together with the Facebook access token to the view
        // model's sign-in.
        getLoginViewModel().signInWithFacebook(FirebaseInstanceId.getInstance().getToken(), accessToken);
    }

    protected void tryLoginWithFacebook() {
        getLoginViewModel().tryLoginWithFacebook(this, FirebaseInstanceId.getInstance().getToken());
    }
}
