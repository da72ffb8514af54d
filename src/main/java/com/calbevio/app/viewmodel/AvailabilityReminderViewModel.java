/*
 * Reuses the profile-editing view model for an availability reminder screen, keeping one extra
 * availability value that stays as set until setInitialAvailability replaces it.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.model.IAvailabilityWrapper;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import javax.inject.Inject;

public class AvailabilityReminderViewModel extends EditProfileViewModel {
    private IAvailabilityWrapper mInitialAvailability;

    @Inject
    public AvailabilityReminderViewModel(ILocalUserProvider localUserProvider,
                                         IRemoteUserProvider remoteUserProvider,
                                         ILocalAuthTokenProvider localAuthTokenProvider,
                                         ILocalCountrySettingsProvider countrySettingsProvider,
                                         ILocalPreferencesProvider preferencesProvider) {
        // The third and fourth EditProfileViewModel constructor arguments are passed as null,
        // since this constructor receives no values for them; the remaining dependencies are
        // forwarded in order.
        super(localUserProvider, remoteUserProvider, null, null, localAuthTokenProvider, countrySettingsProvider, preferencesProvider);
    }

    public IAvailabilityWrapper getInitialAvailability() {
        return mInitialAvailability;
    }

    public void setInitialAvailability(IAvailabilityWrapper initialAvailability) {
        mInitialAvailability = initialAvailability;
    }
}
