/*
 * A RecyclerView adapter that shows one radio row per entry in a pair of parallel key and value
 * lists. The value at each position is the row's label, and the row at the starting index is drawn
 * checked. Tapping anywhere on a row checks its button. The check-change listener then passes that
 * row's key, value and position to the contract set through setAdapterContract, which has to be
 * set before the first tap.
 */
package com.calbevio.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.R;

import java.util.ArrayList;
import java.util.List;

public class RadioDialogAdapter extends RecyclerView.Adapter {

    public interface RadioDialogAdapterContract {
        void onRadioItemClick(String key, String value, int position);
    }

    public class RadioItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public RadioButton radioButton;

        public RadioItemViewHolder(View itemView) {
            super(itemView);
            radioButton = (RadioButton) itemView.findViewById(R.id.radio_button);
            // The button itself is made unclickable so that all taps go through the row's click
            // listener below, and a tap on the row and a tap on the button behave the same way.
            radioButton.setClickable(false);

            titleView = (TextView) itemView.findViewById(android.R.id.title);
        }
    }

    private RadioDialogAdapterContract mAdapterContract;

    private List<String> mKeys = new ArrayList<>();
    private List<String> mValues = new ArrayList<>();
    /**
     * Index of the row drawn checked; -1 matches no position, so with that value every row starts
     * unchecked.
     */
    private int mSelectedIndex = -1;

    /**
     * The keys and values lists are indexed by the same position, so values must be at least as
     * long as keys, whose size sets the row count.
     */
    public RadioDialogAdapter(List<String> keys, List<String> values, int selectedIndex) {
        mKeys = keys;
        mValues = values;
        mSelectedIndex = selectedIndex;
    }

    public void setAdapterContract(RadioDialogAdapterContract contract) {
        this.mAdapterContract = contract;
    }

    @Override
    public int getItemCount() {
        return mKeys.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_list_radio_item, parent, false);
        return new RadioItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final RadioItemViewHolder radioViewHolder = (RadioItemViewHolder)holder;

        radioViewHolder.titleView.setText(mValues.get(position));

        /**
         * Clear the listener so that setChecked below does not fire the listener of a previous binding
         */
        radioViewHolder.radioButton.setOnCheckedChangeListener(null);
        radioViewHolder.radioButton.setChecked(position == mSelectedIndex);

        radioViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking a button that is already checked is not a state change, so tapping the
                // row that is already selected does not report it again.
                radioViewHolder.radioButton.setChecked(true);
            }
        });

        // The listener keeps the position from this binding, and the callback only fires on a
        // change to checked, not to unchecked.
        radioViewHolder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mAdapterContract.onRadioItemClick(mKeys.get(position), mValues.get(position), position);
                }
            }
        });
    }
}
