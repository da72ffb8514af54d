/*
 * Offers one static hook that takes an EditText and returns without acting on it.
 */
package com.calbevio.app.helper;

import android.widget.EditText;

public class TextInputHelper {

    public static void makeTextUnderlined(EditText text) {
    }
}
