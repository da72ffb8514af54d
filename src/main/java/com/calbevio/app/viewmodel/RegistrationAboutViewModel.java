/*
 * Adds three flags to the registration view model for an about-text step: whether hint mode is on
 * now, whether it has ever been on, and whether the text has ever been cleared. The two "ever"
 * flags are sticky, because their setters only move them from false to true. Once set, they stay
 * true for the life of the view model, while the hint mode flag follows each call.
 */
package com.calbevio.app.viewmodel;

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

public class RegistrationAboutViewModel extends RegistrationViewModel {
    /**
     * Reflects only the latest setHintMode call, unlike mWasInHintMode.
     */
    private boolean mHintMode;
    private boolean mWasInHintMode;
    private boolean mTextWasCleared;

    @Inject
    public RegistrationAboutViewModel(ILocalUserProvider localUserProvider, IRemoteUserProvider remoteUserProvider,
                                      IRemotePhotoProvider photoProvider, IRemoteChildProvider remoteChildProvider,
                                      ILocalAuthTokenProvider localAuthTokenProvider, ILocalDeviceTokenProvider localDeviceTokenProvider,
                                      ILocalCountrySettingsProvider localCountrySettingsProvider, IRemoteCountrySettingsProvider remoteCountrySettingsProvider,
                                      IRemoteCityProvider remoteCityProvider, IRemoteStreetProvider remoteStreetProvider,
                                      ILocationProvider locationProvider, ILocalFiltersProvider localFiltersProvider,
                                      IAddressProvider addressProvider) {
        super(localUserProvider, remoteUserProvider, photoProvider, remoteChildProvider, localAuthTokenProvider,
                localDeviceTokenProvider, localCountrySettingsProvider, remoteCountrySettingsProvider, localFiltersProvider);
    }

    public void setHintMode(boolean hint) {
        // Calling with true and then false leaves mHintMode false but mWasInHintMode true, because
        // a false call never resets the sticky flag.
        if (hint) mWasInHintMode = hint;
        mHintMode = hint;
    }

    public boolean isHintMode() {
        return mHintMode;
    }

    public boolean wasInHintMode() {
        return mWasInHintMode;
    }

    public void setTextCleared(boolean cleared) {
        // Passing false does nothing, so the flag cannot be reset through this setter: true
        // followed by false still leaves textWasCleared() returning true.
        if (cleared) mTextWasCleared = cleared;
    }

    public boolean textWasCleared() {
        return mTextWasCleared;
    }
}
