/*
 * Holds a selected user and a cached list of suggested recommendation users, and loads that list
 * from the remote user provider. fetchSuggestedUsers returns a new MediatorLiveData on each call.
 * That result starts in the loading state and relays the single remote result, whose data becomes
 * the cached list that hasSuggestedUsers checks.
 */
package com.calbevio.app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AskForRecommendationViewModel extends ViewModel {
    private User mUser;
    private List<User> mSuggestedUsers = new ArrayList<>();
    IRemoteUserProvider mRemoteUserProvider;

    @Inject
    public AskForRecommendationViewModel(IRemoteUserProvider remoteUserProvider) {
        mRemoteUserProvider = remoteUserProvider;
    }

    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        this.mUser = user;
    }

    public void setSuggestedUsers(List<User> suggestedUsers) {
        this.mSuggestedUsers = suggestedUsers;
    }

    public boolean hasSuggestedUsers() {
        // True only for a non-null, non-empty list; a fetch whose result carries null data leaves
        // this false.
        return mSuggestedUsers != null && mSuggestedUsers.size() > 0;
    }

    public MediatorLiveData<Resource<List<User>>> fetchSuggestedUsers() {
        final MediatorLiveData<Resource<List<User>>> result = new MediatorLiveData<>();
        final LiveData<Resource<List<User>>> remoteSource = mRemoteUserProvider.fetchSuggestedRecommendationUsers();
        result.addSource(remoteSource, resource -> {
            result.removeSource(remoteSource);
            result.postValue(resource);
            setSuggestedUsers(resource.data);
        });
        result.setValue(Resource.loading(null));
        return result;
    }
}
