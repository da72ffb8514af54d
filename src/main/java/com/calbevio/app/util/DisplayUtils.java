/*
 * Treats a screen as large when its width in density-independent pixels is at least 360.
 */
package com.calbevio.app.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtils {

    private static final int LARGE_DISPLAY_THRESHOLD = 360;

    public static boolean isLargeDisplay(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For example, 1080 pixels at density 3.0 gives 360 dp, which counts as large.
        float dpWidth = metrics.widthPixels / metrics.density;
        return (dpWidth >= LARGE_DISPLAY_THRESHOLD);
    }

}
