/*
 * A preference that stores the range picked on a RangeSeekBar as the string "min;max". When bound,
 * it restores the bar from the persisted value and then attaches a listener that saves every
 * change in the same format.
 */
package com.calbevio.app.preference;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.calbevio.app.R;

import org.florescu.android.rangeseekbar.RangeSeekBar;

public class RangeSliderPreference extends Preference {
    public RangeSliderPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public RangeSliderPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RangeSliderPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RangeSliderPreference(Context context) {
        super(context);
        init();
    }

    private void init() {
        // The layout must contain a RangeSeekBar with id range_seek_bar.
        setLayoutResource(R.layout.preference_range_slider);
        setWidgetLayoutResource(R.layout.preference_range_slider_widget);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // The row is not clickable, so the bar is the only control.
        holder.itemView.setClickable(false);
        RangeSeekBar bar = (RangeSeekBar) holder.findViewById(R.id.range_seek_bar);
        String str = getPersistedString(null);

        // Persisted format is "min;max"
        if (!TextUtils.isEmpty(str)) {
            String[] values = TextUtils.split(str, ";");

            // A value without exactly one separator is ignored.
            if (values.length == 2) {
                // -1 marks a missing bound; a part that fails to parse, or is literally -1, falls
                // back to the bar's absolute limit, so "abc;40" selects the absolute minimum up to
                // 40.
                Integer minValue = -1;
                Integer maxValue = -1;

                try {
                    minValue = Integer.valueOf(values[0]);
                } catch (NumberFormatException e) {
                    // Do nothing
                }

                try {
                    maxValue = Integer.valueOf(values[1]);
                } catch (NumberFormatException e) {
                    // Do nothing
                }

                if (minValue == -1) {
                    // The cast assumes the bar holds Integer values.
                    minValue = (Integer) bar.getAbsoluteMinValue();
                }

                if (maxValue == -1) {
                    maxValue = (Integer) bar.getAbsoluteMaxValue();
                }

                bar.setSelectedMinValue(minValue);
                bar.setSelectedMaxValue(maxValue);
            }
        }

        // Attached after restoring; every change is saved at once, for example 18 and 40 become
        // "18;40", the form parsed above.
        bar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
                persistString(minValue + ";" + maxValue);
            }
        });
    }
}
