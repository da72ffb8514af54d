package com.calbevio.app.adapter.decoration;

import android.content.Context;

import com.calbevio.app.adapter.ProfileTabAdapter;

/**
 * Dividers between the list rows, none around the avatar and the premium banner.
 */
public class ProfileTabDividerDecoration extends BaseDividerDecoration {

    public ProfileTabDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    protected boolean hasDivider(int viewType, int nextViewType) {
        return viewType == ProfileTabAdapter.HOLDER_TYPE_LIST_ITEM
                && nextViewType == ProfileTabAdapter.HOLDER_TYPE_LIST_ITEM;
    }
}
