/*
 * Supplies UpdateUserMessageHandler instances for dependency injection. create wraps two
 * providers, and each get call asks both providers for a value and passes them to newInstance,
 * which calls the handler's injectable constructor.
 */
package com.calbevio.app.firebase;

import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserMessageHandler_Factory implements Factory<UpdateUserMessageHandler> {
  private final Provider<ILocalUserProvider> localUserProvider;

  private final Provider<ILocalAuthTokenProvider> localAuthTokenProvider;

  public UpdateUserMessageHandler_Factory(
      Provider<ILocalUserProvider> localUserProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider) {
    this.localUserProvider = localUserProvider;
    this.localAuthTokenProvider = localAuthTokenProvider;
  }

  @Override
  public UpdateUserMessageHandler get() {
    // The handler reads the logged-in user id in its constructor, so each get call yields a
    // handler bound to whatever id the token provider reports at that moment.
    return newInstance(localUserProvider.get(), localAuthTokenProvider.get());
  }

  public static UpdateUserMessageHandler_Factory create(
      Provider<ILocalUserProvider> localUserProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider) {
    return new UpdateUserMessageHandler_Factory(localUserProvider, localAuthTokenProvider);
  }

  public static UpdateUserMessageHandler newInstance(ILocalUserProvider localUserProvider,
      ILocalAuthTokenProvider localAuthTokenProvider) {
    return new UpdateUserMessageHandler(localUserProvider, localAuthTokenProvider);
  }
}
