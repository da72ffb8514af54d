/*
 * Supplies JsonReferenceParser instances to Dagger: get and newInstance each build a new parser,
 * while create returns one shared factory held lazily by InstanceHolder.
 */
package com.calbevio.app.parser;

import dagger.internal.Factory;

public final class JsonReferenceParser_Factory implements Factory<JsonReferenceParser> {
  @Override
  public JsonReferenceParser get() {
    return newInstance();
  }

  public static JsonReferenceParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonReferenceParser newInstance() {
    return new JsonReferenceParser();
  }

  private static final class InstanceHolder {
    private static final JsonReferenceParser_Factory INSTANCE = new JsonReferenceParser_Factory();
  }
}
