/*
 * Fills the injected fields of RegistrationAddressFragment from three providers. injectMembers
 * asks each provider for a value at the moment of injection. It sets the two base-class fields
 * through RegistrationFragment_MembersInjector and sets the delegate field directly. The
 * fragment's onCreate dereferences mAddressChangeDelegate, so injection has to happen before that
 * call.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.delegate.AddressChangeDelegate;
import com.calbevio.app.helper.LogoutHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationAddressFragment_MembersInjector implements MembersInjector<RegistrationAddressFragment> {
  private final Provider<LogoutHelper> mLogoutHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AddressChangeDelegate> mAddressChangeDelegateProvider;

  public RegistrationAddressFragment_MembersInjector(
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AddressChangeDelegate> mAddressChangeDelegateProvider) {
    this.mLogoutHelperProvider = mLogoutHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mAddressChangeDelegateProvider = mAddressChangeDelegateProvider;
  }

  public static MembersInjector<RegistrationAddressFragment> create(
      Provider<LogoutHelper> mLogoutHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AddressChangeDelegate> mAddressChangeDelegateProvider) {
    return new RegistrationAddressFragment_MembersInjector(mLogoutHelperProvider, viewModelFactoryProvider, mAddressChangeDelegateProvider);
  }

  @Override
  public void injectMembers(RegistrationAddressFragment instance) {
    // A Provider may hand out a new instance on each get, so each injection call can give a
    // fragment its own objects.
    RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, mLogoutHelperProvider.get());
    RegistrationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMAddressChangeDelegate(instance, mAddressChangeDelegateProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it writes the fragment's
   * package-private field directly.
   */
  public static void injectMAddressChangeDelegate(RegistrationAddressFragment instance,
      AddressChangeDelegate mAddressChangeDelegate) {
    instance.mAddressChangeDelegate = mAddressChangeDelegate;
  }
}
