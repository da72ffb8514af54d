/*
 * Supplies an IStatusBarManager to Dagger by calling AppModule's providesStatusBarManager. It
 * needs no other bindings, so it holds only the module.
 */
package com.calbevio.app.injection;

import com.calbevio.app.statusbar.IStatusBarManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesStatusBarManagerFactory implements Factory<IStatusBarManager> {
  private final AppModule module;

  public AppModule_ProvidesStatusBarManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IStatusBarManager get() {
    // Calls the module again on every get(), with no caching here.
    return providesStatusBarManager(module);
  }

  public static AppModule_ProvidesStatusBarManagerFactory create(AppModule module) {
    return new AppModule_ProvidesStatusBarManagerFactory(module);
  }

  public static IStatusBarManager providesStatusBarManager(AppModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesStatusBarManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
