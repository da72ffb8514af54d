/*
 * Reports to Firebase Analytics and turns collection on at construction. The user id, country,
 * premium status and user type setters store the value and also push it at once as a Firebase user
 * property. App version, device language, last notification and Android version are only stored,
 * then copied into every event's parameters when non-empty. As in the Facebook manager, the event
 * name is the EventType name in lowercase.
 */
package com.calbevio.app.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Locale;

public class FirebaseAnalyticsManager extends AbstractAnalyticsManager {

    private final Context mContext;
    private final FirebaseAnalytics mFirebaseAnalytics;

    public FirebaseAnalyticsManager(Context context) {
        // Keeps the application context instead of the one passed in, so an Activity given here is
        // not held for the manager's lifetime.
        mContext = context.getApplicationContext();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }

    @Override
    public void setUserId(String userId) {
        super.setUserId(userId);
        // The id is set both as Firebase's built-in user id and as the USERID user property; a
        // null passed in by clearAnalyticsUser is forwarded to both.
        mFirebaseAnalytics.setUserId(userId);
        mFirebaseAnalytics.setUserProperty(KEY_USERID, userId);
    }

    @Override
    public void setCountry(String country) {
        super.setCountry(country);
        mFirebaseAnalytics.setUserProperty(KEY_COUNTRY, country);
    }

    @Override
    public void setPremiumStatus(String premiumStatus) {
        super.setPremiumStatus(premiumStatus);
        mFirebaseAnalytics.setUserProperty(KEY_PREMIUM_STATUS, premiumStatus);
    }

    @Override
    public void setUserType(String role) {
        super.setUserType(role);
        mFirebaseAnalytics.setUserProperty(KEY_USERTYPE, role);
    }

    @Override
    public void trackEvent(EventType eventType) {
        trackEvent(eventType, new HashMap<String, String>());
    }

    @Override
    public void trackEvent(EventType eventType, HashMap<String, String> params) {
        Bundle bundle = new Bundle();
        for (String key : params.keySet()) {
            bundle.putString(key, params.get(key));
        }
        addDeviceProperties(bundle);
        mFirebaseAnalytics.logEvent(eventType.name().toLowerCase(Locale.ROOT), bundle);
    }

    @Override
    public void trackEvent(EventType eventType, String key, String value) {
        HashMap<String, String> params = new HashMap<>();
        params.put(key, value);
        trackEvent(eventType, params);
    }

    @Override
    public void trackScreen(Activity activity, String screenName) {
        // The screen name is passed as both the screen name and the class override; activity and
        // screenName reach Firebase without the null checks the Facebook manager does.
        mFirebaseAnalytics.setCurrentScreen(activity, screenName, screenName);
    }

    @Override
    public void setEnabledStandardEvents(boolean isEnable) {
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(isEnable);
    }

    private void addDeviceProperties(Bundle out) {
        addPropertyIfNonEmpty(KEY_ANDROID_VERSION, mAndroidVersion, out);
        addPropertyIfNonEmpty(KEY_APP_VERSION, mAppVersion, out);
        addPropertyIfNonEmpty(KEY_DEVICE_LANGUAGE, mDeviceLanguage, out);
        addPropertyIfNonEmpty(KEY_FIREBASE_LAST_NOTIFICATION, mLastNotificationId, out);
    }

    private void addPropertyIfNonEmpty(String key, String value, Bundle out) {
        if (!TextUtils.isEmpty(value)) {
            out.putString(key, value);
        }
    }
}
