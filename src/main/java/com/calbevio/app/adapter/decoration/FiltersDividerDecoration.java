/*
 * Adds divider rules for preference lists on top of the base decoration's pair rule.
 */
package com.calbevio.app.adapter.decoration;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Dividers between the filter preferences, none under a category header or above the next one.
 */
public class FiltersDividerDecoration extends BaseDividerDecoration {

    public FiltersDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    protected Drawable getDivider(RecyclerView.Adapter adapter, int position) {
        // Other adapters fall straight through to the base rule.
        if (adapter instanceof PreferenceGroupAdapter) {
            PreferenceGroupAdapter preferenceAdapter = (PreferenceGroupAdapter) adapter;
            // A category row gets no divider below it, and neither does the row just before a
            // category; the bounds check keeps the last row from reading past the end.
            if (preferenceAdapter.getItem(position) instanceof PreferenceCategory
                    || (position + 1 < adapter.getItemCount()
                    && preferenceAdapter.getItem(position + 1) instanceof PreferenceCategory)) {
                return null;
            }
        }
        return super.getDivider(adapter, position);
    }
}
