/*
 * Maps recommendations between Gson trees and Recommendation objects using a type/id/attributes
 * envelope. The public key constants are shared by both directions, so reading and writing agree
 * on names: id at the top level, and authorName, description, score and created inside attributes.
 * parse reads one recommendation from a JSON string. toJsonObject and toString write one back with
 * type set to recommendations.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonObject;
import com.calbevio.app.domain.user.Recommendation;

import javax.inject.Inject;

public class JsonRecommendationParser implements IDataParser<Recommendation> {

    public static final String TYPE = "type";
    public static final String ID = "id";
    public static final String ATTRIBUTES = "attributes";

    /**
     * Used as the value written under the type key, not as a key itself.
     */
    public static final String RECOMMENDATIONS = "recommendations";

    public static final String AUTHOR_NAME = "authorName";
    public static final String DESCRIPTION = "description";
    public static final String SCORE = "score";
    public static final String CREATED = "created";

    @Inject
    public JsonRecommendationParser() {}

    @Override
    public Recommendation parse(String arrayData, String nonDataArrayData) {
        return parseJsonObject(JsonHelper.getAsJsonObject(arrayData));
    }

    /**
     * Without an "attributes" object the result is null. The id is read from the top level and the
     * other fields from attributes.
     */
    public static Recommendation parseJsonObject(JsonObject obj) {
        JsonObject attributes = JsonHelper.getAsJsonObject(obj, ATTRIBUTES);
        if (attributes == null) return null;

        Recommendation recommendation = new Recommendation(); 
        recommendation.setRecommendationId(JsonHelper.getAsString(obj, ID));
        recommendation.setAuthorName(JsonHelper.getAsString(attributes, AUTHOR_NAME));
        recommendation.setDescription(JsonHelper.getAsString(attributes, DESCRIPTION));
        // The score is read with -1 passed to getAsInteger as its default value.
        recommendation.setScore(JsonHelper.getAsInteger(attributes, SCORE, -1));
        // Dates go through JsonHelper in both directions, with getAsDate when reading and
        // dateToString when writing, so the date text format is defined in that class.
        recommendation.setCreated(JsonHelper.getAsDate(attributes, CREATED));
        return recommendation;
    }

    public static JsonObject toJsonObject(Recommendation recommendation) {
        if (recommendation == null) {
            return null;
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(TYPE, RECOMMENDATIONS);
        jsonObject.addProperty(ID, recommendation.getRecommendationId());

        JsonObject attributes = new JsonObject();
        attributes.addProperty(AUTHOR_NAME, recommendation.getAuthorName());
        attributes.addProperty(DESCRIPTION, recommendation.getDescription());
        // The score is written as a number under attributes, matching where parseJsonObject reads
        // it.
        attributes.addProperty(SCORE, recommendation.getScore());
        attributes.addProperty(CREATED, JsonHelper.dateToString(recommendation.getCreated()));

        jsonObject.add(ATTRIBUTES, attributes);

        return jsonObject;
    }

    /**
     * The recommendation must not be null: toJsonObject returns null for it, and calling toString
     * on that null throws NullPointerException.
     */
    public String toString(Recommendation recommendation) {
        return toJsonObject(recommendation).toString();
    }
}
