package com.calbevio.app.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calbevio.app.common.deeplink.DeepLinkInfo;
import com.calbevio.app.common.deeplink.DeepLinkResolver;
import com.calbevio.app.common.deeplink.DeepLinkType;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.util.UserUtils;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Entry point for app links, with no layout of its own. The link in the intent data is resolved
 * and the matching screen is started, with its parent screens on the back stack. Password reset
 * and registration links work logged out; the other types need a session and go through the
 * login screen first, which comes back here after logging in.
 */
public class DeepLinkActivity extends AppCompatActivity {

    @Inject
    DeepLinkResolver mLinkResolver;
    @Inject
    ILocalAuthTokenProvider mLocalAuthTokenProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        Uri data = getIntent().getData();
        if (data == null) {
            Timber.e("Deep link without data");
            ActivityStarter.startSplashActivity(this);
            return;
        }

        String url = data.toString();
        DeepLinkInfo deepLinkInfo = mLinkResolver.resolve(url);
        boolean loggedIn = UserUtils.getLoggedInUserId(mLocalAuthTokenProvider) != null;
        Timber.i("Deep link %s resolved to %s", url, deepLinkInfo.type);

        switch (deepLinkInfo.type) {
            case PASSWORD:
                ActivityStarter.startResetPasswordActivityWithBackStack(this, mLinkResolver.getResetPasswordToken(data.getPath()));
                break;
            case REGISTRATION:
                ActivityStarter.startRegistrationActivity(this, url,
                        mLinkResolver.getCountryCodeFromRegistrationUrl(url),
                        mLinkResolver.getUserIdFromRegistrationUrl(url),
                        mLinkResolver.getTokenCodeFromRegistrationUrl(url));
                break;
            case PROFILE:
            case SETTINGS:
            case AVATAR:
                if (!loggedIn) {
                    ActivityStarter.startLoginActivity(this, deepLinkInfo);
                } else if (deepLinkInfo.type == DeepLinkType.PROFILE) {
                    ActivityStarter.startUserDetailsActivityWithBackStack(this, mLinkResolver.getUserIdFromProfileUrl(data.getPath()));
                } else if (deepLinkInfo.type == DeepLinkType.SETTINGS) {
                    ActivityStarter.startEditAccountActivityWithBackStack(this);
                } else {
                    ActivityStarter.startEditProfileActivityWithBackStack(this);
                }
                break;
            default:
                // An unknown link opens the app as the launcher does.
                ActivityStarter.startSplashActivity(this);
                return;
        }
        finish();
    }
}
