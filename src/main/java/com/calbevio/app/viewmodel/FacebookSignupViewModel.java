/*
 * Runs a Facebook-based signup and caches the country settings it needs. fetchUserAvatar loads the
 * profile picture with Glide into mAvatarLiveData. createUser later reads that bitmap back as a
 * Base64 string and posts the user through the remote user provider, so the avatar is only
 * included if its load finished first. A successful response stores the device token, builds an
 * AuthToken from the returned user and response meta, and hands it to StoreAuthTokenTask before
 * the result is published on mSignupLiveData. fetchCountrySettings separately fetches remote
 * country settings and writes them to the local provider on success.
 */
package com.calbevio.app.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calbevio.app.domain.ApiError;
import com.calbevio.app.domain.AuthToken;
import com.calbevio.app.domain.CountrySettings;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.glide.GlideApp;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.countrysettings.IRemoteCountrySettingsProvider;
import com.calbevio.app.provider.device.ILocalDeviceTokenProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;
import com.calbevio.app.task.StoreAuthTokenTask;
import com.calbevio.app.util.BitmapUtils;

import javax.inject.Inject;

public class FacebookSignupViewModel extends ViewModel {

    /**
     * Used only as the Glide load context for the avatar download.
     */
    private final Context mContext;
    private final IRemoteUserProvider mRemoteUserProvider;
    private final ILocalDeviceTokenProvider mLocalDeviceTokenProvider;
    private final ILocalAuthTokenProvider mLocalAuthTokenProvider;
    private final IRemoteCountrySettingsProvider mRemoteCountrySettingsProvider;
    /**
     * Assigned only in the constructor and read only in fetchCountrySettings.
     */
    private ILocalCountrySettingsProvider mLocalCountrySettingsProvider;
    private final ILocalUserProvider mLocalUserProvider;
    private final ILocalFiltersProvider mLocalFiltersProvider;
    private final ILocalPromptPreferencesProvider mLocalPromptPreferencesProvider;
    /**
     * Receives loading synchronously in createUser, then exactly one final value from the remote
     * createUser source attached in postUser.
     */
    private final MediatorLiveData<Resource<User>> mSignupLiveData = new MediatorLiveData<>();
    /**
     * Stays null until the first avatar load succeeds or fails. This null check is also what
     * fetchUserAvatar uses to skip repeat loads.
     */
    private final MutableLiveData<Resource<Bitmap>> mAvatarLiveData = new MutableLiveData<>();
    private final MediatorLiveData<Resource<CountrySettings>> mCountrySettingsResult = new MediatorLiveData<>();
    /**
     * The formatted result goes to the remote provider as its own token argument, next to the raw
     * access token.
     */
    private static final String sFacebookTokenPattern = "FB:%s";

    @Inject
    public FacebookSignupViewModel(Context context,
                                   IRemoteUserProvider remoteUserProvider,
                                   ILocalDeviceTokenProvider localDeviceTokenProvider,
                                   ILocalAuthTokenProvider localAuthTokenProvider,
                                   IRemoteCountrySettingsProvider remoteCountrySettingsProvider,
                                   ILocalCountrySettingsProvider localCountrySettingsProvider,
                                   ILocalUserProvider localUserProvider,
                                   ILocalFiltersProvider localFiltersProvider,
                                   ILocalPromptPreferencesProvider localPromptPreferencesProvider) {
        mContext = context;
        mRemoteUserProvider = remoteUserProvider;
        mLocalUserProvider = localUserProvider;
        mLocalFiltersProvider = localFiltersProvider;
        mLocalPromptPreferencesProvider = localPromptPreferencesProvider;
        mLocalDeviceTokenProvider = localDeviceTokenProvider;
        mLocalAuthTokenProvider = localAuthTokenProvider;
        mRemoteCountrySettingsProvider = remoteCountrySettingsProvider;
        mLocalCountrySettingsProvider = localCountrySettingsProvider;
    }

