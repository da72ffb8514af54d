package com.calbevio.app.adapter.decoration;

import com.calbevio.app.R;
import com.calbevio.app.adapter.ReferencesAdapter;

/**
 * A gap above the title and below the last reference.
 */
public class ReferencesMarginDecoration extends BaseMarginDecoration {

    public ReferencesMarginDecoration() {
        super(R.dimen.activity_vertical_margin, ReferencesAdapter.HOLDER_TYPE_TITLE);
    }
}
