/*
 * Converts SearchPreferences to and from JSON. Nested availability and foster-location objects are
 * delegated to two sub-parsers, and the language list to JsonLanguageParser's static helpers.
 * parse turns a string into a JsonObject and calls parseJsonObject, while toJsonObject and
 * toString go the other way using the same key constants. The two directions handle optional
 * values differently: reading fills defaults for absent keys, while writing omits the three care
 * flags and the nested objects when they are null but always writes the remaining keys.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonObject;
import com.calbevio.app.domain.user.SearchAvailability;
import com.calbevio.app.domain.user.SearchPreferences;

import javax.inject.Inject;

public class JsonUserSearchPreferencesParser implements IDataParser<SearchPreferences> {

    /**
     * These public key constants fix the field names in both directions.
     */
    public final static String KEY_REGULAR_CARE = "regularCare";
    public final static String KEY_AFTER_SCHOOL = "afterSchool";
    public final static String KEY_OCCASIONAL_CARE = "occasionalCare";
    public final static String KEY_BABYSITTERS = "babysitters";
    public final static String KEY_CHILDMINDERS = "childminders";
    public final static String KEY_GENDER = "gender";
    public final static String KEY_LANGUAGES = "languages";
    public static final String KEY_MIN_AGE = "minAge";
    public static final String KEY_MAX_AGE = "maxAge";
    public static final String KEY_MAX_DISTANCE = "maxDistance";
    public final static String KEY_MAX_CHILDREN = "maxChildren";
    public final static String KEY_AVAILABILITY = "availability";
    public final static String KEY_FOSTER_LOCATION = "fosterLocation";

    private JsonSearchAvailabilityParser mAvailabilityParser;
    private JsonFosterLocationParser mFosterLocationParser;

    /**
     * This constructor creates its own sub-parsers. The two-argument constructor accepts them from
     * the caller, as the user parsers' default wiring does.
     */
    @Inject
    public JsonUserSearchPreferencesParser() {
        this(new JsonSearchAvailabilityParser(), new JsonFosterLocationParser());
    }

    public JsonUserSearchPreferencesParser(JsonSearchAvailabilityParser availabilityParser,
                                           JsonFosterLocationParser fosterLocationParser) {
        mAvailabilityParser = availabilityParser;
        mFosterLocationParser = fosterLocationParser;
    }

    /**
     * Returns a {@code SearchPreferences} object based on data retrieved from the API. Note that this parser does not parse any relations dependencies.
     *
     * @param data the searching parameters as provided from the server
     **/
    @Override
    public SearchPreferences parse(String data, String included) {

        // A null result means JsonHelper found no object in data; included is unused.
        JsonObject jsonObject = JsonHelper.getAsJsonObject(data);
        if (jsonObject == null)
            return null;

        return parseJsonObject(jsonObject);
    }

    /**
     * Unlike parse, this never returns null: a null input yields an empty SearchPreferences with
     * the object's own default field values.
     */
    public SearchPreferences parseJsonObject(JsonObject jsonObject) {

        SearchPreferences searchPreferences = new SearchPreferences();

        if (jsonObject != null) {

            // Babysitters and childminders default to false when absent. The three care flags
            // below default to null, which keeps "not given" apart from "false", and toJsonObject
            // uses that null to decide whether to skip them.
            searchPreferences.setLookingForBabysitters(
                    JsonHelper.getAsBoolean(jsonObject, KEY_BABYSITTERS, false));

            searchPreferences.setLookingForChildminders(
                    JsonHelper.getAsBoolean(jsonObject, KEY_CHILDMINDERS, false));

            searchPreferences.setLookingForAfterSchoolCare(
                    JsonHelper.getAsBoolean(jsonObject, KEY_AFTER_SCHOOL, null));

            searchPreferences.setLookingForOccasionalCare(
                    JsonHelper.getAsBoolean(jsonObject, KEY_OCCASIONAL_CARE, null));

            searchPreferences.setLookingForRegularCare(
                    JsonHelper.getAsBoolean(jsonObject, KEY_REGULAR_CARE, null));

            searchPreferences.setLookingForGender(
                    JsonHelper.getAsString(jsonObject, KEY_GENDER));

            searchPreferences.setLookingForLanguages(
                    JsonLanguageParser.parseJsonArray(
                            JsonHelper.getAsJsonArray(jsonObject, KEY_LANGUAGES)));

            // maxDistance, minAge and maxAge use the two-argument getter, so an absent key gets
            // JsonHelper's built-in default. maxChildren, by contrast, defaults explicitly to
            // null.
            searchPreferences.setMaxDistance(
                    JsonHelper.getAsInteger(jsonObject, KEY_MAX_DISTANCE));

            searchPreferences.setMaxNumChildren(
                    JsonHelper.getAsInteger(jsonObject, KEY_MAX_CHILDREN, null));

            // Availability and foster location are parsed even when their keys are missing; the
            // sub-parsers then receive whatever JsonHelper returns for an absent key.
            SearchAvailability availability = mAvailabilityParser.parseJsonObject(
                    JsonHelper.getAsJsonObject(jsonObject, KEY_AVAILABILITY));

            JsonObject jsonFosterLocation = JsonHelper.getAsJsonObject(jsonObject, KEY_FOSTER_LOCATION);

            searchPreferences.setFosterLocation(mFosterLocationParser.parse(jsonFosterLocation));
            searchPreferences.setAvailability(availability);

            searchPreferences.setMinChildAge(JsonHelper.getAsInteger(jsonObject, KEY_MIN_AGE));

            searchPreferences.setMaxChildAge(JsonHelper.getAsInteger(jsonObject, KEY_MAX_AGE));
        }

        return searchPreferences;
    }

    /**
     * Returns a {@code JsonObject} containing the settings of a {@code SearchPreferences} object
     *
     * @param searchPreferences the object containing the search preferences
     **/
    public JsonObject toJsonObject(SearchPreferences searchPreferences) {

        if (searchPreferences == null)
            return null;

        JsonObject jsonObject = new JsonObject();

        // These keys, along with the age and gender keys, are written unconditionally. For a null
        // boxed value, Gson's addProperty stores a JSON null instead of omitting the key.
        jsonObject.addProperty(KEY_BABYSITTERS, searchPreferences.isLookingForBabysitters());
        jsonObject.addProperty(KEY_CHILDMINDERS, searchPreferences.isLookingForChildminders());
        jsonObject.addProperty(KEY_MAX_DISTANCE, searchPreferences.getMaxDistance());
        jsonObject.addProperty(KEY_MAX_CHILDREN, searchPreferences.getMaxNumChildren());

        // Nested objects are added only when present, so preferences without them produce no
        // availability or fosterLocation key at all.
        SearchAvailability availability = searchPreferences.getAvailability();
        if (availability != null) {
            jsonObject.add(KEY_AVAILABILITY,
                    mAvailabilityParser.toJsonObject(availability));
        }
        if (searchPreferences.getFosterLocation() != null)
            jsonObject.add(KEY_FOSTER_LOCATION, mFosterLocationParser.toJsonObject(searchPreferences.getFosterLocation()));

        jsonObject.addProperty(KEY_MIN_AGE, searchPreferences.getMinChildAge());
        jsonObject.addProperty(KEY_MAX_AGE, searchPreferences.getMaxChildAge());

        // The care flags are Boolean and null means unspecified, so the key is left out, mirroring
        // the null default in parseJsonObject.
        if (searchPreferences.isLookingForOccasionalCare() != null)
            jsonObject.addProperty(KEY_OCCASIONAL_CARE, searchPreferences.isLookingForOccasionalCare());

        if (searchPreferences.isLookingForRegularCare() != null)
            jsonObject.addProperty(KEY_REGULAR_CARE, searchPreferences.isLookingForRegularCare());

        if (searchPreferences.isLookingForAfterSchoolCare() != null)
            jsonObject.addProperty(KEY_AFTER_SCHOOL, searchPreferences.isLookingForAfterSchoolCare());

        jsonObject.addProperty(KEY_GENDER, searchPreferences.getLookingForGender());
        // The languages key is always added; its value is whatever JsonLanguageParser.toJsonArray
        // produces for the list, including a null list.
        jsonObject.add(KEY_LANGUAGES, JsonLanguageParser.toJsonArray(searchPreferences.getLookingForLanguages()));

        return jsonObject;
    }

    /**
     * Null input returns null, not the text of an empty or null JSON value.
     */
    public String toString(SearchPreferences searchPreferences) {

        JsonObject jsonObject = toJsonObject(searchPreferences);
        if (jsonObject == null)
            return null;

        return jsonObject.toString();
    }
}
