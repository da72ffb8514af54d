package com.calbevio.app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.user.IResetPasswordProvider;

import javax.inject.Inject;

/**
 * Requests password resets and exposes their outcome through one LiveData that is shared across
 * calls.
 */
public class ForgotPasswordViewModel extends ViewModel {
    IResetPasswordProvider mResetPasswordProvider;

    private final MediatorLiveData<Resource<Void>> mLiveResult = new MediatorLiveData<>();

    @Inject
    public ForgotPasswordViewModel(IResetPasswordProvider resetPasswordProvider) {
        mResetPasswordProvider = resetPasswordProvider;
    }

    public LiveData<Resource<Void>> getLiveResult() {
        return mLiveResult;
    }

    /**
     * Requests a password reset for the specified email address.
     *
     * @param emailAddress Email address of the user for which the password should be reset
     * @return LiveResult, which first holds a loading resource and then the result of the request.
     */
    public LiveData<Resource<Void>> requestPasswordReset(String emailAddress) {
        final LiveData<Resource<Void>> remoteSource = mResetPasswordProvider.requestPasswordReset(emailAddress);
        mLiveResult.postValue(Resource.loading((Void) null));
        mLiveResult.addSource(remoteSource, new Observer<Resource<Void>>() {
            @Override
            public void onChanged(Resource<Void> voidResource) {
                // Only the first answer is forwarded. Later emissions from the same source are
                // ignored.
                mLiveResult.removeSource(remoteSource);
                mLiveResult.postValue(voidResource);
            }
        });
        return mLiveResult;
    }
}
