/*
 * Drives the registration flow: it creates the account remotely, loads country settings, and
 * patches the new user's about text, role and completion state. Each request follows one pattern:
 * publish a loading value, attach the remote LiveData as a source of a MediatorLiveData, detach it
 * on its first emission, store what a success carries, then post that emission on. Account
 * creation and country settings each have their own mediator. The three profile patches share the
 * inherited liveResult and one observer factory, so their results overwrite each other on a single
 * stream.
 */
package com.calbevio.app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.calbevio.app.domain.AuthToken;
import com.calbevio.app.domain.CountrySettings;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.countrysettings.IRemoteCountrySettingsProvider;
import com.calbevio.app.provider.device.ILocalDeviceTokenProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteChildProvider;
import com.calbevio.app.provider.user.IRemotePhotoProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;
import com.calbevio.app.viewmodel.task.UpdateUserTask;

import javax.inject.Inject;

public class RegistrationViewModel extends EditProfileViewModel {
    public static final int MIN_DESCRIPTION_CHARS = 15;
    public static final int MAX_DESCRIPTION_CHARS = 1000;

    /**
     * Form values kept between registration steps; this class neither checks nor sends them.
     */
    private String mFirstName;
    private String mLastName;
    private String mCountryCode;
    /**
     * Set only through setUser, and getUser is overridden to return this field.
     */
    protected User mUser;
    /**
     * Shared across createUser calls, so a second call resets it to loading and every earlier
     * observer sees the newer request's outcome.
     */
    protected final MediatorLiveData<Resource<User>> mCreateUserResult = new MediatorLiveData<>();
    protected final MediatorLiveData<Resource<CountrySettings>> mCountrySettingsResult = new MediatorLiveData<>();

    protected final ILocalDeviceTokenProvider mLocalDeviceTokenProvider;
    protected final ILocalAuthTokenProvider mLocalAuthTokenProvider;
    protected final IRemoteCountrySettingsProvider mRemoteCountrySettingsProvider;
    protected final ILocalFiltersProvider mLocalFiltersProvider;

    @Inject
    public RegistrationViewModel(ILocalUserProvider localProvider,
                                 IRemoteUserProvider remoteProvider,
                                 IRemotePhotoProvider remotePhotoProvider,
                                 IRemoteChildProvider remoteChildProvider,
                                 ILocalAuthTokenProvider localAuthTokenProvider,
                                 ILocalDeviceTokenProvider localDeviceTokenProvider,
                                 ILocalCountrySettingsProvider localCountrySettingsProvider,
                                 IRemoteCountrySettingsProvider remoteCountrySettingsProvider,
                                 ILocalFiltersProvider localFiltersProvider) {
        // The parent receives null as its last argument; the device token, remote country settings
        // and filters providers are held only by this class.
        super(localProvider, remoteProvider, remotePhotoProvider, remoteChildProvider, localAuthTokenProvider,
                localCountrySettingsProvider, null);

        mRemoteProvider = remoteProvider;

        mLocalDeviceTokenProvider = localDeviceTokenProvider;
        mLocalAuthTokenProvider = localAuthTokenProvider;
        mRemoteCountrySettingsProvider = remoteCountrySettingsProvider;
        mLocalFiltersProvider = localFiltersProvider;
    }

    public void setUser(User user) {
        mUser = user;
    }

    @Override
    public User getUser() {
        return mUser;
    }

    public LiveData<Resource<User>> getCreateUserLiveResult() {
        return mCreateUserResult;
    }

    public LiveData<Resource<User>> createUser(String countryCode, User user, String password, String deviceToken, String facebookAccessToken, String avatarImage) {
        // setValue must run on the main thread, so createUser has to be called from it; observers
        // see loading before the request starts.
        mCreateUserResult.setValue(Resource.loading(null));
        final LiveData<Resource<User>> remoteSource = mRemoteProvider.createUser(countryCode, user, password, deviceToken, facebookAccessToken, avatarImage);

        // The source is removed on its first emission, so only one Resource from the remote call
        // is handled and forwarded.
        mCreateUserResult.addSource(remoteSource, resource -> {
            mCreateUserResult.removeSource(remoteSource);

            // Storing happens before the value is posted, so observers reacting to SUCCESS find
            // the device and auth tokens already saved, while the user itself goes through
            // UpdateUserTask.
            if (resource.status == Resource.Status.SUCCESS) {
                // store last successful deviceToken
                mLocalDeviceTokenProvider.storeCurrentToken(deviceToken);
                // store user account information
                AuthToken authToken = extractAuthToken(resource, countryCode);
                mLocalAuthTokenProvider.storeAuthToken(authToken);
                // store user
                new UpdateUserTask(mLocalProvider).executeTask(resource.data);

                // clear refreshed deviceToken if it was the one used for creating user
                if (deviceToken != null && deviceToken.equals(mLocalDeviceTokenProvider.getRefreshedToken())) {
                    // Only a refreshed token equal to the one just sent is cleared; a different
                    // refreshed token stays pending.
                    mLocalDeviceTokenProvider.clearRefreshedToken();
                }
            }
            // Every outcome is forwarded, failures included, and postValue delivers it on the main
            // thread after the storing steps above.
            mCreateUserResult.postValue(resource);
        });
        return mCreateUserResult;
    }

