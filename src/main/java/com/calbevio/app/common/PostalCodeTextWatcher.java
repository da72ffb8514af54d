/*
 * Watches a postal-code EditText and, when the configured format contains a dash, keeps the digits
 * grouped as five characters, a dash, then the rest, while holding the caret on the same digit.
 * beforeTextChanged stores the old length, onTextChanged counts the non-dash characters up to the
 * end of the edit, and afterTextChanged rebuilds the text from those values. It then clears the
 * TextInputLayout error and runs the optional callback after every change, whether or not the text
 * was reformatted. bind builds a watcher and attaches it in one call.
 */
package com.calbevio.app.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.delegate.AddressChangeDelegate;

public class PostalCodeTextWatcher extends SimpleTextWatcher {

    private final EditText mEditText;

    private final TextInputLayout mTextInputLayout;

    private final Runnable mOnAfterTextChanged;

    private final AddressChangeDelegate.AddressViewSettings mAddressViewSettings;

    /**
     * Set in beforeTextChanged and read in afterTextChanged to tell a deletion from an insertion.
     */
    private int lengthBefore;
    /**
     * Counts digits, not raw characters, so the caret can be placed again after dashes are
     * stripped and inserted.
     */
    private int cursorPosition;

    public static TextWatcher bind(TextInputLayout textInputLayout, EditText editText,
                                   AddressChangeDelegate.AddressViewSettings addressViewSettings,
                                   Runnable onAfterTextChanged) {
        PostalCodeTextWatcher watcher = new PostalCodeTextWatcher(textInputLayout, editText, addressViewSettings,
                onAfterTextChanged);
        editText.addTextChangedListener(watcher);
        return watcher;
    }

    public PostalCodeTextWatcher(TextInputLayout textInputLayout, EditText editText,
                                 AddressChangeDelegate.AddressViewSettings addressViewSettings,
                                 Runnable onAfterTextChanged) {
        this.mEditText = editText;
        this.mTextInputLayout = textInputLayout;
        this.mOnAfterTextChanged = onAfterTextChanged;
        this.mAddressViewSettings = addressViewSettings;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.lengthBefore = s.length();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);

        // With start 5 and count 1 on "12345-6", the characters before index 6 hold five non-dash
        // characters, so the caret is placed after the sixth digit once the dash is added back.
        cursorPosition = 0;
        for (int i = 0; i < start + count; i++)
            if (s.charAt(i) != '-')
                cursorPosition++;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The listener is detached first because clear and append below fire text-change
        // callbacks, and with the listener attached this method would be entered again.
        mEditText.removeTextChangedListener(this);
        if (mAddressViewSettings.getPostalCodeFormat().contains("-")) {
            // A same-length replacement counts as not deleted.
            boolean isDeleted = lengthBefore > s.length();
            String numbersOnly = s.toString().replaceAll("-", "");
            String formatted = numbersOnly;

            // Typing the fifth digit of "1234" gives "12345-", but deleting from "12345-" down to
            // five digits leaves "12345" with no dash, so the user can backspace past it. Six or
            // more digits always get the dash after the fifth.
            if (numbersOnly.length() == 5 && !isDeleted || numbersOnly.length() > 5) {
                formatted = numbersOnly.substring(0, 5) + "-" + numbersOnly.substring(5);
                // The inserted dash shifts every caret position from index 5 onward by one; for
                // example 5 becomes 6 in "12345-".
                if (cursorPosition >= 5)
                    cursorPosition++;
            }
            s.clear();
            s.append(formatted);

            mEditText.setSelection(cursorPosition);
        }
        // The listener is attached again whether or not the text was reformatted, so later edits
        // are still seen.
        mEditText.addTextChangedListener(this);
        mTextInputLayout.setError(null);

        if (mOnAfterTextChanged != null) {
            mOnAfterTextChanged.run();
        }
    }
}
