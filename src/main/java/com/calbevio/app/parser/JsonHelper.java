/*
 * Static readers for Gson trees that never throw on bad input. Each getter checks for null input,
 * a missing key, an out-of-range index and the wrong JSON type, and returns null or a
 * caller-chosen default instead. The numeric and boolean getters also accept string or number
 * encodings, such as "42" for an int or 1 for true. Dates are formatted and parsed with one shared
 * UTC pattern, touched only by the two synchronized date methods. The parsers in this package read
 * every field through these getters, so changing a default or an accepted encoding changes what
 * they produce.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@SuppressWarnings("unused")
public class JsonHelper
{
    //========================================
    // Constants
    //========================================

    private static final String TAG = JsonHelper.class.getSimpleName();
    /**
     * The pattern has millisecond precision and a literal Z. Strings lacking the milliseconds or
     * the trailing Z fail to parse and give null.
     */
    private static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    /**
     * -1 is what the int, double and float getters without an explicit default return.
     */
    public static final int DEFAULT_INT_VALUE = -1;

    //========================================
    // Members
    //========================================

    private static SimpleDateFormat sDefaultDateFormat;

    /**
     * Lazily creates the shared formatter with Locale.US and UTC. It is called only from the
     * synchronized dateToString and getAsDate(String). That keeps both the check-then-create step
     * and every use of the non-thread-safe SimpleDateFormat to one thread at a time.
     */
    private static SimpleDateFormat getDefaultDateFormat()
    {
        if(sDefaultDateFormat == null)
        {
            sDefaultDateFormat = new SimpleDateFormat(DEFAULT_DATE_FORMAT, Locale.US);
            // The Z in the pattern is only a literal, so the zone must be fixed here. Without it,
            // text would be read and written in the device's zone.
            sDefaultDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return sDefaultDateFormat;
    }

    //========================================
    // Public Static methods
    //========================================

    public static synchronized String dateToString(Date date)
    {
        if(date == null)
        {
            return null;
        }
        return getDefaultDateFormat().format(date);
    }


    //========================================
    // Getting strings
    //========================================

    public static String getAsString(JsonObject object, String key)
    {
        // Any JSON primitive is returned as text, so the number 3 gives "3" and true gives "true".
        // Objects, arrays and JSON null give null.
        if(object == null || key == null)
        {
            return null;
        }

        JsonElement element = object.get(key);
        if(element != null && element.isJsonPrimitive())
        {
            return element.getAsString();
        }
        return null;
    }

    public static String getAsString(JsonArray array, int index)
    {
        // Out-of-range indices, including negative ones, return null instead of throwing.
        if(array == null || index < 0 || index >= array.size())
        {
            return null;
        }

        JsonElement element = array.get(index);
        if(element != null && element.isJsonPrimitive())
        {
            return element.getAsString();
        }
        return null;
    }

    /**
     * Walks a slash-separated path, descending into objects and, for arrays, into their last
     * element, and returns the first primitive it meets. For {"a":{"b":"x"}}, the path "a/b"
     * returns "x". For {"a":5}, "a/b" returns "5" early, because a primitive ends the walk.
     */
    public static String getStringByPath(JsonObject object, String path)
    {
        if(object == null)
        {
            return null;
        }
        if(path == null)
        {
            return null;
        }

        String[] params = path.split("/");

        for(String param : params)
        {
            JsonElement element = object.get(param);
            if(element == null)
            {
                return null;
            }
            else if(element.isJsonPrimitive())
            {
                return element.getAsString();
            }
            else if(element.isJsonObject())
            {
                object = element.getAsJsonObject();
            }
            else if(element.isJsonArray())
            {
                // Arrays continue with their last element
                JsonArray array = element.getAsJsonArray();
                if(array.size() <= 0)
                {
                    return null;
                }
                // The last element must be an object. For example, {"a":[{"b":1},{"b":2}]} with
                // path "a/b" yields "2".
                object = array.get(array.size() - 1).getAsJsonObject();
            }
        }
        // Reached only when every segment resolved to an object or array, meaning the path names a
        // container rather than a value.
        return null;
    }

    //========================================
    // Getting JSON Objects
    //========================================

    public static JsonObject getAsJsonObject(JsonObject object, String key)
    {
        if(object == null || key == null)
        {
            return null;
        }
        JsonElement element = object.get(key);
        if(element != null && element.isJsonObject())
        {
            return element.getAsJsonObject();
        }
        return null;
    }

    public static JsonObject getAsJsonObject(JsonArray array, int index)
    {
        if(array == null || index < 0 || index >= array.size())
        {
            return null;
        }
        JsonElement element = array.get(index);
        if(element != null && element.isJsonObject())
        {
            return element.getAsJsonObject();
        }
        return null;
    }

    /**
     * Parse failures are swallowed, so malformed text and valid JSON that is not an object both
     * give null.
     */
    public static JsonObject getAsJsonObject(String jsonString)
    {
        if(jsonString == null)
        {
            return null;
        }

        JsonElement element = null;
        try
        {
            element = new JsonParser().parse(jsonString);
        }
        catch(JsonParseException pe)
        {
            // Nothing to do
        }

        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;

    }

    //========================================
    // Getting JSON Arrays
    //========================================

    public static JsonArray getAsJsonArray(String jsonString)
    {
        if(jsonString == null)
        {
            return null;
        }

        JsonElement element = null;
        try
        {
            element = new JsonParser().parse(jsonString);
        }
        catch(JsonParseException pe)
        {
            // Nothing to do
        }

        // Same pattern as getAsJsonObject(String), except that only a top-level array is returned.
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : null;
    }

    public static JsonArray getAsJsonArray(JsonObject object, String key)
    {
        if(object == null || key == null)
        {
            return null;
        }

        JsonElement element = object.get(key);
        if(element != null && element.isJsonArray())
        {
            return element.getAsJsonArray();
        }
        return null;
    }

    public static JsonArray getAsJsonArray(JsonArray array, int index)
    {
        if(array == null || index < 0 || index >= array.size())
        {
            return null;
        }

        JsonElement element = array.get(index);
        if(element != null && element.isJsonArray())
        {
            return element.getAsJsonArray();
        }
        return null;
    }

    //========================================
    // Getting String lists
    //========================================

    public static List<String> getAsStringList(String jsonString)
    {
        // Malformed or non-array text reaches the JsonArray overload as null and gives an empty
        // list, never null.
        JsonArray array = JsonHelper.getAsJsonArray(jsonString);
        return getAsStringList(array);
    }

    public static List<String> getAsStringList(JsonArray jsonArray)
    {
        // The list is created before the null check, which is why a null array produces an empty
        // list.
        List<String> stringList = new ArrayList<>();
        if(jsonArray != null)
        {
            for(int i = 0; i < jsonArray.size(); i++)
            {
                stringList.add(jsonArray.get(i).getAsString());
            }
        }
        return stringList;
    }

    //========================================
    // Getting ints
    //========================================

    public static int getAsInteger(JsonObject object, String key)
    {
        // The Integer result is unboxed into the int return value; a missing or unreadable key
        // gives -1.
        return getAsInteger(object, key, DEFAULT_INT_VALUE);
    }

    /**
     * Number primitives are read with getAsInt, and strings are parsed with Integer.valueOf. So
     * "42" gives 42, while "4.2" or "" fall back to defaultValue. Booleans and non-primitives also
     * give the default.
     */
    public static Integer getAsInteger(JsonObject object, String key, Integer defaultValue)
    {
        if(object == null || key == null)
        {
            return defaultValue;
        }

        JsonElement element = object.get(key);
        if(element != null && element.isJsonPrimitive())
        {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if(primitive.isNumber())
            {
                return primitive.getAsInt();
            }
            else if(primitive.isString())
            {
                try
                {
                    return Integer.valueOf(primitive.getAsString());
                }
                catch(NumberFormatException nfe)
                {
                    return defaultValue;
                }
            }
        }
        return defaultValue;
    }

    //========================================
    // Getting doubles
    //========================================

    public static double getAsDouble(JsonObject object, String key)
    {
        // The default here is -1.0, derived from DEFAULT_INT_VALUE.
        return getAsDouble(object, key, Double.valueOf(DEFAULT_INT_VALUE));
    }

    /**
     * Same acceptance rules as getAsInteger, but strings are parsed with Double.valueOf, so "4.2"
     * gives 4.2.
     */
    public static Double getAsDouble(JsonObject object, String key, Double defaultValue)
    {
        if(object == null || key == null)
        {
            return defaultValue;
        }

        JsonElement element = object.get(key);
        if(element != null && element.isJsonPrimitive())
        {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if(primitive.isNumber())
            {
                return primitive.getAsDouble();
            }
            else if(primitive.isString())
            {
                try
                {
                    return Double.valueOf(primitive.getAsString());
                }
                catch(NumberFormatException nfe)
                {
                    return defaultValue;
                }
            }
        }
        return defaultValue;
    }

    public static float getAsFloat(JsonObject object, String key)
    {
        // The float default is -1.0f, again derived from DEFAULT_INT_VALUE.
        return getAsFloat(object, key, (float)DEFAULT_INT_VALUE);
    }

    //========================================
    // Getting floats
    //========================================

    public static float getAsFloat(JsonObject object, String key, float defaultValue)
    {
        if(object == null || key == null)
        {
            return defaultValue;
        }

        JsonElement element = object.get(key);
        if(element != null && element.isJsonPrimitive())
        {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if(primitive.isNumber())
            {
                return primitive.getAsFloat();
            }
            else if(primitive.isString())
            {
                try
                {
                    return Float.valueOf(primitive.getAsString());
                }
                catch(NumberFormatException nfe)
                {
                    return defaultValue;
                }
            }
        }
        return defaultValue;
    }

    //========================================
    // Getting booleans
    //========================================

    public static boolean getAsBoolean(JsonObject object, String key, boolean defaultValue)
    {
        // This primitive-default version is chosen when callers pass a boolean literal. A JSON
        // boolean is used as is. A string is true only if exactly "true", so "TRUE" or "yes" give
        // false. A number is true only if its int value is 1, so 0 and 2 give false. Anything else
        // returns defaultValue.
        if(object == null || key == null)
        {
            return defaultValue;
        }

        JsonElement element = object.get(key);
        if(element != null && element.isJsonPrimitive())
        {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if(primitive.isBoolean())
            {
                return primitive.getAsBoolean();
            }
            else if(primitive.isString())
            {
                return primitive.getAsString().equals("true");
            }
            else if(primitive.isNumber())
            {
                return primitive.getAsInt() == 1;
            }
        }
        //... get as default value ..
        return defaultValue;
    }

    public static Boolean getAsBoolean(JsonObject object, String key, Boolean defaultValue)
    {
        // This boxed variant follows the same rules. Passing null as defaultValue lets a missing
        // or non-primitive key come back as null.
        if(object == null || key == null)
        {
            return defaultValue;
        }

        JsonElement element = object.get(key);
        if(element != null && element.isJsonPrimitive())
        {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if(primitive.isBoolean())
            {
                return primitive.getAsBoolean();
            }
            else if(primitive.isString())
            {
                return primitive.getAsString().equals("true");
            }
            else if(primitive.isNumber())
            {
                return primitive.getAsInt() == 1;
            }
        }
        //... get as default value ..
        return defaultValue;
    }

    //========================================
    // Getting longs
    //========================================

    public static long getAsLong(JsonObject object, String key)
    {
        // Unlike the int and double getters, only JSON numbers are accepted. A numeric string such
        // as "42" gives -1, as does a missing key.
        if(object == null || key == null)
        {
            return -1;
        }

        JsonElement element = object.get(key);
        if(element != null && element.isJsonPrimitive())
        {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if(primitive.isNumber())
            {
                return primitive.getAsLong();
            }
        }
        return -1;
    }

    //========================================
    // Getting dates
    //========================================

    public static Date getAsDate(JsonObject object, String key)
    {
        if(object == null || key == null)
        {
            return null;
        }
        JsonElement element = object.get(key);
        if(element != null && element.isJsonPrimitive())
        {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            // Only string primitives are parsed, so a numeric timestamp yields null.
            if(primitive.isString())
            {
                return JsonHelper.getAsDate(primitive.getAsString());
            }
        }
        return null;
    }

    public static synchronized Date getAsDate(String dateAsString)
    {
        // This method is synchronized because it shares the one formatter with dateToString.
        if(dateAsString == null)
        {
            return null;
        }

        try
        {
            // Every catch returns null, so any failure, including runtime errors from the
            // formatter, reads as "no date".
            return JsonHelper.getDefaultDateFormat().parse(dateAsString);
        }
        catch(ParseException e)
        {
            return null;
        }
        catch(NumberFormatException e1)
        {
            return null;
        }
        catch(RuntimeException e2)
        {
            return null;
        }
    }
}
