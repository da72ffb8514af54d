/*
 * Builds CalbevioComponentCallback for Dagger. get takes the listener from its provider each time
 * and passes it to AppModule.providComponentCallback. The factory caches nothing, so any
 * single-instance behaviour has to be supplied by whatever wraps it.
 */
package com.calbevio.app.injection;

import com.calbevio.app.callback.IAppStateListener;
import com.calbevio.app.callback.CalbevioComponentCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidComponentCallbackFactory implements Factory<CalbevioComponentCallback> {
  private final AppModule module;

  private final Provider<IAppStateListener> appStateListenerProvider;

  public AppModule_ProvidComponentCallbackFactory(
      AppModule module, Provider<IAppStateListener> appStateListenerProvider) {
    this.module = module;
    this.appStateListenerProvider = appStateListenerProvider;
  }

  @Override
  public CalbevioComponentCallback get() {
    // The listener is resolved only when get runs, not when the factory is constructed.
    return providComponentCallback(module, appStateListenerProvider.get());
  }

  public static AppModule_ProvidComponentCallbackFactory create(
      AppModule module, Provider<IAppStateListener> appStateListenerProvider) {
    // Equivalent to the constructor; it only forwards both arguments.
    return new AppModule_ProvidComponentCallbackFactory(module, appStateListenerProvider);
  }

  public static CalbevioComponentCallback providComponentCallback(
      AppModule instance, IAppStateListener appStateListener) {
    // A null from the module method becomes a NullPointerException with this message, so a null
    // CalbevioComponentCallback is never injected.
    return Preconditions.checkNotNull(
        instance.providComponentCallback(appStateListener),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
