/*
 * Dagger factory for JsonAuthTokenParser: create only stores the given provider, and get asks that
 * provider for a JsonUserListParser and hands it to newInstance, which calls the constructor.
 */
package com.calbevio.app.parser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsonAuthTokenParser_Factory implements Factory<JsonAuthTokenParser> {
  private final Provider<JsonUserListParser> userParserProvider;

  public JsonAuthTokenParser_Factory(Provider<JsonUserListParser> userParserProvider) {
    this.userParserProvider = userParserProvider;
  }

  @Override
  public JsonAuthTokenParser get() {
    // A new parser is built on every call; nothing is cached here.
    return newInstance(userParserProvider.get());
  }

  public static JsonAuthTokenParser_Factory create(
      Provider<JsonUserListParser> userParserProvider) {
    return new JsonAuthTokenParser_Factory(userParserProvider);
  }

  public static JsonAuthTokenParser newInstance(JsonUserListParser userParser) {
    return new JsonAuthTokenParser(userParser);
  }
}
