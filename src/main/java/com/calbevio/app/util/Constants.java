/*
 * Fixed values shared across the app: age and child-count limits, map zoom bounds, millisecond
 * timeouts, MIME types for sending text, a maximum photo width and store subscription identifiers
 * with the page that manages them. The class cannot be instantiated.
 */
package com.calbevio.app.util;

/**
 * Application-wide constants.
 */
public final class Constants {
    private Constants() {
    }

    public static final int MAX_CHILD_AGE = 14;

    public static final int DEFAULT_BABYSITTER_AGE = 18;
    public static final int MAX_BABYSITTER_AGE = 100;

    public static final float MAP_MAX_ZOOM_LEVEL = 16.0F;
    public static final float MAP_MIN_ZOOM_LEVEL = 10.0F;

    public static final int MAX_ALLOWED_CHILDREN = 4;
    
    public static final long REMINDER_TIMEOUT = 1800000; // Thirty minutes in millis

    public static final String TYPE_TEXT_SMS = "vnd.android-dir/mms-sms";
    public static final String TYPE_TEXT_PLAIN = "text/plain";

    public static final int MAX_PHOTO_WIDTH = 1500;

    /**
     * 86,400,000 fits in an int, so this int arithmetic does not overflow.
     */
    public static final int CLEAR_FILTERS_TIMEOUT = 24 * 3600 * 1000; // One day in milliseconds

    public static final String GOOGLE_PLAY_PARENT_SUBSCRIPTION_ID          = "calbevio_premium_parents_0.2";
    public static final String GOOGLE_PLAY_BABYSITTER_SUBSCRIPTION_ID      = "calbevio_premium_sitters_0.2";

    public static final String GOOGLE_PLAY_SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions";
    /**
     * The single %s is filled by string formatting with a subscription ID, such as one of the two
     * above, passed as the sku query parameter.
     */
    public static final String GOOGLE_PLAY_SUBSCRIPTION_URL_TEMPLATE = GOOGLE_PLAY_SUBSCRIPTIONS_URL + "?sku=%s&package=com.calbevio.app";
}
