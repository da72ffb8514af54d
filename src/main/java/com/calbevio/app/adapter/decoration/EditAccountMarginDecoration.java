package com.calbevio.app.adapter.decoration;

import com.calbevio.app.R;
import com.calbevio.app.adapter.EditAccountAdapter;

/**
 * Gaps above the title and the membership card, and below the last row.
 */
public class EditAccountMarginDecoration extends BaseMarginDecoration {

    public EditAccountMarginDecoration() {
        super(R.dimen.activity_vertical_margin, EditAccountAdapter.HOLDER_TYPE_TITLE,
                EditAccountAdapter.HOLDER_TYPE_BASIC_MEMBERSHIP);
    }
}
