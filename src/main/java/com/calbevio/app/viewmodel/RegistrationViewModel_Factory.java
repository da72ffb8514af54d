/*
 * Builds RegistrationViewModel instances for Dagger. It holds one javax.inject Provider per
 * constructor dependency, and each get() call resolves all nine and passes the results to
 * newInstance, which calls the constructor directly. create is the static entry point that wraps
 * the providers, while newInstance lets callers that already hold the dependencies skip the
 * providers. Because every get() builds a new view model, whether dependencies are shared between
 * instances depends only on how each Provider is scoped.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.countrysettings.IRemoteCountrySettingsProvider;
import com.calbevio.app.provider.device.ILocalDeviceTokenProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteChildProvider;
import com.calbevio.app.provider.user.IRemotePhotoProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
    /**
     * Providers are stored unresolved, so no dependency is created until get() runs.
     */
    private final Provider<ILocalUserProvider> localUserProvider;

    private final Provider<IRemoteUserProvider> remoteUserProvider;

    private final Provider<IRemotePhotoProvider> photoProvider;

    private final Provider<IRemoteChildProvider> childProvider;

    private final Provider<ILocalAuthTokenProvider> localAuthTokenProvider;

    private final Provider<ILocalDeviceTokenProvider> localDeviceTokenProvider;

    private final Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider;

    private final Provider<IRemoteCountrySettingsProvider> remoteCountrySettingsProvider;

    private final Provider<ILocalFiltersProvider> localFiltersProvider;

    /**
     * Only stores the providers; calling any of them waits until get().
     */
    public RegistrationViewModel_Factory(
        Provider<ILocalUserProvider> localUserProvider, 
        Provider<IRemoteUserProvider> remoteUserProvider, 
        Provider<IRemotePhotoProvider> photoProvider, 
        Provider<IRemoteChildProvider> childProvider, 
        Provider<ILocalAuthTokenProvider> localAuthTokenProvider, 
        Provider<ILocalDeviceTokenProvider> localDeviceTokenProvider, 
        Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider, 
        Provider<IRemoteCountrySettingsProvider> remoteCountrySettingsProvider, 
        Provider<ILocalFiltersProvider> localFiltersProvider) {
        this.localUserProvider = localUserProvider;
        this.remoteUserProvider = remoteUserProvider;
        this.photoProvider = photoProvider;
        this.childProvider = childProvider;
        this.localAuthTokenProvider = localAuthTokenProvider;
        this.localDeviceTokenProvider = localDeviceTokenProvider;
        this.localCountrySettingsProvider = localCountrySettingsProvider;
        this.remoteCountrySettingsProvider = remoteCountrySettingsProvider;
        this.localFiltersProvider = localFiltersProvider;
    }

    @Override
    public RegistrationViewModel get() {
        // Each call resolves every provider again and returns a distinct view model. Arguments
        // follow the constructor's order, where the device token provider comes sixth, between the
        // auth token and local country settings providers.
        return newInstance(localUserProvider.get(), remoteUserProvider.get(), photoProvider.get(), childProvider.get(), localAuthTokenProvider.get(), localDeviceTokenProvider.get(), localCountrySettingsProvider.get(), remoteCountrySettingsProvider.get(), localFiltersProvider.get());
    }

    /**
     * Static equivalent of the constructor, giving wiring code one place to pass the nine
     * providers.
     */
    public static RegistrationViewModel_Factory create(
         Provider<ILocalUserProvider> localUserProvider,
         Provider<IRemoteUserProvider> remoteUserProvider,
         Provider<IRemotePhotoProvider> photoProvider,
         Provider<IRemoteChildProvider> childProvider,
         Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
         Provider<ILocalDeviceTokenProvider> localDeviceTokenProvider,
         Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider,
         Provider<IRemoteCountrySettingsProvider> remoteCountrySettingsProvider,
         Provider<ILocalFiltersProvider> localFiltersProvider) {
      
        return new RegistrationViewModel_Factory(localUserProvider, remoteUserProvider, photoProvider, childProvider, localAuthTokenProvider, localDeviceTokenProvider, localCountrySettingsProvider, remoteCountrySettingsProvider, localFiltersProvider);
    }

    /**
     * Builds the view model from already-resolved dependencies without touching any Provider;
     * get() goes through it so both paths share one construction call.
     */
    public static RegistrationViewModel newInstance(ILocalUserProvider localProvider,
        IRemoteUserProvider remoteProvider, IRemotePhotoProvider remotePhotoProvider,
        IRemoteChildProvider remoteChildProvider, ILocalAuthTokenProvider localAuthTokenProvider,
        ILocalDeviceTokenProvider localDeviceTokenProvider,
        ILocalCountrySettingsProvider localCountrySettingsProvider,
        IRemoteCountrySettingsProvider remoteCountrySettingsProvider,
        ILocalFiltersProvider localFiltersProvider) {
      return new RegistrationViewModel(localProvider, remoteProvider, remotePhotoProvider, remoteChildProvider, localAuthTokenProvider, localDeviceTokenProvider, localCountrySettingsProvider, remoteCountrySettingsProvider, localFiltersProvider);
    }
}
