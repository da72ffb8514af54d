package com.calbevio.app.adapter.decoration;

import com.calbevio.app.R;
import com.calbevio.app.adapter.ChatAdapter;

/**
 * A gap above each run of sent or received messages; bubbles within a run touch.
 */
public class ChatMessageMarginDecoration extends BaseMarginDecoration {

    public ChatMessageMarginDecoration() {
        super(R.dimen.activity_vertical_margin_half, ChatAdapter.HOLDER_TYPE_MESSAGE_RECEIVED,
                ChatAdapter.HOLDER_TYPE_MESSAGE_SENT);
    }
}
