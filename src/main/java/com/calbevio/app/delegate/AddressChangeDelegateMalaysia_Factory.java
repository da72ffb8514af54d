/*
 * A Dagger Factory that builds AddressChangeDelegateMalaysia from six javax.inject Providers.
 * Either create or the constructor stores the providers. Each get() then pulls one value from
 * every provider and passes them to newInstance, which calls the @Inject constructor. Every get()
 * yields a new delegate. Whether the dependencies inside it are shared depends on what each
 * Provider returns.
 */
package com.calbevio.app.delegate;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.delay.DelayHandler;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.provider.addressview.IAddressViewSettingsProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressChangeDelegateMalaysia_Factory implements Factory<AddressChangeDelegateMalaysia> {
  /**
   * Providers are held instead of values so that dependencies are resolved at each get(), not at
   * factory creation.
   */
  private final Provider<TextInputLayoutValidator> textInputLayoutValidatorProvider;

  private final Provider<DelayHandler> delayHandlerProvider;

  private final Provider<IAddressViewSettingsProvider> addressViewSettingsProvider;

  private final Provider<ILocalPreferencesProvider> localPreferencesProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddressChangeDelegateMalaysia_Factory(
      Provider<TextInputLayoutValidator> textInputLayoutValidatorProvider,
      Provider<DelayHandler> delayHandlerProvider,
      Provider<IAddressViewSettingsProvider> addressViewSettingsProvider,
      Provider<ILocalPreferencesProvider> localPreferencesProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.textInputLayoutValidatorProvider = textInputLayoutValidatorProvider;
    this.delayHandlerProvider = delayHandlerProvider;
    this.addressViewSettingsProvider = addressViewSettingsProvider;
    this.localPreferencesProvider = localPreferencesProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public AddressChangeDelegateMalaysia get() {
    // The arguments follow the constructor's order: validator, delay handler, view settings,
    // preferences, logout helper, view model factory. Swapping two of the same type would go
    // unnoticed.
    return newInstance(textInputLayoutValidatorProvider.get(), delayHandlerProvider.get(), addressViewSettingsProvider.get(), localPreferencesProvider.get(), logoutHelperProvider.get(), viewModelFactoryProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor, so callers need not use new.
   */
  public static AddressChangeDelegateMalaysia_Factory create(
      Provider<TextInputLayoutValidator> textInputLayoutValidatorProvider,
      Provider<DelayHandler> delayHandlerProvider,
      Provider<IAddressViewSettingsProvider> addressViewSettingsProvider,
      Provider<ILocalPreferencesProvider> localPreferencesProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddressChangeDelegateMalaysia_Factory(textInputLayoutValidatorProvider, delayHandlerProvider, addressViewSettingsProvider, localPreferencesProvider, logoutHelperProvider, viewModelFactoryProvider);
  }

  /**
   * Builds a delegate directly from ready instances without touching any Provider.
   */
  public static AddressChangeDelegateMalaysia newInstance(TextInputLayoutValidator textInputLayoutValidator,
      DelayHandler delayHandler, IAddressViewSettingsProvider addressViewSettingsProvider,
      ILocalPreferencesProvider localPreferencesProvider, LogoutHelper logoutHelper,
      ViewModelProvider.Factory viewModelFactory) {
    return new AddressChangeDelegateMalaysia(textInputLayoutValidator, delayHandler, addressViewSettingsProvider, localPreferencesProvider, logoutHelper, viewModelFactory);
  }
}
