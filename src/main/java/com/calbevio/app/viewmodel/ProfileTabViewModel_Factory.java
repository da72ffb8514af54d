/*
 * Builds ProfileTabViewModel instances for Dagger's Factory interface from four javax.inject
 * Providers, one per constructor dependency. The constructor and the static create method only
 * store the providers. Each get() call then pulls one value from every provider and passes the
 * four values, in the same order, to newInstance. newInstance calls the view model constructor
 * directly, so it can also be used on its own with dependencies already in hand, skipping the
 * providers.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileTabViewModel_Factory implements Factory<ProfileTabViewModel> {
  private final Provider<ILocalUserProvider> localUserProvider;

  private final Provider<IRemoteUserProvider> remoteUserProvider;

  private final Provider<ILocalAuthTokenProvider> localAuthTokenProvider;

  private final Provider<ILocalPreferencesProvider> localPreferencesProvider;

  /**
   * Stores the four providers without calling them, so no dependency is created until get() runs.
   */
  public ProfileTabViewModel_Factory(Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
      Provider<ILocalPreferencesProvider> localPreferencesProvider) {
    this.localUserProvider = localUserProvider;
    this.remoteUserProvider = remoteUserProvider;
    this.localAuthTokenProvider = localAuthTokenProvider;
    this.localPreferencesProvider = localPreferencesProvider;
  }

  @Override
  public ProfileTabViewModel get() {
    // Every provider is asked again on each call, so whether the view models share dependencies
    // depends on the providers' own bindings. The argument order must match the view model
    // constructor: local user, remote user, auth token, then preferences.
    return newInstance(localUserProvider.get(), remoteUserProvider.get(), localAuthTokenProvider.get(), localPreferencesProvider.get());
  }

  public static ProfileTabViewModel_Factory create(
      Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
      Provider<ILocalPreferencesProvider> localPreferencesProvider) {
    return new ProfileTabViewModel_Factory(localUserProvider, remoteUserProvider, localAuthTokenProvider, localPreferencesProvider);
  }

  public static ProfileTabViewModel newInstance(ILocalUserProvider localUserProvider,
      IRemoteUserProvider remoteUserProvider, ILocalAuthTokenProvider localAuthTokenProvider,
      ILocalPreferencesProvider localPreferencesProvider) {
    return new ProfileTabViewModel(localUserProvider, remoteUserProvider, localAuthTokenProvider, localPreferencesProvider);
  }
}