    /**
     * Starts a download only while no avatar result exists yet. Once a success or error has been
     * posted, later calls do nothing, so a failed load is never retried here. A call made while an
     * earlier load is still running sees null and starts another load.
     */
    public void fetchUserAvatar(final String avatar) {
        if (mAvatarLiveData.getValue() == null) {
            GlideApp.with(mContext)
                    .asBitmap()
                    .load(Uri.parse(avatar))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap,
                                                    Transition<? super Bitmap> transition) {
                            // postValue hands the value to the main thread and is usable from any
                            // thread.
                            mAvatarLiveData.postValue(Resource.success(bitmap));
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // The error carries no bitmap, so getBase64Avatar returns null and the
                            // signup goes ahead without an avatar.
                            mAvatarLiveData.postValue(Resource.error(ApiError.singletonList(null), null));
                        }
                    });
        }
    }

    public LiveData<Resource<Bitmap>> getAvatarLiveData() {
        return mAvatarLiveData;
    }

    public LiveData<Resource<User>> getSignupLiveData() {
        return mSignupLiveData;
    }

    /**
     * setValue publishes loading immediately, so this must be called on the main thread. The
     * avatar is encoded synchronously before the request is built.
     */
    public void createUser(String firstName, String lastName, String email, String countryCode, String role, String deviceToken, String facebookAccessToken) {
        mSignupLiveData.setValue(Resource.<User>loading(null));
        String base64Avatar = getBase64Avatar();
        postUser(firstName, lastName, email, countryCode, role, deviceToken, facebookAccessToken, base64Avatar);
    }

    /**
     * Returns null when no avatar has loaded, when the load failed, or when the bitmap has been
     * recycled. The recycled check stops encoding a bitmap whose pixels have been freed.
     */
    public String getBase64Avatar() {
        Bitmap bitmap = mAvatarLiveData.getValue() == null ? null : mAvatarLiveData.getValue().data;
        if (bitmap != null && !bitmap.isRecycled()) {
            return BitmapUtils.toBase64String(mAvatarLiveData.getValue().data);
        }
        return null;
    }

    /**
     * Each call republishes loading and attaches a fresh remote source to the same shared result.
     * Settings are stored locally before the value is published, so observers reacting to SUCCESS
     * can already read them from the local provider.
     */
    public LiveData<Resource<CountrySettings>> fetchCountrySettings() {
        mCountrySettingsResult.setValue(Resource.<CountrySettings>loading(null));
        final LiveData<Resource<CountrySettings>> countrySettingsSource = mRemoteCountrySettingsProvider.fetchCountrySettings();
        mCountrySettingsResult.addSource(countrySettingsSource, resource -> {
            // Detaching on the first emission forwards only one value per call and lets a repeat
            // call attach a new source cleanly.
            mCountrySettingsResult.removeSource(countrySettingsSource);
            if (resource.status == Resource.Status.SUCCESS) {
                mLocalCountrySettingsProvider.storeCountrySettings(resource.data);
            }
            mCountrySettingsResult.setValue(resource);
        });
        return mCountrySettingsResult;
    }


    private void postUser(final String firstName,
                          final String lastName,
                          final String email,
                          final String countryCode,
                          final String role,
                          String deviceToken,
                          String facebookAccessToken,
                          String base64Avatar) {

        // For example, an access token of "123" gives "FB:123", and a null token gives "FB:null".
        final String facebookToken = String.format(sFacebookTokenPattern, facebookAccessToken);
        // Only role, names and email live on the User. The country code, both tokens and the
        // avatar travel as separate arguments.
        final User user = new User();
        user.setRole(role);
        user.setFirstName(firstName);
        user.setLastName(lastName);
        user.setEmail(email);

        final LiveData<Resource<User>> userSource = mRemoteUserProvider.createUser(countryCode,
                user,
                facebookToken,
                deviceToken,
                facebookAccessToken,
                base64Avatar);
        mSignupLiveData.addSource(userSource, (res) -> {
            mSignupLiveData.removeSource(userSource);
            // Data must be non-null because extractAuthToken dereferences the returned user. Every
            // other emission, including success without data or a loading status, is published as
            // an error.
            if (res.status == Resource.Status.SUCCESS && res.data != null) {
                mLocalDeviceTokenProvider.storeCurrentToken(deviceToken);
                // Clears the pending refreshed token only when it is the one just sent, so a
                // different, newer refreshed token is kept.
                if (deviceToken != null && deviceToken.equals(mLocalDeviceTokenProvider.getRefreshedToken())) {
                    mLocalDeviceTokenProvider.clearRefreshedToken();
                }
                final AuthToken authToken = extractAuthToken(res, countryCode);
                // Auth token storage is started before the signup result is published to
                // observers.
                new StoreAuthTokenTask(null, mLocalAuthTokenProvider, mLocalUserProvider, mLocalFiltersProvider,
                        mLocalPromptPreferencesProvider).execute(Resource.success(authToken));
                mSignupLiveData.postValue(res);
            } else {
                mSignupLiveData.postValue(Resource.<User>error(res.errors, null));
            }
        });
    }

    /**
     * The token value comes from the response meta when present and is otherwise left unset. The
     * country code is the one the request was made with. Requires res.data to be non-null.
     */
    private AuthToken extractAuthToken(Resource<User> res, String countryCode) {
        User user = res.data;
        final AuthToken authToken = new AuthToken();
        if (res.meta != null) {
            authToken.setTokenValue(res.meta.accessToken);
        }
        authToken.setCountryCode(countryCode);
        authToken.setIncludedUser(user);
        authToken.setUserId(user.getId());
        authToken.setUserRole(user.getRole());
        return authToken;
    }
}
