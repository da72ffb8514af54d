/*
 * Maps Language objects to and from JSON objects with the keys code, name, localName and isCommon,
 * either singly or as arrays. JsonFosterPropertiesParser calls the static helpers for its
 * languages and nativeLanguage fields. The instance parse method only adapts them to IDataParser.
 * A null input gives a null output, and the array helpers skip entries that cannot be converted.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.calbevio.app.domain.user.Language;

import java.util.ArrayList;
import java.util.List;

public class JsonLanguageParser implements IDataParser<Language>
{
    //========================================
    // Constructors
    //========================================

    public JsonLanguageParser()
    {
        // Nothing to do
    }

    //========================================
    // Parsing methods (Json > Object)
    //========================================

    @Override
    public Language parse(String dataString, String includedString)
    {
        // Text that is not a JSON object reaches parseJsonObject as null, so parse returns null.
        // includedString is not used.
        return parseJsonObject(JsonHelper.getAsJsonObject(dataString));
    }

    public static Language parseJsonObject(JsonObject object)
    {
        if(object == null)
        {
            return null;
        }
        Language language = new Language();
        language.setCode(JsonHelper.getAsString(object, "code"));
        language.setName(JsonHelper.getAsString(object, "name"));
        language.setLocalName(JsonHelper.getAsString(object, "localName"));
        // isCommon defaults to false when missing or unreadable, whereas the three string fields
        // stay null.
        language.setCommon(JsonHelper.getAsBoolean(object, "isCommon", false));
        return language;
    }

    public static List<Language> parseJsonArray(JsonArray array)
    {
        if(array == null)
        {
            return null;
        }

        List<Language> languages = new ArrayList<>();

        for(int i = 0; i < array.size(); i++)
        {
            // Non-object entries make getAsJsonObject return null and are skipped. So
            // [{"code":"en"}, 3] yields a one-element list, and an empty array yields an empty
            // list.
            Language language = parseJsonObject(JsonHelper.getAsJsonObject(array, i));
            if(language != null)
            {
                languages.add(language);
            }
        }

        return languages;
    }

    //========================================
    // Serializing methods (Object > Json)
    //========================================

    public static JsonObject toJsonObject(Language language)
    {
        if(language == null)
        {
            return null;
        }

        JsonObject languageObject = new JsonObject();
        languageObject.addProperty("code", language.getCode());
        languageObject.addProperty("name", language.getName());
        languageObject.addProperty("localName", language.getLocalName());
        languageObject.addProperty("isCommon", language.isCommon());
        return languageObject;
    }

    public static JsonArray toJsonArray(List<Language> languages)
    {
        if(languages == null)
        {
            return null;
        }
        JsonArray languagesArray = new JsonArray();
        for(Language language : languages)
        {
            // Null list entries produce null here and are left out of the array.
            JsonObject object = toJsonObject(language);
            if(object != null)
            {
                languagesArray.add(object);
            }
        }
        return languagesArray;
    }
}
