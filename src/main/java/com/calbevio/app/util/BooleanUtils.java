/*
 * Unboxes a nullable Boolean, with null giving the supplied default or false.
 */
package com.calbevio.app.util;

public class BooleanUtils {

    public static final boolean getSafeValue(Boolean value, boolean defaultValue) {
        return value != null ? value : defaultValue;
    }

    public static final boolean getSafeValue(Boolean value) {
        return getSafeValue(value, false);
    }
}
