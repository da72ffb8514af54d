package com.calbevio.app.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import com.calbevio.app.R;
import com.calbevio.app.delay.IDelayTimer;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.injection.SplashMaxDelayMillis;
import com.calbevio.app.injection.SplashShouldForceIntro;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;
import com.calbevio.app.statusbar.IStatusBarManager;
import com.calbevio.app.util.UserUtils;
import com.calbevio.app.viewmodel.task.UpdateUserTask;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Launcher. Without a session (no user id, or no country settings stored with it) the intro opens.
 * With one, the profile is refreshed from the server and the user goes on the way a login goes
 * on: to the registration wizard while the profile is not completed, otherwise to the main screen.
 * The refresh is waited for at most mMaxDelayMillis; after that, or when it fails, the locally
 * stored user decides.
 */
public class SplashActivity extends AppCompatActivity {

    @Inject
    @SplashShouldForceIntro
    boolean mShouldForceIntro;
    @Inject
    @SplashMaxDelayMillis
    int mMaxDelayMillis;
    @Inject
    LogoutHelper mLogoutHelper;
    @Inject
    IStatusBarManager mStatusBarManager;
    @Inject
    IDelayTimer mMaxDelayTimer;
    @Inject
    ILocalAuthTokenProvider mAuthTokenProvider;
    @Inject
    ILocalCountrySettingsProvider mCountrySettingsProvider;
    @Inject
    IRemoteUserProvider mRemoteUserProvider;
    @Inject
    ILocalUserProvider mLocalUserProvider;
    @Inject
    ILocalPreferencesProvider mLocalPreferencesProvider;

    private User mLocalUser;
    private boolean mRouted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        mStatusBarManager.setLayoutFullscreenWithStableStatusBar(this);
        mStatusBarManager.setBackgroundColor(this, Color.TRANSPARENT);

        String userId = UserUtils.getLoggedInUserId(mAuthTokenProvider);
        if (mShouldForceIntro || userId == null) {
            route(null, false);
            return;
        }
        if (mCountrySettingsProvider.getCountrySettings() == null) {
            // A session without country settings cannot be used; it is wiped and the intro opens.
            Timber.w("Stored session has no country settings");
            mRouted = true;
            mLogoutHelper.logout(this);
            return;
        }

        final LiveData<User> localUser = mLocalUserProvider.getUserById(userId);
        localUser.observe(this, user -> mLocalUser = user);

        mRemoteUserProvider.fetchUserDetails("me", mAuthTokenProvider.getAuthToken().getUserRole(), true)
                .observe(this, this::onUserFetched);

        mMaxDelayTimer.startDelay(mMaxDelayMillis, () -> route(mLocalUser, true));
    }

    private void onUserFetched(Resource<User> resource) {
        switch (resource.status) {
            case SUCCESS:
                if (resource.data != null) {
                    new UpdateUserTask(mLocalUserProvider).executeTask(resource.data);
                }
                route(resource.data != null ? resource.data : mLocalUser, true);
                break;
            case LOGOUT:
                // The stored token was rejected.
                if (!mRouted) {
                    mRouted = true;
                    mMaxDelayTimer.cancel();
                    mLogoutHelper.logout(this);
                }
                break;
            default:
                // On an error the timer routes with the locally stored user.
                break;
        }
    }

    /**
     * Runs once; a later call (the timer after the refresh, or the refresh after the timer) is
     * ignored. A session whose user is not known locally is taken as completed.
     */
    private void route(User user, boolean loggedIn) {
        if (mRouted) {
            return;
        }
        mRouted = true;
        mMaxDelayTimer.cancel();

        if (!loggedIn) {
            ActivityStarter.startIntroActivity(this);
        } else if (user != null && !user.isCompleted()) {
            if (user.isParent()) {
                ActivityStarter.startParentRegistrationActivity(this, user);
            } else {
                ActivityStarter.startFosterRegistrationActivity(this, user);
            }
            finish();
        } else {
            ActivityStarter.startMainActivity(this);
        }
    }

    @Override
    protected void onDestroy() {
        mMaxDelayTimer.cancel();
        super.onDestroy();
    }
}
