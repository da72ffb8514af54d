/*
 * Builds AddressChangeDelegate for Dagger. It holds the module and one Provider for each of the
 * module method's seven inputs, resolves all of them on every get, and lets AppModule choose the
 * brand-specific delegate. Nothing is cached, so each get runs the module's country-settings check
 * again.
 */
package com.calbevio.app.injection;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.delay.DelayHandler;
import com.calbevio.app.delegate.AddressChangeDelegate;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.provider.addressview.IAddressViewSettingsProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAddressChangeDelegateFactory implements Factory<AddressChangeDelegate> {
  private final AppModule module;

  /**
   * Supplies the country settings whose brand code decides which delegate subclass AppModule
   * returns.
   */
  private final Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider;

  private final Provider<TextInputLayoutValidator> textInputLayoutValidatorProvider;

  private final Provider<DelayHandler> delayHandlerProvider;

  private final Provider<IAddressViewSettingsProvider> addressViewSettingsProvider;

  private final Provider<ILocalPreferencesProvider> localPreferencesProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  /**
   * Supplies the ViewModelProvider.Factory, which is passed through unchanged to whichever
   * delegate is built.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AppModule_ProvideAddressChangeDelegateFactory(
      AppModule module,
      Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider,
      Provider<TextInputLayoutValidator> textInputLayoutValidatorProvider,
      Provider<DelayHandler> delayHandlerProvider,
      Provider<IAddressViewSettingsProvider> addressViewSettingsProvider,
      Provider<ILocalPreferencesProvider> localPreferencesProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.module = module;
    this.localCountrySettingsProvider = localCountrySettingsProvider;
    this.textInputLayoutValidatorProvider = textInputLayoutValidatorProvider;
    this.delayHandlerProvider = delayHandlerProvider;
    this.addressViewSettingsProvider = addressViewSettingsProvider;
    this.localPreferencesProvider = localPreferencesProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public AddressChangeDelegate get() {
    // The seven arguments are positional and must match the module method's parameter order.
    // Reordering the parameters in AppModule requires the same change here. Every provider is
    // called on every get, including the ones the chosen delegate does not use.
    return provideAddressChangeDelegate(module, localCountrySettingsProvider.get(), textInputLayoutValidatorProvider.get(), delayHandlerProvider.get(), addressViewSettingsProvider.get(), localPreferencesProvider.get(), logoutHelperProvider.get(), viewModelFactoryProvider.get());
  }

  public static AppModule_ProvideAddressChangeDelegateFactory create(
      AppModule module,
      Provider<ILocalCountrySettingsProvider> localCountrySettingsProvider,
      Provider<TextInputLayoutValidator> textInputLayoutValidatorProvider,
      Provider<DelayHandler> delayHandlerProvider,
      Provider<IAddressViewSettingsProvider> addressViewSettingsProvider,
      Provider<ILocalPreferencesProvider> localPreferencesProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Only forwards its arguments to the constructor, in the same order.
    return new AppModule_ProvideAddressChangeDelegateFactory(module, localCountrySettingsProvider, textInputLayoutValidatorProvider, delayHandlerProvider, addressViewSettingsProvider, localPreferencesProvider, logoutHelperProvider, viewModelFactoryProvider);
  }

  public static AddressChangeDelegate provideAddressChangeDelegate(AppModule instance,
      ILocalCountrySettingsProvider localCountrySettingsProvider,
      TextInputLayoutValidator textInputLayoutValidator, DelayHandler delayHandler,
      IAddressViewSettingsProvider addressViewSettingsProvider,
      ILocalPreferencesProvider localPreferencesProvider, LogoutHelper logoutHelper,
      ViewModelProvider.Factory factory) {
    // Both module branches return a newly constructed delegate. Any exception from reading the
    // country settings or comparing the brand code propagates out of get before this check is
    // reached.
    return Preconditions.checkNotNull(instance.provideAddressChangeDelegate(localCountrySettingsProvider, textInputLayoutValidator, delayHandler, addressViewSettingsProvider, localPreferencesProvider, logoutHelper, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
