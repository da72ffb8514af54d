/*
 * Creates an UpdateUserMessageHandler from a local user provider and a local auth-token provider
 * by calling AppModule.provideUpdateUserMessageHandler. Both dependencies are held as Providers
 * and resolved in get(), user provider first and auth-token provider second. The static helper
 * then delegates to the module and throws if it returns null.
 */
package com.calbevio.app.injection;

import com.calbevio.app.firebase.UpdateUserMessageHandler;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUpdateUserMessageHandlerFactory implements Factory<UpdateUserMessageHandler> {
  private final AppModule module;

  /**
   * Resolved lazily; constructing this factory touches neither the user provider nor the
   * auth-token provider.
   */
  private final Provider<ILocalUserProvider> localUserProvider;

  private final Provider<ILocalAuthTokenProvider> localAuthTokenProvider;

  public AppModule_ProvideUpdateUserMessageHandlerFactory(AppModule module,
      Provider<ILocalUserProvider> localUserProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider) {
    this.module = module;
    this.localUserProvider = localUserProvider;
    this.localAuthTokenProvider = localAuthTokenProvider;
  }

  @Override
  public UpdateUserMessageHandler get() {
    // The resolution order matches the helper's parameters, user provider then auth-token
    // provider, and a fresh module call is made on each get().
    return provideUpdateUserMessageHandler(module, localUserProvider.get(), localAuthTokenProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same three arguments; it performs no
   * validation.
   */
  public static AppModule_ProvideUpdateUserMessageHandlerFactory create(AppModule module,
      Provider<ILocalUserProvider> localUserProvider,
      Provider<ILocalAuthTokenProvider> localAuthTokenProvider) {
    return new AppModule_ProvideUpdateUserMessageHandlerFactory(module, localUserProvider, localAuthTokenProvider);
  }

  public static UpdateUserMessageHandler provideUpdateUserMessageHandler(AppModule instance,
      ILocalUserProvider localUserProvider, ILocalAuthTokenProvider localAuthTokenProvider) {
    // Fails fast with a NullPointerException, so a null handler never reaches callers.
    return Preconditions.checkNotNull(instance.provideUpdateUserMessageHandler(localUserProvider, localAuthTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
