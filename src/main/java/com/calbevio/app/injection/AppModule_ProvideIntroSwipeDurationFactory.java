/*
 * Exposes the intro swipe duration from AppModule as an Integer binding, read on each get().
 */
package com.calbevio.app.injection;

import dagger.internal.Factory;

public final class AppModule_ProvideIntroSwipeDurationFactory implements Factory<Integer> {
  private final AppModule module;

  public AppModule_ProvideIntroSwipeDurationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideIntroSwipeDuration(module);
  }

  public static AppModule_ProvideIntroSwipeDurationFactory create(AppModule module) {
    return new AppModule_ProvideIntroSwipeDurationFactory(module);
  }

  public static int provideIntroSwipeDuration(AppModule instance) {
    // Returns the module's int as is. get() boxes it to Integer, and a primitive needs no null
    // check.
    return instance.provideIntroSwipeDuration();
  }
}
