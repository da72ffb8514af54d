/*
 * Provides an IAppStateListener built from a UserUpdatesManager by
 * AppModule.providesAppStateListener. get() resolves the manager from its Provider at call time.
 * The static helper delegates to the module and rejects a null result.
 */
package com.calbevio.app.injection;

import com.calbevio.app.callback.IAppStateListener;
import com.calbevio.app.callback.UserUpdatesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppStateListenerFactory implements Factory<IAppStateListener> {
  private final AppModule module;

  /**
   * Resolved only inside get(), so constructing this factory does not build a UserUpdatesManager.
   */
  private final Provider<UserUpdatesManager> userUpdatesManagerProvider;

  public AppModule_ProvidesAppStateListenerFactory(AppModule module,
      Provider<UserUpdatesManager> userUpdatesManagerProvider) {
    this.module = module;
    this.userUpdatesManagerProvider = userUpdatesManagerProvider;
  }

  @Override
  public IAppStateListener get() {
    // Each call resolves the manager again and makes a new module call; this factory keeps no
    // listener.
    return providesAppStateListener(module, userUpdatesManagerProvider.get());
  }

  public static AppModule_ProvidesAppStateListenerFactory create(AppModule module,
      Provider<UserUpdatesManager> userUpdatesManagerProvider) {
    return new AppModule_ProvidesAppStateListenerFactory(module, userUpdatesManagerProvider);
  }

  public static IAppStateListener providesAppStateListener(AppModule instance,
      UserUpdatesManager userUpdatesManager) {
    // A null listener from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesAppStateListener(userUpdatesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
