/*
 * A vertical layout that inflates a grid of check boxes, seven days by three sessions, with one
 * clickable label per day, and reports each user change to a single listener. A private holder,
 * built in init, finds the boxes and keeps them in a 7x3 array indexed by day 0 to 6 and session 0
 * to 2. Each public method forwards to that holder. Clicking a box, or a day label that toggles
 * its whole row, calls onAvailabilityChanged on the listener. Filling the grid with
 * applyAvailability does not, because setChecked fires no click listener.
 */
package com.calbevio.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.R;
import com.calbevio.app.domain.user.Availability;

public class AvailabilityCalendarView extends LinearLayout {

    /**
     * The callback carries no arguments, so the receiver reads the new state back through
     * isChecked.
     */
    public interface IAvailabilityCalendarListener {
        void onAvailabilityChanged();
    }

    private AvailabilityViewHolder mViewHolder;
    private IAvailabilityCalendarListener mListener;

    public AvailabilityCalendarView(Context context) {
        super(context);
        init(null);
    }

    public AvailabilityCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AvailabilityCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Inflating with this view as root adds the layout's views as its children, which the holder
     * then finds by id; attrs is accepted but not read.
     */
    private void init(AttributeSet attrs) {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.view_availability_calendar, this);
        mViewHolder = new AvailabilityViewHolder(this);
    }

    public void setListener(IAvailabilityCalendarListener listener) {
        mListener = listener;
    }

    public void applyAvailability(Availability availability) {
        mViewHolder.applyAvailability(availability);
    }

    /**
     * dayOfWeek follows the holder's constants, 0 for Monday through 6 for Sunday, and session is
     * 0 for morning, 1 for afternoon and 2 for evening.
     */
    public boolean isChecked(int dayOfWeek, int session) {
        return mViewHolder.isToggleChecked(dayOfWeek, session);
    }

    /**
     * Overridden without calling super: only the 21 boxes and the 7 labels change their enabled
     * state, while this layout's own enabled flag stays as it was.
     */
    @Override
    public void setEnabled(boolean enabled) {
        mViewHolder.setTogglesEnabled(enabled);
    }

    /**
     * Holds view references only; it extends RecyclerView.ViewHolder but is created directly in
     * init, not by an adapter.
     */
    private class AvailabilityViewHolder extends RecyclerView.ViewHolder {

        private static final int MONDAY = 0;
        private static final int TUESDAY = 1;
        private static final int WEDNESDAY = 2;
        private static final int THURSDAY = 3;
        private static final int FRIDAY = 4;
        private static final int SATURDAY = 5;
        private static final int SUNDAY = 6;

        /**
         * The row index is the day constant and the column index is the session, in the order
         * morning, afternoon, evening. isChecked and applyAvailability use the same indices.
         */
        CheckBox[][] toggles = new CheckBox[7][3];
        TextView[] dayViews = new TextView[7];

        /**
         * A label click rewrites its row through setChecked, which fires no click listener on the
         * boxes. This listener therefore reports the change itself, after the row has been
         * updated.
         */
        private final View.OnClickListener mDayTextListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDayLabelClicked(v);
                onCheckedChanged();
            }
        };

        private final View.OnClickListener mCheckboxListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckedChanged();
            }
        };

        private AvailabilityViewHolder(AvailabilityCalendarView view) {
            super(view);

            int morningId = 0;
            int afternoonId = 0;
            int eveningId = 0;
            int textId = 0;

            // The switch maps each index to the layout ids of that day's row, and every value from
            // 0 to 6 has a case, so no id stays 0. The layout must contain all 28 ids, or the
            // listener loop below fails on a null view.
            for (int i = 0; i < 7; i++) {
                switch (i) {
                    case MONDAY:
                        morningId = R.id.monday_morning;
                        afternoonId = R.id.monday_afternoon;
                        eveningId = R.id.monday_evening;
                        textId = R.id.monday;
                        break;
                    case TUESDAY:
                        morningId = R.id.tuesday_morning;
                        afternoonId = R.id.tuesday_afternoon;
                        eveningId = R.id.tuesday_evening;
                        textId = R.id.tuesday;
                        break;
                    case WEDNESDAY:
                        morningId = R.id.wednesday_morning;
                        afternoonId = R.id.wednesday_afternoon;
                        eveningId = R.id.wednesday_evening;
                        textId = R.id.wednesday;
                        break;
                    case THURSDAY:
                        morningId = R.id.thursday_morning;
                        afternoonId = R.id.thursday_afternoon;
                        eveningId = R.id.thursday_evening;
                        textId = R.id.thursday;
                        break;
                    case FRIDAY:
                        morningId = R.id.friday_morning;
                        afternoonId = R.id.friday_afternoon;
                        eveningId = R.id.friday_evening;
                        textId = R.id.friday;
                        break;
                    case SATURDAY:
                        morningId = R.id.saturday_morning;
                        afternoonId = R.id.saturday_afternoon;
                        eveningId = R.id.saturday_evening;
                        textId = R.id.saturday;
                        break;
                    case SUNDAY:
                        morningId = R.id.sunday_morning;
                        afternoonId = R.id.sunday_afternoon;
                        eveningId = R.id.sunday_evening;
                        textId = R.id.sunday;
                        break;
                }

                // morning
                toggles[i][0] = view.findViewById(morningId);

                // afternoon
                toggles[i][1] = view.findViewById(afternoonId);

                // evening
                toggles[i][2] = view.findViewById(eveningId);

                dayViews[i] = view.findViewById(textId);
            }

            // Listeners are attached in a second pass, once the whole grid is filled, so no click
            // can reach a half-built array.
            for (int i = 0; i < 7; i++) {
                toggles[i][0].setOnClickListener(mCheckboxListener);
                toggles[i][1].setOnClickListener(mCheckboxListener);
                toggles[i][2].setOnClickListener(mCheckboxListener);

                dayViews[i].setOnClickListener(mDayTextListener);
            }
        }

        private void setTogglesEnabled(boolean enabled) {
            for (int i = 0; i < 7; i++) {
                toggles[i][0].setEnabled(enabled);
                toggles[i][1].setEnabled(enabled);
                toggles[i][2].setEnabled(enabled);

                dayViews[i].setEnabled(enabled);
            }
        }

        /**
         * A null availability leaves the current checks untouched. Otherwise the same Monday-first
         * index from 0 to 6 is passed to Availability for each row. The listener is not notified.
         */
        private void applyAvailability(Availability availability) {
            if (availability != null) {
                for (int day = 0; day < 7; day++) {
                    toggles[day][0].setChecked(availability.isMorningAvailable(day));
                    toggles[day][1].setChecked(availability.isAfternoonAvailable(day));
                    toggles[day][2].setChecked(availability.isEveningAvailable(day));
                }
            }
        }

        private void onCheckedChanged() {
            onAvailabilityChanged();
        }

        private void onAvailabilityChanged() {
            if (mListener != null) {
                mListener.onAvailabilityChanged();
            }
        }

        /**
         * Only upper bounds are checked: a day or session past the grid gives false, while a
         * negative index throws ArrayIndexOutOfBoundsException.
         */
        private boolean isToggleChecked(int day, int session) {
            return (toggles != null && toggles.length > day &&
                toggles[day].length > session && toggles[day][session].isChecked());
        }

        /**
         * Switch check state of all toggles when text clicked
         * Only switches off if all are on
         * @param dayLabel the text view that was clicked
         */
        private void onDayLabelClicked(View dayLabel) {
            // The boxes are looked up inside the label's parent rather than in the toggles array,
            // so each label must share a parent with its three boxes.
            ViewGroup container = (ViewGroup) dayLabel.getParent();

            int morningId = 0;
            int afternoonId = 0;
            int eveningId = 0;
            switch (dayLabel.getId()) {
                case R.id.monday:
                    morningId = R.id.monday_morning;
                    afternoonId = R.id.monday_afternoon;
                    eveningId = R.id.monday_evening;
                    break;
                case R.id.tuesday:
                    morningId = R.id.tuesday_morning;
                    afternoonId = R.id.tuesday_afternoon;
                    eveningId = R.id.tuesday_evening;
                    break;
                case R.id.wednesday:
                    morningId = R.id.wednesday_morning;
                    afternoonId = R.id.wednesday_afternoon;
                    eveningId = R.id.wednesday_evening;
                    break;
                case R.id.thursday:
                    morningId = R.id.thursday_morning;
                    afternoonId = R.id.thursday_afternoon;
                    eveningId = R.id.thursday_evening;
                    break;
                case R.id.friday:
                    morningId = R.id.friday_morning;
                    afternoonId = R.id.friday_afternoon;
                    eveningId = R.id.friday_evening;
                    break;
                case R.id.saturday:
                    morningId = R.id.saturday_morning;
                    afternoonId = R.id.saturday_afternoon;
                    eveningId = R.id.saturday_evening;
                    break;
                case R.id.sunday:
                    morningId = R.id.sunday_morning;
                    afternoonId = R.id.sunday_afternoon;
                    eveningId = R.id.sunday_evening;
                    break;
            }

            CheckBox morningToggle = container.findViewById(morningId);
            CheckBox afternoonToggle = container.findViewById(afternoonId);
            CheckBox eveningToggle = container.findViewById(eveningId);

            // The row turns on if any box is off, and turns off only when all three are on.
            // Morning on, afternoon off, evening on sets all three on, and a second click then
            // clears them all.
            boolean newChecked = !morningToggle.isChecked() || !afternoonToggle.isChecked() || !eveningToggle.isChecked();

            morningToggle.setChecked(newChecked);
            afternoonToggle.setChecked(newChecked);
            eveningToggle.setChecked(newChecked);
        }

    }
}
