/*
 * Persists a sign-in result off the main thread, then delivers it unchanged to a LiveData on the
 * main thread. doInBackground stores the token, flags the visible-again prompt for re-enabled
 * accounts, and saves the included user with their search preferences; onPostExecute publishes the
 * same Resource it was given.
 */
package com.calbevio.app.task;

import android.os.AsyncTask;

import androidx.lifecycle.MediatorLiveData;

import com.calbevio.app.domain.AuthToken;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;

import java.lang.ref.WeakReference;

public class StoreAuthTokenTask extends AsyncTask<Resource<AuthToken>, Void, Resource<AuthToken>> {

    /**
     * Held weakly so a pending task does not keep the LiveData alive; if it has been collected,
     * the result is dropped.
     */
    WeakReference<MediatorLiveData<Resource<AuthToken>>> mResultReference;
    ILocalAuthTokenProvider mLocalAuthTokenProvider;
    ILocalUserProvider mLocalUserProvider;
    ILocalPromptPreferencesProvider mLocalPromptPreferencesProvider;
    ILocalFiltersProvider mLocalFiltersProvider;

    public StoreAuthTokenTask(MediatorLiveData<Resource<AuthToken>> resultLiveData,
                              ILocalAuthTokenProvider localAuthTokenProvider,
                              ILocalUserProvider localUserProvider,
                              ILocalFiltersProvider localFiltersProvider,
                              ILocalPromptPreferencesProvider localPromptPreferencesProvider) {
        mResultReference = new WeakReference<>(resultLiveData);
        mLocalAuthTokenProvider = localAuthTokenProvider;
        mLocalUserProvider = localUserProvider;
        mLocalFiltersProvider = localFiltersProvider;
        mLocalPromptPreferencesProvider = localPromptPreferencesProvider;
    }

    @Override
    protected Resource<AuthToken> doInBackground(Resource<AuthToken>... responses) {
        // Only the first argument is used, so execute must be given one non-null Resource.
        Resource<AuthToken> result = responses[0];
        AuthToken authToken = result.data;
        // Runs before any null check, so a null token is handed to the provider as is.
        mLocalAuthTokenProvider.storeAuthToken(authToken);

        if (result.data != null && result.meta != null && result.meta.reenabled) {
            mLocalPromptPreferencesProvider.setShouldShowVisibleAgain(true);
        }

        // Search preferences are stored under the user's role, and only when the token includes a
        // user.
        User user = authToken != null ? authToken.getIncludedUser() : null;
        if (user != null) {
            mLocalUserProvider.insertUser(user);

            mLocalFiltersProvider.storeUserSearchPreferences(
                    user.getRole(),
                    user.getSearchPreferences());
        }

        return result;
    }

    @Override
    protected void onPostExecute(Resource<AuthToken> resource) {
        MediatorLiveData<Resource<AuthToken>> reference = mResultReference.get();
        if (reference != null) {
            // setValue must run on the main thread, which onPostExecute provides.
            reference.setValue(resource);
        }
    }

}
