/*
 * Backs an address editing screen. It offers city and street autocomplete, checks typed names
 * against the latest suggestions, reads the current location and reverse-geocoded addresses, and
 * sends the chosen address to the remote user provider. City and street lookups each own a
 * MediatorLiveData and remember their pending source, so a newer query replaces an older one.
 * Address updates go through the inherited liveResult mediator and a one-shot observer that stores
 * the returned user and, for completed users, their search preferences. Country settings are read
 * lazily from the local provider on first use and then cached in mCountrySettings.
 */
package com.calbevio.app.viewmodel;

import android.location.Location;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.calbevio.app.common.Address;
import com.calbevio.app.domain.AuthToken;
import com.calbevio.app.domain.CountrySettings;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.domain.user.address.City;
import com.calbevio.app.domain.user.address.Street;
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
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteChildProvider;
import com.calbevio.app.provider.user.IRemotePhotoProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;
import com.calbevio.app.util.StringUtils;

import java.util.List;

import javax.inject.Inject;

public class EditAddressViewModel extends ProfileTabViewModel {

    /**
     * These hold the latest autocomplete results; isCityVerified and isStreetVerified read them,
     * so verification reflects only the most recent query.
     */
    protected final MediatorLiveData<Resource<List<City>>> mCitiesLiveResult = new MediatorLiveData<>();
    protected final MediatorLiveData<Resource<List<Street>>> mStreetsLiveResult = new MediatorLiveData<>();

    protected final ILocalDeviceTokenProvider mLocalDeviceTokenProvider;
    protected final IRemoteCountrySettingsProvider mRemoteCountrySettingsProvider;
    protected final IRemoteCityProvider mRemoteCityProvider;
    protected final IRemoteStreetProvider mRemoteStreetProvider;
    protected final ILocationProvider mLocationProvider;
    protected final IAddressProvider mAddressProvider;
    protected final ILocalFiltersProvider mLocalFiltersProvider;
    protected final ILocalCountrySettingsProvider mLocalCountrySettingsProvider;
    protected final ILocalAuthTokenProvider mLocalAuthTokenProvider;

    /**
     * mUser together with the street, city, postal code and province fields holds what the form
     * entered or picked; getPrefilledAddress prefers the entered fields over mUser once mCity is
     * set.
     */
    private User mUser;
    private CountrySettings mCountrySettings;
    private String mStreet;
    private String mCity;
    private String mPostalCode;
    private String mProvince;
    /**
     * Each holds the source of the pending autocomplete request so the next query can detach it,
     * and is null before the first non-empty query and after an empty one.
     */
    private LiveData<Resource<List<City>>> mCitySource;
    private LiveData<Resource<List<Street>>> mStreetSource;

    @Inject
    public EditAddressViewModel(ILocalUserProvider localUserProvider,
                                IRemoteUserProvider remoteProvider,
                                IRemotePhotoProvider remotePhotoProvider,
                                IRemoteChildProvider remoteChildProvider,
                                ILocalAuthTokenProvider mLocalAuthTokenProvider,
                                ILocalDeviceTokenProvider mLocalDeviceTokenProvider,
                                IRemoteCountrySettingsProvider mRemoteCountrySettingsProvider,
                                IRemoteCityProvider mRemoteCityProvider,
                                IRemoteStreetProvider mRemoteStreetProvider,
                                ILocationProvider locationProvider,
                                ILocalFiltersProvider localFiltersProvider,
                                IAddressProvider addressProvider,
                                ILocalCountrySettingsProvider localCountrySettingsProvider,
                                ILocalPreferencesProvider localPreferencesProvider) {
        super(localUserProvider, remoteProvider, mLocalAuthTokenProvider, localPreferencesProvider);
        this.mLocalDeviceTokenProvider = mLocalDeviceTokenProvider;
        this.mRemoteCountrySettingsProvider = mRemoteCountrySettingsProvider;
        this.mRemoteCityProvider = mRemoteCityProvider;
        this.mRemoteStreetProvider = mRemoteStreetProvider;
        this.mLocationProvider = locationProvider;
        this.mAddressProvider = addressProvider;
        this.mLocalFiltersProvider = localFiltersProvider;
        this.mLocalCountrySettingsProvider = localCountrySettingsProvider;
        this.mLocalAuthTokenProvider = mLocalAuthTokenProvider;
    }

