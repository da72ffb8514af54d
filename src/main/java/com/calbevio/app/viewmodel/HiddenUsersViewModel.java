/*
 * Lists hidden users from local storage only, passing null as the remote provider to the base
 * class. fetchHiddenUsers swaps the local source feeding the inherited mUsersResult, so only one
 * source feeds it at a time.
 */
package com.calbevio.app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.user.ILocalUserProvider;

import java.util.List;

import javax.inject.Inject;

public class HiddenUsersViewModel extends BaseUsersListViewModel {

    /**
     * The source currently attached to mUsersResult. It is kept so that the next fetch can detach
     * it.
     */
    private LiveData<List<User>> mLocalSource;

    @Inject
    public HiddenUsersViewModel(ILocalUserProvider localProvider) {
        super(localProvider, null);
    }

    public MediatorLiveData<Resource<List<User>>> getUsersResult() {
        return mUsersResult;
    }

    public LiveData<Resource<List<User>>> fetchHiddenUsers() {
        // Detaching the previous source first keeps two local queries from both writing to the
        // result.
        if (mLocalSource != null) {
            mUsersResult.removeSource(mLocalSource);
        }
        mLocalSource = mLocalProvider.getHiddenUsers();
        // The source stays attached, so every later change to the hidden users list is republished
        // as a success.
        mUsersResult.addSource(mLocalSource, new Observer<List<User>>() {
            @Override
            public void onChanged(List<User> users) {
                mUsersResult.setValue(Resource.success(users));
            }
        });
        return mUsersResult;
    }
}
