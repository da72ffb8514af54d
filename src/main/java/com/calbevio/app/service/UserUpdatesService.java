package com.calbevio.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.calbevio.app.domain.UserUpdates;
import com.calbevio.app.injection.UnreadMessagesPollInterval;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;
import com.calbevio.app.provider.user.IRemoteUserUpdatesProvider;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Polls the logged-in user's updates every mPollingInterval ms while it runs. UserUpdatesManager
 * starts it when the app comes to the foreground logged in, and stops it when the app goes to the
 * background or the user logs out. A prompt in the updates is saved, to be shown by
 * PromptHostActivity once its delay (in seconds) has passed. A saved prompt that was not shown yet
 * is kept.
 */
public class UserUpdatesService extends Service {

    @Inject
    IRemoteUserUpdatesProvider mUserNotificationProvider;
    @Inject
    ILocalPromptPreferencesProvider mLocalPromptPreferencesProvider;
    @Inject
    @UnreadMessagesPollInterval
    int mPollingInterval;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mPollRunnable = this::fetchUserUpdates;
    private boolean mPolling;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A repeated start while polling does not start a second loop.
        if (!mPolling) {
            mPolling = true;
            mHandler.post(mPollRunnable);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        mPolling = false;
        mHandler.removeCallbacks(mPollRunnable);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void fetchUserUpdates() {
        final LiveData<Resource<UserUpdates>> updates = mUserNotificationProvider.getUserNotification();
        updates.observeForever(new Observer<Resource<UserUpdates>>() {
            @Override
            public void onChanged(Resource<UserUpdates> resource) {
                if (resource.status == Resource.Status.LOADING) {
                    return;
                }
                updates.removeObserver(this);
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    savePrompt(resource.data);
                }
            }
        });
        // The next poll is timed from this one, whether or not it was answered.
        mHandler.postDelayed(mPollRunnable, mPollingInterval);
    }

    private void savePrompt(UserUpdates updates) {
        if (mLocalPromptPreferencesProvider.hasSavedPromptInfo()) {
            return;
        }
        for (UserUpdates.Prompt prompt : updates.getPrompts()) {
            // Prompts of an unknown type are parsed as null entries.
            if (prompt != null && prompt.getType() != null && prompt.getType() != UserUpdates.PromptType.none) {
                long promptTime = System.currentTimeMillis() + prompt.getDelay() * 1000L;
                mLocalPromptPreferencesProvider.savePromptInfo(prompt.getType(), promptTime);
                Timber.i("prompt %s saved for %d", prompt.getType(), promptTime);
                return;
            }
        }
    }
}
