/*
 * Dagger members injector for the postal code fragment. It holds a provider for each injected
 * field, takes them through the constructor or create, and fills in the fragment when
 * injectMembers is called. The two fields declared in the base registration fragment are set
 * through that class's own injector, and the three fields of this fragment are set through the
 * static methods here. These methods assign the fields directly, which is why the @Inject fields
 * must not be private. Provider.get is called once per field on every injectMembers call.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.TextInputLayoutValidator;
import com.calbevio.app.provider.addressview.IAddressViewSettingsProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationPostalCodeFragment_MembersInjector
    implements MembersInjector<RegistrationPostalCodeFragment> {
  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextInputLayoutValidator> mTextInputValidatorProvider;

  private final Provider<IAddressViewSettingsProvider> mAddressViewSettingsProvider;

  private final Provider<ILocalPreferencesProvider> mLocalPreferencesProvider;

  /**
   * Stores the five providers without calling them; nothing is fetched until injectMembers runs.
   */
  public RegistrationPostalCodeFragment_MembersInjector(
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextInputLayoutValidator> mTextInputValidatorProvider,
      Provider<IAddressViewSettingsProvider> mAddressViewSettingsProvider,
      Provider<ILocalPreferencesProvider> mLocalPreferencesProvider) {
    this.mLogoutHelperProvider = mLogoutHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mTextInputValidatorProvider = mTextInputValidatorProvider;
    this.mAddressViewSettingsProvider = mAddressViewSettingsProvider;
    this.mLocalPreferencesProvider = mLocalPreferencesProvider;
  }

  /**
   * Static factory that takes the same providers in the same order as the constructor.
   */
  public static MembersInjector<RegistrationPostalCodeFragment> create(
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextInputLayoutValidator> mTextInputValidatorProvider,
      Provider<IAddressViewSettingsProvider> mAddressViewSettingsProvider,
      Provider<ILocalPreferencesProvider> mLocalPreferencesProvider) {
    return new RegistrationPostalCodeFragment_MembersInjector(mLogoutHelperProvider, viewModelFactoryProvider, mTextInputValidatorProvider, mAddressViewSettingsProvider, mLocalPreferencesProvider);
  }

  @Override
  public void injectMembers(RegistrationPostalCodeFragment instance) {
    // The base class fields are injected first, then the fields declared in this fragment.
    RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    RegistrationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTextInputValidator(instance, mTextInputValidatorProvider.get());
    injectMAddressViewSettingsProvider(instance, mAddressViewSettingsProvider.get());
    injectMLocalPreferencesProvider(instance, mLocalPreferencesProvider.get());
  }

  /**
   * Plain field assignment, usable on its own to set one dependency, for example from a test.
   */
  public static void injectMTextInputValidator(RegistrationPostalCodeFragment instance,
      TextInputLayoutValidator mTextInputValidator) {
    instance.mTextInputValidator = mTextInputValidator;
  }

  public static void injectMAddressViewSettingsProvider(RegistrationPostalCodeFragment instance,
      IAddressViewSettingsProvider mAddressViewSettingsProvider) {
    instance.mAddressViewSettingsProvider = mAddressViewSettingsProvider;
  }

  public static void injectMLocalPreferencesProvider(RegistrationPostalCodeFragment instance,
      ILocalPreferencesProvider mLocalPreferencesProvider) {
    instance.mLocalPreferencesProvider = mLocalPreferencesProvider;
  }
}
