/*
 * Loads font resources through ResourcesCompat and keeps the most recently loaded Typeface for
 * each resource id in a static map.
 */
package com.calbevio.app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.calbevio.app.R;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class FontUtils {

    public static final int OPEN_SANS_REGULAR = R.font.open_sans_regular;
    public static final int OPEN_SANS_LIGHT = R.font.open_sans_light;
    private static final Map<Integer, Typeface> sTypefaces = new HashMap<>();

    /**
     * Loads the font again on every call and stores the result in the map. The map is read back
     * afterwards, so a failed load returns a Typeface cached earlier for the same id, or null if
     * there is none.
     */
    public static Typeface getTypeface(Context context, Integer font) {
        try {
            Typeface newFont = ResourcesCompat.getFont(context.getApplicationContext(), font);
            if (newFont != null) {
                sTypefaces.put(font, newFont);
            }
        } catch (Resources.NotFoundException e) {
            Timber.e("requested unknown font");
        }
        return sTypefaces.get(font);
    }
}
