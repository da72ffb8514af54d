/*
 * Dagger factory for JsonUserListParser. The holder class creates one shared factory lazily, and
 * each get() builds a new parser with the default wiring.
 */
package com.calbevio.app.parser;

import dagger.internal.Factory;

public final class JsonUserListParser_Factory implements Factory<JsonUserListParser> {
  @Override
  public JsonUserListParser get() {
    return newInstance();
  }

  public static JsonUserListParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonUserListParser newInstance() {
    return new JsonUserListParser();
  }

  private static final class InstanceHolder {
    private static final JsonUserListParser_Factory INSTANCE = new JsonUserListParser_Factory();
  }
}
