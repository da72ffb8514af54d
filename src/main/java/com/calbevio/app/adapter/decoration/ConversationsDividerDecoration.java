/*
 * Adds the base divider after every conversation row except the last, using the default drawable.
 */
package com.calbevio.app.adapter.decoration;

import android.content.Context;

/**
 * A divider between neighbouring conversations.
 */
public class ConversationsDividerDecoration extends BaseDividerDecoration {

    public ConversationsDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
