package com.calbevio.app.parser;

/**
 * Turns the raw JSON text of a response's "data" member into an object. includedJson is the raw
 * text of the "included" member, or null when the response has none.
 */
public interface IDataParser<T> {
    T parse(String dataJson, String includedJson);
}
