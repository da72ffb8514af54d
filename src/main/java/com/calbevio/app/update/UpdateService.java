/*
 * Runs an in-app update check through Play Core at most once a day and drives the immediate update
 * flow. scheduleCheck posts a delayed handler message. When that message fires, doUpdateCheck
 * registers this object as an observer of the activity's lifecycle, compares the stored last-check
 * time with the interval and queries update info. An available update that allows the immediate
 * type starts the flow, together with a listener that completes the install or unregisters itself
 * on the final install states. The lifecycle callbacks relaunch an in-progress update on resume,
 * drop the pending message on stop and unregister on destroy.
 */
package com.calbevio.app.update;

import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import android.app.Activity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.calbevio.app.BuildConfig;

public class UpdateService implements DefaultLifecycleObserver {

    private static final String TAG = UpdateService.class.getSimpleName();

    /**
     * DAY_IN_MILLISECONDS is a compile-time constant, so declaring it later is fine: 24 * 60 *
     * 60,000 = 86,400,000 ms, which is within int range.
     */
    private final static int UPDATE_INTERVAL = UpdateService.DAY_IN_MILLISECONDS;
    /**
     * Serves both as the Handler message code and as the update-flow request code matched in
     * onActivityResult.
     */
    private final static int APP_UPDATE_REQUEST_CODE = 101;
    private final static int APP_UPDATE_TYPE = AppUpdateType.IMMEDIATE;

    private final LocalPreferencesProvider localPreferencesProvider;
    private final Activity activity;

    /**
     * The type bound guarantees the activity is a LifecycleOwner, which the casts in doUpdateCheck
     * and onDestroy rely on.
     */
    public <A extends Activity & LifecycleOwner> UpdateService(A activity, LocalPreferencesProvider localPreferencesProvider) {
        Log.d(TAG, "---------------------");
        this.activity = activity;
        this.localPreferencesProvider = localPreferencesProvider;
    }

    public void scheduleCheck() {
        // The delay is 10,000 ms; if onStop runs first, the message is removed and no check
        // happens until scheduleCheck is called again.
        handler.sendEmptyMessageDelayed(APP_UPDATE_REQUEST_CODE, 10000);
    }

    /**
     * Lifecycle observation starts only here, so onResume and onDestroy have no effect before the
     * first delayed check fires.
     */
    private void doUpdateCheck() {
        ((LifecycleOwner) activity).getLifecycle().addObserver(this);
        Log.d(TAG, String.format("time since the last check: %s", (System.currentTimeMillis()) - localPreferencesProvider.getLastUpdateCheckTime()));

        // Example: a last check 3 hours ago gives 10,800,000 < 86,400,000, so nothing happens;
        // with no stored time the difference is the full epoch time and the check proceeds.
        if ((System.currentTimeMillis()) - localPreferencesProvider.getLastUpdateCheckTime() < UPDATE_INTERVAL) {
            Log.d(TAG, "Dont do update");
            return;
        }

        // The time is recorded before the query, so a failed query still counts as the day's
        // check.
        localPreferencesProvider.updateLastUpdateCheckTime(System.currentTimeMillis());
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(activity);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            Log.d(TAG, String.format("update priority: %s", appUpdateInfo.updatePriority()));
            Log.d(TAG, String.format("version code: %s", appUpdateInfo.availableVersionCode()));
            Log.d(TAG, String.format("availability: %s", appUpdateInfo.updateAvailability()));
            Log.d(TAG, String.format("support immediate: %s", appUpdateInfo.isUpdateTypeAllowed(APP_UPDATE_TYPE)));
            Log.d(TAG, String.format("staleness days: %s", appUpdateInfo.clientVersionStalenessDays()));
            Log.d(TAG, String.format("bytes to download: %s", appUpdateInfo.totalBytesToDownload()));
            Log.d(TAG, String.format("install status: %s", appUpdateInfo.installStatus()));

            // Both conditions must hold; otherwise the info is only logged.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(APP_UPDATE_TYPE)) {
                startAppUpdate(appUpdateManager, appUpdateInfo);
            }
        })
        .addOnFailureListener(exception -> Log.e(TAG, "update error", exception));
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Relaunches the immediate flow for an update that Play reports as developer-triggered and
        // already in progress.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(activity);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                resumeAppUpdate(appUpdateManager, appUpdateInfo);
            }
        });
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        Log.d(TAG, "on destroy");
        ((LifecycleOwner) activity).getLifecycle().removeObserver(this);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        // Cancels only a check that has not fired yet.
        handler.removeMessages(APP_UPDATE_REQUEST_CODE);
    }

    public void onActivityResult(int requestCode, int resultCode) {
        Log.d(TAG, "on activity result " + resultCode);

        // Other request codes are ignored here.
        if (requestCode == APP_UPDATE_REQUEST_CODE) {
            // Only Activity.RESULT_OK is logged as success.
            if (resultCode != Activity.RESULT_OK) {
                Log.e(TAG, "Update flow failed! Result code: $resultCode");
            } else {
                Log.i(TAG, "Update success");
            }
        }
    }

    private void startAppUpdate(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo) {
        Log.d(TAG, "START APP UPDATE " + appUpdateInfo.availableVersionCode());
        Bundle bundle = new Bundle();
        bundle.putInt("old_version", BuildConfig.VERSION_CODE);
        bundle.putInt("new_version", appUpdateInfo.availableVersionCode());
        try {
            // The listener is registered before the flow starts. It calls completeUpdate once the
            // state is DOWNLOADED, and it removes itself on DOWNLOADED, CANCELED or FAILED.
            appUpdateManager.registerListener(new InstallStateUpdatedListener() {
                @Override
                public void onStateUpdate(InstallState state) {
                    Log.d(TAG, "state :: " + state);
                    if (state.installStatus() == InstallStatus.DOWNLOADING) {
                        long bytesDownloaded = state.bytesDownloaded();
                        long totalBytesToDownload = state.totalBytesToDownload();
                        // Example log: "progress update::512/2048" when a quarter of the bytes is
                        // downloaded.
                        Log.d(TAG, "progress update::" + bytesDownloaded + "/" + totalBytesToDownload);
                    }
                    if (state.installStatus() == InstallStatus.DOWNLOADED) {
                        appUpdateManager.completeUpdate();
                        appUpdateManager.unregisterListener(this);
                    }
                    if (state.installStatus() == InstallStatus.CANCELED
                            || state.installStatus() == InstallStatus.FAILED) {
                        appUpdateManager.unregisterListener(this);
                    }
                }
            });
            // The result comes back to the activity's onActivityResult with request code 101.
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    activity,
                    AppUpdateOptions.defaultOptions(APP_UPDATE_TYPE),
                    APP_UPDATE_REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
            Log.e(TAG, "intent error", e);
        }
    }

    /**
     * Unlike startAppUpdate, this registers no install listener.
     */
    private void resumeAppUpdate(AppUpdateManager manager, AppUpdateInfo appUpdateInfo) {
        Log.d(TAG, "RESUME APP UPDATE " + appUpdateInfo.availableVersionCode());
        try {
            manager.startUpdateFlowForResult(
                    appUpdateInfo,
                    activity,
                    AppUpdateOptions.defaultOptions(APP_UPDATE_TYPE),
                    APP_UPDATE_REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
            Log.e(TAG, "intent error", e);
        }
    }

    private final static int MINUTE = 60 * 1000;
    private final static int DAY_IN_MILLISECONDS = 24 * 60 * MINUTE;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * doUpdateCheck runs on that thread.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == APP_UPDATE_REQUEST_CODE) {
                doUpdateCheck();
            }
        }
    };
}
