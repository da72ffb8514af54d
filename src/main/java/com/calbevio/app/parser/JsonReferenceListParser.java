/*
 * Parses a JSON array string into a list of Reference objects by passing each element to the
 * static JsonReferenceParser.parseJsonObject.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonArray;
import com.calbevio.app.domain.user.Reference;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JsonReferenceListParser implements IDataParser<List<Reference>> {

    JsonReferenceParser mObjectParser;

    @Inject
    public JsonReferenceListParser() {
        mObjectParser = new JsonReferenceParser();
    }

    @Override
    public List<Reference> parse(String arrayData, String nonDataArrayData) {
        List<Reference> result = new ArrayList<>();

        JsonArray array = JsonHelper.getAsJsonArray(arrayData);
        // When JsonHelper yields no array, the method returns null rather than the empty list made
        // above.
        if (array == null) return null;

        int count = array.size();

        for (int i = 0; i < count; i++) {
            // Each element must be a JSON object, because Gson's getAsJsonObject throws otherwise.
            // Elements without attributes put a null entry in the list.
            result.add(JsonReferenceParser.parseJsonObject(array.get(i).getAsJsonObject()));
        }
        
        return result;
    }
}
