/*
 * Dagger factory for JsonStreetListParser. It holds a Provider of JsonStreetParser and calls it on
 * every get(), then passes the result to newInstance. create wraps a provider in a new factory,
 * and newInstance can build a parser directly from an existing street parser.
 */
package com.calbevio.app.parser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsonStreetListParser_Factory implements Factory<JsonStreetListParser> {
  private final Provider<JsonStreetParser> streetParserProvider;

  public JsonStreetListParser_Factory(Provider<JsonStreetParser> streetParserProvider) {
    this.streetParserProvider = streetParserProvider;
  }

  @Override
  public JsonStreetListParser get() {
    return newInstance(streetParserProvider.get());
  }

  public static JsonStreetListParser_Factory create(Provider<JsonStreetParser> streetParserProvider) {
    return new JsonStreetListParser_Factory(streetParserProvider);
  }

  public static JsonStreetListParser newInstance(JsonStreetParser streetParser) {
    return new JsonStreetListParser(streetParser);
  }
}
