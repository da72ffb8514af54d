/*
 * Keeps the availability chosen during registration in memory and relies on RegistrationViewModel
 * for everything else. The constructor accepts the same thirteen dependencies as
 * RegistrationAddressViewModel, so both can be built the same way, and passes the superclass's
 * nine on to super in the order it expects.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.domain.user.Availability;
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

import javax.inject.Inject;

public class RegistrationAvailabilityViewModel extends RegistrationViewModel {

    /**
     * Kept only in memory here; getAvailability returns null until setAvailability has been
     * called.
     */
    private Availability mAvailability;

    @Inject
    public RegistrationAvailabilityViewModel(ILocalUserProvider localUserProvider,
                                             IRemoteUserProvider remoteProvider,
                                             IRemotePhotoProvider photoProvider,
                                             IRemoteChildProvider childProvider,
                                             ILocalAuthTokenProvider localAuthTokenProvider,
                                             ILocalDeviceTokenProvider localDeviceTokenProvider,
                                             ILocalCountrySettingsProvider localCountrySettingsProvider,
                                             IRemoteCountrySettingsProvider remoteCountrySettingsProvider,
                                             IRemoteCityProvider mRemoteCityProvider,
                                             IRemoteStreetProvider mRemoteStreetProvider,
                                             ILocationProvider mLocationProvider,
                                             ILocalFiltersProvider localFiltersProvider,
                                             IAddressProvider mAddressProvider) {
        // The nine arguments must stay in the superclass's order: user providers first, then
        // token, country-settings and filter providers.
        super(localUserProvider, remoteProvider, photoProvider, childProvider, localAuthTokenProvider, localDeviceTokenProvider, localCountrySettingsProvider, remoteCountrySettingsProvider, localFiltersProvider);
    }

    public Availability getAvailability() {
        return mAvailability;
    }

    public void setAvailability(Availability availability) {
        mAvailability = availability;
    }

}
