/*
 * Logs the user out in two stages. If a device token is stored, the helper first asks the server
 * to delete it. On success or failure alike, it then clears all local data on a background
 * AsyncTask. The task deletes the Firebase instance id and clears the auth token, user, search
 * preferences, conversations, messages, device token, prompt preferences, preferences and country
 * settings. When the task finishes it runs the caller's callback; if none was given, it opens the
 * intro screen, provided the activity is still referenced.
 */
package com.calbevio.app.helper;

import android.app.Activity;
import android.os.AsyncTask;

import com.google.firebase.iid.FirebaseInstanceId;
import com.calbevio.app.domain.ApiError;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.chat.ILocalConversationProvider;
import com.calbevio.app.provider.chat.ILocalMessageProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.device.ILocalDeviceTokenProvider;
import com.calbevio.app.provider.device.IRemoteDeviceProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * One injected instance holds the providers, and fresh copies of them are handed to each logout
 * task.
 */
@Singleton
public class LogoutHelper {

    ILocalAuthTokenProvider mAuthTokenProvider;
    ILocalUserProvider mUserProvider;
    ILocalFiltersProvider mFiltersProvider;
    ILocalConversationProvider mConversationProvider;
    ILocalMessageProvider mMessageProvider;
    IRemoteDeviceProvider mRemoteDeviceProvider;
    ILocalDeviceTokenProvider mLocalDeviceTokenProvider;
    ILocalPromptPreferencesProvider mLocalPromptPreferencesProvider;
    ILocalPreferencesProvider mLocalPreferencesProvider;
    ILocalCountrySettingsProvider mLocalCountrySettingsProvider;

    @Inject
    public LogoutHelper(ILocalAuthTokenProvider authTokenProvider, ILocalUserProvider userProvider, ILocalFiltersProvider filtersProvider, ILocalConversationProvider conversationProvider,ILocalMessageProvider messageProvider, IRemoteDeviceProvider iRemoteDeviceProvider, ILocalDeviceTokenProvider iLocalDeviceTokenProvider, ILocalPromptPreferencesProvider iLocalPromptPreferencesProvider, ILocalPreferencesProvider iLocalPreferencesProvider, ILocalCountrySettingsProvider iLocalCountrySettingsProvider) {
        mAuthTokenProvider = authTokenProvider;
        mUserProvider = userProvider;
        mFiltersProvider = filtersProvider;
        mConversationProvider=conversationProvider;
        mMessageProvider=messageProvider;
        mRemoteDeviceProvider=iRemoteDeviceProvider;
        mLocalDeviceTokenProvider=iLocalDeviceTokenProvider;
        mLocalPromptPreferencesProvider=iLocalPromptPreferencesProvider;
        mLocalPreferencesProvider=iLocalPreferencesProvider;
        mLocalCountrySettingsProvider=iLocalCountrySettingsProvider;
    }

    /**
     * Passes no callback, so the intro activity is started once clearing ends.
     */
    public void logout(final Activity activity) {
        logout(activity,null);
    }

    public void logout(final Activity activity, final Runnable onLogout) {

        // The remote delete needs the stored token, so it is attempted only when one exists;
        // otherwise local data is cleared straight away.
        if(mLocalDeviceTokenProvider.getCurrentToken()!=null){
            mRemoteDeviceProvider.deleteUserDevice(mLocalDeviceTokenProvider.getCurrentToken(), new IRemoteDeviceProvider.Listener() {

                @Override
                public void onSuccess() {
                    clearLocalData(activity,onLogout);
                }

                @Override
                public void onFailure(List<ApiError> errors) {
                    clearLocalData(activity,onLogout);
                }
            });
        }else{
            clearLocalData(activity,onLogout);
        }
    }

    /**
     * A new task is built on every call because an AsyncTask can be executed only once.
     */
    private void clearLocalData(final Activity activity, final Runnable onLogout) {
        Timber.i("mainactivity clear local data");

        new LogoutTask(activity, mAuthTokenProvider, mUserProvider, mFiltersProvider, mConversationProvider, mMessageProvider, mRemoteDeviceProvider, mLocalDeviceTokenProvider, mLocalPromptPreferencesProvider, mLocalPreferencesProvider, mLocalCountrySettingsProvider,onLogout).execute();
    }

    /**
     * Clears only the stored auth token and leaves user data, the device token and preferences as
     * they are.
     */
    public void clearAuthToken() {
        mAuthTokenProvider.clear();
    }

    /**
     * Static, so the task holds no implicit reference to the helper. The activity is held weakly,
     * so a pending task does not keep a closed screen in memory.
     */
    private static class LogoutTask extends AsyncTask<Void, Void, Void> {
        WeakReference<Activity> activityReference;
        ILocalAuthTokenProvider authTokenProvider;
        ILocalMessageProvider messageProvider;
        ILocalConversationProvider conversationProvider;
        ILocalUserProvider userProvider;
        ILocalFiltersProvider filtersProvider;
        IRemoteDeviceProvider remoteDeviceProvider;
        ILocalDeviceTokenProvider deviceTokenProvider;
        ILocalPromptPreferencesProvider localPromptPreferencesProvider;
        ILocalPreferencesProvider localPreferencesProvider;
        ILocalCountrySettingsProvider localCountrySettingsProvider;
        Runnable onLogoutTask;

        LogoutTask(Activity context, ILocalAuthTokenProvider authTokenProvider, ILocalUserProvider userProvider, ILocalFiltersProvider filtersProvider, ILocalConversationProvider conversationProvider, ILocalMessageProvider messageProvider, IRemoteDeviceProvider remoteDeviceProvider, ILocalDeviceTokenProvider deviceTokenProvider, ILocalPromptPreferencesProvider localPromptPreferencesProvider, ILocalPreferencesProvider localPreferencesProvider, ILocalCountrySettingsProvider localCountrySettingsProvider,Runnable onLogoutTask) {
            activityReference = new WeakReference<>(context);
            this.authTokenProvider = authTokenProvider;
            this.userProvider = userProvider;
            this.filtersProvider = filtersProvider;
            this.conversationProvider=conversationProvider;
            this.messageProvider=messageProvider;
            this.remoteDeviceProvider=remoteDeviceProvider;
            this.deviceTokenProvider=deviceTokenProvider;
            this.localPromptPreferencesProvider=localPromptPreferencesProvider;
            this.localPreferencesProvider=localPreferencesProvider;
            this.localCountrySettingsProvider=localCountrySettingsProvider;
            this.onLogoutTask=onLogoutTask;
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // deleteInstanceId is a blocking network call, so it runs here off the main thread. An
            // IOException is only logged and does not stop the local clearing below.
            clearFirebaseToken();

            authTokenProvider.clear();
            userProvider.clearAll();
            // Search preferences are reset by storing null for both values.
            filtersProvider.storeUserSearchPreferences(null, null);
            conversationProvider.clear();
            messageProvider.clearAll();
            deviceTokenProvider.clear();
            localPromptPreferencesProvider.clear();
            localPreferencesProvider.clear();
            localCountrySettingsProvider.clear();

            return null;
        }

        private void clearFirebaseToken(){
            try {
                FirebaseInstanceId.getInstance().deleteInstanceId();
            } catch (IOException e) {
                Timber.e("unable to clear firebase token on logout");
            }
        }

        @Override
        protected void onPostExecute(Void result) {
            if(onLogoutTask!=null){
                onLogoutTask.run();
            }else {
                Activity activity = activityReference.get();
                if (activity == null) {
                    return;
                }
                ActivityStarter.startIntroActivity(activity);
            }
        }
    }
}
