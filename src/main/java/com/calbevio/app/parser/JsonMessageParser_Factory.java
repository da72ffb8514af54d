/*
 * Supplies JsonMessageParser instances to Dagger: get and newInstance each build a new parser,
 * while create hands back one shared factory held lazily by InstanceHolder.
 */
package com.calbevio.app.parser;

import dagger.internal.Factory;

public final class JsonMessageParser_Factory implements Factory<JsonMessageParser> {
  @Override
  public JsonMessageParser get() {
    return newInstance();
  }

  public static JsonMessageParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonMessageParser newInstance() {
    return new JsonMessageParser();
  }

  private static final class InstanceHolder {
    private static final JsonMessageParser_Factory INSTANCE = new JsonMessageParser_Factory();
  }
}
