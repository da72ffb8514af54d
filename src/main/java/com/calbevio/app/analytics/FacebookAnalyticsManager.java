/*
 * Sends analytics to the Facebook App Events logger. Each event becomes a Bundle with the caller's
 * parameters plus the stored device properties, named after the lowercased EventType, and screens
 * are logged as SCREEN_VIEW events. User id, country, premium status and user type are only stored
 * by the inherited setters and are never attached to events here.
 */
package com.calbevio.app.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.appevents.AppEventsLogger;

import java.util.HashMap;
import java.util.Locale;

import timber.log.Timber;

public class FacebookAnalyticsManager extends AbstractAnalyticsManager {

    private static final String PARAM_SCREEN_NAME = "screen_name";

    private AppEventsLogger mLogger;

    public FacebookAnalyticsManager(Context context) {
        mLogger = AppEventsLogger.newLogger(context);
    }

    @Override
    public void setEnabledStandardEvents(boolean isEnable) {

    }

    @Override
    public void trackEvent(EventType eventType) {
        trackEvent(eventType, new HashMap<String, String>());
    }

    @Override
    public void trackEvent(EventType eventType, HashMap<String, String> params) {
        Bundle bundle = new Bundle();
        // params must not be null, since keySet() is called on it. Caller entries are added first
        // and device properties after them, so a caller key equal to a device key, such as
        // app_version, is overwritten by the stored value.
        for (String key : params.keySet()) {
            bundle.putString(key, params.get(key));
        }
        addDeviceProperties(bundle);
        mLogger.logEvent(eventType.name().toLowerCase(Locale.ROOT), bundle);
    }

    @Override
    public void trackEvent(EventType eventType, String key, String value) {
        HashMap<String, String> params = new HashMap<>();
        params.put(key, value);
        trackEvent(eventType, params);
    }

    @Override
    public void trackScreen(Activity activity, String screenName) {
        // A null activity is logged as an error and no event is sent; a null screen name falls
        // back to the activity's simple class name, for example MainActivity.
        if (activity == null) {
            Timber.e("tried to track null activity");
        } else {
            if (screenName == null) {
                screenName = activity.getClass().getSimpleName();
            }
            trackEvent(EventType.SCREEN_VIEW, PARAM_SCREEN_NAME, screenName);
        }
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
