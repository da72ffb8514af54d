/*
 * Shared JSON mapping for weekly availability. parse turns text into a JsonObject and fills a
 * subclass-made instance with seven days of morning, afternoon and evening flags. toJsonObject
 * writes the same shape back, so both directions must keep the two keyword tables in step.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonObject;
import com.calbevio.app.domain.user.Availability;

abstract public class JsonAvailabilityParser<T extends Availability> implements IDataParser<T> {

    /**
     * Position in this array is the day index handed to Availability, so index 0 is monday and 6
     * is sunday.
     */
    public final static String[] sDayKeywords = new String[] { "monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday" };
    /**
     * Order must match the morning, afternoon, evening argument order of setAvailabilityForDay.
     */
    public final static String[] sDayPartKeywords = new String[] { "morning", "afternoon", "evening" };

    @Override
    public T parse(String data, String included) {
        JsonObject json = JsonHelper.getAsJsonObject(data);
        if (json == null) {
            return null;
        }
        return parseJsonObject(json);
    }

    public T parseJsonObject(JsonObject json) {
        // Create the concrete availability object
        T availability = newObjectInstance();

        // Fill in the day parts for each day of the week
        for (int i=0; i<7; i++) {
            // false is passed as the default for every part flag read from this day object.
            JsonObject day = JsonHelper.getAsJsonObject(json, sDayKeywords[i]);
            availability.setAvailabilityForDay(
                    i,
                    JsonHelper.getAsBoolean(day, sDayPartKeywords[0], false),
                    JsonHelper.getAsBoolean(day, sDayPartKeywords[1], false),
                    JsonHelper.getAsBoolean(day, sDayPartKeywords[2], false));
        }

        return availability;
    }

    /**
     * Subclasses return a fresh, empty instance of their concrete type for parseJsonObject to
     * fill.
     */
    protected abstract T newObjectInstance();

    public JsonObject toJsonObject(T availability) {
        if (availability == null) {
            return null;
        }

        JsonObject jsonAvailability = new JsonObject();

        for (int i=0; i<7; i++) {
            JsonObject jsonDay = new JsonObject();
            jsonDay.addProperty(sDayPartKeywords[0], availability.isMorningAvailable(i));
            jsonDay.addProperty(sDayPartKeywords[1], availability.isAfternoonAvailable(i));
            jsonDay.addProperty(sDayPartKeywords[2], availability.isEveningAvailable(i));
            jsonAvailability.add(sDayKeywords[i], jsonDay);
        }

        return jsonAvailability;
    }

    public String toString(T availability) {
        JsonObject json = toJsonObject(availability);
        if (json == null) {
            return null;
        }
        return json.toString();
    }

}
