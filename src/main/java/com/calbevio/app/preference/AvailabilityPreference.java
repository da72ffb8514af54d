/*
 * A preference that shows a week grid of morning, afternoon and evening checkboxes, restores their
 * state from a persisted string and writes it back after changes. onBindViewHolder parses the
 * stored value with mParser, ticks the boxes and attaches this object as click and checked-change
 * listener. onCheckedChanged remembers the last changed box and reposts mCheckedChangedRunnable
 * 500 ms later, so a burst of changes leads to one save. The runnable walks up from that box to
 * its TableLayout, reads all 21 boxes, persists the serialized result and notifies mListener. A
 * tap on a day label runs onClick, whose checkbox changes go through the same delayed save.
 */
package com.calbevio.app.preference;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TableLayout;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.calbevio.app.R;
import com.calbevio.app.domain.user.Availability;
import com.calbevio.app.domain.user.SearchAvailability;
import com.calbevio.app.parser.JsonAvailabilityParser;
import com.calbevio.app.parser.JsonSearchAvailabilityParser;

public class AvailabilityPreference extends Preference implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Converts in both directions: parse when binding, toString when saving.
     */
    JsonAvailabilityParser mParser;
    private Listener mListener;
    /**
     * Created on the first checkbox change; a Handler built with no argument posts to the looper
     * of the thread that creates it.
     */
    Handler mCheckedChangedHandler;
    /**
     * Set by onCheckedChanged and read once by the runnable, only as a starting point for finding
     * the table.
     */
    CompoundButton mCompoundButton;
    /**
     * Reads the whole grid rather than just the changed box, so the saved value always covers
     * every day.
     */
    Runnable mCheckedChangedRunnable = new Runnable() {
        @Override
        public void run() {
            // Start from the last changed checkbox.
            View button = mCompoundButton;

            // Walk up to the table that holds all day checkboxes
            while (button != null && !(button instanceof TableLayout)) {
                button = (View) button.getParent();
            }

            // Cleared before the null check so the next change starts fresh, whether or not a
            // table was found.
            mCompoundButton = null;

            // Without a TableLayout ancestor there is nothing to read, so nothing is saved and the
            // listener is not called.
            if (button == null) {
                return;
            }

            // Built fresh each run; the loop below sets every day, so no old state carries over.
            Availability availability = new SearchAvailability();
            int morningResourceId = 0;
            int afternoonResourceId = 0;
            int eveningResourceId = 0;

            // Index 0 is Monday and 6 is Sunday, the same order onBindViewHolder uses with
            // isMorningAvailable(i) and the related calls.
            for (int i = 0; i < 7; i++) {
                switch (i) {
                    case 0:
                        morningResourceId = R.id.monday_morning;
                        afternoonResourceId = R.id.monday_afternoon;
                        eveningResourceId = R.id.monday_evening;
                        break;
                    case 1:
                        morningResourceId = R.id.tuesday_morning;
                        afternoonResourceId = R.id.tuesday_afternoon;
                        eveningResourceId = R.id.tuesday_evening;
                        break;
                    case 2:
                        morningResourceId = R.id.wednesday_morning;
                        afternoonResourceId = R.id.wednesday_afternoon;
                        eveningResourceId = R.id.wednesday_evening;
                        break;
                    case 3:
                        morningResourceId = R.id.thursday_morning;
                        afternoonResourceId = R.id.thursday_afternoon;
                        eveningResourceId = R.id.thursday_evening;
                        break;
                    case 4:
                        morningResourceId = R.id.friday_morning;
                        afternoonResourceId = R.id.friday_afternoon;
                        eveningResourceId = R.id.friday_evening;
                        break;
                    case 5:
                        morningResourceId = R.id.saturday_morning;
                        afternoonResourceId = R.id.saturday_afternoon;
                        eveningResourceId = R.id.saturday_evening;
                        break;
                    case 6:
                        morningResourceId = R.id.sunday_morning;
                        afternoonResourceId = R.id.sunday_afternoon;
                        eveningResourceId = R.id.sunday_evening;
                        break;
                }

                // findViewById on the table searches all of its descendants, so the boxes can sit
                // in any row.
                availability.setAvailabilityForDay(i,
                        ((CheckBox) button.findViewById(morningResourceId)).isChecked(),
                        ((CheckBox) button.findViewById(afternoonResourceId)).isChecked(),
                        ((CheckBox) button.findViewById(eveningResourceId)).isChecked());
            }

            String str = mParser.toString(availability);

            // A null string is not persisted, which keeps the stored value unchanged.
            if (str != null) {
                persistString(str);
            }

            // The listener is optional and is called after persisting.
            if (mListener != null) {
                mListener.updateSearchAvailabilityInProfile(availability);
            }
        }
    };

    public AvailabilityPreference(Context context) {
        super(context);
        init();
    }

    public AvailabilityPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AvailabilityPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AvailabilityPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor calls this, so the layout must contain all day and part ids used below.
     */
    private void init() {
        mParser = new JsonSearchAvailabilityParser();
        setLayoutResource(R.layout.preference_availability);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * The row itself is made non-clickable; input comes from the day labels and checkboxes.
     */
    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        holder.itemView.setClickable(false);

        int morningResourceId = 0;
        int afternoonResourceId = 0;
        int eveningResourceId = 0;
        int dayResourceId = 0;

        for (int i = 0; i < 7; i++) {
            switch (i) {
                case 0:
                    morningResourceId = R.id.monday_morning;
                    afternoonResourceId = R.id.monday_afternoon;
                    eveningResourceId = R.id.monday_evening;
                    dayResourceId = R.id.monday;
                    break;
                case 1:
                    morningResourceId = R.id.tuesday_morning;
                    afternoonResourceId = R.id.tuesday_afternoon;
                    eveningResourceId = R.id.tuesday_evening;
                    dayResourceId = R.id.tuesday;
                    break;
                case 2:
                    morningResourceId = R.id.wednesday_morning;
                    afternoonResourceId = R.id.wednesday_afternoon;
                    eveningResourceId = R.id.wednesday_evening;
                    dayResourceId = R.id.wednesday;
                    break;
                case 3:
                    morningResourceId = R.id.thursday_morning;
                    afternoonResourceId = R.id.thursday_afternoon;
                    eveningResourceId = R.id.thursday_evening;
                    dayResourceId = R.id.thursday;
                    break;
                case 4:
                    morningResourceId = R.id.friday_morning;
                    afternoonResourceId = R.id.friday_afternoon;
                    eveningResourceId = R.id.friday_evening;
                    dayResourceId = R.id.friday;
                    break;
                case 5:
                    morningResourceId = R.id.saturday_morning;
                    afternoonResourceId = R.id.saturday_afternoon;
                    eveningResourceId = R.id.saturday_evening;
                    dayResourceId = R.id.saturday;
                    break;
                case 6:
                    morningResourceId = R.id.sunday_morning;
                    afternoonResourceId = R.id.sunday_afternoon;
                    eveningResourceId = R.id.sunday_evening;
                    dayResourceId = R.id.sunday;
                    break;
            }

            // A missing stored value is passed as null; when parsing gives null, the boxes keep
            // their current state but still get listeners below.
            Availability availability = mParser.parse(getPersistedString(null), null);

            // Listeners are removed before setChecked so that restoring the stored state does not
            // start a save.
            if (availability != null) {
                ((CheckBox) holder.findViewById(morningResourceId)).setOnCheckedChangeListener(null);
                ((CheckBox) holder.findViewById(afternoonResourceId)).setOnCheckedChangeListener(null);
                ((CheckBox) holder.findViewById(eveningResourceId)).setOnCheckedChangeListener(null);
                ((CheckBox) holder.findViewById(morningResourceId)).setChecked(availability.isMorningAvailable(i));
                ((CheckBox) holder.findViewById(afternoonResourceId)).setChecked(availability.isAfternoonAvailable(i));
                ((CheckBox) holder.findViewById(eveningResourceId)).setChecked(availability.isEveningAvailable(i));
            }

            // Listeners are attached again after restoring, so only later user changes reach
            // onClick and onCheckedChanged.
            holder.findViewById(dayResourceId).setOnClickListener(this);
            ((CheckBox) holder.findViewById(morningResourceId)).setOnCheckedChangeListener(this);
            ((CheckBox) holder.findViewById(afternoonResourceId)).setOnCheckedChangeListener(this);
            ((CheckBox) holder.findViewById(eveningResourceId)).setOnCheckedChangeListener(this);
        }
    }

    /**
     * Debounces changes: if three boxes change within 500 ms, the earlier posts are removed and
     * one save runs 500 ms after the third.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mCheckedChangedHandler == null) {
            mCheckedChangedHandler = new Handler();
        }

        // Debounce checkbox changes before persisting
        mCheckedChangedHandler.removeCallbacks(mCheckedChangedRunnable);
        // Only the latest box is kept; any box in the grid leads the runnable to the same table.
        mCompoundButton = buttonView;
        mCheckedChangedHandler.postDelayed(mCheckedChangedRunnable, 500L);
    }

    /**
     * Toggles the three parts of the tapped day together; the label's parent must contain those
     * checkboxes.
     */
    @Override
    public void onClick(View view) {
        ViewGroup parentView = (ViewGroup) view.getParent();

        int morningResourceId = 0;
        int afternoonResourceId = 0;
        int eveningResourceId = 0;

        switch (view.getId()) {
            case R.id.monday:
                morningResourceId = R.id.monday_morning;
                afternoonResourceId = R.id.monday_afternoon;
                eveningResourceId = R.id.monday_evening;
                break;
            case R.id.tuesday:
                morningResourceId = R.id.tuesday_morning;
                afternoonResourceId = R.id.tuesday_afternoon;
                eveningResourceId = R.id.tuesday_evening;
                break;
            case R.id.wednesday:
                morningResourceId = R.id.wednesday_morning;
                afternoonResourceId = R.id.wednesday_afternoon;
                eveningResourceId = R.id.wednesday_evening;
                break;
            case R.id.thursday:
                morningResourceId = R.id.thursday_morning;
                afternoonResourceId = R.id.thursday_afternoon;
                eveningResourceId = R.id.thursday_evening;
                break;
            case R.id.friday:
                morningResourceId = R.id.friday_morning;
                afternoonResourceId = R.id.friday_afternoon;
                eveningResourceId = R.id.friday_evening;
                break;
            case R.id.saturday:
                morningResourceId = R.id.saturday_morning;
                afternoonResourceId = R.id.saturday_afternoon;
                eveningResourceId = R.id.saturday_evening;
                break;
            case R.id.sunday:
                morningResourceId = R.id.sunday_morning;
                afternoonResourceId = R.id.sunday_afternoon;
                eveningResourceId = R.id.sunday_evening;
                break;
        }

        CheckBox morningCheckBox = (CheckBox) parentView.findViewById(morningResourceId);
        CheckBox afternoonCheckBox = (CheckBox) parentView.findViewById(afternoonResourceId);
        CheckBox eveningCheckBox = (CheckBox) parentView.findViewById(eveningResourceId);
        // Clear the whole day only if all parts are checked, otherwise check all
        boolean isChecked = !(morningCheckBox.isChecked() && afternoonCheckBox.isChecked() && eveningCheckBox.isChecked());

        // Each box whose state changes calls onCheckedChanged, and the debounce merges those calls
        // into one save.
        morningCheckBox.setChecked(isChecked);
        afternoonCheckBox.setChecked(isChecked);
        eveningCheckBox.setChecked(isChecked);
    }

    /**
     * Receives the new availability after it has been persisted.
     */
    public interface Listener {
        void updateSearchAvailabilityInProfile(Availability availability);
    }
}
