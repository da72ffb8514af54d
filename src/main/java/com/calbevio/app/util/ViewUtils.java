package com.calbevio.app.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import timber.log.Timber;

public class ViewUtils {

    /**
     * Sets the theme's selectable item background as the foreground of the view
     * (Marshmallow and up only)
     * @param view the view
     */
    public static void addSelectableForeground(View view) {
        if (view == null) {
            return;
        }

        // Foreground on a plain View exists only from Marshmallow on. Older versions leave the
        // view unchanged.
        if (BuildUtils.hasMarshmellowFeatures()) {
            int[] attrs = new int[] { android.R.attr.selectableItemBackground };
            TypedArray typedArray = view.getContext().obtainStyledAttributes(attrs);
            Drawable selectableDrawable = typedArray.getDrawable(0);
            // The drawable is read before recycling, because the TypedArray must not be used after
            // recycle().
            typedArray.recycle();

            view.setForeground(selectableDrawable);
        }
    }

    /**
     * Depth-first search that checks v itself before its children and returns the first match in
     * child order. Gives null when v is null or nothing matches.
     */
    public static View findViewById(View v, int id) {
        if (v == null) {
            return null;
        }

        if (v.getId() == id) {
            return v;
        }

        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            if (vg.getChildCount() > 0) {
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = findViewById(vg.getChildAt(i), id);
                    if (child != null) {
                        return child;
                    }
                }
            }
        }

        return null;
    }

    public static void hideKeyboard(Context context, View view) {
        if (context != null && view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        else {
            // Null arguments are only logged.
            Timber.e("Not enough parameters to hide keyboard, context or view is null");
        }
    }

    /**
     * Add input filter to an existing edit text, keeping its current filters
     *
     * @param editText - the edit text to set filter on
     * @param filter   - the filter
     */
    public static void addInputFilter(EditText editText, InputFilter filter) {
        // editText must not be null.
        InputFilter[] oldFilters = editText.getFilters();

        // Initialise new filters array
        int newLength = (oldFilters == null ? 0 : oldFilters.length) + 1;
        InputFilter[] newFilters = new InputFilter[newLength];

        // Add old filters
        if (oldFilters != null) {
            for (int i = 0; i < oldFilters.length; i++) {
                newFilters[i] = oldFilters[i];
            }
        }

        // Add new filter
        newFilters[newLength - 1] = filter;

        // The new filter goes last, so it sees the text after the existing filters have run.
        editText.setFilters(newFilters);
    }

}
