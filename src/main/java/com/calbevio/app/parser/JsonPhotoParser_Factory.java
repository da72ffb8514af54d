/*
 * Supplies JsonPhotoParser instances to Dagger: get and newInstance each build a new parser, while
 * create returns one shared factory held lazily by InstanceHolder.
 */
package com.calbevio.app.parser;

import dagger.internal.Factory;

public final class JsonPhotoParser_Factory implements Factory<JsonPhotoParser> {
  @Override
  public JsonPhotoParser get() {
    return newInstance();
  }

  public static JsonPhotoParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonPhotoParser newInstance() {
    return new JsonPhotoParser();
  }

  private static final class InstanceHolder {
    private static final JsonPhotoParser_Factory INSTANCE = new JsonPhotoParser_Factory();
  }
}
