/*
 * Exposes one user, looked up by id from the local user provider and wrapped in a Resource. Each
 * getUserById call marks the shared result as loading and swaps the previously observed local
 * source for the new one. Every value that source then emits becomes a success result.
 */
package com.calbevio.app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import javax.inject.Inject;

public class ReferencesViewModel extends BaseUserDetailsViewModel {
    private final MediatorLiveData<Resource<User>> liveResult = new MediatorLiveData<>();
    private LiveData<User> mLocalSource;

    @Inject
    public ReferencesViewModel(ILocalUserProvider localUserProvider, IRemoteUserProvider remoteUserProvider) {
        super(localUserProvider, remoteUserProvider);
    }

    public LiveData<Resource<User>> getUserById(String id) {
        liveResult.setValue(Resource.loading((User) null));
        // Detaching the previous source stops emissions for an earlier id from overwriting the
        // result for the current one.
        if (mLocalSource != null) {
            liveResult.removeSource(mLocalSource);
        }

        mLocalSource = mLocalProvider.getUserById(id);

        liveResult.addSource(mLocalSource, new Observer<User>() {
            @Override
            public void onChanged(User user) {
                // Each value is wrapped as a success as it arrives, including null if the local
                // source emits null.
                liveResult.setValue(Resource.success(user));
            }
        });

        return liveResult;
    }
}
