/*
 * A preference row shown with the title layout that does not respond to taps.
 */
package com.calbevio.app.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.calbevio.app.R;

public class TitlePreference extends Preference {
    public TitlePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public TitlePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TitlePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TitlePreference(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Every constructor calls this, so all instances use the title layout.
        setLayoutResource(R.layout.preference_title);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Disables clicks on the row after the superclass has bound it.
        holder.itemView.setClickable(false);
    }
}
