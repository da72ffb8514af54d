/*
 * Manages a parent's children during registration. addChild posts a child through the remote child
 * provider, then hands the result to AddChildTask together with the local user provider and the
 * current user id. deleteChild removes a child remotely, then from the given user's list, and
 * saves the user through updateUser. hasChildren checks the inherited mUser. addChild reports
 * through the one MediatorLiveData exposed by getChildResult, while deleteChild returns a new
 * LiveData on every call. The constructor passes the user, photo, child, token, country-settings
 * and filters providers to RegistrationViewModel and keeps the child provider for its own calls.
 */
package com.calbevio.app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbevio.app.domain.user.Child;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.address.city.IRemoteCityProvider;
import com.calbevio.app.provider.address.street.IRemoteStreetProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.countrysettings.IRemoteCountrySettingsProvider;
import com.calbevio.app.provider.device.ILocalDeviceTokenProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.provider.location.IAddressProvider;
import com.calbevio.app.provider.location.ILocationProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteChildProvider;
import com.calbevio.app.provider.user.IRemotePhotoProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;
import com.calbevio.app.viewmodel.task.AddChildTask;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class RegistrationParentViewModel extends RegistrationViewModel {
    /**
     * Every addChild call writes into this same object, so an observer of getChildResult sees the
     * states of all calls in sequence.
     */
    protected final MediatorLiveData<Resource<Child>> mChildrenLiveResult = new MediatorLiveData<>();
    protected final IRemoteChildProvider mRemoteChildProvider;

    @Inject
    public RegistrationParentViewModel(
            ILocalUserProvider localUserProvider,
            IRemoteUserProvider remoteUserProvider,
            IRemotePhotoProvider photoProvider,
            IRemoteChildProvider remoteChildProvider,
            ILocalAuthTokenProvider localAuthTokenProvider,
            ILocalDeviceTokenProvider localDeviceTokenProvider,
            ILocalCountrySettingsProvider localCountrySettingsProvider,
            IRemoteCountrySettingsProvider remoteCountrySettingsProvider,
            IRemoteCityProvider remoteCityProvider,
            IRemoteStreetProvider remoteStreetProvider,
            ILocationProvider locationProvider,
            ILocalFiltersProvider localFiltersProvider,
            IAddressProvider addressProvider
    ) {
        super(
                localUserProvider,
                remoteUserProvider,
                photoProvider,
                remoteChildProvider,
                localAuthTokenProvider,
                localDeviceTokenProvider,
                localCountrySettingsProvider,
                remoteCountrySettingsProvider,
                localFiltersProvider
        );
        mRemoteChildProvider = remoteChildProvider;
    }

    public LiveData<Resource<Child>> getChildResult() {
        return mChildrenLiveResult;
    }

    /**
     * Sets loading first so observers can react before the remote result arrives. setValue must be
     * called on the main thread, as LiveData requires.
     */
    public void addChild(final Child child) {
        mChildrenLiveResult.setValue(Resource.loading(null));
        final LiveData<Resource<Child>> live = mRemoteChildProvider.postChild(child);
        // The source is removed on its first emission, so only one resource from postChild is
        // handled per call. A null resource leaves loading as the last value.
        mChildrenLiveResult.addSource(live, resource -> {
            mChildrenLiveResult.removeSource(live);
            if (resource != null) {
                // An ERROR resource is forwarded unchanged. Any other status passes resource.data
                // to AddChildTask, which receives this LiveData to report its own result.
                if (resource.status == Resource.Status.ERROR) {
                    mChildrenLiveResult.setValue(resource);
                    return;
                }
                // The user id is null when there is no token provider or no token, and
                // AddChildTask then receives null.
                String userId = (mLocalAuthTokenProvider != null && mLocalAuthTokenProvider.getAuthToken() != null)?
                        mLocalAuthTokenProvider.getAuthToken().getUserId() :
                        null;
                new AddChildTask(mLocalProvider, userId, mChildrenLiveResult).execute(resource.data);
            }
        });
    }

    /**
     * Starts the returned LiveData at loading, then observes the remote delete, so each call gets
     * its own result stream.
     */
    public LiveData<Resource<User>> deleteChild(
            final User user,
            final Child child
    ) {
        final MutableLiveData<Resource<User>> userResult = new MutableLiveData<>();

        userResult.setValue(Resource.loading(null));
        mRemoteChildProvider.deleteChild(child).observeForever(result -> {
            // Both ERROR and LOGOUT produce an error resource that carries the unchanged user, so
            // the caller still holds the user's last state.
            if (result.status == Resource.Status.ERROR || result.status == Resource.Status.LOGOUT) {
                userResult.setValue(Resource.error(result.errors, user));
                return;
            }

            // Removes the child from the list using equals(), then saves the user through
            // updateUser. With a null list, setChildren still receives null.
            if (user != null) {
                List<Child> children = user.getChildren();
                if (children != null) {
                    children.remove(child);
                }
                user.setChildren(children);
                updateUser(user);
            } else {
                Timber.e("Cannot update user from remote");
            }

            // postValue delivers the value to the main thread later. When user is null this is
            // still reached, giving success with null data.
            userResult.postValue(Resource.success(user));
        });

        return userResult;
    }

    /**
     * Returns true only when mUser exists, is a parent and has at least one child. A parent with
     * an empty or null list gives false.
     */
    public boolean hasChildren() {
        if (mUser != null && mUser.isParent()) {
            List<Child> children = mUser.getChildren();
            return (children != null) && (children.size() > 0);
        }
        return false;
    }
}
