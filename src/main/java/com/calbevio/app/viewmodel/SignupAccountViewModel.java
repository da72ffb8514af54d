/*
 * Sign-up account view model that adds nothing of its own to LoginViewModel; its injectable
 * constructor only forwards the nine providers to the parent.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.account.IFacebookTokenProvider;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.account.IRemoteAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.countrysettings.IRemoteCountrySettingsProvider;
import com.calbevio.app.provider.device.ILocalDeviceTokenProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;

import javax.inject.Inject;

public class SignupAccountViewModel extends LoginViewModel {
    @Inject
    public SignupAccountViewModel(
            IRemoteAuthTokenProvider authTokenProvider,
            ILocalAuthTokenProvider localAuthTokenProvider,
            ILocalUserProvider localUserProvider,
            ILocalFiltersProvider localFiltersProvider,
            ILocalCountrySettingsProvider localCountrySettingsProvider,
            IRemoteCountrySettingsProvider remoteCountrySettingsProvider,
            IFacebookTokenProvider facebookTokenProvider,
            ILocalDeviceTokenProvider localDeviceTokenProvider,
            ILocalPromptPreferencesProvider localReminderPreferencesProvider) {
        // The parent takes the Facebook token provider first, ahead of the remote auth token
        // provider, so this call reorders the arguments rather than passing them in parameter
        // order; keep the positions matched whenever either signature changes, since a swap
        // between two parameters of the same type would not be caught by the compiler.
        super(
                facebookTokenProvider,
                authTokenProvider,
                localAuthTokenProvider,
                localUserProvider,
                localFiltersProvider,
                localCountrySettingsProvider,
                remoteCountrySettingsProvider,
                localDeviceTokenProvider,
                localReminderPreferencesProvider);
    }

}
