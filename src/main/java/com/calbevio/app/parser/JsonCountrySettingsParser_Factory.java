/*
 * Dagger factory for JsonCountrySettingsParser, which needs no dependencies; create returns a
 * single factory instance kept in a nested holder class, and every get call returns a newly
 * constructed parser.
 */
package com.calbevio.app.parser;

import dagger.internal.Factory;

public final class JsonCountrySettingsParser_Factory
    implements Factory<JsonCountrySettingsParser> {
  @Override
  public JsonCountrySettingsParser get() {
    return newInstance();
  }

  public static JsonCountrySettingsParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonCountrySettingsParser newInstance() {
    return new JsonCountrySettingsParser();
  }

  private static final class InstanceHolder {
    private static final JsonCountrySettingsParser_Factory INSTANCE =
        new JsonCountrySettingsParser_Factory();
  }
}