    /**
     * Builds the session token from a successful creation: the access token comes from the
     * response meta, and the identity and role come from the returned user. A SUCCESS whose data
     * or meta is null would throw NullPointerException here.
     */
    private AuthToken extractAuthToken(Resource<User> createUserResult, String countryCode) {
        User user = createUserResult.data;
        AuthToken authToken = new AuthToken();
        authToken.setTokenValue(createUserResult.meta.accessToken);
        authToken.setCountryCode(countryCode);
        authToken.setIncludedUser(user);
        authToken.setUserId(user.getId());
        authToken.setUserRole(user.getRole());
        return authToken;
    }

    /**
     * Reads what was last stored locally, which fetchCountrySettings refreshes on success.
     */
    public CountrySettings getCountrySettings() {
        return mLocalCountrySettingsProvider.getCountrySettings();
    }

    public LiveData<Resource<CountrySettings>> fetchCountrySettings() {
        mCountrySettingsResult.setValue(Resource.loading(null));
        final LiveData<Resource<CountrySettings>> remoteSource = mRemoteCountrySettingsProvider.fetchCountrySettings();
        // As in createUser, only the first emission is handled; successful settings are stored
        // before posting, so an observer calling getCountrySettings gets the new values.
        mCountrySettingsResult.addSource(remoteSource, resource -> {
            mCountrySettingsResult.removeSource(remoteSource);
            if (resource.status == Resource.Status.SUCCESS) {
                // store settings
                mLocalCountrySettingsProvider.storeCountrySettings(resource.data);
            }
            mCountrySettingsResult.postValue(resource);
        });
        return mCountrySettingsResult;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public void setCountryCode(String mCountryCode) {
        this.mCountryCode = mCountryCode;
    }

    public AuthToken getAuthToken() {
        return mLocalAuthTokenProvider.getAuthToken();
    }

    /**
     * Uses the inherited liveResult, so updateAbout, updateRole and completeRegistration all
     * report on one stream and a new call replaces any pending loading value.
     */
    public LiveData<Resource<User>> updateAbout(String about) {
        liveResult.setValue(Resource.loading(null));
        final LiveData<Resource<User>> remoteSource = mRemoteProvider.patchAbout(about);
        liveResult.addSource(remoteSource, getChangeObserver(remoteSource));

        return liveResult;
    }

    public LiveData<Resource<User>> completeRegistration() {
        liveResult.setValue(Resource.loading(null));
        final LiveData<Resource<User>> remoteSource = mRemoteProvider.completeRegistration();
        liveResult.addSource(remoteSource, getChangeObserver(remoteSource));

        return liveResult;
    }

    /**
     * A fresh mediator per call, shadowing the shared field, so suggestion requests never mix with
     * profile updates and each caller gets its own stream.
     */
    public LiveData<Resource<String>> getAboutSuggestion() {
        final MediatorLiveData<Resource<String>> liveResult = new MediatorLiveData<>();
        liveResult.setValue(Resource.loading(null));
        final LiveData<Resource<String>> remoteSource = mRemoteProvider.fetchAboutSuggestion();
        liveResult.addSource(remoteSource, resource -> {
            liveResult.removeSource(remoteSource);
            liveResult.postValue(resource);
        });

        return liveResult;
    }

    public LiveData<Resource<User>> updateRole(String role) {
        liveResult.setValue(Resource.loading(null));
        final LiveData<Resource<User>> remoteSource = mRemoteProvider.patchRole(role);
        liveResult.addSource(remoteSource, getChangeObserver(remoteSource));

        return liveResult;
    }

    /**
     * Observer shared by the three profile patches: it detaches the source after one emission and
     * applies a successful non-null user through updateUser. It still forwards every outcome,
     * including failures and a SUCCESS with null data.
     */
    protected Observer<Resource<User>> getChangeObserver(LiveData<Resource<User>> remoteSource) {
        return resource -> {
            liveResult.removeSource(remoteSource);
            if (resource.status == Resource.Status.SUCCESS && resource.data != null) {

                updateUser(resource.data);

                // save user preferences for search queries if completed
                if (resource.data.isCompleted()) {
                    mLocalFiltersProvider.storeUserSearchPreferences(resource.data.getRole(), resource.data.getSearchPreferences());
                }
            }
            liveResult.postValue(resource);
        };
    }
}
