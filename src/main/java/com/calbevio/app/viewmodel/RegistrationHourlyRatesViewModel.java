/*
 * Hourly rate step of registration, built on RegistrationFosterViewModel with the same twelve
 * sources forwarded unchanged. getHourlyRatesOptions reads the hourly rate map from the current
 * country settings. It turns that map into a list of HourlyRateOption pairs, using each map key as
 * the option's value and the mapped string as its label.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.domain.CountrySettings;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class RegistrationHourlyRatesViewModel extends RegistrationFosterViewModel {

    /**
     * Immutable pair: value is the map key that identifies the choice, and label is the text
     * stored for it. Both fields are public and final, and neither is checked for null.
     */
    public static class HourlyRateOption {
        public final String value;
        public final String label;

        public HourlyRateOption(String value, String label){
            this.value = value;
            this.label = label;
        }
    }

    @Inject
    public RegistrationHourlyRatesViewModel(ILocalUserProvider localUserProvider,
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
        super(localUserProvider, remoteUserProvider, photoProvider, localAuthTokenProvider, localDeviceTokenProvider, localCountrySettingsProvider, remoteCountrySettingsProvider, remoteCityProvider, remoteStreetProvider, locationProvider, localFiltersProvider, addressProvider);
    }

    public List<HourlyRateOption> getHourlyRatesOptions() {
        // A new list is built on each call, so callers may change it without affecting later
        // results.
        List<HourlyRateOption> result = new ArrayList();
        CountrySettings countrySettings = getCountrySettings();
        // Missing country settings or a missing rate map both produce an empty list rather than
        // null, so callers can iterate without a null check.
        if (countrySettings == null)
            return result;
        HashMap<String, String> hourlyRateOptions = countrySettings.getHourlyRateOptions();
        if (hourlyRateOptions == null)
            return result;
        // One option is added per key, and keys are unique, so no value repeats. For example, a
        // map with two entries yields two options, and a key mapped to null yields an option with
        // a null label. HashMap iteration order is unspecified, so the list order does not follow
        // the order in which the rates were defined.
        for (String prop : hourlyRateOptions.keySet()) {
            result.add(new HourlyRateOption(prop, hourlyRateOptions.get(prop)));
        }
        return result;
    }
}
