package com.calbevio.app.adapter.decoration;

import android.content.Context;

import com.calbevio.app.adapter.EditAccountAdapter;

/**
 * Dividers between the setting rows, none under the title or above the membership card.
 */
public class EditAccountDividerDecoration extends BaseDividerDecoration {

    public EditAccountDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    protected boolean hasDivider(int viewType, int nextViewType) {
        return isOneOf(viewType, EditAccountAdapter.HOLDER_TYPE_DEFAULT, EditAccountAdapter.HOLDER_TYPE_CHECKBOX)
                && isOneOf(nextViewType, EditAccountAdapter.HOLDER_TYPE_DEFAULT, EditAccountAdapter.HOLDER_TYPE_CHECKBOX);
    }
}
