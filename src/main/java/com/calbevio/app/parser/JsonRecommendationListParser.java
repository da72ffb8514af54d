/*
 * Parses a JSON array string into a list of Recommendation objects by passing each element to the
 * static JsonRecommendationParser.parseJsonObject.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonArray;
import com.calbevio.app.domain.user.Recommendation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JsonRecommendationListParser implements IDataParser<List<Recommendation>> {

    JsonRecommendationParser mObjectParser;

    @Inject
    public JsonRecommendationListParser() {
        mObjectParser = new JsonRecommendationParser();
    }

    @Override
    public List<Recommendation> parse(String arrayData, String nonDataArrayData) {
        List<Recommendation> result = new ArrayList<>();

        JsonArray array = JsonHelper.getAsJsonArray(arrayData);
        // When JsonHelper yields no array, the result is null rather than the empty list allocated
        // above.
        if (array == null) return null;

        int count = array.size();

        for (int i = 0; i < count; i++) {
            // Gson's getAsJsonObject throws for an element that is not an object. An element
            // without attributes adds a null entry instead of being skipped.
            result.add(JsonRecommendationParser.parseJsonObject(array.get(i).getAsJsonObject()));
        }
        
        return result;
    }
}
