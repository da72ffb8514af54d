/*
 * Builds EditProfileViewModel instances through Dagger's Factory interface and keeps one
 * javax.inject Provider for each of the seven constructor dependencies. The constructor, or the
 * static create method, stores the providers. Each get call asks every provider for its current
 * instance and passes the results, in constructor order, to newInstance, which calls the view
 * model's constructor. The stored providers are the only state, so one factory can be asked for
 * any number of view models.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteChildProvider;
import com.calbevio.app.provider.user.IRemotePhotoProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  /**
   * The seven providers are fixed at construction and read only inside get. Whether each one
   * returns a shared or a fresh dependency depends on how that provider is scoped.
   */
  private final Provider<ILocalUserProvider> localUserProvider;

  private final Provider<IRemoteUserProvider> remoteUserProvider;

  private final Provider<IRemotePhotoProvider> photoProvider;

  private final Provider<IRemoteChildProvider> childProvider;

  private final Provider<ILocalAuthTokenProvider> localAuthTokenProvider;

  private final Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider;

  private final Provider<ILocalPreferencesProvider> localPreferencesProvider;

  public EditProfileViewModel_Factory(Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<IRemotePhotoProvider> photoProvider,
      Provider<IRemoteChildProvider> childProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
      Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider,
      Provider<ILocalPreferencesProvider> localPreferencesProvider) {
    this.localUserProvider = localUserProvider;
    this.remoteUserProvider = remoteUserProvider;
    this.photoProvider = photoProvider;
    this.childProvider = childProvider;
    this.localAuthTokenProvider = localAuthTokenProvider;
    this.localCountrySettingsProvider = localCountrySettingsProvider;
    this.localPreferencesProvider = localPreferencesProvider;
  }

  @Override
  public EditProfileViewModel get() {
    return newInstance(localUserProvider.get(), remoteUserProvider.get(), photoProvider.get(), childProvider.get(), localAuthTokenProvider.get(), localCountrySettingsProvider.get(), localPreferencesProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same providers in the same order and
   * wraps them without resolving any of them.
   */
  public static EditProfileViewModel_Factory create(
      Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<IRemotePhotoProvider> photoProvider,
      Provider<IRemoteChildProvider> childProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
      Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider,
      Provider<ILocalPreferencesProvider> localPreferencesProvider) {
    return new EditProfileViewModel_Factory(localUserProvider, remoteUserProvider, photoProvider, childProvider, localAuthTokenProvider, localCountrySettingsProvider, localPreferencesProvider);
  }

  /**
   * Constructs the view model directly from dependencies that are already resolved, for callers
   * that hold instances rather than providers.
   */
  public static EditProfileViewModel newInstance(ILocalUserProvider localUserProvider,
      IRemoteUserProvider remoteUserProvider, IRemotePhotoProvider photoProvider,
      IRemoteChildProvider childProvider, ILocalAuthTokenProvider localAuthTokenProvider,
      ILocalCountrySettingsProvider localCountrySettingsProvider,
      ILocalPreferencesProvider localPreferencesProvider) {
    return new EditProfileViewModel(localUserProvider, remoteUserProvider, photoProvider, childProvider, localAuthTokenProvider, localCountrySettingsProvider, localPreferencesProvider);
  }
}
