package com.calbevio.app.viewmodel;

import android.os.AsyncTask;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import java.util.List;

import javax.inject.Inject;

public class SavedUsersTabViewModel extends BaseUsersListViewModel {
    private boolean mShouldFetchFromRemote = false;
    private LiveData<List<User>> mLocalSource;
    private Resource<List<User>> mRemoteResource;

    @Inject
    public SavedUsersTabViewModel(ILocalUserProvider localProvider, IRemoteUserProvider remoteUserProvider) {
        super(localProvider, remoteUserProvider);
    }

    public MediatorLiveData<Resource<List<User>>> getUsersResult() {
        return mUsersResult;
    }

    /**
     * Shows local saved users first as LOADING, then runs a remote fetch. The remote list is
     * written to the local store and delivered when the local source emits again.
     */
    public LiveData<Resource<List<User>>> fetchFavorites(Bundle savedInstanceState) {
        // restored state with an existing result needs no new fetch
        if (savedInstanceState != null && mUsersResult.getValue() != null) {
            return mUsersResult;
        }

        // check if already fetching from remote
        if (mShouldFetchFromRemote) return mUsersResult;

        // set that it will fetch from remote
        mShouldFetchFromRemote = savedInstanceState == null || mUsersResult.getValue() == null;

        // set loading
        mUsersResult.setValue(Resource.loading((List<User>) null));

        // remove existing local source if any
        if (mLocalSource != null) {
            mUsersResult.removeSource(mLocalSource);
        }

        // fetch local users from db
        mLocalSource = mLocalProvider.getUsersForSavedTab();
        // Cleared so a result from an earlier fetch is not reattached to this fetch's local
        // emissions.
        mRemoteResource = null;

        // listen for changes from db
        mUsersResult.addSource(mLocalSource, new Observer<List<User>>() {
            @Override
            public void onChanged(List<User> localUsers) {

                // check if already fetched
                if (!mShouldFetchFromRemote) {

                    // if remote not yet done, set localUsers as value, else send remote result
                    if (mRemoteResource == null) {
                        mUsersResult.setValue(Resource.success(localUsers));
                    } else {
                        // Status and errors come from the remote call, the list from the database
                        // after the insert.
                        mRemoteResource.data = localUsers;
                        mUsersResult.setValue(mRemoteResource);
                    }
                    return;
                }

                // set localUsers as value and load from remote
                mUsersResult.setValue(Resource.loading(localUsers));

                // fetch favorites from remote
                final LiveData<Resource<List<User>>> remoteSource = mRemoteProvider.fetchFavorites();
                // Started from within the local observer whenever it emits while the flag is set.
                // The flag is cleared once the remote answers.
                mUsersResult.addSource(remoteSource, new Observer<Resource<List<User>>>() {
                    @Override
                    public void onChanged(Resource<List<User>> resource) {

                        // remove remote source
                        mUsersResult.removeSource(remoteSource);

                        // remote fetch completed
                        mShouldFetchFromRemote = false;

                        if (resource == null) {
                            mUsersResult.setValue(Resource.<List<User>>error(null, localUsers));
                            return;
                        } else if (resource.status != Resource.Status.SUCCESS) {
                            // if resource not successful, send it with localUsers as data
                            resource.data = localUsers;
                            mUsersResult.setValue(resource);
                            return;
                        }

                        // if data is null, it is error
                        if (resource.data == null) {
                            mUsersResult.setValue(Resource.<List<User>>error(null, localUsers));
                            return;
                        }

                        // hold mUsersResult value
                        mRemoteResource = resource;

                        // start async insert
                        final InsertUsersTask insertTask = new InsertUsersTask(mLocalProvider);
                        // Clears the saved table before inserting, so favourites removed remotely
                        // also disappear locally.
                        insertTask.setClearUsersFirst(true);
                        insertTask.execute(mRemoteResource.data);

                        // if size == 0, send mUsersResult
                        if (resource.data.size() == 0) {
                            // For an empty remote list the result is sent directly, not held for
                            // the next local emission.
                            mRemoteResource = null;
                            mUsersResult.setValue(resource);
                        }
                    }
                });
            }
        });

        return mUsersResult;
    }

    /**
     * Clear and insert run in one background task, so the clear always precedes the insert.
     */
    private static class InsertUsersTask extends AsyncTask<List<User>, Void, Void> {
        private ILocalUserProvider userProvider;
        private boolean clearUsersFirst;

        InsertUsersTask(ILocalUserProvider provider) {
            userProvider = provider;
        }

        public void setClearUsersFirst(boolean clear) {
            clearUsersFirst = clear;
        }

        @Override
        protected Void doInBackground(List<User>[] users) {
            List<User> usersList = users[0];
            if (clearUsersFirst) userProvider.clearUsersForSavedTab();
            userProvider.insertUsersForSavedTab(usersList);

            return null;
        }
    }
}
