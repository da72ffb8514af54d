/*
 * Parses a JSON array string into a list of Photo objects by handing each element to
 * JsonPhotoParser.parseJsonObject.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonArray;
import com.calbevio.app.domain.user.Photo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JsonPhotoListParser implements IDataParser<List<Photo>> {

    JsonPhotoParser mObjectParser;

    @Inject
    public JsonPhotoListParser() {
        mObjectParser = new JsonPhotoParser();
    }

    @Override
    public List<Photo> parse(String arrayData, String nonDataArrayData) {

        List<Photo> result = new ArrayList<>();

        // When JsonHelper yields no array, the method returns null rather than the empty list
        // created above.
        JsonArray array = JsonHelper.getAsJsonArray(arrayData);
        if (array == null) return null;

        int count = array.size();

        for (int i = 0; i < count; i++) {
            // Each element must be a JSON object, because Gson's getAsJsonObject throws otherwise.
            // An element without attributes adds a null entry to the list.
            result.add(JsonPhotoParser.parseJsonObject(array.get(i).getAsJsonObject()));
        }

        return result;
    }
}
