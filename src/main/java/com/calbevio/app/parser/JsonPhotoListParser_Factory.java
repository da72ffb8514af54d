/*
 * Supplies JsonPhotoListParser instances for Dagger injection: get and newInstance each build a
 * new parser, while create returns one factory instance that InstanceHolder creates lazily.
 */
package com.calbevio.app.parser;

import dagger.internal.Factory;

public final class JsonPhotoListParser_Factory implements Factory<JsonPhotoListParser> {
  @Override
  public JsonPhotoListParser get() {
    return newInstance();
  }

  public static JsonPhotoListParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonPhotoListParser newInstance() {
    return new JsonPhotoListParser();
  }

  private static final class InstanceHolder {
    private static final JsonPhotoListParser_Factory INSTANCE = new JsonPhotoListParser_Factory();
  }
}
