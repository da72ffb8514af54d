package com.calbevio.app.adapter.decoration;

import com.calbevio.app.R;
import com.calbevio.app.adapter.ProfileTabAdapter;

/**
 * Gaps above the premium banner and the list rows, and below the last row.
 */
public class ProfileTabMarginDecoration extends BaseMarginDecoration {

    public ProfileTabMarginDecoration() {
        super(R.dimen.activity_vertical_margin, ProfileTabAdapter.HOLDER_TYPE_BANNER,
                ProfileTabAdapter.HOLDER_TYPE_LIST_ITEM);
    }
}
