/*
 * Dagger factory for JsonFosterLocationParser; create hands out one shared factory from a nested
 * holder class, and get calls newInstance, which constructs a new parser on every call.
 */
package com.calbevio.app.parser;

import dagger.internal.Factory;

public final class JsonFosterLocationParser_Factory
    implements Factory<JsonFosterLocationParser> {
  @Override
  public JsonFosterLocationParser get() {
    return newInstance();
  }

  public static JsonFosterLocationParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonFosterLocationParser newInstance() {
    return new JsonFosterLocationParser();
  }

  private static final class InstanceHolder {
    private static final JsonFosterLocationParser_Factory INSTANCE =
        new JsonFosterLocationParser_Factory();
  }
}
