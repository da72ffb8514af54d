/*
 * Dagger factory for JsonUserSearchPreferencesParser. The holder class creates one shared factory
 * lazily, and each get() calls the no-argument constructor, so every parser gets its own
 * availability and foster-location sub-parsers.
 */
package com.calbevio.app.parser;

import dagger.internal.Factory;

public final class JsonUserSearchPreferencesParser_Factory implements Factory<JsonUserSearchPreferencesParser> {
  @Override
  public JsonUserSearchPreferencesParser get() {
    return newInstance();
  }

  public static JsonUserSearchPreferencesParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonUserSearchPreferencesParser newInstance() {
    return new JsonUserSearchPreferencesParser();
  }

  private static final class InstanceHolder {
    private static final JsonUserSearchPreferencesParser_Factory INSTANCE = new JsonUserSearchPreferencesParser_Factory();
  }
}
