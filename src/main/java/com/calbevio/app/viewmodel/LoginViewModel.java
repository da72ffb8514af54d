/*
 * Runs the login screen's sign-in flows and publishes each outcome as a Resource on a
 * MediatorLiveData. Facebook login starts with tryLoginWithFacebook, which asks the Facebook token
 * provider for an access token, keeps it, and passes it to signInWithFacebook for the backend
 * exchange. Email/password and user-id logins share one private fetchAuthToken path. Every request
 * posts LOADING first and attaches its remote LiveData as a one-shot source. On SUCCESS, auth
 * results go to StoreAuthTokenTask together with the result LiveData; other statuses are forwarded
 * as-is. The kept Facebook token is what requestFacebookUserData later uses, so that call only
 * works after a successful tryLoginWithFacebook.
 */
package com.calbevio.app.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.calbevio.app.domain.ApiError;
import com.calbevio.app.domain.AuthToken;
import com.calbevio.app.domain.CountrySettings;
import com.calbevio.app.model.FacebookUserData;
import com.calbevio.app.parser.FacebookUserDataParser;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.account.IFacebookTokenProvider;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.account.IRemoteAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.countrysettings.IRemoteCountrySettingsProvider;
import com.calbevio.app.provider.device.ILocalDeviceTokenProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.task.StoreAuthTokenTask;
import com.calbevio.app.util.StringUtils;
import com.calbevio.app.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class LoginViewModel extends ViewModel {

    protected final IFacebookTokenProvider mFacebookTokenProvider;
    protected final ILocalAuthTokenProvider mLocalAuthTokenProvider;
    protected final ILocalUserProvider mLocalUserProvider;
    protected final ILocalFiltersProvider mLocalFiltersProvider;
    protected final ILocalDeviceTokenProvider mLocalDeviceTokenProvider;
    protected final IRemoteAuthTokenProvider mRemoteAuthTokenProvider;
    /**
     * Result of the Facebook sign-in. The same instance is returned by every signInWithFacebook
     * call and by getFacebookAuthTokenLiveResult, so observers stay attached across retries.
     */
    protected final MediatorLiveData<Resource<AuthToken>> mFacebookAuthTokenResult = new MediatorLiveData<>();
    protected final MediatorLiveData<Resource<AuthToken>> mAuthTokenResult = new MediatorLiveData<>();
    protected final MediatorLiveData<Resource<FacebookUserData>> mFacebookUserDataResult = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<CountrySettings>> mCountrySettingsResult = new MediatorLiveData<>();
    /**
     * Set only when tryLoginWithFacebook receives a SUCCESS token. While it is null,
     * requestFacebookUserData posts an error instead of querying the Graph API.
     */
    private AccessToken mFacebookAccessToken;

    private static final String sKeyFields = "fields";


    private ILocalCountrySettingsProvider mLocalCountrySettingsProvider;
    private IRemoteCountrySettingsProvider mRemoteCountrySettingsProvider;
    private ILocalPromptPreferencesProvider mLocalReminderPreferencesProvider;

    @Inject
    public LoginViewModel(IFacebookTokenProvider facebookTokenProvider,
                          IRemoteAuthTokenProvider remoteAuthTokenProvider,
                          ILocalAuthTokenProvider authTokenProvider,
                          ILocalUserProvider localUserProvider,
                          ILocalFiltersProvider localFiltersProvider,
                          ILocalCountrySettingsProvider localCountrySettingsProvider,
                          IRemoteCountrySettingsProvider remoteCountrySettingsProvider,
                          ILocalDeviceTokenProvider localDeviceTokenProvider,
                          ILocalPromptPreferencesProvider localReminderPreferencesProvider) {

        mFacebookTokenProvider = facebookTokenProvider;
        mLocalAuthTokenProvider = authTokenProvider;
        mLocalFiltersProvider = localFiltersProvider;
        mLocalUserProvider = localUserProvider;
        mRemoteAuthTokenProvider = remoteAuthTokenProvider;
        mLocalCountrySettingsProvider = localCountrySettingsProvider;
        mRemoteCountrySettingsProvider = remoteCountrySettingsProvider;
        mLocalDeviceTokenProvider = localDeviceTokenProvider;
        mLocalReminderPreferencesProvider = localReminderPreferencesProvider;
    }

    public MediatorLiveData<Resource<CountrySettings>> getCountrySettingsResult() {
        return mCountrySettingsResult;
    }

    /**
     * Posts LOADING, then forwards the first remote result. It also stores the settings locally
     * when that result is SUCCESS, and returns the shared mCountrySettingsResult.
     */
    public LiveData<Resource<CountrySettings>> fetchCountrySettings() {
        mCountrySettingsResult.setValue(Resource.<CountrySettings>loading(null));

        final LiveData<Resource<CountrySettings>> remoteSource = mRemoteCountrySettingsProvider.fetchCountrySettings();
        mCountrySettingsResult.addSource(remoteSource, countrySettingsResource -> {
            // The source removes itself on its first emission, so later values from the same
            // remote LiveData are ignored. Each new call attaches a fresh source.
            mCountrySettingsResult.removeSource(remoteSource);
            if(countrySettingsResource.status == Resource.Status.SUCCESS) {
                mLocalCountrySettingsProvider.storeCountrySettings(countrySettingsResource.data);
            }
            // ERROR and other statuses reach observers unchanged; only SUCCESS is also written to
            // the local provider first.
            mCountrySettingsResult.setValue(countrySettingsResource);
        });

        return mCountrySettingsResult;
    }

    /**
     * Exchanges a Facebook access token and device token for an app auth token. This runs from
     * tryLoginWithFacebook, and callers can also invoke it directly.
     */
    public LiveData<Resource<AuthToken>> signInWithFacebook(String fcmToken, String facebookToken) {

        mFacebookAuthTokenResult.setValue(Resource.loading(null));

        final LiveData<Resource<AuthToken>> remoteSource = mRemoteAuthTokenProvider.fetchAuthTokenByFacebook(fcmToken, facebookToken);
        mFacebookAuthTokenResult.addSource(remoteSource, authTokenResource -> {
            mFacebookAuthTokenResult.removeSource(remoteSource);
            if (authTokenResource.status == Resource.Status.SUCCESS) {
                // The device token is recorded as current only after a successful sign-in. The
                // refreshed token is cleared only when it equals the token just sent, so a
                // different refreshed value is kept.
                mLocalDeviceTokenProvider.storeCurrentToken(fcmToken);
                if (fcmToken != null && fcmToken.equals(mLocalDeviceTokenProvider.getRefreshedToken())) {
                    mLocalDeviceTokenProvider.clearRefreshedToken();
                }
                // On success this callback sets no value itself. The task receives
                // mFacebookAuthTokenResult and the local providers, so it supplies what observers
                // see after LOADING.
                new StoreAuthTokenTask(mFacebookAuthTokenResult, mLocalAuthTokenProvider, mLocalUserProvider, mLocalFiltersProvider, mLocalReminderPreferencesProvider).execute(authTokenResource);
            } else {
                mFacebookAuthTokenResult.setValue(authTokenResource);
            }
        });
        return mFacebookAuthTokenResult;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the hosting Activity's result unchanged to the Facebook token provider's
        // onCallback.
        mFacebookTokenProvider.onCallback(requestCode, resultCode, data);
    }

    public void tryLoginWithFacebook(Activity activity, final String fcmToken) {
        final LiveData<Resource<AccessToken>> facebookTokenResult = mFacebookTokenProvider.requestFacebookToken(activity);

        // The observer removes itself before acting, so only the first emitted value is handled,
        // whatever its status. Only ERROR and SUCCESS lead to any action.
        facebookTokenResult.observeForever(new Observer<Resource<AccessToken>>() {
            @Override
            public void onChanged(Resource<AccessToken> resource) {
                facebookTokenResult.removeObserver(this);
                if (resource.status == Resource.Status.ERROR) {
                    // The message comes from ApiError.resolveErrorMessage on the resource's errors
                    // and is shown as a long Toast on the given activity.
                    Toast.makeText(activity, ApiError.resolveErrorMessage(activity, resource.errors), Toast.LENGTH_LONG).show();
                } else if (resource.status == Resource.Status.SUCCESS) {
                    // Kept before the backend call starts, so requestFacebookUserData has it even
                    // if the sign-in later fails.
                    mFacebookAccessToken = resource.data;
                    signInWithFacebook(fcmToken, resource.data.getToken());
                }
            }
        });
    }

    public LiveData<Resource<AuthToken>> getFacebookAuthTokenLiveResult() {
        return mFacebookAuthTokenResult;
    }

    public LiveData<Resource<FacebookUserData>> getFacebookUserDataLiveResult() {
        return mFacebookUserDataResult;
    }

    public void requestFacebookUserData() {

        if (mFacebookAccessToken == null) {
            Timber.e("Failed to fetch user facebook data. Facebook access token not found");
            // Posts an ERROR with null data and null errors, so observers cannot tell this case
            // apart by an error list.
            mFacebookUserDataResult.postValue(Resource.<FacebookUserData>error(null, null));
            return;
        }
        mFacebookUserDataResult.setValue(Resource.<FacebookUserData>loading(null));

        // The callback parses the whole Graph response with FacebookUserDataParser and attaches
        // the raw token string. It always sets SUCCESS; this code sets no ERROR status from the
        // response.
        GraphRequest request = GraphRequest.newMeRequest(mFacebookAccessToken, (object, response) -> {
            FacebookUserData facebookUserData = FacebookUserDataParser.from(response);
            facebookUserData.setAccessToken(mFacebookAccessToken.getToken());
            mFacebookUserDataResult.setValue(Resource.success(facebookUserData));
        });

        List<String> fieldValues = new ArrayList<>();
        fieldValues.add("id");
        fieldValues.add("first_name");
        fieldValues.add("last_name");
        fieldValues.add("email");
        // The four field names are joined into one value and sent under the "fields" key, which
        // limits the Graph API "me" request to those fields.
        String fieldValue = StringUtils.joinIntoString(fieldValues);

        Bundle parameters = new Bundle();
        parameters.putString(sKeyFields, fieldValue);
        request.setParameters(parameters);
        request.executeAsync();
    }

    public LiveData<Resource<AuthToken>> getAuthTokenLiveResult() {
        return mAuthTokenResult;
    }

    /**
     * Same flow as fetchAuthToken, but the remote request is keyed by user id; the fcmToken is
     * also passed to the request itself.
     */
    public LiveData<Resource<AuthToken>> fetchAuthTokenByUserId(String userId, String password, String family, String fcmToken) {
        return fetchAuthToken(mRemoteAuthTokenProvider.fetchAuthTokenByUserId(userId, password, family, fcmToken), fcmToken);
    }

    /**
     * Note the parameter order here: fcmToken comes before family, unlike fetchAuthTokenByUserId.
     */
    public LiveData<Resource<AuthToken>> fetchAuthToken(String email, String password, String fcmToken, String family) {
        return fetchAuthToken(mRemoteAuthTokenProvider.fetchAuthToken(email, password, fcmToken, family), fcmToken);
    }

    public LiveData<Resource<AuthToken>> fetchAuthToken(String email, String password, String fcmToken) {
        // Delegates with a null family.
        return fetchAuthToken(email, password, fcmToken, null);
    }

    /**
     * Shared path for the password logins. It posts LOADING, records the device token, then
     * forwards the first remote result, sending SUCCESS through StoreAuthTokenTask as the Facebook
     * path does.
     */
    private LiveData<Resource<AuthToken>> fetchAuthToken(final LiveData<Resource<AuthToken>> remoteSource, String fcmToken) {

        mAuthTokenResult.setValue(Resource.loading(null));

        // Unlike the Facebook path, the device token is stored before the result arrives and
        // whatever the outcome, and no refreshed token is cleared.
        mLocalDeviceTokenProvider.storeCurrentToken(fcmToken);

        mAuthTokenResult.addSource(remoteSource, authTokenResource -> {
            mAuthTokenResult.removeSource(remoteSource);
            if (authTokenResource.status == Resource.Status.SUCCESS) {
                new StoreAuthTokenTask(mAuthTokenResult, mLocalAuthTokenProvider, mLocalUserProvider, mLocalFiltersProvider, mLocalReminderPreferencesProvider).execute(authTokenResource);
            } else {
                mAuthTokenResult.setValue(authTokenResource);
            }
        });
        return mAuthTokenResult;
    }

    public boolean hasAuthToken() {
        // True when UserUtils finds a logged-in user id in the local auth token store.
        return UserUtils.getLoggedInUserId(mLocalAuthTokenProvider) != null;
    }
}
