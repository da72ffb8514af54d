/*
 * Pins how JsonHelper reads typed values from one shared JsonObject: the date format it accepts,
 * the values it treats as true, and how numbers come from numeric strings, with -1 as the
 * fallback. Plain JUnit.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class JsonHelperTest {

    /**
     * One object holds a key for each case below; "short" is the same instant without
     * milliseconds, and "stamp" is a number.
     */
    private final JsonObject mObject = JsonHelper.getAsJsonObject(
            "{\"date\":\"2020-03-01T10:15:30.250Z\",\"short\":\"2020-03-01T10:15:30Z\",\"stamp\":1583057730,"
                    + "\"t\":\"true\",\"T\":\"TRUE\",\"one\":1,\"two\":2,\"n\":\"7\",\"x\":\"1.5\",\"f\":2.5}");

    @Test
    public void datesAreUtcWithMillisecondsOnly() {
        Date date = JsonHelper.getAsDate(mObject, "date");
        // The 250 ms part is kept, and dateToString writes the same string back.
        assertEquals(1583057730250L, date.getTime());
        assertEquals("2020-03-01T10:15:30.250Z", JsonHelper.dateToString(date));
        // Only the form with milliseconds and a Z suffix parses; the form without milliseconds and
        // a numeric stamp both give null.
        assertNull(JsonHelper.getAsDate(mObject, "short"));
        assertNull(JsonHelper.getAsDate(mObject, "stamp"));
    }

    @Test
    public void booleansAcceptLowercaseTrueAndOne() {
        // The string "true" and the number 1 read as true; "TRUE" and 2 read as false even when
        // the default is true, so the default is used only when the key is missing.
        assertTrue(JsonHelper.getAsBoolean(mObject, "t", false));
        assertFalse(JsonHelper.getAsBoolean(mObject, "T", true));
        assertTrue(JsonHelper.getAsBoolean(mObject, "one", false));
        assertFalse(JsonHelper.getAsBoolean(mObject, "two", true));
        // The Boolean overload returns the default as given, null included, for a missing key.
        assertNull(JsonHelper.getAsBoolean(mObject, "missing", (Boolean) null));
    }

    @Test
    public void numbersReadNumericStringsAndFallBackToMinusOne() {
        // The string "7" gives 7, "1.5" gives -1, and the number 2.5 is cut to 2.
        assertEquals(7, JsonHelper.getAsInteger(mObject, "n"));
        assertEquals(-1, JsonHelper.getAsInteger(mObject, "x"));
        assertEquals(2, JsonHelper.getAsInteger(mObject, "f"));
        assertEquals(1.5f, JsonHelper.getAsFloat(mObject, "x"), 0f);
        // getAsLong gives -1 for the same string "7" that getAsInteger reads as 7.
        assertEquals(-1, JsonHelper.getAsLong(mObject, "n"));
    }
}
