/*
 * Submits a new password together with a reset token and relays the single response through a
 * mediator that stays observable after the call, so a screen can reattach through getLiveResult.
 * updatePassword sets loading and attaches the provider's LiveData. On its first emission it
 * detaches that source and sets the value directly, keeping delivery on the main thread.
 */
package com.calbevio.app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.user.IResetPasswordProvider;

import javax.inject.Inject;

public class ResetPasswordViewModel extends ViewModel {
    private final MediatorLiveData<Resource<User>> mLiveResult = new MediatorLiveData<>();
    private final IResetPasswordProvider mPasswordProvider;

    @Inject
    public ResetPasswordViewModel(IResetPasswordProvider passwordProvider) {
        mPasswordProvider = passwordProvider;
    }

    public LiveData<Resource<User>> updatePassword(String newPassword, String token) {
        mLiveResult.setValue(Resource.loading((User) null));

        final LiveData<Resource<User>> remoteResource = mPasswordProvider.postNewPassword(newPassword, token);
        mLiveResult.addSource(remoteResource, new Observer<Resource<User>>() {
            @Override
            public void onChanged(Resource<User> resource) {
                mLiveResult.removeSource(remoteResource);
                mLiveResult.setValue(resource);
            }
        });

        return mLiveResult;
    }

    public LiveData<Resource<User>> getLiveResult() {
        return mLiveResult;
    }
}
