/*
 * Dagger factory for JsonUserGroupListParser, which has no dependencies. The holder class creates
 * one shared factory lazily, and each get() builds a new parser through the no-argument
 * constructor.
 */
package com.calbevio.app.parser;

import dagger.internal.Factory;

public final class JsonUserGroupListParser_Factory implements Factory<JsonUserGroupListParser> {
  @Override
  public JsonUserGroupListParser get() {
    return newInstance();
  }

  public static JsonUserGroupListParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonUserGroupListParser newInstance() {
    return new JsonUserGroupListParser();
  }

  private static final class InstanceHolder {
    private static final JsonUserGroupListParser_Factory INSTANCE = new JsonUserGroupListParser_Factory();
  }
}
