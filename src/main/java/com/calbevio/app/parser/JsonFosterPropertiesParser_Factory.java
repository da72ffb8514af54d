/*
 * Supplies JsonFosterPropertiesParser instances to Dagger. create returns one shared factory held
 * lazily by a nested holder class. get and newInstance build a new parser, with its own
 * sub-parsers, on every call.
 */
package com.calbevio.app.parser;

import dagger.internal.Factory;

public final class JsonFosterPropertiesParser_Factory implements Factory<JsonFosterPropertiesParser> {
  @Override
  public JsonFosterPropertiesParser get() {
    return newInstance();
  }

  public static JsonFosterPropertiesParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonFosterPropertiesParser newInstance() {
    return new JsonFosterPropertiesParser();
  }

  private static final class InstanceHolder {
    private static final JsonFosterPropertiesParser_Factory INSTANCE = new JsonFosterPropertiesParser_Factory();
  }
}
