/*
 * Loads one user's details by merging a locally stored copy and a remote fetch into a single
 * MediatorLiveData of Resource values, and records favorite changes both remotely and locally.
 * fetchUserById first shows the local copy as loading and starts at most one remote request. After
 * a successful response it writes the remote user locally through UpdateUserSavedTask instead of
 * posting it directly. mShouldFetchFromRemote, mRemoteSource and mRemoteResource decide which
 * branch each local emission takes, and mUser holds the last user chosen.
 */
package com.calbevio.app.viewmodel;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.calbevio.app.asynctask.UpdateUserSavedTask;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;
import com.calbevio.app.util.UserUtils;

import javax.inject.Inject;

public class UserDetailsViewModel extends BaseUserDetailsViewModel {

    /**
     * The one stream the UI observes; local, remote and favorite LiveData are attached to it as
     * sources, so they are observed only while it has active observers.
     */
    final MediatorLiveData<Resource<User>> liveResult = new MediatorLiveData<>();
    /**
     * True from the start of a load until the remote response arrives; while true, repeat calls
     * return early and local emissions show loading instead of success.
     */
    boolean mShouldFetchFromRemote = false;

    /**
     * Last successful remote response; later local emissions reuse its status with the local copy
     * as data. Reset to null on every new load.
     */
    protected Resource<User> mRemoteResource;
    private LiveData<User> mLocalSource;
    /**
     * Non-null only while a remote request is pending.
     */
    private LiveData<Resource<User>> mRemoteSource;

    private String mLoggedInUserId;
    private String mLoggedInUserRole;

    User mUser;

    @Inject
    public UserDetailsViewModel(ILocalUserProvider localProvider,
                                IRemoteUserProvider userProvider,
                                ILocalAuthTokenProvider localAuthTokenProvider) {
        super(localProvider, userProvider);

        mLoggedInUserId = UserUtils.getLoggedInUserId(localAuthTokenProvider);
        mLoggedInUserRole = UserUtils.getLoggedInUserRole(localAuthTokenProvider);
    }

    public MediatorLiveData<Resource<User>> getUserResult() {
        return liveResult;
    }

    public LiveData<User> fetchLoggedInUser() {
        return mLocalProvider.getUserById(mLoggedInUserId);
    }

    public LiveData<Resource<User>> fetchUserById(@Nullable Bundle savedInstanceState, String id) {
        return fetchUserById(savedInstanceState, id, false);
    }

    /**
     * Every path returns the same liveResult. For example, a recreated screen passes a non-null
     * bundle while liveResult already holds a value, so nothing is reloaded.
     */
    public LiveData<Resource<User>> fetchUserById(@Nullable Bundle savedInstanceState, String id, boolean alsoFetchInActiveUser) {
        if (savedInstanceState != null && liveResult.getValue() != null) {
            return liveResult;
        }

        if (mShouldFetchFromRemote) {
            return liveResult;
        }

        // Because of the first check, one of these conditions holds here, so the flag becomes true
        // and the first local emission takes the remote branch.
        mShouldFetchFromRemote = savedInstanceState == null || liveResult.getValue() == null;

        // setValue must run on the main thread; it clears the previous user's data before the new
        // load.
        liveResult.setValue(Resource.loading(null));

        // Detaches the previous local source so its emissions stop reaching liveResult when
        // another id is loaded.
        if (mLocalSource != null) {
            liveResult.removeSource(mLocalSource);
        }

        mLocalSource = mLocalProvider.getUserById(id);
        mRemoteResource = null;

        liveResult.addSource(mLocalSource, localUser -> {
            if (!mShouldFetchFromRemote) {
                if (mRemoteResource == null) {
                    liveResult.postValue(Resource.success(localUser));
                } else {
                    // Keeps the remote response's status while showing the latest local copy.
                    mRemoteResource.data = localUser;
                    liveResult.postValue(mRemoteResource);
                }

                mUser = localUser;

            } else {
                // update the data set to the cached value and show a loading indicator
                // till the remoteDataSource returned a value or error.
                liveResult.setValue(Resource.loading(localUser));

                // A request is already pending, so later local emissions only refresh the loading
                // data and start no second request.
                if (mRemoteSource != null) {
                    return;
                }

                final LiveData<Resource<User>> remoteSource = mRemoteProvider.fetchUserDetails(id, mLoggedInUserRole, mLoggedInUserId.equals(id), alsoFetchInActiveUser);
                mRemoteSource = remoteSource;
                liveResult.addSource(remoteSource, new Observer<Resource<User>>() {
                    @Override
                    public void onChanged(Resource<User> remoteResource) {
                        // Only the first remote emission is used; detaching it and clearing the
                        // flag lets the next call reload.
                        liveResult.removeSource(remoteSource);
                        mRemoteSource = null;

                        mShouldFetchFromRemote = false;

                        // Every failure keeps the local copy: a null response or a success without
                        // data becomes an error with localUser, and any other status is posted
                        // with localUser as data.
                        if (remoteResource == null) {
                            mUser = localUser;
                            liveResult.postValue(Resource.error(null, localUser));
                            return;
                        }

                        if (remoteResource.status != Resource.Status.SUCCESS) {
                            remoteResource.data = localUser;
                            mUser = localUser;
                            liveResult.postValue(remoteResource);
                            return;
                        }

                        if (remoteResource.data == null) {
                            mUser = localUser;
                            liveResult.postValue(Resource.error(null, localUser));
                            return;
                        }

                        // Success posts nothing here; once the saved user is written, the next
                        // local emission takes the first branch and publishes mRemoteResource with
                        // that local copy.
                        mRemoteResource = remoteResource;
                        mUser = remoteResource.data;

                        UpdateUserSavedTask task = new UpdateUserSavedTask(mLocalProvider);
                        task.execute(remoteResource.data);
                    }
                });
            }
        });

        return liveResult;
    }

    /**
     * The user is written locally after either outcome; its saved flag changes on the passed
     * object only when the remote call succeeds, so a failure stores it unchanged.
     */
    public void updateUserSaved(User user, boolean isSaved) {
        if (isSaved) {
            LiveData<Resource<User>> liveData = mRemoteProvider.postFavorite(user);

            liveResult.addSource(liveData, userResource -> {
                liveResult.removeSource(liveData);

                if (userResource.status == Resource.Status.SUCCESS) {
                    user.setSaved(true);
                }

                UpdateUserSavedTask task = new UpdateUserSavedTask(mLocalProvider);
                task.execute(user);
            });
        } else {
            LiveData<Resource<Void>> liveData = mRemoteProvider.deleteFavorite(user);

            liveResult.addSource(liveData, userResource -> {
                liveResult.removeSource(liveData);

                if (userResource.status == Resource.Status.SUCCESS) {
                    user.setSaved(false);
                }

                UpdateUserSavedTask task = new UpdateUserSavedTask(mLocalProvider);
                task.execute(user);
            });
        }
    }

    /**
     * True once any branch of fetchUserById has stored a user.
     */
    public boolean isUiClickable() {
        return mUser != null;
    }

    public User getUser() {
        return mUser;
    }
}
