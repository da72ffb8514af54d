/*
 * Sends a new password to the remote user provider and reports the outcome through one shared
 * MediatorLiveData, which the screen observes via getLiveResult. updatePassword attaches the
 * remote LiveData as a temporary source and detaches it on its first emission. An error is passed
 * through unchanged. Any other status is republished as success, and the returned user is stored
 * locally in the background.
 */
package com.calbevio.app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;
import com.calbevio.app.viewmodel.task.UpdateUserTask;

import javax.inject.Inject;

import timber.log.Timber;

public class ChangePasswordViewModel extends BaseUserDetailsViewModel {

    private final MediatorLiveData<Resource<User>> liveResult = new MediatorLiveData<>();

    @Inject
    public ChangePasswordViewModel(ILocalUserProvider localUserProvider, IRemoteUserProvider remoteUserProvider) {
        super(localUserProvider, remoteUserProvider);
    }

    public MediatorLiveData<Resource<User>> getLiveResult() {
        return liveResult;
    }

    public void updatePassword(String password) {
        final LiveData<Resource<User>> remoteSource = mRemoteProvider.patchPassword(password);
        liveResult.addSource(remoteSource, new Observer<Resource<User>>() {
            @Override
            public void onChanged(Resource<User> user) {
                // Detaching on the first emission means only that one value is handled; a null
                // emission is dropped and nothing is published for this request.
                liveResult.removeSource(remoteSource);
                if (user != null) {
                    if (user.status == Resource.Status.ERROR) {
                        liveResult.setValue(user);
                    } else {
                        if (user.data != null) {
                            //save user asynchronously, return result immediately
                            (new UpdateUserTask(mLocalProvider)).executeTask(user.data);
                        } else {
                            Timber.e("Remote user is null, cannot update local");
                        }
                        // Published without waiting for the local save, with null data when the
                        // remote user was null.
                        liveResult.setValue(Resource.success(user.data));
                    }
                }
            }
        });
    }
}
