package com.calbevio.app.adapter.decoration;

import com.calbevio.app.R;

/**
 * A gap above the first and below the last conversation.
 */
public class ConversationsMarginDecoration extends BaseMarginDecoration {

    public ConversationsMarginDecoration() {
        super(R.dimen.activity_vertical_margin_half);
    }
}
