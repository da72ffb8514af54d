package com.calbevio.app.adapter.decoration;

import android.content.Context;

/**
 * A divider between the rows of the add-child form.
 */
public class AddChildDividerDecoration extends BaseDividerDecoration {

    public AddChildDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
