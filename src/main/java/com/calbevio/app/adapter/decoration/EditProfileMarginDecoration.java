package com.calbevio.app.adapter.decoration;

import com.calbevio.app.R;
import com.calbevio.app.adapter.EditProfileAdapter;

/**
 * Gaps above each section title and the membership, recommendations and account settings rows.
 */
public class EditProfileMarginDecoration extends BaseMarginDecoration {

    public EditProfileMarginDecoration() {
        super(R.dimen.activity_vertical_margin, EditProfileAdapter.HOLDER_TYPE_ITEM_TITLE,
                EditProfileAdapter.HOLDER_TYPE_MEMBERSHIP, EditProfileAdapter.HOLDER_TYPE_RECOMMENDATIONS,
                EditProfileAdapter.HOLDER_TYPE_ACCOUNT_SETTINGS);
    }
}
