/*
 * Sends account setting changes and account deletion to the remote user provider and reports the
 * outcome through the liveResult mediator inherited from ProfileTabViewModel. Each update attaches
 * the remote LiveData as a mediator source, takes only its first emission and detaches it. It then
 * either stores the returned user through updateUser or pushes a resource filled with the local
 * user. Subscription auto-renewal changes skip the mediator: they return their own
 * MutableLiveData, fed by an observeForever observer that also removes itself after one emission.
 */
package com.calbevio.app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import javax.inject.Inject;

import timber.log.Timber;

public class EditAccountViewModel extends ProfileTabViewModel {

    @Inject
    public EditAccountViewModel(ILocalUserProvider localUserProvider,
                                IRemoteUserProvider remoteProvider,
                                ILocalAuthTokenProvider localAuthTokenProvider,
                                ILocalPreferencesProvider localPreferencesProvider) {
        super(localUserProvider, remoteProvider, localAuthTokenProvider, localPreferencesProvider);
    }

    /**
     * Each of the four update methods builds the remote LiveData and hands it to getUserObserver,
     * so results reach the caller only through liveResult and not through a return value.
     */
    public void updateReceiveMatchMail(String frequency) {
        LiveData<Resource<User>> remoteSource = mRemoteProvider.patchReceiveMatchMail(frequency);

        liveResult.addSource(remoteSource, getUserObserver(remoteSource));
    }

    public void updateHasPublicProfile(boolean publicProfile) {
        LiveData<Resource<User>> remoteSource = mRemoteProvider.patchHasPublicProfile(publicProfile);

        liveResult.addSource(remoteSource, getUserObserver(remoteSource));
    }

    public void updateShareProfileWithPartners(boolean shareProfileWithPartners) {
        LiveData<Resource<User>> remoteSource = mRemoteProvider.patchShareProfileWithPartners(shareProfileWithPartners);

        liveResult.addSource(remoteSource, getUserObserver(remoteSource));
    }

    public void updateAccountDisabled(boolean disableAccount) {
        LiveData<Resource<User>> remoteSource = mRemoteProvider.patchAccountDisabled(disableAccount);

        liveResult.addSource(remoteSource, getUserObserver(remoteSource));
    }

    /**
     * Builds a one-shot observer that detaches remoteSource before handling the value, so later
     * emissions from the same source are ignored, and a null resource is dropped. When the
     * resource carries no user, the current value of mLocalSource fills its data and the resource
     * goes straight to liveResult; otherwise the returned user goes through updateUser instead.
     */
    private Observer<Resource<User>> getUserObserver(LiveData<Resource<User>> remoteSource) {
        return remoteResource -> {
            liveResult.removeSource(remoteSource);
            if (remoteResource != null) {
                mRemoteResource = remoteResource;
                if (mRemoteResource.data == null) {
                    // We have only updated partially the local user, we own a local version so use it
                    mRemoteResource.data = mLocalSource.getValue();
                    liveResult.setValue(mRemoteResource);
                } else {
                    updateUser(mRemoteResource.data);
                }
            }
        };
    }

    /**
     * On SUCCESS the passed user is flagged deleted and wrapped in a new success resource; a null
     * user still yields Resource.success(null) but skips updateUser and only logs. Any other
     * status keeps the previous mRemoteResource data and copies in the new status and errors
     * before pushing it, so the view sees the failure alongside the last known user.
     */
    public void setAccountDeleted(User user) {
        LiveData<Resource<Void>> remoteSource = mRemoteProvider.deleteAccount();
        liveResult.addSource(remoteSource, remoteResource -> {
            liveResult.removeSource(remoteSource);
            if (remoteResource != null) {
                if (remoteResource.status == Resource.Status.SUCCESS) {
                    if (user != null) {
                        user.setDeleted(true);
                    }
                    mRemoteResource = Resource.success(user);
                    // Update the local user and notify the view
                    if (user != null) {
                        updateUser(user);
                    } else {
                        Timber.e("Remote user is null, cannot update local one");
                    }
                } else {
                    // Notify the error and update the view
                    mRemoteResource.status = remoteResource.status;
                    mRemoteResource.errors = remoteResource.errors;
                    liveResult.setValue(mRemoteResource);
                }
            }
        });
    }

    /**
     * Returns a fresh MutableLiveData that starts at loading. observeForever needs no lifecycle
     * owner, which is why the observer removes itself, and it does so after the first emission
     * whatever its status. Only SUCCESS with a user or ERROR changes liveData, and only SUCCESS
     * also calls updateUser.
     */
    private LiveData<Resource<User>> updateSubscriptionAutoRenewal(boolean autoRenewal) {
        MutableLiveData<Resource<User>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading(null));
        final LiveData<Resource<User>> remoteSource = mRemoteProvider.patchSubscriptionAutoRenewal(autoRenewal);
        remoteSource.observeForever(new Observer<Resource<User>>() {
            @Override
            public void onChanged(Resource<User> resource) {
                if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                    liveData.setValue(Resource.success(resource.data));
                    updateUser(resource.data);
                } else if (resource.status == Resource.Status.ERROR) {
                    liveData.setValue(Resource.error(resource.errors, null));
                }
                remoteSource.removeObserver(this);
            }
        });
        return liveData;
    }

    public LiveData<Resource<User>> cancelPremiumSubscription() {
        return updateSubscriptionAutoRenewal(true);
    }

    @Override
    public LiveData<Resource<User>> continuePremiumSubscription() {
        return updateSubscriptionAutoRenewal(false);
    }
}
