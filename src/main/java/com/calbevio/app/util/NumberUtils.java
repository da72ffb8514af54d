package com.calbevio.app.util;

/**
 * Rounds to a given number of decimal places by scaling with a power of ten, rounding to a long
 * and scaling back; for example, 1.26 with one digit becomes 12.6, then 13, then 1.3.
 */
public class NumberUtils {

    public static final double round(final float input, final int fractionDigits){
        final double scale = Math.pow(10d, fractionDigits);
        return Math.round((double) input * scale) / scale;
    }

    public static final double round(final double input, final int fractionDigits){
        final double scale = Math.pow(10d, fractionDigits);
        return Math.round(input * scale) / scale;
    }

}
