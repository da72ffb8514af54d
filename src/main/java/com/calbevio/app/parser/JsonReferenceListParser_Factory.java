/*
 * Supplies JsonReferenceListParser instances for Dagger injection: get and newInstance each create
 * a new parser, while create returns one factory built lazily by InstanceHolder.
 */
package com.calbevio.app.parser;

import dagger.internal.Factory;

public final class JsonReferenceListParser_Factory implements Factory<JsonReferenceListParser> {
  @Override
  public JsonReferenceListParser get() {
    return newInstance();
  }

  public static JsonReferenceListParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonReferenceListParser newInstance() {
    return new JsonReferenceListParser();
  }

  private static final class InstanceHolder {
    private static final JsonReferenceListParser_Factory INSTANCE = new JsonReferenceListParser_Factory();
  }
}