    /**
     * Overrides the base getter with the user stored by setUser, so it returns null until setUser
     * has been called.
     */
    @Override
    public User getUser() {
        return mUser;
    }

    public void setUser(User mUser) {
        this.mUser = mUser;
    }

    public void setStreet(String mStreet) {
        this.mStreet = mStreet;
    }

    public void setCity(String mCity) {
        this.mCity = mCity;
    }

    public void setPostalCode(String mPostalCode) {
        this.mPostalCode = mPostalCode;
    }

    public String getProvince() {
        return mProvince;
    }

    public void setProvince(String mProvince) {
        this.mProvince = mProvince;
    }

    /**
     * Entered values win whenever mCity is set; otherwise the stored user's fields are used, and
     * with neither the result is null. The parts are joined by newlines in street, postal code,
     * city order, so Main 1, 1234 and Oslo give three lines, and a null part is printed as the
     * text null.
     */
    public String getPrefilledAddress() {
        if (mCity != null) {
            return String.format("%s\n%s\n%s", mStreet, mPostalCode, mCity);
        } else if (mUser != null) {
            return String.format("%s\n%s\n%s", mUser.getStreet(), mUser.getPostalCode(), mUser.getCity());
        }
        return null;
    }

    /**
     * Loads country settings from the local provider on the first call and caches them, so later
     * changes in that provider are not seen by this view model; useProvinces shares the same
     * cache.
     */
    public boolean usePostalCodes() {
        if (mCountrySettings == null) {
            mCountrySettings = mLocalCountrySettingsProvider.getCountrySettings();
        }
        return mCountrySettings.usePostalCodes();
    }

    public boolean useProvinces() {
        if (mCountrySettings == null) {
            mCountrySettings = mLocalCountrySettingsProvider.getCountrySettings();
        }
        return mCountrySettings.useProvinces();
    }

    /**
     * Reads only the cached settings, so it returns false until usePostalCodes or useProvinces has
     * loaded them.
     */
    public boolean isMalaysia() {
        return mCountrySettings != null && mCountrySettings.getBrandCode().equals(CountrySettings.BrandCode.MY);
    }

    public AuthToken getAuthToken() {
        return mLocalAuthTokenProvider.getAuthToken();
    }

    /**
     * Always returns the same mediator. It first sets loading; an empty or null query then
     * publishes success with null data at once, which clears the suggestions and makes
     * isCityVerified return false until a later query answers.
     */
    public LiveData<Resource<List<City>>> getCitiesForAutoComplete(String query) {
        if (mCitySource != null) {
            mCitiesLiveResult.removeSource(mCitySource);
            mCitySource = null;
        }
        mCitiesLiveResult.setValue(Resource.loading(null));
        if (TextUtils.isEmpty(query)) {
            mCitiesLiveResult.setValue(Resource.success(null));
        } else {
            LiveData<Resource<List<City>>> remoteSource = mRemoteCityProvider.fetchCitiesForAutoComplete(query);
            // Each request's source detaches after its first value. A new call detaches the
            // previous pending source, so only the latest request can set the result.
            mCitySource = remoteSource;
            mCitiesLiveResult.addSource(remoteSource, remoteResource -> {
                mCitiesLiveResult.removeSource(remoteSource);
                mCitiesLiveResult.setValue(remoteResource);
            });
        }
        return mCitiesLiveResult;
    }

