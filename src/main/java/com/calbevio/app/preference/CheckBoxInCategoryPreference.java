/*
 * A checkbox preference that uses the in-category row layout and keeps whatever default value the
 * superclass reads from its attributes.
 */
package com.calbevio.app.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.CheckBoxPreference;

import com.calbevio.app.R;

public class CheckBoxInCategoryPreference extends CheckBoxPreference {

    private Object mDefaultValue;

    public CheckBoxInCategoryPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public CheckBoxInCategoryPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CheckBoxInCategoryPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CheckBoxInCategoryPreference(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Every constructor calls this, so all instances share the layout.
        setLayoutResource(R.layout.preference_in_category);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        // Stores the superclass result and returns it unchanged, so default handling is the same
        // as CheckBoxPreference.
        mDefaultValue = super.onGetDefaultValue(a, index);

        return mDefaultValue;
    }
}
