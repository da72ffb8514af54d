/*
 * Exposes the poll interval for unread messages as an Integer, taken from
 * AppModule.provideUnreadMessagesPollInterval every time get() is called.
 */
package com.calbevio.app.injection;

import dagger.internal.Factory;

public final class AppModule_ProvideUnreadMessagesPollIntervalFactory implements Factory<Integer> {
  private final AppModule module;

  public AppModule_ProvideUnreadMessagesPollIntervalFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // Autoboxes the int from the helper so this factory can satisfy Factory<Integer>.
    return provideUnreadMessagesPollInterval(module);
  }

  public static AppModule_ProvideUnreadMessagesPollIntervalFactory create(AppModule module) {
    return new AppModule_ProvideUnreadMessagesPollIntervalFactory(module);
  }

  /**
   * Returns the module's value unchanged, with no range check and no null check, since a primitive
   * int cannot be null.
   */
  public static int provideUnreadMessagesPollInterval(AppModule instance) {
    return instance.provideUnreadMessagesPollInterval();
  }
}
