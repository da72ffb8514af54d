/*
 * Dagger factory for JsonChildListParser with no dependencies; create hands out one shared factory
 * held in a nested holder class, while get builds a new parser each call.
 */
package com.calbevio.app.parser;

import dagger.internal.Factory;

public final class JsonChildListParser_Factory implements Factory<JsonChildListParser> {
  @Override
  public JsonChildListParser get() {
    return newInstance();
  }

  public static JsonChildListParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonChildListParser newInstance() {
    return new JsonChildListParser();
  }

  private static final class InstanceHolder {
    private static final JsonChildListParser_Factory INSTANCE = new JsonChildListParser_Factory();
  }
}
