/*
 * Supplies SavedUsersTabViewModel instances to Dagger from two providers. get() resolves both on
 * every call and hands them to newInstance, so each call yields a new view model built from
 * whatever those providers return. create wraps the providers for injection, and newInstance
 * builds the view model directly from already-resolved dependencies.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedUsersTabViewModel_Factory implements Factory<SavedUsersTabViewModel> {
    private final Provider<ILocalUserProvider> localUserProvider;

    private final Provider<IRemoteUserProvider> remoteUserProvider;

    public SavedUsersTabViewModel_Factory(
            Provider<ILocalUserProvider> localUserProvider,
            Provider<IRemoteUserProvider> remoteUserProvider) {
        this.localUserProvider = localUserProvider;
        this.remoteUserProvider = remoteUserProvider;
    }

    @Override
    public SavedUsersTabViewModel get() {
        // Resolution happens here on each call, not when the factory is built.
        return newInstance(localUserProvider.get(), remoteUserProvider.get());
    }

    public static SavedUsersTabViewModel_Factory create(
            Provider<ILocalUserProvider> localUserProvider,
            Provider<IRemoteUserProvider> remoteUserProvider) {
        return new SavedUsersTabViewModel_Factory(localUserProvider, remoteUserProvider);
    }

    public static SavedUsersTabViewModel newInstance(ILocalUserProvider localProvider, IRemoteUserProvider remoteUserProvider) {
        return new SavedUsersTabViewModel(localProvider, remoteUserProvider);
    }
}
