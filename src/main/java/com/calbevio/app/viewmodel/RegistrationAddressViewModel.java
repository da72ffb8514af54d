/*
 * Backs the address step of registration by holding the typed street, city, postal code and
 * province, and by turning remote city and street lookups into autocomplete results. Each lookup
 * is routed through one of two long-lived MediatorLiveData objects, so a screen can observe the
 * same object across queries. isCityVerified and isStreetVerified check typed text against
 * whatever list those mediators hold last, so they only return true after a matching lookup has
 * delivered data. Saving goes through the inherited liveResult. Location, reverse geocoding and
 * postal-code lookups are delegated to the injected providers.
 */
package com.calbevio.app.viewmodel;

import android.location.Location;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.calbevio.app.common.Address;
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
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteChildProvider;
import com.calbevio.app.provider.user.IRemotePhotoProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;
import com.calbevio.app.util.StringUtils;

import java.util.List;

import javax.inject.Inject;

public class RegistrationAddressViewModel extends RegistrationViewModel {

    /**
     * Every autocomplete call returns these same mediators, so a screen observes each one once;
     * their last value is also what the verify methods search.
     */
    protected final MediatorLiveData<Resource<List<City>>> mCitiesLiveResult = new MediatorLiveData<>();
    protected final MediatorLiveData<Resource<List<Street>>> mStreetsLiveResult = new MediatorLiveData<>();
    /**
     * The provider LiveData currently attached to mCitiesLiveResult, kept so the next city query
     * can detach it; null before any query and after an empty query.
     */
    private LiveData<Resource<List<City>>> mCitiesSource;
    protected final IRemoteCityProvider mRemoteCityProvider;
    protected final IRemoteStreetProvider mRemoteStreetProvider;
    protected final ILocationProvider mLocationProvider;
    protected final IAddressProvider mAddressProvider;
    /**
     * When mCity is non-null, getPrefilledAddress builds its text from these fields instead of the
     * stored user.
     */
    private String mStreet;
    private String mCity;
    private String mPostalCode;
    private String mProvince;
    /**
     * Read lazily on the first usePostalCodes or useProvinces call and reused afterwards, so a
     * later change in the local provider is not seen by this instance.
     */
    private CountrySettings mCountrySettings;

    @Inject
    public RegistrationAddressViewModel(ILocalUserProvider localUserProvider,
                                        IRemoteUserProvider remoteProvider,
                                        IRemotePhotoProvider photoProvider,
                                        IRemoteChildProvider childProvider,
                                        ILocalAuthTokenProvider localAuthTokenProvider,
                                        ILocalDeviceTokenProvider localDeviceTokenProvider,
                                        ILocalCountrySettingsProvider localCountrySettingsProvider,
                                        IRemoteCountrySettingsProvider remoteCountrySettingsProvider,
                                        IRemoteCityProvider remoteCityProvider,
                                        IRemoteStreetProvider remoteStreetProvider,
                                        ILocationProvider locationProvider,
                                        ILocalFiltersProvider localFiltersProvider,
                                        IAddressProvider addressProvider) {
        // The superclass takes the user, token, country-settings and filter providers; the four
        // address and location providers are kept in this class.
        super(localUserProvider, remoteProvider, photoProvider, childProvider, localAuthTokenProvider, localDeviceTokenProvider, localCountrySettingsProvider, remoteCountrySettingsProvider, localFiltersProvider);
        this.mRemoteCityProvider = remoteCityProvider;
        this.mRemoteStreetProvider = remoteStreetProvider;
        this.mLocationProvider = locationProvider;
        this.mAddressProvider = addressProvider;
    }

    public void setStreet(final String street) {
        mStreet = street;
    }

    public void setCity(final String city) {
        mCity = city;
    }

    public void setPostalCode(final String postalCode) {
        mPostalCode = postalCode;
    }

    /**
     * Produces three lines in the order street, postal code, city; for example "Main 1", "1234"
     * and "Delft" give "Main 1\n1234\nDelft". mCity alone chooses the source: once it is non-null,
     * all three lines come from this class's fields; otherwise they come from the inherited mUser.
     */
    public String getPrefilledAddress() {
        return mCity != null ?
                String.format("%s\n%s\n%s", mStreet, mPostalCode, mCity) :
                String.format("%s\n%s\n%s", mUser.getStreet(), mUser.getPostalCode(), mUser.getCity());
    }

