/*
 * Exposes the intro swipe delay from AppModule as an Integer binding.
 */
package com.calbevio.app.injection;

import dagger.internal.Factory;

public final class AppModule_ProvideIntroSwipeDelayFactory implements Factory<Integer> {
  private final AppModule module;

  public AppModule_ProvideIntroSwipeDelayFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // The static helper returns an int, which is autoboxed here. A primitive cannot be null, so
    // there is no null check.
    return provideIntroSwipeDelay(module);
  }

  public static AppModule_ProvideIntroSwipeDelayFactory create(AppModule module) {
    return new AppModule_ProvideIntroSwipeDelayFactory(module);
  }

  public static int provideIntroSwipeDelay(AppModule instance) {
    return instance.provideIntroSwipeDelay();
  }
}
