/*
 * Dagger factory for JsonCityListParser; create returns one shared factory kept in a nested holder
 * class, and get delegates to newInstance, which builds a new parser each time.
 */
package com.calbevio.app.parser;

import dagger.internal.Factory;

public final class JsonCityListParser_Factory implements Factory<JsonCityListParser> {
  @Override
  public JsonCityListParser get() {
    return newInstance();
  }

  public static JsonCityListParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonCityListParser newInstance() {
    return new JsonCityListParser();
  }

  private static final class InstanceHolder {
    private static final JsonCityListParser_Factory INSTANCE = new JsonCityListParser_Factory();
  }
}
