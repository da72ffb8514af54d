/*
 * Decides which neighbouring rows of the references list get a divider; BaseDividerDecoration does
 * the drawing.
 */
package com.calbevio.app.adapter.decoration;

import android.content.Context;

import com.calbevio.app.adapter.ReferencesAdapter;

/**
 * Dividers between the references, none under the title.
 */
public class ReferencesDividerDecoration extends BaseDividerDecoration {

    public ReferencesDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    protected boolean hasDivider(int viewType, int nextViewType) {
        // Both rows must be references, so nothing is drawn between the title and the first
        // reference.
        return viewType == ReferencesAdapter.HOLDER_TYPE_REFERENCE
                && nextViewType == ReferencesAdapter.HOLDER_TYPE_REFERENCE;
    }
}
