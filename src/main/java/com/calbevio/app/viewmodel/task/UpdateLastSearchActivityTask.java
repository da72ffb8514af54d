package com.calbevio.app.viewmodel.task;

import android.os.AsyncTask;

import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;

import java.util.Date;

/**
 * The purpose of this class is to track the last time the user was active.
 *
 * It will check the stored last active time and update it to the user's last search
 * activity if the stored time is missing or more than 1 day old
 */
public class UpdateLastSearchActivityTask extends AsyncTask<User, User, Date> {

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000, which fits in an int, so the int product does not
     * overflow.
     */
    private static final long DAY_IN_MILLISECONDS = 24 * 60 * 60 * 1000;

    private ILocalPreferencesProvider mLocalPreferencesProvider;

    public UpdateLastSearchActivityTask(ILocalPreferencesProvider localPreferencesProvider) {
        mLocalPreferencesProvider = localPreferencesProvider;
    }

    @Override
    protected Date doInBackground(User... users) {
        User user = users[0];

        // Nothing is changed when the user has no last search activity, and the task then returns
        // null.
        if (user == null || user.getLastSearchActivity() == null) {
            return null;
        }

        Date lastTimeActive = mLocalPreferencesProvider.getLastSearchActivity();
        // The stored time is replaced only if it is missing or more than a day old. A newer user
        // value within that day is ignored.
        if (lastTimeActive == null || System.currentTimeMillis() - lastTimeActive.getTime() > DAY_IN_MILLISECONDS) {
            mLocalPreferencesProvider.setLastSearchActivity(user.getLastSearchActivity());
        }

        // Returns the stored time after any update, not the user's own value.
        return mLocalPreferencesProvider.getLastSearchActivity();
    }
}
