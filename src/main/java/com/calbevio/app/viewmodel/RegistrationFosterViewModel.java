/*
 * Shared base for registration steps that edit the user's profile, extending
 * RegistrationViewModel. Its two update methods follow one pattern: post a loading state to the
 * inherited liveResult, start a remote patch, and attach the returned LiveData as a source with
 * the observer from getChangeObserver. The age check relies on getMinAcceptableAge, which chooses
 * a threshold from the current country settings and the loaded user. Both should therefore be
 * loaded before the result is relied on.
 */
package com.calbevio.app.viewmodel;

import androidx.lifecycle.LiveData;

import com.calbevio.app.domain.CountrySettings;
import com.calbevio.app.domain.user.Occupation;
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
import com.calbevio.app.util.DateTimeUtils;

import java.util.Date;

import javax.inject.Inject;

public class RegistrationFosterViewModel extends RegistrationViewModel {
    @Inject
    public RegistrationFosterViewModel(ILocalUserProvider localUserProvider,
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
        // The parent constructor takes nine values positionally, so their order must follow its
        // declaration. The fourth value is passed as null.
        super(localUserProvider, remoteUserProvider, photoProvider, null, localAuthTokenProvider, localDeviceTokenProvider, localCountrySettingsProvider, remoteCountrySettingsProvider, localFiltersProvider);
    }

    public LiveData<Resource<User>> updateIsSmoker(boolean value) {
        // Observers get the loading state before the request begins. The returned liveResult is
        // the same object on every call.
        liveResult.setValue(Resource.loading(null));
        LiveData<Resource<User>> source = mRemoteProvider.patchIsSmoker(value);
        liveResult.addSource(source, getChangeObserver(source));
        return liveResult;
    }

    public LiveData<Resource<User>> updateOccupation(Occupation value) {
        liveResult.setValue(Resource.loading(null));
        // Same flow as updateIsSmoker, but it sends the chosen Occupation instead of a flag.
        LiveData<Resource<User>> source = mRemoteProvider.patchOccupation(value);
        liveResult.addSource(source, getChangeObserver(source));
        return liveResult;
    }

    public boolean isAcceptableBabysitterBirthdate(Date date) {
        // The comparison uses >=, so reaching the minimum is accepted. For example, with a minimum
        // of 18, a date giving 17 full years returns false and one giving 18 returns true. For a
        // user who is not a babysitter, the childminder minimum applies.
        int fullYears = DateTimeUtils.getFullYearsSince(date);
        return fullYears >= getMinAcceptableAge();
    }

    public int getMinAcceptableAge() {
        CountrySettings countrySettings = getCountrySettings();
        // Without country settings the method falls back to 18 for every user, regardless of the
        // user's role.
        if (countrySettings != null) {
            // When mUser is null or is not a babysitter, the childminder minimum is used. For
            // example, if the settings hold a babysitter minimum of 16 and a childminder minimum
            // of 18, a babysitter gets 16 and everyone else, including the case with no loaded
            // user, gets 18.
            if(mUser != null && mUser.isBabysitter()) {
                return countrySettings.getBabysitterMinAge();
            }
            return countrySettings.getChildminderMinAge();
        } else
            // Default minimum age when no country settings are available
            return 18;
    }
}
