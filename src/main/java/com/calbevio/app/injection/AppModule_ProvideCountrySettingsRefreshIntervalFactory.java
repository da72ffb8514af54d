/*
 * Exposes the country settings refresh interval from AppModule as an Integer binding, read again
 * on every get().
 */
package com.calbevio.app.injection;

import dagger.internal.Factory;

public final class AppModule_ProvideCountrySettingsRefreshIntervalFactory implements Factory<Integer> {
  private final AppModule module;

  public AppModule_ProvideCountrySettingsRefreshIntervalFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideCountrySettingsRefreshInterval(module);
  }

  public static AppModule_ProvideCountrySettingsRefreshIntervalFactory create(AppModule module) {
    return new AppModule_ProvideCountrySettingsRefreshIntervalFactory(module);
  }

  public static int provideCountrySettingsRefreshInterval(AppModule instance) {
    // Returns the module's int unchanged. get() boxes it to Integer, and a primitive needs no null
    // check.
    return instance.provideCountrySettingsRefreshInterval();
  }
}
