/*
 * Fetches the logged-in user's details from the remote provider and, when the response carries a
 * user, stores it locally through UpdateUserTask before passing the response on. The logged-in id
 * is read from the auth token provider on each call, and hasLoggedInUser checks only that such an
 * id exists.
 */
package com.calbevio.app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;
import com.calbevio.app.util.UserUtils;
import com.calbevio.app.viewmodel.task.UpdateUserTask;

import javax.inject.Inject;

public class WebRegisterViewModel extends ViewModel {

    ILocalAuthTokenProvider mLocalAuthTokenProvider;

    ILocalUserProvider mLocalUserProvider;

    IRemoteUserProvider mRemoteUserProvider;

    /**
     * Each fetch attaches a new remote source and detaches it after its first emission, so
     * repeated calls return this same LiveData.
     */
    private final MediatorLiveData<Resource<User>> mLiveResult = new MediatorLiveData<>();

    @Inject
    public WebRegisterViewModel(ILocalAuthTokenProvider localAuthTokenProvider,
                                ILocalUserProvider localUserProvider,
                                IRemoteUserProvider remoteUserProvider) {
        mLocalAuthTokenProvider = localAuthTokenProvider;
        mLocalUserProvider = localUserProvider;
        mRemoteUserProvider = remoteUserProvider;
    }

    public boolean hasLoggedInUser() {
        return UserUtils.getLoggedInUserId(mLocalAuthTokenProvider) != null;
    }

    public LiveData<Resource<User>> fetchLoggedInUser() {
        String loggedInUserId = UserUtils.getLoggedInUserId(mLocalAuthTokenProvider);

        LiveData<Resource<User>> userLiveData =
                mRemoteUserProvider.fetchUserDetails(loggedInUserId, mLocalAuthTokenProvider.getAuthToken().getUserRole(), true);
        mLiveResult.addSource(userLiveData, userResource -> {
            mLiveResult.removeSource(userLiveData);

            // Data is saved whatever the status, and the response is posted unchanged either way.
            if (userResource.data != null) {
                updateUser(userResource.data);
            }

            mLiveResult.postValue(userResource);
        });

        return mLiveResult;
    }

    /**
     * Protected, so a subclass can override how the fetched user is stored; UpdateUserTask skips a
     * null user.
     */
    protected void updateUser(User user) {
        new UpdateUserTask(mLocalUserProvider)
                .executeTask(user);
    }
}
