/*
 * Base for view models that show a list of users, with a protected MediatorLiveData for the list
 * result and two write paths. updateUserSaved calls the remote favorite endpoint and sets the
 * saved flag on success. In every case it then stores the user locally through
 * UpdateUserSavedTask. updateUser writes a user to the local provider on a background thread. If
 * that user is marked to be hidden and has a hidden date but is not hidden yet, it schedules a
 * recheck five seconds later that reloads the user and marks it hidden.
 */
package com.calbevio.app.viewmodel;

import android.os.AsyncTask;
import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.calbevio.app.asynctask.UpdateUserSavedTask;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import java.util.List;

import timber.log.Timber;

public abstract class BaseUsersListViewModel extends ViewModel {
    /**
     * The favorite calls attach their remote sources here only so they get observed, which happens
     * only while this result itself has active observers; their values are never forwarded into
     * it.
     */
    protected final MediatorLiveData<Resource<List<User>>> mUsersResult = new MediatorLiveData<>();

    protected IRemoteUserProvider mRemoteProvider;
    protected ILocalUserProvider mLocalProvider;
    
    public BaseUsersListViewModel() {}

    public BaseUsersListViewModel(ILocalUserProvider localProvider,
                                  IRemoteUserProvider remoteProvider) {
        mLocalProvider = localProvider;
        mRemoteProvider = remoteProvider;
    }

    public void updateUserSaved(final User user, boolean value) {
        if (value) {
            final LiveData<Resource<User>> remoteSource = mRemoteProvider.postFavorite(user);
            mUsersResult.addSource(remoteSource, new Observer<Resource<User>>() {
                @Override
                public void onChanged(Resource<User> resource) {
                    mUsersResult.removeSource(remoteSource);
                    // On a non-success status the saved flag keeps its old value, but the user is
                    // still written locally in both branches.
                    if (resource.status == Resource.Status.SUCCESS) {
                        user.setSaved(true);
                    }

                    new UpdateUserSavedTask(mLocalProvider).execute(user);
                }
            });
        } else {
            final LiveData<Resource<Void>> remoteSource = mRemoteProvider.deleteFavorite(user);
            mUsersResult.addSource(remoteSource, new Observer<Resource<Void>>() {
                @Override
                public void onChanged(Resource<Void> resource) {
                    mUsersResult.removeSource(remoteSource);
                    if (resource.status == Resource.Status.SUCCESS) {
                        user.setSaved(false);
                    }

                    new UpdateUserSavedTask(mLocalProvider).execute(user);
                }
            });
        }
    }

    public void updateUser(final User user) {
        new UpdateLocalUserTask(mLocalProvider).execute(user);
    }

    /**
     * Only the first user passed to execute is handled.
     */
    private static class UpdateLocalUserTask extends AsyncTask<User, User, User> {
        private ILocalUserProvider localProvider;

        UpdateLocalUserTask(ILocalUserProvider userProvider) {
            localProvider = userProvider;
        }

        @Override
        protected User doInBackground(User... users) {
            User user = users[0];
            localProvider.updateLocalUser(user);
            return user;
        }

        @Override
        protected void onPostExecute(User user) {
            // Example: a user that is prepared to hide, has a hidden date and has isHidden false
            // schedules the recheck. When the recheck saves it with hidden set to true, this test
            // fails on that second pass, so no further timer is scheduled.
            if (user.isPreparedToHide() && user.getHiddenDate() != null && !user.isHidden()) {
                // user is about to be hidden, so set the timer
                final String userId = user.getId();
                // new Handler() binds to the calling thread's looper, and onPostExecute runs on
                // the main thread, so the delayed Runnable runs there as well.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // try to set it hidden again after 5 seconds
                        if (localProvider != null) {
                            final LiveData<User>  userResult = localProvider.getUserById(userId);
                            userResult.observeForever(new Observer<User>() {
                                @Override
                                public void onChanged(User updatedUser) {
                                    // Removing the observer on the first value makes this a
                                    // one-shot read; observeForever has no lifecycle owner that
                                    // would remove it.
                                    userResult.removeObserver(this);
                                    if (updatedUser == null) {
                                        Timber.e("User is null, but it's not supposed to happen here");
                                    } else {
                                        // If the hidden date was cleared during the five seconds,
                                        // the hide is not applied.
                                        if (updatedUser.getHiddenDate() != null) {
                                            updatedUser.setHidden(true);
                                            new UpdateLocalUserTask(localProvider).execute(updatedUser);
                                        }
                                    }
                                }
                            });
                        }
                    }
                }, 5000);
            }
        }
    }
}
