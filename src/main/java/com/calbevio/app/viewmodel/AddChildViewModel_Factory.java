/*
 * Builds AddChildViewModel instances for Dagger from four javax.inject providers held in final
 * fields. get pulls a value from each provider on every call and passes them to newInstance, which
 * calls the constructor with the same parameter order. create is a static shorthand for the
 * constructor. newInstance can also be called directly when the dependencies are already at hand.
 */
package com.calbevio.app.viewmodel;

import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteChildProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddChildViewModel_Factory implements Factory<AddChildViewModel> {
  private final Provider<ILocalUserProvider> localUserProvider;

  private final Provider<IRemoteUserProvider> remoteUserProvider;

  private final Provider<IRemoteChildProvider> childProvider;

  private final Provider<ILocalAuthTokenProvider> localAuthTokenProvider;

  public AddChildViewModel_Factory(Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<IRemoteChildProvider> childProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider) {
    this.localUserProvider = localUserProvider;
    this.remoteUserProvider = remoteUserProvider;
    this.childProvider = childProvider;
    this.localAuthTokenProvider = localAuthTokenProvider;
  }

  @Override
  public AddChildViewModel get() {
    // Every get asks each provider again, so whether view models share dependencies depends on how
    // those providers are scoped.
    return newInstance(localUserProvider.get(), remoteUserProvider.get(), childProvider.get(), localAuthTokenProvider.get());
  }

  public static AddChildViewModel_Factory create(
      Provider<ILocalUserProvider> localUserProvider,
      Provider<IRemoteUserProvider> remoteUserProvider,
      Provider<IRemoteChildProvider> childProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider) {
    return new AddChildViewModel_Factory(localUserProvider, remoteUserProvider, childProvider, localAuthTokenProvider);
  }

  public static AddChildViewModel newInstance(ILocalUserProvider localUserProvider,
      IRemoteUserProvider remoteUserProvider, IRemoteChildProvider childProvider,
      ILocalAuthTokenProvider localAuthTokenProvider) {
    // Argument order matches the AddChildViewModel constructor; the first two go on to the base
    // class.
    return new AddChildViewModel(localUserProvider, remoteUserProvider, childProvider, localAuthTokenProvider);
  }
}
