/*
 * Decides whether a dotted three-part version string is later than the fixed current version
 * 1.9.6. It does this by turning both strings into one integer with three decimal digits per part
 * and comparing the integers.
 */
package com.calbevio.app.helper;

import timber.log.Timber;

public class VersionCheckHelper {

    public static final int NO_VERSION = -1;

    /**
     * Convert version from String (1.9.6) to integer 1009006
     */
    private static int convertVersionToNumber(String version) {
        if (version == null) {
            return NO_VERSION;
        }

        String[] values = version.split("\\.");
        if (values.length != 3) {
            return NO_VERSION;
        }

        int serverVersion = 0;
        try {
            for (int i = 0; i < values.length; i++) {
                // Walks the parts from the last one, so the part i places from the end is weighted
                // 1000^i: "2.0.1" gives 1 + 0 + 2000000 = 2000001.
                serverVersion += Integer.parseInt(values[values.length - i - 1]) * (int) Math.pow(1000, i);
            }
        } catch (NumberFormatException e) {
            Timber.e("NumberFormatError:" + e);
            return NO_VERSION;
        }

        return serverVersion;
    }

    public static boolean isNewerVersion(String version) {
        int incoming = convertVersionToNumber(version);

        int current = convertVersionToNumber("1.9.6");

        Timber.d("current[name=1.9.6, number=" + current + "]");
        Timber.d("income[name=" + version + ", number=" + incoming + "]");

        // Null or malformed input is never reported as newer.
        if (incoming == NO_VERSION) {
            return false;
        }

        return incoming > current;
    }
}
