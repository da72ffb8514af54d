/*
 * Posts a new child to the remote child provider and reports the outcome on one shared
 * MediatorLiveData, which the screen observes through getChildResult. addChild subscribes to the
 * remote call's LiveData and detaches after its first emission. An error is forwarded unchanged.
 * Any other non-null result hands the returned child to AddChildTask, together with the local user
 * provider, the logged-in user id and the shared result.
 */
package com.calbevio.app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.calbevio.app.domain.user.Child;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteChildProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;
import com.calbevio.app.util.UserUtils;
import com.calbevio.app.viewmodel.task.AddChildTask;

import javax.inject.Inject;

public class AddChildViewModel extends BaseUserDetailsViewModel {
    /**
     * Read once in the constructor from the auth token provider, so a later change of login is not
     * seen by this instance.
     */
    private String mLoggedInUserId;
    private IRemoteChildProvider mRemoteChildProvider;

    private final MediatorLiveData<Resource<Child>> liveResult = new MediatorLiveData<>();

    @Inject
    public AddChildViewModel(ILocalUserProvider localUserProvider,
                      IRemoteUserProvider remoteUserProvider,
                      IRemoteChildProvider childProvider,
                      ILocalAuthTokenProvider localAuthTokenProvider) {
        super(localUserProvider, remoteUserProvider);
        mRemoteChildProvider = childProvider;
        mLoggedInUserId = UserUtils.getLoggedInUserId(localAuthTokenProvider);
    }

    public MediatorLiveData<Resource<Child>> getChildResult() {
        return liveResult;
    }

    public void addChild(Child child) {
        final LiveData<Resource<Child>> remoteSource = mRemoteChildProvider.postChild(child);
        liveResult.addSource(remoteSource, new Observer<Resource<Child>>() {
            @Override
            public void onChanged(Resource<Child> resource) {
                // Detaching on the first emission means each addChild call reacts to exactly one
                // update from its remote source; a null update is then dropped without changing
                // the result.
                liveResult.removeSource(remoteSource);
                if (resource != null) {
                    if (resource.status == Resource.Status.ERROR) {
                        liveResult.setValue(resource);
                    } else {
                        // we need to store child locally
                        new AddChildTask(mLocalProvider, mLoggedInUserId, liveResult).execute(resource.data);
                    }
                }

            }
        });
    }
}
