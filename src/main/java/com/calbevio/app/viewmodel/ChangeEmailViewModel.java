/*
 * Changes the user's email through the remote user provider and reports the outcome on one shared
 * MediatorLiveData. updateEmail relays an error unchanged. For any other first emission, it runs
 * UpdateUserTask with the returned user when there is one and then publishes success with that
 * data.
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

public class ChangeEmailViewModel extends BaseUserDetailsViewModel {
    private final MediatorLiveData<Resource<User>> liveResult = new MediatorLiveData<>();

    @Inject
    public ChangeEmailViewModel(ILocalUserProvider localUserProvider, IRemoteUserProvider remoteUserProvider) {
        super(localUserProvider, remoteUserProvider);
    }

    public MediatorLiveData<Resource<User>> getLiveResult() {
        return liveResult;
    }

    public void updateEmail(String email) {
        final LiveData<Resource<User>> remoteSource = mRemoteProvider.patchEmail(email);
        liveResult.addSource(remoteSource, new Observer<Resource<User>>() {
            @Override
            public void onChanged(Resource<User> resource) {
                liveResult.removeSource(remoteSource);
                // A null emission is ignored and leaves the shared result unchanged.
                if (resource != null) {
                    if (resource.status == Resource.Status.ERROR) {
                        liveResult.setValue(resource);
                    } else {
                        if (resource.data != null) {
                            new UpdateUserTask(mLocalProvider).executeTask(resource.data);
                        } else {
                            Timber.e("Remote user is null, cannot update local one");
                        }

                        // Success is published even when the returned user is null, so observers
                        // must cope with null data.
                        liveResult.setValue(Resource.success(resource.data));
                    }
                }
            }
        });
    }
}
