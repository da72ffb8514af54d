/*
 * A ListPreference that remembers its starting summary and the default value from its attributes.
 * When bound, it colors the summary with the accent color if the current summary differs from that
 * starting summary, and with the lighter text color otherwise.
 */
package com.calbevio.app.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceViewHolder;

import com.calbevio.app.R;

public class BaseListPreference extends ListPreference {

    /**
     * Holds the default read through onGetDefaultValue and returned by getDefaultValue.
     */
    private String mDefaultValue;
    private CharSequence mDefaultSummary;

    public BaseListPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public BaseListPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BaseListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseListPreference(Context context) {
        super(context);
        init();
    }

    @Override
    protected void onClick() {
        super.onClick();
    }

    private void init() {
        // init runs after the superclass constructor, so this snapshot replaces any summary taken
        // earlier in onGetDefaultValue.
        mDefaultSummary = getSummary();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        TextView summaryTextView = (TextView) holder.findViewById(android.R.id.summary);

        // Layouts without a summary view are left unstyled.
        if (summaryTextView == null) {
            return;
        }

        // Highlight the summary once it differs from the default
        if (!TextUtils.equals(getSummary(), mDefaultSummary)) {
            summaryTextView.setTextColor(ResourcesCompat.getColor(summaryTextView.getResources(), R.color.colorAccent, null));
        } else {
            summaryTextView.setTextColor(ResourcesCompat.getColor(summaryTextView.getResources(), R.color.text_color_lighter, null));
        }
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        // Takes the summary at the moment the default is read.
        mDefaultSummary = getSummary();

        // The cast expects the default attribute to be a string.
        mDefaultValue = (String) super.onGetDefaultValue(a, index);

        return mDefaultValue;
    }

    public String getDefaultValue() {
        return mDefaultValue;
    }

    public CharSequence getDefaultSummary() {
        return mDefaultSummary;
    }
}
