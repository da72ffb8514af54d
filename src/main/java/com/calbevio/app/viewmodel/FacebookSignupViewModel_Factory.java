/*
 * Dagger factory for FacebookSignupViewModel that holds a Provider for each of the view model's
 * nine constructor dependencies. Dagger's generated component calls create once to build the
 * factory, then get each time a view model is needed. get resolves every Provider and passes the
 * results to newInstance, which calls the @Inject constructor directly.
 */
package com.calbevio.app.viewmodel;

import android.content.Context;

import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.countrysettings.IRemoteCountrySettingsProvider;
import com.calbevio.app.provider.device.ILocalDeviceTokenProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookSignupViewModel_Factory implements Factory<FacebookSignupViewModel> {
  /**
   * Each field wraps one constructor dependency. Resolution is deferred until get runs, not done
   * at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IRemoteUserProvider> remoteUserProvider;

  private final Provider<ILocalDeviceTokenProvider> localDeviceTokenProvider;

  private final Provider<ILocalAuthTokenProvider> localAuthTokenProvider;

  private final Provider<IRemoteCountrySettingsProvider> remoteCountrySettingsProvider;

  private final Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider;

  private final Provider<ILocalUserProvider> localUserProvider;

  private final Provider<ILocalFiltersProvider> localFiltersProvider;

  private final Provider<ILocalPromptPreferencesProvider> localPromptPreferencesProvider;

  /**
   * Only stores the providers; none of them is invoked here.
   */
  public FacebookSignupViewModel_Factory(Provider<Context> contextProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<ILocalDeviceTokenProvider> localDeviceTokenProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
      Provider<IRemoteCountrySettingsProvider> remoteCountrySettingsProvider,
      Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider,
      Provider<ILocalUserProvider> localUserProvider,
      Provider<ILocalFiltersProvider> localFiltersProvider,
      Provider<ILocalPromptPreferencesProvider> localPromptPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.remoteUserProvider = remoteUserProvider;
    this.localDeviceTokenProvider = localDeviceTokenProvider;
    this.localAuthTokenProvider = localAuthTokenProvider;
    this.remoteCountrySettingsProvider = remoteCountrySettingsProvider;
    this.localCountrySettingsProvider = localCountrySettingsProvider;
    this.localUserProvider = localUserProvider;
    this.localFiltersProvider = localFiltersProvider;
    this.localPromptPreferencesProvider = localPromptPreferencesProvider;
  }

  @Override
  public FacebookSignupViewModel get() {
    // Every call resolves each provider again and builds a new view model. The arguments are
    // passed in the constructor's parameter order, which is not the field declaration order used
    // in the view model itself.
    return newInstance(contextProvider.get(), remoteUserProvider.get(),
        localDeviceTokenProvider.get(), localAuthTokenProvider.get(),
        remoteCountrySettingsProvider.get(), localCountrySettingsProvider.get(),
        localUserProvider.get(), localFiltersProvider.get(), localPromptPreferencesProvider.get());
  }

  /**
   * Static entry point used to build the factory; equivalent to calling the constructor.
   */
  public static FacebookSignupViewModel_Factory create(Provider<Context> contextProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<ILocalDeviceTokenProvider> localDeviceTokenProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider,
      Provider<IRemoteCountrySettingsProvider> remoteCountrySettingsProvider,
      Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider,
      Provider<ILocalUserProvider> localUserProvider,
      Provider<ILocalFiltersProvider> localFiltersProvider,
      Provider<ILocalPromptPreferencesProvider> localPromptPreferencesProvider) {
    return new FacebookSignupViewModel_Factory(contextProvider, remoteUserProvider,
        localDeviceTokenProvider, localAuthTokenProvider, remoteCountrySettingsProvider,
        localCountrySettingsProvider, localUserProvider, localFiltersProvider,
        localPromptPreferencesProvider);
  }

  public static FacebookSignupViewModel newInstance(Context context,
      IRemoteUserProvider remoteUserProvider, ILocalDeviceTokenProvider localDeviceTokenProvider,
      ILocalAuthTokenProvider localAuthTokenProvider,
      IRemoteCountrySettingsProvider remoteCountrySettingsProvider,
      ILocalCountrySettingsProvider localCountrySettingsProvider,
      ILocalUserProvider localUserProvider, ILocalFiltersProvider localFiltersProvider,
      ILocalPromptPreferencesProvider localPromptPreferencesProvider) {
    return new FacebookSignupViewModel(context, remoteUserProvider, localDeviceTokenProvider,
        localAuthTokenProvider, remoteCountrySettingsProvider, localCountrySettingsProvider,
        localUserProvider, localFiltersProvider, localPromptPreferencesProvider);
  }
}
