/*
 * Supplies JsonRecommendationParser instances to Dagger: get and newInstance each build a new
 * parser, while create returns one shared factory instance held lazily by InstanceHolder.
 */
package com.calbevio.app.parser;

import dagger.internal.Factory;

public final class JsonRecommendationParser_Factory implements Factory<JsonRecommendationParser> {
  @Override
  public JsonRecommendationParser get() {
    return newInstance();
  }

  public static JsonRecommendationParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonRecommendationParser newInstance() {
    return new JsonRecommendationParser();
  }

  private static final class InstanceHolder {
    private static final JsonRecommendationParser_Factory INSTANCE = new JsonRecommendationParser_Factory();
  }
}
