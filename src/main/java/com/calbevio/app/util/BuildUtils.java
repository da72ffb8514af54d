/*
 * Compares the running device's API level with fixed releases: each "has" check passes through
 * isAtLeast, and isPreLollipop is its exact negation for level 21, the Lollipop release.
 */
package com.calbevio.app.util;

import android.os.Build;

public class BuildUtils {

    public static boolean isPreLollipop() {
        return Build.VERSION.SDK_INT < 21;
    }

    public static boolean hasLollipopFeatures() {
        return isAtLeast(Build.VERSION_CODES.LOLLIPOP);
    }

    public static boolean hasNougatFeatures() {
        return isAtLeast(Build.VERSION_CODES.N);
    }

    public static boolean hasOreoFeatures() {
        return isAtLeast(Build.VERSION_CODES.O);
    }

    public static boolean hasKitkatFeatures() {
        return isAtLeast(Build.VERSION_CODES.KITKAT);
    }

    public static boolean hasMarshmellowFeatures() {
        return isAtLeast(Build.VERSION_CODES.M);
    }

    private static boolean isAtLeast(int buildCode) {
        return android.os.Build.VERSION.SDK_INT >= buildCode;
    }
}
