/*
 * View model for the birthdate step of registration, built on RegistrationFosterViewModel and
 * forwarding all twelve sources to it unchanged. It keeps one picked date in memory through
 * getDate and setDate. updateBirthdate sends a birthdate and gender to the remote user source and
 * reports progress through the inherited liveResult, using the same loading, request and attach
 * pattern as the parent's update methods.
 */
package com.calbevio.app.viewmodel;

import androidx.lifecycle.LiveData;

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
import com.calbevio.app.provider.user.IRemotePhotoProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import java.util.Date;

import javax.inject.Inject;

public class RegistrationBirthdateViewModel extends RegistrationFosterViewModel {
    /**
     * Null until setDate is called. updateBirthdate neither reads nor writes this field, so
     * callers must pass the date they want sent explicitly.
     */
    private Date mDate;

    @Inject
    public RegistrationBirthdateViewModel(ILocalUserProvider localUserProvider,
                                          IRemoteUserProvider remoteUserProvider,
                                          IRemotePhotoProvider photoProvider,
                                          ILocalAuthTokenProvider localAuthTokenProvider,
                                          ILocalDeviceTokenProvider localDeviceTokenProvider,
                                          ILocalCountrySettingsProvider localCountrySettingsProvider,
                                          IRemoteCountrySettingsProvider remoteCountrySettingsProvider,
                                          IRemoteCityProvider remoteCityProvider,
                                          IRemoteStreetProvider remoteStreetProvider,
                                          ILocationProvider locationProvider,
                                          ILocalFiltersProvider localFiltersProvider,
                                          IAddressProvider addressProvider) {
        // The twelve arguments go to the parent in the same positions its constructor declares.
        super(localUserProvider, remoteUserProvider, photoProvider, localAuthTokenProvider, localDeviceTokenProvider, localCountrySettingsProvider, remoteCountrySettingsProvider,  remoteCityProvider, remoteStreetProvider, locationProvider, localFiltersProvider, addressProvider);
    }

    public Date getDate() {
        return mDate;
    }

    /**
     * Accepts null and overwrites any earlier value without validation; no age check such as
     * isAcceptableBabysitterBirthdate is applied here.
     */
    public void setDate(Date date) {
        mDate = date;
    }

    public LiveData<Resource<User>> updateBirthdate(Date birthdate, String gender) {
        // Posting the loading state before the request starts lets observers show progress at
        // once. LiveData.setValue must be called on the main thread.
        liveResult.setValue(Resource.loading(null));
        // The remote call takes the gender first and the birthdate second, the reverse of this
        // method's parameter order.
        LiveData<Resource<User>> source = mRemoteProvider.patchBirthdate(gender, birthdate);
        // getChangeObserver decides how each result from this request is copied into liveResult.
        // The same liveResult object is returned on every call, so an observer attached once also
        // sees the outcome of later requests.
        liveResult.addSource(source, getChangeObserver(source));
        return liveResult;
    }
}
