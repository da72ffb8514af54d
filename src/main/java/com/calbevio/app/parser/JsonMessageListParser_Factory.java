/*
 * Supplies JsonMessageListParser instances to Dagger. create hands out one shared factory from a
 * lazily loaded holder class, while get and newInstance build a new parser on each call.
 */
package com.calbevio.app.parser;

import dagger.internal.Factory;

public final class JsonMessageListParser_Factory implements Factory<JsonMessageListParser> {
  @Override
  public JsonMessageListParser get() {
    return newInstance();
  }

  public static JsonMessageListParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonMessageListParser newInstance() {
    return new JsonMessageListParser();
  }

  private static final class InstanceHolder {
    private static final JsonMessageListParser_Factory INSTANCE = new JsonMessageListParser_Factory();
  }
}
