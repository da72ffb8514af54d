/*
 * Routes Timber log calls by priority. Verbose and debug messages go to the normal debug output
 * and nothing more. Higher priorities are sent to Firebase Crashlytics with the priority, tag,
 * message, user id and device id set as custom keys. Errors are recorded as exceptions, while
 * warnings and info become Crashlytics log lines. The device id is read once at construction, and
 * the user id is looked up again on each call.
 */
package com.calbevio.app.helper;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;

import timber.log.Timber;

public class CrashlyticsReportingTree extends Timber.DebugTree {

    private static final String CRASHLYTICS_KEY_PRIORITY = "priority";
    private static final String CRASHLYTICS_KEY_TAG = "tag";
    private static final String CRASHLYTICS_KEY_MESSAGE = "messacrashlge";
    private static final String CRASHLYTICS_KEY_USER = "user";
    private static final String CRASHLYTICS_KEY_DEVICE = "device";

    private ILocalAuthTokenProvider mLocalAuthTokenProvider;
    private String mDeviceId;

    public CrashlyticsReportingTree(Context context, ILocalAuthTokenProvider iLocalAuthTokenProvider) {
        mLocalAuthTokenProvider=iLocalAuthTokenProvider;
        mDeviceId=Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG) {
            super.log(priority, tag, message, t);
            return;
        }

        // When no throwable is passed, a new exception carrying the message is created, so an
        // ERROR call without one still has something to record.
        if (t == null) {
            t = new Exception(message);
        }

        FirebaseCrashlytics.getInstance().setCustomKey(CRASHLYTICS_KEY_PRIORITY, priority);
        FirebaseCrashlytics.getInstance().setCustomKey(CRASHLYTICS_KEY_TAG, tag);
        FirebaseCrashlytics.getInstance().setCustomKey(CRASHLYTICS_KEY_MESSAGE, message);
        FirebaseCrashlytics.getInstance().setCustomKey(CRASHLYTICS_KEY_USER,getUserId());
        FirebaseCrashlytics.getInstance().setCustomKey(CRASHLYTICS_KEY_DEVICE,mDeviceId);


        if (priority == Log.ERROR) {
            FirebaseCrashlytics.getInstance().recordException(t);
        } else {
            FirebaseCrashlytics.getInstance().log(message);
        }
    }

    /**
     * Returns null when the provider is absent or has no current auth token; on the non-null path
     * getAuthToken is called twice.
     */
    private String getUserId() {
        return mLocalAuthTokenProvider!=null?(mLocalAuthTokenProvider.getAuthToken()!=null?mLocalAuthTokenProvider.getAuthToken().getUserId():null):null;
    }
}
