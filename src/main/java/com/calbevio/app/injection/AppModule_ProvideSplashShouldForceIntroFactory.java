/*
 * Exposes the splash flag for forcing the intro as a Boolean, read from
 * AppModule.provideSplashShouldForceIntro every time get() is called.
 */
package com.calbevio.app.injection;

import dagger.internal.Factory;

public final class AppModule_ProvideSplashShouldForceIntroFactory implements Factory<Boolean> {
  private final AppModule module;

  public AppModule_ProvideSplashShouldForceIntroFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The primitive boolean returned by the helper is autoboxed to fit Factory<Boolean>.
    return provideSplashShouldForceIntro(module);
  }

  public static AppModule_ProvideSplashShouldForceIntroFactory create(AppModule module) {
    return new AppModule_ProvideSplashShouldForceIntroFactory(module);
  }

  /**
   * Unlike the object-returning factories, this has no null check, because a boolean cannot be
   * null.
   */
  public static boolean provideSplashShouldForceIntro(AppModule instance) {
    return instance.provideSplashShouldForceIntro();
  }
}
