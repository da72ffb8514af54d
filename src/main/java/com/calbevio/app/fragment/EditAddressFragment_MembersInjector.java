/*
 * Dagger members injector that assigns EditAddressFragment's mAddressChangeDelegate field from a
 * Provider.
 */
package com.calbevio.app.fragment;

import com.calbevio.app.delegate.AddressChangeDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressFragment_MembersInjector
    implements MembersInjector<EditAddressFragment> {
  private final Provider<AddressChangeDelegate> mAddressChangeDelegateProvider;

  public EditAddressFragment_MembersInjector(
      Provider<AddressChangeDelegate> mAddressChangeDelegateProvider) {
    this.mAddressChangeDelegateProvider = mAddressChangeDelegateProvider;
  }

  public static MembersInjector<EditAddressFragment> create(
      Provider<AddressChangeDelegate> mAddressChangeDelegateProvider) {
    return new EditAddressFragment_MembersInjector(mAddressChangeDelegateProvider);
  }

  @Override
  public void injectMembers(EditAddressFragment instance) {
    // The provider is asked once per injectMembers call, so whether fragments share a delegate
    // depends on how that provider is scoped.
    injectMAddressChangeDelegate(instance, mAddressChangeDelegateProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class has to stay in the
   * fragment's package. Being static, it can also inject this single field without an injector
   * instance.
   */
  public static void injectMAddressChangeDelegate(
      EditAddressFragment instance, AddressChangeDelegate pMAddressChangeDelegate) {
    instance.mAddressChangeDelegate = pMAddressChangeDelegate;
  }
}
