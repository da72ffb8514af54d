/*
 * Decides which neighbouring rows of the user details list get a divider; BaseDividerDecoration
 * does the drawing.
 */
package com.calbevio.app.adapter.decoration;

import android.content.Context;

import com.calbevio.app.adapter.UserDetailsAdapter;

/**
 * Dividers between the rows, none under the photos or between a section title and its content.
 */
public class UserDetailsDividerDecoration extends BaseDividerDecoration {

    public UserDetailsDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    protected boolean hasDivider(int viewType, int nextViewType) {
        // The photos row gets no divider, whatever follows it.
        if (viewType == UserDetailsAdapter.HOLDER_TYPE_PHOTOS) {
            return false;
        }
        // A title followed by anything else, another title for example, still gets a divider; only
        // these three content types stay joined to it.
        return !(viewType == UserDetailsAdapter.HOLDER_TYPE_TITLE && isOneOf(nextViewType,
                UserDetailsAdapter.HOLDER_TYPE_AVAILABILITY_CONTENT, UserDetailsAdapter.HOLDER_TYPE_ABOUT_CONTENT,
                UserDetailsAdapter.HOLDER_TYPE_MAP_CONTENT));
    }
}
