/*
 * Parses text into a Gson JsonObject and returns null instead of throwing when the input is null,
 * is malformed JSON, or has a root that is not an object (an array root such as [1] also gives
 * null).
 */
package com.calbevio.app;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public class JsonUtils {
    public static JsonObject getAsJsonObject(String jsonString) {
        if(jsonString == null)
            return null;
        JsonElement jsonElement = null;
        try {
            jsonElement = JsonParser.parseString(jsonString);
        } catch (JsonParseException ignored) {}

        return (jsonElement != null && jsonElement.isJsonObject()) ? jsonElement.getAsJsonObject() : null;
    }
}
