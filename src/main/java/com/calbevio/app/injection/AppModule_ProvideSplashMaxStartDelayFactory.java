/*
 * Exposes the splash screen's maximum start delay as an Integer, read from
 * AppModule.provideSplashMaxStartDelay every time get() is called.
 */
package com.calbevio.app.injection;

import dagger.internal.Factory;

public final class AppModule_ProvideSplashMaxStartDelayFactory implements Factory<Integer> {
  private final AppModule module;

  public AppModule_ProvideSplashMaxStartDelayFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // The int from the static helper is autoboxed to satisfy Factory<Integer>.
    return provideSplashMaxStartDelay(module);
  }

  public static AppModule_ProvideSplashMaxStartDelayFactory create(AppModule module) {
    return new AppModule_ProvideSplashMaxStartDelayFactory(module);
  }

  /**
   * No null check is needed here, because a primitive int can never be null.
   */
  public static int provideSplashMaxStartDelay(AppModule instance) {
    return instance.provideSplashMaxStartDelay();
  }
}
