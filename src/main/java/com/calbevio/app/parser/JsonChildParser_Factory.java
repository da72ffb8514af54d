/*
 * Dagger factory for JsonChildParser; create returns a single shared factory from a nested holder,
 * and each get or newInstance call constructs a new parser.
 */
package com.calbevio.app.parser;

import dagger.internal.Factory;

public final class JsonChildParser_Factory implements Factory<JsonChildParser> {
  @Override
  public JsonChildParser get() {
    return newInstance();
  }

  public static JsonChildParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonChildParser newInstance() {
    return new JsonChildParser();
  }

  private static final class InstanceHolder {
    private static final JsonChildParser_Factory INSTANCE = new JsonChildParser_Factory();
  }
}
