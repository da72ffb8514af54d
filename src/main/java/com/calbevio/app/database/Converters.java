/*
 * Supplies Room with two-way conversions between column values and field types it cannot store
 * directly. Dates become epoch-millisecond longs and enums become their constant names. Lists and
 * string-to-boolean maps become JSON text, built with Gson and the app's JSON parsers. Each stored
 * type has one writing method and one reading method, and a value must be written and read by the
 * matching pair for the round trip to hold.
 */
package com.calbevio.app.database;

import androidx.room.TypeConverter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.calbevio.app.domain.chat.MessageType;
import com.calbevio.app.domain.user.Child;
import com.calbevio.app.domain.user.Language;
import com.calbevio.app.domain.user.Occupation;
import com.calbevio.app.domain.user.Photo;
import com.calbevio.app.domain.user.Recommendation;
import com.calbevio.app.domain.user.Reference;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.parser.JsonChildParser;
import com.calbevio.app.parser.JsonHelper;
import com.calbevio.app.parser.JsonLanguageParser;
import com.calbevio.app.parser.JsonPhotoParser;
import com.calbevio.app.parser.JsonRecommendationParser;
import com.calbevio.app.parser.JsonReferenceParser;
import com.calbevio.app.parser.JsonUserParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Converters {

    @TypeConverter
    public static Date fromTimestamp(Long value) {
        // Example: 1500 becomes a Date 1.5 seconds after the epoch, while a null column stays null
        // rather than becoming the epoch.
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public static Occupation fromString(String value) {
        // The enum is looked up by exact constant name, so a stored name that matches no
        // Occupation constant makes valueOf throw IllegalArgumentException.
        return value == null ? null : Occupation.valueOf(value);
    }

    @TypeConverter
    public static String occupationToString(Occupation occupation) {
        return occupation == null ? null : occupation.name();
    }

    /**
     * A null list is written as an empty JSON array, the same text an empty list produces, so null
     * and empty cannot be told apart once stored.
     */
    @TypeConverter
    public static String convertUserListToString(List<User> users) {
        JsonArray jsonArray = new JsonArray();
        if (users != null) {
            // User serialization goes through a parser instance, which is created once and reused
            // for every element.
            JsonUserParser parser = new JsonUserParser();
            for (User user : users) {
                jsonArray.add(parser.toJsonObject(user));
            }
        }

        return jsonArray.toString();
    }

    @TypeConverter
    public static List<User> convertStringToUserList(String string) {
        // Elements are parsed by index in array order, so the list keeps the order it was written
        // in, and an array with no elements yields an empty, non-null list.
        List<User> users = new ArrayList<>();

        JsonArray jsonArray = JsonHelper.getAsJsonArray(string);

        JsonUserParser parser = new JsonUserParser();
        for (int i = 0; i < jsonArray.size(); i++) {

            users.add(parser.parseJsonObject(JsonHelper.getAsJsonObject(jsonArray, i)));
        }

        return users;
    }

    @TypeConverter
    public static String convertChildListToString(List<Child> children) {
        JsonArray jsonArray = new JsonArray();

        if (children != null) {
            for (Child child : children) {
                jsonArray.add(JsonChildParser.toJsonObject(child));
            }
        }

        return jsonArray.toString();
    }

    @TypeConverter
    public static List<Child> convertStringToChildList(String string) {
        List<Child> children = new ArrayList<>();

        JsonArray jsonArray = JsonHelper.getAsJsonArray(string);

        for (int i = 0; i < jsonArray.size(); i++) {
            children.add(JsonChildParser.parseJsonObject(JsonHelper.getAsJsonObject(jsonArray, i)));
        }

        return children;
    }

    @TypeConverter
    public static String convertReferenceListToString(List<Reference> references) {
        JsonArray jsonArray = new JsonArray();

        if (references != null) {

            for (Reference reference : references) {
                jsonArray.add(JsonReferenceParser.toJsonObject(reference));
            }
        }

        return jsonArray.toString();
    }

    @TypeConverter
    public static List<Reference> convertStringToReferenceList(String string) {
        List<Reference> references = new ArrayList<>();

        JsonArray jsonArray = JsonHelper.getAsJsonArray(string);

        for (int i = 0; i < jsonArray.size(); i++) {

            references.add(JsonReferenceParser.parseJsonObject(JsonHelper.getAsJsonObject(jsonArray, i)));
        }

        return references;
    }

    @TypeConverter
    public static String convertRecommendationsListToString(List<Recommendation> recommendations) {
        JsonArray jsonArray = new JsonArray();

        if (recommendations != null) {
            for (Recommendation recommendation : recommendations) {
                jsonArray.add(JsonRecommendationParser.toJsonObject(recommendation));
            }
        }

        return jsonArray.toString();
    }

    @TypeConverter
    public static List<Recommendation> convertStringToRecommendationList(String string) {
        List<Recommendation> recommendations = new ArrayList<>();

        JsonArray jsonArray = JsonHelper.getAsJsonArray(string);

        for (int i = 0; i < jsonArray.size(); i++) {

            recommendations.add(JsonRecommendationParser.parseJsonObject(JsonHelper.getAsJsonObject(jsonArray, i)));
        }

        return recommendations;
    }

    @TypeConverter
    public static String convertPhotoListToString(List<Photo> photos) {
        JsonArray jsonArray = new JsonArray();

        if (photos != null) {
            for (Photo photo : photos) {
                jsonArray.add(JsonPhotoParser.toJsonObject(photo));
            }
        }

        return jsonArray.toString();
    }

    @TypeConverter
    public static List<Photo> convertStringToPhotoList(String string) {
        List<Photo> photos = new ArrayList<>();

        JsonArray jsonArray = JsonHelper.getAsJsonArray(string);

        for (int i = 0; i < jsonArray.size(); i++) {

            photos.add(JsonPhotoParser.parseJsonObject(JsonHelper.getAsJsonObject(jsonArray, i)));
        }

        return photos;
    }

    @TypeConverter
    public static String convertStringListToString(List<String> strings) {
        JsonArray jsonArray = new JsonArray();

        if (strings != null) {
            for (String str : strings) {
                // Gson adds a null string as a JSON null element, so nulls inside the list keep
                // their positions.
                jsonArray.add(str);
            }
        }

        return jsonArray.toString();
    }

    @TypeConverter
    public static List<String> convertStringToStringList(String string) {
        List<String> strings = new ArrayList<String>();

        JsonArray jsonArray = JsonHelper.getAsJsonArray(string);

        for (int i = 0; i < jsonArray.size(); i++) {

            strings.add(JsonHelper.getAsString(jsonArray, i));
        }

        return strings;
    }

    @TypeConverter
    public static String convertStringBooleanMapToString(HashMap<String, Boolean> map) {

        JsonObject jsonObject = new JsonObject();

        if (map != null) {
            // Each entry becomes one JSON property named by its key. HashMap has no fixed order,
            // so equal maps can produce different property orders in the stored text.
            for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                jsonObject.addProperty(entry.getKey(), entry.getValue());
            }
        }

        return jsonObject.toString();
    }

    @TypeConverter
    public static HashMap<String, Boolean> convertStringToStringBooleanMap(String string) {

        HashMap<String, Boolean> map = new HashMap<>();

        JsonObject jsonObject = JsonHelper.getAsJsonObject(string);

        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {

            // Each value is read through the helper with false as the fallback, so every property
            // of the object yields exactly one map entry.
            boolean value = JsonHelper.getAsBoolean(jsonObject, entry.getKey(), false);
            map.put(entry.getKey(), value);
        }

        return map;
    }

    @TypeConverter
    public static String convertLanguageListToString(List<Language> languages) {
        JsonArray jsonArray = new JsonArray();

        if (languages != null) {
            for (Language language : languages) {
                jsonArray.add(JsonLanguageParser.toJsonObject(language));
            }
        }

        return jsonArray.toString();
    }

    @TypeConverter
    public static List<Language> convertStringToLanguageList(String string) {
        // The whole array is handed to the language parser, which builds the list itself rather
        // than going element by element here.
        JsonArray jsonArray = JsonHelper.getAsJsonArray(string);
        return JsonLanguageParser.parseJsonArray(jsonArray);
    }

    @TypeConverter
    public static MessageType convertStringToMessageType(String string) {
        // Null is checked first because Enum.valueOf throws NullPointerException on a null name.
        if (string == null) {
            return null;
        }

        // Same exact-name rule as Occupation: an unknown stored name throws
        // IllegalArgumentException.
        return MessageType.valueOf(string);
    }

    @TypeConverter
    public static String convertMessageTypeToString(MessageType messageType) {
        if (messageType == null) {
            return null;
        }
        // name() matches what valueOf expects on the way back, whatever toString returns.
        return messageType.name();
    }

}
