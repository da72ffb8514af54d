/*
 * Sets the three injected fields of a ClearFiltersReceiver from the providers given at creation.
 * injectMembers asks each provider for a value once per call and assigns it through a static
 * per-field setter.
 */
package com.calbevio.app.receiver;

import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClearFiltersReceiver_MembersInjector implements MembersInjector<ClearFiltersReceiver> {
  /**
   * Kept as providers, not values, so each injectMembers call gets a value at that moment. Whether
   * that value is a new object depends on the binding.
   */
  private final Provider<ILocalFiltersProvider> mLocalFiltersProvider;

  private final Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider;

  private final Provider<ILocalUserProvider> mLocalUserProvider;

  public ClearFiltersReceiver_MembersInjector(Provider<ILocalFiltersProvider> mLocalFiltersProvider,
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider,
      Provider<ILocalUserProvider> mLocalUserProvider) {
    this.mLocalFiltersProvider = mLocalFiltersProvider;
    this.mLocalAuthTokenProvider = mLocalAuthTokenProvider;
    this.mLocalUserProvider = mLocalUserProvider;
  }

  public static MembersInjector<ClearFiltersReceiver> create(Provider<ILocalFiltersProvider> mLocalFiltersProvider,
      Provider<ILocalAuthTokenProvider> mLocalAuthTokenProvider,
      Provider<ILocalUserProvider> mLocalUserProvider) {
    return new ClearFiltersReceiver_MembersInjector(mLocalFiltersProvider, mLocalAuthTokenProvider, mLocalUserProvider);
  }

  @Override
  public void injectMembers(ClearFiltersReceiver instance) {
    // A binding that fails to provide its value fails here, before the receiver ever reads the
    // field.
    injectMLocalFiltersProvider(instance, mLocalFiltersProvider.get());
    injectMLocalAuthTokenProvider(instance, mLocalAuthTokenProvider.get());
    injectMLocalUserProvider(instance, mLocalUserProvider.get());
  }

  /**
   * Static and public, so one field can be set on its own, for example a test putting in a fake.
   * It writes the receiver's package-visible field directly.
   */
  public static void injectMLocalFiltersProvider(ClearFiltersReceiver instance, ILocalFiltersProvider mLocalFiltersProvider) {
    instance.mLocalFiltersProvider = mLocalFiltersProvider;
  }

  public static void injectMLocalAuthTokenProvider(ClearFiltersReceiver instance, ILocalAuthTokenProvider mLocalAuthTokenProvider) {
    instance.mLocalAuthTokenProvider = mLocalAuthTokenProvider;
  }

  public static void injectMLocalUserProvider(ClearFiltersReceiver instance, ILocalUserProvider mLocalUserProvider) {
    instance.mLocalUserProvider = mLocalUserProvider;
  }
}