    /**
     * Uses the same replace-the-pending-request scheme as the city lookup, with emptiness judged
     * on query alone; cityName is only passed to the remote provider, so an empty query yields
     * success with null data whatever city is given.
     */
    public LiveData<Resource<List<Street>>> getStreetsForAutoComplete(String cityName, String query) {
        if (mStreetSource != null) {
            mStreetsLiveResult.removeSource(mStreetSource);
            mStreetSource = null;
        }
        mStreetsLiveResult.setValue(Resource.loading(null));
        if (TextUtils.isEmpty(query)) {
            mStreetsLiveResult.setValue(Resource.success(null));
        } else {
            LiveData<Resource<List<Street>>> remoteSource = mRemoteStreetProvider.fetchStreetsForAutoComplete(cityName, query);
            mStreetSource = remoteSource;
            mStreetsLiveResult.addSource(remoteSource, remoteResource -> {
                mStreetsLiveResult.removeSource(remoteSource);
                mStreetsLiveResult.setValue(remoteResource);
            });
        }
        return mStreetsLiveResult;
    }

    /**
     * Sets liveResult to loading, then lets getChangeObserver forward the remote result. Both
     * overloads return the shared liveResult rather than a per-call LiveData, so callers of one
     * update also see results of the other.
     */
    public LiveData<Resource<User>> updateAddress(String city, String street, String houseNumber, String postalCode, String province) {
        liveResult.setValue(Resource.loading(null));
        LiveData<Resource<User>> remoteSource = mRemoteProvider.patchAddress(city, street, houseNumber, postalCode, province);
        liveResult.addSource(remoteSource, getChangeObserver(remoteSource));
        return liveResult;
    }

    public LiveData<Resource<User>> updateAddress(Address address) {
        liveResult.setValue(Resource.loading(null));
        LiveData<Resource<User>> remoteSource = mRemoteProvider.patchAddress(address);
        liveResult.addSource(remoteSource, getChangeObserver(remoteSource));
        return liveResult;
    }

    /**
     * Thin pass-throughs to the address, location and street providers; their results touch
     * neither liveResult nor the autocomplete mediators.
     */
    public LiveData<Resource<Address>> getAddressByLocation(double latitude, double longitude) {
        return mAddressProvider.getAddressByLocation(latitude, longitude);
    }

    public LiveData<Resource<Location>> fetchCurrentLocation() {
        return mLocationProvider.getLocation();
    }

    public LiveData<Resource<List<Street>>> fetchStreetByPostalCode(String postalCode) {
        return mRemoteStreetProvider.fetchStreetsForPostalCode(postalCode);
    }

    /**
     * Compares cityName with the name of each city in the last cities result using
     * StringUtils.equalsCaseInsensitive and returns true on the first match; no result yet, a
     * loading result or null data all give false.
     */
    public boolean isCityVerified(String cityName) {
        if (mCitiesLiveResult.getValue() != null && mCitiesLiveResult.getValue().data != null) {
            for (City city : mCitiesLiveResult.getValue().data) {
                if (StringUtils.equalsCaseInsensitive(cityName, city.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs the same check against the last streets result and does not look at which city those
     * streets were fetched for.
     */
    public boolean isStreetVerified(String streetName) {
        if (mStreetsLiveResult.getValue() != null && mStreetsLiveResult.getValue().data != null) {
            for (Street street : mStreetsLiveResult.getValue().data) {
                if (StringUtils.equalsCaseInsensitive(streetName, street.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * One-shot: detaches remoteSource on its first value. Only a SUCCESS carrying a user updates
     * the local user, and search preferences are stored only when that user reports isCompleted.
     * The resource is then posted to liveResult whatever its status; postValue delivers it later
     * on the main thread rather than immediately.
     */
    protected Observer<Resource<User>> getChangeObserver(LiveData<Resource<User>> remoteSource) {
        return remoteResource -> {
            liveResult.removeSource(remoteSource);
            if (remoteResource.status == Resource.Status.SUCCESS && remoteResource.data != null) {
                updateUser(remoteResource.data);
                if (remoteResource.data.isCompleted()) {
                    mLocalFiltersProvider.storeUserSearchPreferences(remoteResource.data.getRole(), remoteResource.data.getSearchPreferences());
                }
            }
            liveResult.postValue(remoteResource);
        };
    }
}
