/*
 * Exposes the chat poll interval from AppModule as an Integer binding.
 */
package com.calbevio.app.injection;

import dagger.internal.Factory;

public final class AppModule_ProvideChatPollIntervalFactory implements Factory<Integer> {
  private final AppModule module;

  public AppModule_ProvideChatPollIntervalFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // The int from the static helper is autoboxed to Integer here. A primitive cannot be null, so
    // unlike the factories that return objects, this one needs no null check.
    return provideChatPollInterval(module);
  }

  public static AppModule_ProvideChatPollIntervalFactory create(AppModule module) {
    return new AppModule_ProvideChatPollIntervalFactory(module);
  }

  public static int provideChatPollInterval(AppModule instance) {
    return instance.provideChatPollInterval();
  }
}
