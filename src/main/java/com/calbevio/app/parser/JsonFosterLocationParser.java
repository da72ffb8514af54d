/*
 * Maps a foster location between JSON and FosterLocation using two boolean keys, receive and
 * visit, in both directions.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonObject;
import com.calbevio.app.domain.user.FosterLocation;

import javax.inject.Inject;

public class JsonFosterLocationParser implements IDataParser<FosterLocation> {

    @Inject
    public JsonFosterLocationParser() {
    }

    @Override
    public FosterLocation parse(String data, String included) {
        JsonObject json = JsonHelper.getAsJsonObject(data);
        if (json == null) {
            return null;
        }
        return parseJsonObject(json);
    }

    /**
     * Overload for callers that already hold a parsed object; unlike the string form it relies on
     * parseJsonObject for the null check.
     */
    public FosterLocation parse(JsonObject jsonObject) {
        return parseJsonObject(jsonObject);
    }

    private static FosterLocation parseJsonObject(JsonObject json) {
        if (json == null) {
            return null;
        }

        FosterLocation location = new FosterLocation();
        // Both flags are read with false passed as the default.
        location.setReceive(JsonHelper.getAsBoolean(json, "receive", false));
        location.setVisit(JsonHelper.getAsBoolean(json, "visit", false));

        return location;
    }

    public JsonObject toJsonObject(FosterLocation location) {
        if (location == null) {
            return null;
        }

        JsonObject jsonLocation = new JsonObject();

        // Writes the same two keys parseJsonObject reads, so the output parses back to equal
        // flags.
        jsonLocation.addProperty("visit", location.isVisit());
        jsonLocation.addProperty("receive", location.isReceive());

        return jsonLocation;
    }
}
