/*
 * Builds one ApiError per object entry, in input order. The meta block, its two avatar-error lists
 * and the place bounds are attached only when present, so missing parts stay null rather than
 * empty. An avatar name must equal an enum constant's name exactly, case included.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.calbevio.app.domain.ApiError;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses an "errors" array: [{"code", "title", "meta": {"mandatory": [...], "optional": [...],
 * "placeBounds": {"north", "south", "east", "west"}}}]. Avatar error names that ApiError.AvatarError
 * does not know are left out.
 */
public class JsonApiErrorListParser implements IDataParser<List<ApiError>> {

    /**
     * Text that is not a JSON array gives null; entries that are not objects are skipped.
     */
    @Override
    public List<ApiError> parse(String dataJson, String includedJson) {
        JsonArray array = JsonHelper.getAsJsonArray(dataJson);
        if (array == null) {
            return null;
        }
        // An empty array still gives an empty list, so a caller can tell a missing errors array
        // from one with no errors.
        List<ApiError> errors = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            JsonObject errorObject = JsonHelper.getAsJsonObject(array, i);
            if (errorObject != null) {
                errors.add(parseJsonObject(errorObject));
            }
        }
        return errors;
    }

    private static ApiError parseJsonObject(JsonObject errorObject) {
        ApiError error = new ApiError();
        error.setCode(JsonHelper.getAsString(errorObject, "code"));
        error.setTitle(JsonHelper.getAsString(errorObject, "title"));
        JsonObject metaObject = JsonHelper.getAsJsonObject(errorObject, "meta");
        if (metaObject != null) {
            // Meta and PlaceBounds are inner classes, so they are created through the error they
            // belong to.
            ApiError.Meta meta = error.new Meta();
            // A missing list stays null, while a list holding only unknown names becomes an empty
            // array.
            meta.mandatory = parseAvatarErrors(JsonHelper.getAsJsonArray(metaObject, "mandatory"));
            meta.optional = parseAvatarErrors(JsonHelper.getAsJsonArray(metaObject, "optional"));
            JsonObject boundsObject = JsonHelper.getAsJsonObject(metaObject, "placeBounds");
            if (boundsObject != null) {
                ApiError.PlaceBounds bounds = error.new PlaceBounds();
                bounds.north = JsonHelper.getAsFloat(boundsObject, "north");
                bounds.south = JsonHelper.getAsFloat(boundsObject, "south");
                bounds.east = JsonHelper.getAsFloat(boundsObject, "east");
                bounds.west = JsonHelper.getAsFloat(boundsObject, "west");
                meta.placeBounds = bounds;
            }
            error.meta = meta;
        }
        return error;
    }

    private static ApiError.AvatarError[] parseAvatarErrors(JsonArray array) {
        if (array == null) {
            return null;
        }
        List<ApiError.AvatarError> avatarErrors = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            String name = JsonHelper.getAsString(array, i);
            // Scanning values() instead of calling valueOf means an unknown or null name adds
            // nothing rather than throwing.
            for (ApiError.AvatarError avatarError : ApiError.AvatarError.values()) {
                if (avatarError.name().equals(name)) {
                    avatarErrors.add(avatarError);
                }
            }
        }
        // Duplicate names in the input give duplicate entries, kept in input order.
        return avatarErrors.toArray(new ApiError.AvatarError[0]);
    }
}
