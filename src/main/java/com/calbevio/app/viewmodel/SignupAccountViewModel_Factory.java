/*
 * Dagger factory for SignupAccountViewModel that holds one provider per constructor dependency and
 * resolves all nine on each get call. Its parameter order follows the SignupAccountViewModel
 * constructor, not LoginViewModel's, which puts the Facebook token provider first. create and
 * newInstance keep that same order, so the three signatures here and the view model constructor
 * must change together.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupAccountViewModel_Factory implements Factory<SignupAccountViewModel> {
    /**
     * The nine provider fields mirror the view model's constructor parameters one to one and in
     * the same order.
     */
    private final Provider<IRemoteAuthTokenProvider> authTokenProvider;

    private final Provider<ILocalAuthTokenProvider> localAuthTokenProvider;

    private final Provider<ILocalUserProvider> localUserProvider;

    private final Provider<ILocalFiltersProvider> localFiltersProvider;

    private final Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider;

    private final Provider<IRemoteCountrySettingsProvider> remoteCountrySettingsProvider;

    private final Provider<IFacebookTokenProvider> facebookTokenProvider;

    private final Provider<ILocalDeviceTokenProvider> localDeviceTokenProvider;

    private final Provider<ILocalPromptPreferencesProvider> localReminderPreferencesProvider;

    /**
     * Only stores the providers; none of them is queried here, so building the factory has no side
     * effects on the dependencies.
     */
    public SignupAccountViewModel_Factory(
            Provider<IRemoteAuthTokenProvider> authTokenProvider,
            Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
            Provider<ILocalUserProvider> localUserProvider,
            Provider<ILocalFiltersProvider> localFiltersProvider,
            Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider,
            Provider<IRemoteCountrySettingsProvider> remoteCountrySettingsProvider,
            Provider<IFacebookTokenProvider> facebookTokenProvider,
            Provider<ILocalDeviceTokenProvider> localDeviceTokenProvider,
            Provider<ILocalPromptPreferencesProvider> localReminderPreferencesProvider) {
        this.authTokenProvider = authTokenProvider;
        this.localAuthTokenProvider = localAuthTokenProvider;
        this.localUserProvider = localUserProvider;
        this.localFiltersProvider = localFiltersProvider;
        this.localCountrySettingsProvider = localCountrySettingsProvider;
        this.remoteCountrySettingsProvider = remoteCountrySettingsProvider;
        this.facebookTokenProvider = facebookTokenProvider;
        this.localDeviceTokenProvider = localDeviceTokenProvider;
        this.localReminderPreferencesProvider = localReminderPreferencesProvider;
    }

    @Override
    public SignupAccountViewModel get() {
        // Each provider is resolved at call time, so every get returns a new view model built from
        // whatever the providers hand out at that moment; a provider that creates new instances
        // yields new dependencies as well.
        return newInstance(
                authTokenProvider.get(),
                localAuthTokenProvider.get(),
                localUserProvider.get(),
                localFiltersProvider.get(),
                localCountrySettingsProvider.get(),
                remoteCountrySettingsProvider.get(),
                facebookTokenProvider.get(),
                localDeviceTokenProvider.get(),
                localReminderPreferencesProvider.get());
    }

    /**
     * Static shortcut for the constructor, taking the providers in the same order.
     */
    public static SignupAccountViewModel_Factory create(
            Provider<IRemoteAuthTokenProvider> authTokenProvider,
            Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
            Provider<ILocalUserProvider> localUserProvider,
            Provider<ILocalFiltersProvider> localFiltersProvider,
            Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider,
            Provider<IRemoteCountrySettingsProvider> remoteCountrySettingsProvider,
            Provider<IFacebookTokenProvider> facebookTokenProvider,
            Provider<ILocalDeviceTokenProvider> localDeviceTokenProvider,
            Provider<ILocalPromptPreferencesProvider> localReminderPreferencesProvider) {
        return new SignupAccountViewModel_Factory(
                authTokenProvider,
                localAuthTokenProvider,
                localUserProvider,
                localFiltersProvider,
                localCountrySettingsProvider,
                remoteCountrySettingsProvider,
                facebookTokenProvider,
                localDeviceTokenProvider,
                localReminderPreferencesProvider);
    }

    /**
     * Builds the view model from ready values; the argument order must match the
     * SignupAccountViewModel constructor, whose first parameter is the remote auth token provider
     * and whose seventh is the Facebook token provider.
     */
    public static SignupAccountViewModel newInstance(
            IRemoteAuthTokenProvider authTokenProvider,
            ILocalAuthTokenProvider localAuthTokenProvider,
            ILocalUserProvider localUserProvider,
            ILocalFiltersProvider localFiltersProvider,
            ILocalCountrySettingsProvider localCountrySettingsProvider,
            IRemoteCountrySettingsProvider remoteCountrySettingsProvider,
            IFacebookTokenProvider facebookTokenProvider,
            ILocalDeviceTokenProvider localDeviceTokenProvider,
            ILocalPromptPreferencesProvider localReminderPreferencesProvider) {
        // Values are passed straight through; the reordering for LoginViewModel happens inside the
        // view model's own constructor.
        return new SignupAccountViewModel(
                authTokenProvider,
                localAuthTokenProvider,
                localUserProvider,
                localFiltersProvider,
                localCountrySettingsProvider,
                remoteCountrySettingsProvider,
                facebookTokenProvider,
                localDeviceTokenProvider,
                localReminderPreferencesProvider);
    }
}
