package com.calbevio.app.parser;

import com.calbevio.app.provider.Resource;

/**
 * Turns a whole response body into a Resource, handing the data part to the given parser, which
 * may be null.
 */
public interface IResourceParser<T> {
    Resource<T> parseResource(String body, IDataParser<T> parser);
}
