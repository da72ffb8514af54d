package com.calbevio.app.adapter.decoration;

import com.calbevio.app.R;

/**
 * A gap above and below the add-child form.
 */
public class AddChildMarginDecoration extends BaseMarginDecoration {

    public AddChildMarginDecoration() {
        super(R.dimen.activity_vertical_margin);
    }
}
