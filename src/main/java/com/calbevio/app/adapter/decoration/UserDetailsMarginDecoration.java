package com.calbevio.app.adapter.decoration;

import com.calbevio.app.R;
import com.calbevio.app.adapter.UserDetailsAdapter;

/**
 * Gaps above each section title and the similar users, and below the last row.
 */
public class UserDetailsMarginDecoration extends BaseMarginDecoration {

    public UserDetailsMarginDecoration() {
        super(R.dimen.activity_vertical_margin_half, UserDetailsAdapter.HOLDER_TYPE_TITLE,
                UserDetailsAdapter.HOLDER_TYPE_SIMILAR_USERS);
    }
}
