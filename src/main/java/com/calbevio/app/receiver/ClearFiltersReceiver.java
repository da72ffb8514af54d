package com.calbevio.app.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.format.DateUtils;

import com.calbevio.app.domain.user.User;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.util.UserUtils;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Search filters changed by the user fall back to the search preferences of their profile one day
 * after the last change. FiltersPrefsFragment arms the alarm when it stops and cancels it while it
 * is shown. When the alarm fires, the current filters are kept as the previous ones (so they can be
 * restored), the filters go back to their defaults and the profile's settings, and they are marked
 * as cleared in the background so the search and filter screens reload.
 */
public class ClearFiltersReceiver extends BroadcastReceiver {

    @Inject
    ILocalFiltersProvider mLocalFiltersProvider;
    @Inject
    ILocalAuthTokenProvider mLocalAuthTokenProvider;
    @Inject
    ILocalUserProvider mLocalUserProvider;

    /**
     * Nothing is armed when the filters were never changed (change time 0).
     */
    public static void setupClearingAlarm(Context context, long lastFilterChangeTime) {
        if (lastFilterChangeTime <= 0) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC, lastFilterChangeTime + DateUtils.DAY_IN_MILLIS, getPendingIntent(context));
    }

    public static void cancelClearingAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(getPendingIntent(context));
    }

    private static PendingIntent getPendingIntent(Context context) {
        Intent intent = new Intent(context, ClearFiltersReceiver.class);
        return PendingIntent.getBroadcast(context, ActivityStarter.REQUEST_CODE_RESET_FILTERS, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);

        final String userId = UserUtils.getLoggedInUserId(mLocalAuthTokenProvider);
        final String role = UserUtils.getLoggedInUserRole(mLocalAuthTokenProvider);
        if (userId == null || role == null) {
            return;
        }

        // The profile is read from the database, which is not allowed on the main thread.
        final PendingResult pendingResult = goAsync();
        AsyncTask.execute(() -> {
            User user = mLocalUserProvider.getUserByIdSync(userId);
            // As the clear menu of FiltersPrefsFragment does: every filter back to its default, then
            // the profile's search settings (a search refresh may have dropped the profile row).
            mLocalFiltersProvider.updatePreviousFilters();
            mLocalFiltersProvider.storeUserSearchPreferences(role, null);
            if (user != null) {
                mLocalFiltersProvider.storeUserSearchPreferences(role, user.getSearchPreferences());
            }
            mLocalFiltersProvider.setLastFiltersChangeTime(0L);
            mLocalFiltersProvider.setClearedInBackground(true);
            Timber.i("filters reset to the profile settings");
            pendingResult.finish();
        });
    }
}
