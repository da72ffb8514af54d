/*
 * Persists the time of the last update check in the private "local" preferences store. Using the
 * application context keeps the store independent of the calling activity's lifetime.
 */
package com.calbevio.app.update;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalPreferencesProvider {

    private final static String SHARED_PREF_NAME = "local";
    private final static String KEY_LAST_UPDATE_CHECK = "lastUpdateCheck";

    private final SharedPreferences sharedPrefs;

    public LocalPreferencesProvider(Context context) {
        sharedPrefs = context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
    }

    public long getLastUpdateCheckTime() {
        // Returns 0 when no check has been recorded.
        return sharedPrefs.getLong(KEY_LAST_UPDATE_CHECK, 0);
    }

    public void updateLastUpdateCheckTime(long time) {
        sharedPrefs.edit().putLong(KEY_LAST_UPDATE_CHECK, time).apply();
    }
}
