/*
 * Dagger factory for JsonUserParser. The holder class provides one shared factory, and each get()
 * returns a new default-wired parser.
 */
package com.calbevio.app.parser;

import dagger.internal.Factory;

public final class JsonUserParser_Factory implements Factory<JsonUserParser> {
  @Override
  public JsonUserParser get() {
    return newInstance();
  }

  public static JsonUserParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonUserParser newInstance() {
    return new JsonUserParser();
  }

  private static final class InstanceHolder {
    private static final JsonUserParser_Factory INSTANCE = new JsonUserParser_Factory();
  }
}
