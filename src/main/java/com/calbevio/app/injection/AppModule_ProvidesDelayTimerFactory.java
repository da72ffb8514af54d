/*
 * Supplies an IDelayTimer by calling AppModule.providesDelayTimer, which takes no dependencies.
 * Each get() goes straight through the static helper, which rejects a null result.
 */
package com.calbevio.app.injection;

import com.calbevio.app.delay.IDelayTimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesDelayTimerFactory implements Factory<IDelayTimer> {
  private final AppModule module;

  public AppModule_ProvidesDelayTimerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IDelayTimer get() {
    // No instance is cached, so whether timers are shared depends on the module or on outside
    // scoping.
    return providesDelayTimer(module);
  }

  public static AppModule_ProvidesDelayTimerFactory create(AppModule module) {
    return new AppModule_ProvidesDelayTimerFactory(module);
  }

  public static IDelayTimer providesDelayTimer(AppModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesDelayTimer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
