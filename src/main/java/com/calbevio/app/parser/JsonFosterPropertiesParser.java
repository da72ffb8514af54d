/*
 * Converts foster-profile JSON into FosterProperties and back. JsonHelper does the typed,
 * null-tolerant field reads, and nested availability, location and language values go to their own
 * parsers. parse turns raw text into a JsonObject and hands it to parseJsonObject, which fills one
 * FosterProperties field per key. toJsonObject writes the same keys back, and toString serializes
 * that tree. Both directions share the key constants, so renaming a key here changes reading and
 * writing together.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.calbevio.app.domain.user.FosterAvailability;
import com.calbevio.app.domain.user.FosterChores;
import com.calbevio.app.domain.user.FosterLocation;
import com.calbevio.app.domain.user.FosterProperties;
import com.calbevio.app.domain.user.Occupation;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

public class JsonFosterPropertiesParser implements IDataParser<FosterProperties>
{
    //========================================
    // Constants
    //========================================

    public static final String IS_AVAILABLE_AFTER_SCHOOL = "isAvailableAfterSchool";
    public static final String IS_AVAILABLE_OCCASIONALLY = "isAvailableOccasionally";
    public static final String IS_AVAILABLE_REGULARLY    = "isAvailableRegularly";
    public static final String IS_EXPERIENCED            = "isExperienced";
    public static final String IS_EDUCATED               = "isEducated";
    public static final String HAS_REFERENCES            = "hasReferences";
    public static final String YEARS_OF_EXPERIENCE       = "yearsOfExperience";
    public static final String OCCUPATION                = "occupation";
    public static final String AVAILABLE_FROM_DATE       = "availableFromDate";
    public static final String AGE_GROUP_EXPERIENCE      = "ageGroupExperience";
    public static final String LANGUAGES                 = "languages";
    public static final String AVERAGE_HOURLY_RATE       = "averageHourlyRate";
    public static final String IS_SMOKER                 = "isSmoker";
    public static final String NATIVE_LANGUAGE           = "nativeLanguage";
    public static final String FOSTER_CHORES             = "fosterChores";
    public static final String AVAILABILITY              = "availability";
    public static final String FOSTER_LOCATION           = "fosterLocation";
    /**
     * CHORES through HOMEWORK name the boolean flags inside the fosterChores object, not top-level
     * keys.
     */
    public static final String CHORES                    = "chores";
    public static final String DRIVING                   = "driving";
    public static final String SHOPPING                  = "shopping";
    public static final String COOKING                   = "cooking";
    public static final String HOMEWORK                  = "homework";
    /**
     * RECEIVE and VISIT are keys inside the fosterLocation object. They map to the locationMyPlace
     * and locationChildPlace flags respectively.
     */
    public static final String RECEIVE                   = "receive";
    public static final String VISIT                     = "visit";

    //========================================
    // Members
    //========================================

    private JsonFosterAvailabilityParser mAvailabilityParser;
    /**
     * Sub-parsers for the availability and fosterLocation objects, used by both the parsing and
     * the serializing direction.
     */
    private JsonFosterLocationParser mFosterLocationParser;

    //========================================
    // Constructors
    //========================================

    @Inject
    public JsonFosterPropertiesParser()
    {
        // The injectable no-argument constructor builds fresh sub-parsers, so each instance owns
        // its own pair.
        this(new JsonFosterAvailabilityParser(), new JsonFosterLocationParser());
    }

    /**
     * Both parsers must be non-null. parseJsonObject calls both unconditionally, and toJsonObject
     * calls the availability parser whenever availability is set, so a null here throws
     * NullPointerException there.
     */
    public JsonFosterPropertiesParser(JsonFosterAvailabilityParser availabilityParser, JsonFosterLocationParser locationParser)
    {
        mAvailabilityParser = availabilityParser;
        mFosterLocationParser = locationParser;
    }

    //========================================
    // Parsing methods (Json > Object)
    //========================================

    @Override
    public FosterProperties parse(String jsonString, String includedString)
    {
        // Malformed text, or JSON that is an array or primitive, makes getAsJsonObject return
        // null, so parse returns null rather than an empty FosterProperties. includedString is not
        // used.
        JsonObject object = JsonHelper.getAsJsonObject(jsonString);
        if(object == null)
        {
            return null;
        }
        return parseJsonObject(object);
    }

    /**
     * Unlike parse, a null object here yields an empty FosterProperties rather than null. Absent
     * or wrongly typed keys leave the matching field at whatever FosterProperties holds by
     * default.
     */
    public FosterProperties parseJsonObject(JsonObject object)
    {
        FosterProperties properties = new FosterProperties();
        if(object != null)
        {
            // A null default selects the Boolean overload, so a missing or non-primitive key stays
            // null and callers can tell "not answered" from false. The values true, "true" and 1
            // all read as true.
            properties.setAvailableAfterSchool(JsonHelper.getAsBoolean(object, IS_AVAILABLE_AFTER_SCHOOL, null));
            properties.setAvailableOccasionally(JsonHelper.getAsBoolean(object, IS_AVAILABLE_OCCASIONALLY, null));
            properties.setAvailableRegularly(JsonHelper.getAsBoolean(object, IS_AVAILABLE_REGULARLY, null));
            properties.setExperienced(JsonHelper.getAsBoolean(object, IS_EXPERIENCED, null));
            properties.setEducated(JsonHelper.getAsBoolean(object, IS_EDUCATED, null));
            properties.setHasReferences(JsonHelper.getAsBoolean(object, HAS_REFERENCES, null));
            //... Occupation --
            String occuString = JsonHelper.getAsString(object, OCCUPATION);
            Occupation occupation = null;
            try
            {
                // The string must match an Occupation constant exactly, as toJsonObject writes it
                // with name(). valueOf throws on any other string, and the catch logs it and
                // leaves the occupation unset.
                occupation = occuString != null ? Occupation.valueOf(occuString) : null;
                properties.setOccupation(occupation);
            }
            catch(Exception e)
            {
                // The quotes around the raw value make empty or whitespace-only strings visible in
                // the log.
                Timber.e(e, "'" + occuString + "'");
            }
            // The date must match JsonHelper's UTC millisecond pattern; any other text gives null.
            properties.setAvailableFromDate(JsonHelper.getAsDate(object, AVAILABLE_FROM_DATE));
            // Years of experience and the hourly rate are kept as strings. A JSON number 3 is read
            // as "3" and nothing is range-checked.
            properties.setYearsOfExperience(JsonHelper.getAsString(object, YEARS_OF_EXPERIENCE));
            //... Age group experience --
            JsonObject ageRangeObject = JsonHelper.getAsJsonObject(object, AGE_GROUP_EXPERIENCE);
            if(ageRangeObject != null)
            {
                HashMap<String, Boolean> ageGroupExp = new HashMap<>();
                Set<Map.Entry<String, JsonElement>> entryset = ageRangeObject.entrySet();
                for(Map.Entry<String, JsonElement> entry : entryset)
                {
                    // The false literal selects the primitive overload, so every entry becomes a
                    // definite flag. For example, {"0-2":true,"3-5":"yes"} gives 0-2 → true and
                    // 3-5 → false, because only the exact string "true" counts.
                    boolean experience = JsonHelper.getAsBoolean(ageRangeObject, entry.getKey(), false);
                    ageGroupExp.put(entry.getKey(), experience);
                }
                // The map is set only when the object is present, so a missing key leaves the
                // field untouched rather than set to an empty map.
                properties.setAgeGroupExperience(ageGroupExp);
            }
            //... Languages --
            JsonArray languagesArray = JsonHelper.getAsJsonArray(object, LANGUAGES);
            // A missing languages array gives null, not an empty list. Array entries that are not
            // objects are dropped by parseJsonArray.
            properties.setLanguages(JsonLanguageParser.parseJsonArray(languagesArray));
            properties.setAverageHourlyRate(JsonHelper.getAsString(object, AVERAGE_HOURLY_RATE));
            properties.setSmoker(JsonHelper.getAsBoolean(object, IS_SMOKER, null));
            //... Native language --
            JsonObject languageObject = JsonHelper.getAsJsonObject(object, NATIVE_LANGUAGE);
            // A missing or non-object nativeLanguage yields null.
            properties.setNativeLanguage(JsonLanguageParser.parseJsonObject(languageObject));
            //... Foster Chores --
            JsonObject fosterChoresObject = JsonHelper.getAsJsonObject(object, FOSTER_CHORES);
            if(fosterChoresObject != null)
            {
                FosterChores fosterChores = new FosterChores();
                // Each chore defaults to false, so {"driving":true} gives driving true and the
                // other four false. A missing fosterChores object leaves the field unset.
                fosterChores.setChores(JsonHelper.getAsBoolean(fosterChoresObject, CHORES, false));
                fosterChores.setDriving(JsonHelper.getAsBoolean(fosterChoresObject, DRIVING, false));
                fosterChores.setShopping(JsonHelper.getAsBoolean(fosterChoresObject, SHOPPING, false));
                fosterChores.setCooking(JsonHelper.getAsBoolean(fosterChoresObject, COOKING, false));
                fosterChores.setHomework(JsonHelper.getAsBoolean(fosterChoresObject, HOMEWORK, false));
                properties.setFosterChores(fosterChores);
            }
            //... Availability --
            JsonObject availabilityObject = JsonHelper.getAsJsonObject(object, AVAILABILITY);
            // The possibly null availability object is passed straight to the sub-parser, and its
            // result is stored as returned.
            properties.setAvailability(mAvailabilityParser.parseJsonObject(availabilityObject));
            //... Location --
            JsonObject fosterLocationObject = JsonHelper.getAsJsonObject(object, FOSTER_LOCATION);
            // Only the two flags of the parsed location are used. If the parser returns null, both
            // location flags stay unset.
            FosterLocation fosterLocation = mFosterLocationParser.parse(fosterLocationObject);
            if(fosterLocation != null)
            {
                properties.setLocationMyPlace(fosterLocation.isReceive());
                properties.setLocationChildPlace(fosterLocation.isVisit());
            }
        }
        return properties;
    }

    //========================================
    // Serializing methods (Object > Json)
    //========================================

    public JsonObject toJsonObject(FosterProperties properties)
    {
        // A null input yields null rather than an empty object.
        if(properties == null)
        {
            return null;
        }

        JsonObject object = new JsonObject();
        object.addProperty(IS_AVAILABLE_AFTER_SCHOOL, properties.isAvailableAfterSchool());
        object.addProperty(IS_AVAILABLE_OCCASIONALLY, properties.isAvailableOccasionally());
        object.addProperty(IS_AVAILABLE_REGULARLY, properties.isAvailableRegularly());
        object.addProperty(IS_EXPERIENCED, properties.isExperienced());
        object.addProperty(IS_EDUCATED, properties.isEducated());
        object.addProperty(HAS_REFERENCES, properties.isHasReferences());
        object.addProperty(YEARS_OF_EXPERIENCE, properties.getYearsOfExperience());
        // The enum name is written so that parseJsonObject's valueOf can read it back. A null
        // occupation is written as JSON null.
        object.addProperty(OCCUPATION, properties.getOccupation() != null ? properties.getOccupation().name() : null);
        // The date is written with the same UTC pattern that getAsDate parses, so the value reads
        // back to the same instant; a null date becomes JSON null.
        object.addProperty(AVAILABLE_FROM_DATE, JsonHelper.dateToString(properties.getAvailableFromDate()));
        //... Age group experience --
        if(properties.getAgeGroupExperience() != null)
        {
            // The age-group, chores and availability objects are omitted entirely when null. By
            // contrast, null languages and nativeLanguage are written as JSON null.
            JsonObject ageGroupObject = new JsonObject();
            Set<Map.Entry<String, Boolean>> entryset = properties.getAgeGroupExperience().entrySet();
            for(Map.Entry<String, Boolean> entry : entryset)
            {
                ageGroupObject.addProperty(entry.getKey(), entry.getValue());
            }
            object.add(AGE_GROUP_EXPERIENCE, ageGroupObject);
        }
        //... Languages --
        object.add(LANGUAGES, JsonLanguageParser.toJsonArray(properties.getLanguages()));
        object.addProperty(AVERAGE_HOURLY_RATE, properties.getAverageHourlyRate());
        object.addProperty(IS_SMOKER, properties.isSmoker());
        //... Native language --
        object.add(NATIVE_LANGUAGE, JsonLanguageParser.toJsonObject(properties.getNativeLanguage()));
        //... Foster Chores --
        FosterChores fosterChores = properties.getFosterChores();
        if(fosterChores != null)
        {
            JsonObject fosterChoresObject = new JsonObject();
            fosterChoresObject.addProperty(CHORES, fosterChores.isChores());
            fosterChoresObject.addProperty(DRIVING, fosterChores.isDriving());
            fosterChoresObject.addProperty(SHOPPING, fosterChores.isShopping());
            fosterChoresObject.addProperty(COOKING, fosterChores.isCooking());
            fosterChoresObject.addProperty(HOMEWORK, fosterChores.isHomework());
            object.add(FOSTER_CHORES, fosterChoresObject);
        }
        //... Availability --
        FosterAvailability availability = properties.getAvailability();
        if(availability != null)
        {
            // The availability object is serialized by the same sub-parser that reads it, so its
            // inner keys stay consistent.
            JsonObject availabilityObject = mAvailabilityParser.toJsonObject(availability);
            object.add(AVAILABILITY, availabilityObject);
        }
        //... Location --
        JsonObject fosterLocationObject = new JsonObject();
        // The fosterLocation object is always written, mirroring parseJsonObject's mapping of
        // receive to my place and visit to child's place.
        fosterLocationObject.addProperty(RECEIVE, properties.isLocationMyPlace());

        fosterLocationObject.addProperty(VISIT, properties.isLocationChildPlace());
        object.add(FOSTER_LOCATION, fosterLocationObject);

        return object;
    }

    public String toString(FosterProperties foster)
    {
        // Returns null for null input; otherwise returns the JSON text of toJsonObject.
        JsonObject object = toJsonObject(foster);
        if(object == null)
        {
            return null;
        }
        // Gson's JsonObject.toString emits compact JSON without whitespace.
        return object.toString();
    }
}
