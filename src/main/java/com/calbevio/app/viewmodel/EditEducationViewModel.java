/*
 * Sends an education change to the remote user provider and reports the outcome on one observable
 * result. updateEducation attaches the remote LiveData to liveResult as a one-shot source. When
 * that source first emits, an error is passed on as it is. Otherwise the returned user is saved
 * locally through UpdateUserTask and liveResult receives a success carrying that user. The two
 * providers are held by BaseUserDetailsViewModel as mLocalProvider and mRemoteProvider.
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

public class EditEducationViewModel extends BaseUserDetailsViewModel {

    /**
     * Result the view observes; each updateEducation call adds one temporary source to it.
     */
    private final MediatorLiveData<Resource<User>> liveResult = new MediatorLiveData<>();

    @Inject
    public EditEducationViewModel(
            ILocalUserProvider localUserProvider,
            IRemoteUserProvider remoteUserProvider
    ) {
        super(localUserProvider, remoteUserProvider);
    }

    /**
     * Returns the mediator type itself, so callers can also add sources to it or set values on it.
     */
    public MediatorLiveData<Resource<User>> getLiveResult() {
        return liveResult;
    }

    public void updateEducation(String education) {
        LiveData<Resource<User>> remoteSource = mRemoteProvider.patchEducation(education);
        liveResult.addSource(remoteSource, new Observer<Resource<User>>() {
            @Override
            public void onChanged(Resource<User> userResource) {
                // Detaching first makes the observer one-shot: only the first value the remote
                // source emits is handled, whatever its status.
                liveResult.removeSource(remoteSource);

                // A null emission is dropped; liveResult keeps its old value even though the
                // source is already detached.
                if (userResource != null) {
                    if (userResource.status == Resource.Status.ERROR) {
                        liveResult.setValue(userResource);
                        return;
                    }
                    if (userResource.data != null) {
                        UpdateUserTask task = new UpdateUserTask(mLocalProvider);
                        task.executeTask(userResource.data);
                    } else {
                        Timber.e("Remote user is null");
                    }
                    // Every status other than ERROR ends here as success, so a first emission that
                    // is still loading is published as success with whatever data it holds.
                    liveResult.setValue(Resource.success(userResource.data));
                }
            }
        });
    }
}
