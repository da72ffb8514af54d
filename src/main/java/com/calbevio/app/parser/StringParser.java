package com.calbevio.app.parser;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calbevio.app.provider.Resource;

/**
 * Reads a text resource. A JSON object body is read as the usual envelope whose "data" is a JSON
 * string, e.g. {"data": "Hello, I am ..."}, so errors, meta and links are handled as for every
 * other resource. Any other body is the text itself.
 */
public class StringParser implements IResourceParser<String> {

    private static final IDataParser<String> sDataParser = (dataJson, includedJson) -> {
        if (dataJson == null) {
            return null;
        }
        JsonElement element = new JsonParser().parse(dataJson);
        return element.isJsonPrimitive() ? element.getAsString() : null;
    };

    @Override
    public Resource<String> parseResource(String body, IDataParser<String> parser) {
        JsonObject object = JsonHelper.getAsJsonObject(body);
        if (object == null) {
            return Resource.success(body);
        }
        return new JsonResourceParser<String>().parseResource(body, sDataParser);
    }
}
