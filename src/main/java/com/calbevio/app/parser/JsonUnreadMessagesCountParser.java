/*
 * Reads and writes the single unread-message counter resource. parse walks the string down to
 * attributes.totalUnreadMessagesCount and returns null at whichever level is missing. toJsonObject
 * builds the same shape with fixed type and id values.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonObject;

/**
 * Parser for retrieving a unread message counter object from JSON data
 */
public class JsonUnreadMessagesCountParser implements IDataParser<Integer> {
    @Override
    public Integer parse(String data, String included) {

        JsonObject jsonObject =
                JsonHelper.getAsJsonObject(data);

        if (jsonObject == null)
            return null;

        JsonObject attributesObject = JsonHelper.getAsJsonObject(jsonObject, "attributes");
        if (attributesObject == null)
            return null;

        // The explicit null default makes an absent count come back as null rather than a number.
        return JsonHelper.getAsInteger(attributesObject, "totalUnreadMessagesCount", null);
    }

    public static JsonObject toJsonObject(Integer totalUnreadMessagesCount) {

        if (totalUnreadMessagesCount == null)
            return null;

        JsonObject totalUnreadMessagesCountObject = new JsonObject();

        totalUnreadMessagesCountObject.addProperty("type", "total-unread-messages-counts");
        totalUnreadMessagesCountObject.addProperty("id", "undefined");

        JsonObject attributesObject = new JsonObject();
        attributesObject.addProperty("totalUnreadMessagesCount", totalUnreadMessagesCount);

        totalUnreadMessagesCountObject.add("attributes", attributesObject);

        return totalUnreadMessagesCountObject;
    }

    /**
     * The count must not be null here: toJsonObject returns null for null input, and calling
     * toString on it would throw.
     */
    public static String toString(Integer totalUnreadMessagesCount) {
        JsonObject messageCountObject = toJsonObject(totalUnreadMessagesCount);
        return messageCountObject.toString();
    }
}
