/*
 * A MultiSelectListPreference that remembers its starting summary and the default set from its
 * attributes. When bound, it colors the summary with the accent color if the current summary
 * differs from that starting summary, and with the lighter text color otherwise. Only init
 * captures the summary here.
 */
package com.calbevio.app.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.PreferenceViewHolder;

import com.calbevio.app.R;

import java.util.Set;

public class BaseMultiSelectListPreference extends MultiSelectListPreference {

    /**
     * Holds the default set passed through onGetDefaultValue.
     */
    private Set<String> mDefaultValues;
    private CharSequence mDefaultSummary;

    public BaseMultiSelectListPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public BaseMultiSelectListPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BaseMultiSelectListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseMultiSelectListPreference(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Taken after the superclass constructor, so this is the summary set from the attributes.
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

        // The unchecked cast assumes the superclass returns a set of strings.
        mDefaultValues = (Set<String>) super.onGetDefaultValue(a, index);

        return mDefaultValues;
    }

    public Set<String> getDefaultValues() {
        return mDefaultValues;
    }

    public CharSequence getDefaultSummary() {
        return mDefaultSummary;
    }
}
