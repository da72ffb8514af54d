/*
 * Supplies a JsonStreetParser from AppModule.providesJsonStreetParser, which takes no
 * dependencies. Every get() goes through the static helper, which delegates to the module and
 * throws on a null result.
 */
package com.calbevio.app.injection;

import com.calbevio.app.parser.JsonStreetParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesJsonStreetParserFactory implements Factory<JsonStreetParser> {
  private final AppModule module;

  public AppModule_ProvidesJsonStreetParserFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public JsonStreetParser get() {
    // Nothing is cached, so each call asks the module for a parser again.
    return providesJsonStreetParser(module);
  }

  public static AppModule_ProvidesJsonStreetParserFactory create(AppModule module) {
    return new AppModule_ProvidesJsonStreetParserFactory(module);
  }

  public static JsonStreetParser providesJsonStreetParser(AppModule instance) {
    // Rejects a null parser from the module with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.providesJsonStreetParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
