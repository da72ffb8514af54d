/*
 * Holds the date from which a registering user is available and sends a chosen date to the server
 * through patchAvailableFromDate. It extends RegistrationFosterViewModel, whose constructor takes
 * twelve providers, with no child provider. It reports progress through the inherited liveResult
 * and getChangeObserver, so callers observe the returned LiveData for the loading state followed
 * by the patched user.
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

public class RegistrationAvailableFromViewModel extends RegistrationFosterViewModel {

    /**
     * In-memory selection that is null until setDate is called; updateAvailableFrom does not read
     * it.
     */
    private Date mDate;

    @Inject
    public RegistrationAvailableFromViewModel(ILocalUserProvider localUserProvider,
                                              IRemoteUserProvider remoteProvider,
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
        // The twelve arguments are forwarded in the order the superclass constructor expects.
        super(localUserProvider, remoteProvider, photoProvider, localAuthTokenProvider, localDeviceTokenProvider, localCountrySettingsProvider, remoteCountrySettingsProvider, remoteCityProvider, remoteStreetProvider, locationProvider, localFiltersProvider, addressProvider);
    }

    public Date getDate() {
        return mDate;
    }

    public void setDate(final Date date) {
        mDate = date;
    }

    /**
     * Sends the date argument, not mDate, so a caller that wants the stored value passes getDate.
     * The (User) cast picks the generic type for Resource.loading. The same inherited liveResult
     * is returned on every call, after loading has been emitted and the remote patch has been
     * attached.
     */
    public LiveData<Resource<User>> updateAvailableFrom(Date date) {
        liveResult.setValue(Resource.loading((User) null));
        final LiveData<Resource<User>> remoteLiveData = mRemoteProvider.patchAvailableFromDate(date);
        liveResult.addSource(remoteLiveData, getChangeObserver(remoteLiveData));
        return liveResult;
    }

}