    @Override
    public boolean usePostalCodes() {
        // The first call caches the settings, and useProvinces shares the same cache.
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
     * Starts a city lookup for the typed text and returns the shared mediator, which moves from
     * loading to the lookup's result.
     */
    public LiveData<Resource<List<City>>> getCitiesForAutoComplete(String city) {
        // Detaching the previous query first means a slow reply for "Ro" cannot overwrite the
        // results for "Rot" when it arrives later.
        if (mCitiesSource != null) {
            mCitiesLiveResult.removeSource(mCitiesSource);
            mCitiesSource = null;
        }
        // Loading is emitted at the start of every query. For empty text it is replaced at once by
        // success with null data, without a remote call, which makes isCityVerified return false.
        mCitiesLiveResult.setValue(Resource.loading(null));
        if (TextUtils.isEmpty(city)) {
            mCitiesLiveResult.setValue(Resource.success(null));
        } else {
            final LiveData<Resource<List<City>>> remoteCitiesLiveData = mRemoteCityProvider.fetchCitiesForAutoComplete(city);
            mCitiesSource = remoteCitiesLiveData;
            // The listener detaches itself after the first value, so only the first emission of
            // the provider's LiveData reaches the mediator.
            mCitiesLiveResult.addSource(remoteCitiesLiveData, cities -> {
                mCitiesLiveResult.removeSource(remoteCitiesLiveData);
                mCitiesLiveResult.setValue(cities);
            });
        }
        return mCitiesLiveResult;
    }

    /**
     * Street lookup uses both the city and the typed street text. Empty street text yields success
     * with null data and makes no remote call.
     */
    public LiveData<Resource<List<Street>>> getStreetsForAutoComplete(String city, String street) {
        mStreetsLiveResult.setValue(Resource.loading(null));
        if (TextUtils.isEmpty(street)) {
            mStreetsLiveResult.setValue(Resource.success(null));
        } else {
            final LiveData<Resource<List<Street>>> remoteStreetsLiveData = mRemoteStreetProvider.fetchStreetsForAutoComplete(city, street);
            // As with cities, only the first emission of the remote LiveData is forwarded before
            // it is detached.
            mStreetsLiveResult.addSource(remoteStreetsLiveData, streets -> {
                mStreetsLiveResult.removeSource(remoteStreetsLiveData);
                mStreetsLiveResult.setValue(streets);
            });
        }
        return mStreetsLiveResult;
    }

    /**
     * Emits loading on the inherited liveResult, then attaches the remote patch through the
     * inherited getChangeObserver, which is given the remote LiveData. The same liveResult is
     * returned on every call.
     */
    public LiveData<Resource<User>> updateAddress(final String city,
                                                  final String street,
                                                  final String houseNumber,
                                                  final String postalCode,
                                                  final String province) {
        liveResult.setValue(Resource.loading(null));
        final LiveData<Resource<User>> remoteLiveData = mRemoteProvider.patchAddress(city, street, houseNumber, postalCode, province);
        liveResult.addSource(remoteLiveData, getChangeObserver(remoteLiveData));
        return liveResult;
    }

    /**
     * Same flow as the field-by-field overload, but the whole Address object is sent in a single
     * patch call.
     */
    public LiveData<Resource<User>> updateAddress(final Address address) {
        liveResult.setValue(Resource.loading(null));
        final LiveData<Resource<User>> remoteLiveData = mRemoteProvider.patchAddress(address);
        liveResult.addSource(remoteLiveData, getChangeObserver(remoteLiveData));
        return liveResult;
    }

    /**
     * Both this method and fetchCurrentLocation hand back the provider's LiveData unchanged, with
     * no caching here.
     */
    public LiveData<Resource<Address>> getAddressByLocation(double latitude, double longitude) {
        return mAddressProvider.getAddressByLocation(latitude, longitude);
    }

    public LiveData<Resource<Location>> fetchCurrentLocation() {
        return mLocationProvider.getLocation();
    }

    /**
     * Reads country settings fresh from the local provider rather than through the
     * mCountrySettings cache.
     */
    public LiveData<Resource<Street>> fetchStreetByPostalCode(final String postalCode) {
        // MY brand: look up all streets for the postal code and use the first one
        if (mLocalCountrySettingsProvider.getCountrySettings().getBrandCode() == CountrySettings.BrandCode.MY) {
            final LiveData<Resource<List<Street>>> liveData = mRemoteStreetProvider.fetchStreetsForPostalCode(postalCode);
            final MediatorLiveData<Resource<Street>> result = new MediatorLiveData<>();
            // The cast fixes the Observer type for the lambda. The source is removed after its
            // first emission. A SUCCESS maps to the first street, and a null or empty list becomes
            // success with null data. postValue allows the value to be set from any thread.
            result.addSource(liveData, (Observer<Resource<List<Street>>>) resourceResult -> {
                result.removeSource(liveData);
                if (resourceResult.status == Resource.Status.SUCCESS) {
                    result.postValue(Resource.success(
                            resourceResult.data == null || resourceResult.data.isEmpty() ?
                                    null : resourceResult.data.get(0)));
                }
            });
            return result;
        }
        // For every other brand, the provider's single-street lookup is returned directly.
        return mRemoteStreetProvider.fetchStreetForPostalCode(postalCode);
    }

    /**
     * Compares the text case-insensitively with the city names in the latest city result, so
     * "delft" matches "Delft". Returns false when no query has run, after an empty query, or while
     * loading with null data.
     */
    public boolean isCityVerified(final String cityToCheck) {
        if (mCitiesLiveResult.getValue() != null && mCitiesLiveResult.getValue().data != null) {
            for (City city : mCitiesLiveResult.getValue().data) {
                if (StringUtils.equalsCaseInsensitive(cityToCheck, city.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same check against the latest street result, so it depends on getStreetsForAutoComplete
     * having delivered data.
     */
    public boolean isStreetVerified(final String streetToCheck) {
        if (mStreetsLiveResult.getValue() != null && mStreetsLiveResult.getValue().data != null) {
            for (Street street : mStreetsLiveResult.getValue().data) {
                if (StringUtils.equalsCaseInsensitive(streetToCheck, street.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public String getProvince() {
        return mProvince;
    }

    public void setProvince(String province) {
        mProvince = province;
    }

}
