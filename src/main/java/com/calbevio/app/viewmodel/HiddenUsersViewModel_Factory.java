/*
 * Dagger factory for HiddenUsersViewModel. It resolves a local user provider on each get and
 * passes it to the view model constructor.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.user.ILocalUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HiddenUsersViewModel_Factory implements Factory<HiddenUsersViewModel> {
  private final Provider<ILocalUserProvider> localUserProvider;

  public HiddenUsersViewModel_Factory(Provider<ILocalUserProvider> localUserProvider) {
    this.localUserProvider = localUserProvider;
  }

  @Override
  public HiddenUsersViewModel get() {
    // Each call resolves the provider again and builds a new view model.
    return newInstance(localUserProvider.get());
  }

  public static HiddenUsersViewModel_Factory create(
      Provider<ILocalUserProvider> localUserProvider) {
    return new HiddenUsersViewModel_Factory(localUserProvider);
  }

  /**
   * Builds the view model directly, bypassing the Provider wrapper.
   */
  public static HiddenUsersViewModel newInstance(ILocalUserProvider localUserProvider) {
    return new HiddenUsersViewModel(localUserProvider);
  }
}
