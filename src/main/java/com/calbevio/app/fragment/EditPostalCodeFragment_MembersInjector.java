/*
 * Dagger members injector for EditPostalCodeFragment. It holds one Provider per injected field
 * (view-model factory, logout helper and address view settings provider) and assigns all three in
 * injectMembers.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.provider.addressview.IAddressViewSettingsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPostalCodeFragment_MembersInjector
    implements MembersInjector<EditPostalCodeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LogoutHelper> mLogoutHelperProvider;

  /**
   * Despite sharing the fragment field's name, this holds a Provider of
   * IAddressViewSettingsProvider, not the settings themselves. The fragment calls
   * getAddressViewSettings on the injected provider after injection.
   */
  private final Provider<IAddressViewSettingsProvider> mAddressViewSettingsProvider;

  public EditPostalCodeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<IAddressViewSettingsProvider> mAddressViewSettingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mLogoutHelperProvider = mLogoutHelperProvider;
    this.mAddressViewSettingsProvider = mAddressViewSettingsProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same three providers.
   */
  public static MembersInjector<EditPostalCodeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<IAddressViewSettingsProvider> mAddressViewSettingsProvider) {
    return new EditPostalCodeFragment_MembersInjector(viewModelFactoryProvider, mLogoutHelperProvider, mAddressViewSettingsProvider);
  }

  @Override
  public void injectMembers(EditPostalCodeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    injectMAddressViewSettingsProvider(instance, mAddressViewSettingsProvider.get());
  }

  /**
   * The static setters assign package-private fields directly, so this class must stay in the
   * fragment's package. Each one can inject a single field without an injector instance.
   */
  public static void injectViewModelFactory(EditPostalCodeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the logout helper that the fragment passes to every ResourceObserver it creates in
   * trySave.
   */
  public static void injectMLogoutHelper(EditPostalCodeFragment instance, LogoutHelper pMLogoutHelper) {
    instance.mLogoutHelper = pMLogoutHelper;
  }

  /**
   * Writes the settings provider. If it is null, onCreate fails when reading the settings.
   */
  public static void injectMAddressViewSettingsProvider(EditPostalCodeFragment instance,
      IAddressViewSettingsProvider pMAddressViewSettingsProvider) {
    instance.mAddressViewSettingsProvider = pMAddressViewSettingsProvider;
  }
}
