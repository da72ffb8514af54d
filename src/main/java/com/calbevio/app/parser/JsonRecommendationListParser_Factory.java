/*
 * Supplies JsonRecommendationListParser instances for Dagger injection: get and newInstance each
 * create a new parser, while create returns a single factory that InstanceHolder builds lazily.
 */
package com.calbevio.app.parser;

import dagger.internal.Factory;

public final class JsonRecommendationListParser_Factory implements Factory<JsonRecommendationListParser> {
  @Override
  public JsonRecommendationListParser get() {
    return newInstance();
  }

  public static JsonRecommendationListParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonRecommendationListParser newInstance() {
    return new JsonRecommendationListParser();
  }

  private static final class InstanceHolder {
    private static final JsonRecommendationListParser_Factory INSTANCE = new JsonRecommendationListParser_Factory();
  }
}
