/*
 * Starts the app's trusted web activity, builds its start URL from a one-time auth handoff and
 * runs a delayed Play update check. onCreate reads the stored user and token stores and logs them.
 * It then clears both stores, records the build version and schedules UpdateService.
 * getLaunchingUrl tags the URL with the platform and appends the country code and token while they
 * are still stored. The activity also acts as a LifecycleOwner so UpdateService can observe it,
 * and it forwards activity results to UpdateService.
 */
package com.calbevio.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

import com.google.gson.JsonObject;
import com.calbevio.app.update.LocalPreferencesProvider;
import com.calbevio.app.update.UpdateService;

public class LauncherActivity extends com.google.androidbrowserhelper.trusted.LauncherActivity implements LifecycleOwner {

    // androidbrowserhelper's LauncherActivity is a plain Activity: this registry, fed by
    // ReportFragment, gives UpdateService the lifecycle it observes.
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    private static final String TAG = LauncherActivity.class.getSimpleName();

    private SharedPreferences userSharedPref;
    private SharedPreferences authTokenSharedPref;
    private SharedPreferences versionSharedPref;
    private LocalPreferencesProvider localPreferencesProvider;
    private UpdateService updateService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These are assigned before super.onCreate because getLaunchingUrl reads
        // authTokenSharedPref and needs it set whenever it runs.
        userSharedPref = getSharedPreferences("authUser", MODE_PRIVATE);
        authTokenSharedPref = getSharedPreferences("authToken", MODE_PRIVATE);

        super.onCreate(savedInstanceState);
        ReportFragment.injectIfNeededIn(this);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        // Stored text that is not a JSON object yields null and skips the logging; a stored object
        // must hold id and attributes with firstName and lastName.
        JsonObject user = JsonUtils.getAsJsonObject(userSharedPref.getString("user", null));
        if (user != null) {
            Log.d(TAG, String.format("AUTH USER id: %s", user.get("id").getAsString()));
            JsonObject userAttributes = user.get("attributes").getAsJsonObject();
            Log.d(TAG, String.format("AUTH USER name: %s %s", userAttributes.get("firstName").getAsString(), userAttributes.get("lastName").getAsString()));
        }

        // Only whether a token exists is logged, never its value
        Log.d(TAG, String.format("AUTH TOKEN: %s", authTokenSharedPref.getString("token_value", null) != null ? "present" : "absent"));
        Log.d(TAG, String.format("Country: %s", authTokenSharedPref.getString("country_code", null)));

        // commit writes synchronously, so both stores are empty before onCreate returns, and any
        // later getLaunchingUrl call adds no token or country code.
        userSharedPref.edit().clear().commit();
        authTokenSharedPref.edit().clear().commit();

        versionSharedPref = getSharedPreferences("version", MODE_PRIVATE);
        // The version name and code are both stored as strings, and apply writes them in the
        // background.
        versionSharedPref.edit()
                .putString("version_name", BuildConfig.VERSION_NAME)
                .putString("version_number", String.valueOf(BuildConfig.VERSION_CODE))
                .apply();

        localPreferencesProvider = new LocalPreferencesProvider(this);
        updateService = new UpdateService(this, localPreferencesProvider);
        // The check runs about ten seconds later through UpdateService's handler.
        updateService.scheduleCheck();
    }

    @Override
    protected Uri getLaunchingUrl() {
        Uri uri = super.getLaunchingUrl();

        // This is a substring test over the whole URL, so a URL whose query already holds
        // platform=android-app is left as is; any other URL gets the parameter appended.
        if(!uri.toString().contains("platform=android-app")) {
            uri = uri.buildUpon().appendQueryParameter("platform", "android-app").build();
        }

        String countryCode = authTokenSharedPref.getString("country_code", null);
        String token = authTokenSharedPref.getString("token_value", null);
        // Both values must be present, and any occurrence of tempToken in the URL stops them from
        // being added.
        if(countryCode != null && token != null && !uri.toString().contains("tempToken")) {
            uri = uri.buildUpon()
                    .appendQueryParameter("countryCode", countryCode)
                    .appendQueryParameter("authToken", token)
                    .build();
        }

        // Query is left out of the log since it may carry the auth token
        Log.d(TAG, "start url = " + uri.buildUpon().clearQuery().build());
        return uri;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // updateService is created in onCreate, so results arriving later are passed on for
        // update-flow logging.
        updateService.onActivityResult(requestCode, resultCode);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
