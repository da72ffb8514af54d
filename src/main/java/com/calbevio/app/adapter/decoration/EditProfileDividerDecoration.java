package com.calbevio.app.adapter.decoration;

import android.content.Context;

import com.calbevio.app.adapter.EditProfileAdapter;

/**
 * Dividers between the rows, none under the avatar and photos or around a section title.
 */
public class EditProfileDividerDecoration extends BaseDividerDecoration {

    public EditProfileDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    protected boolean hasDivider(int viewType, int nextViewType) {
        return !isOneOf(viewType, EditProfileAdapter.HOLDER_TYPE_ADD_AVATAR, EditProfileAdapter.HOLDER_TYPE_AVATAR,
                EditProfileAdapter.HOLDER_TYPE_PHOTOS, EditProfileAdapter.HOLDER_TYPE_ITEM_TITLE)
                && nextViewType != EditProfileAdapter.HOLDER_TYPE_ITEM_TITLE;
    }
}
