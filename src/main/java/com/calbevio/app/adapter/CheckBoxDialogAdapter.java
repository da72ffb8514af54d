/*
 * Shows a dialog list of labelled check boxes and records which row indices are checked in a set
 * shared with the caller. Each bind restores the row's state from the set, then installs a
 * listener that updates the set and reports the change through CheckBoxDialogAdapterContract.
 * Tapping anywhere on a row toggles its box and goes through that same listener.
 */
package com.calbevio.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CheckBoxDialogAdapter extends RecyclerView.Adapter {

    private CheckBoxDialogAdapterContract mAdapterContract;
    private List<String> mKeys = new ArrayList<>();
    private List<String> mValues = new ArrayList<>();
    /**
     * Indices of checked rows. The set passed in is stored directly, so the caller sees every
     * change, and null becomes an empty set.
     */
    private Set<Integer> mSelectedIndices;

    public CheckBoxDialogAdapter(List<String> keys, List<String> values, Set<Integer> selected) {
        super();

        mKeys = keys;
        mValues = values;

        mSelectedIndices = selected;

        if (mSelectedIndices == null) {
            mSelectedIndices = new HashSet<>();
        }
    }

    public void setAdapterContract(CheckBoxDialogAdapterContract adapterContract) {
        mAdapterContract = adapterContract;
    }

    public interface CheckBoxDialogAdapterContract {
        void onCheckBoxChanged(int index, boolean isChecked);
    }

    @Override
    public int getItemCount() {
        // The count comes from keys, while titles come from values, so values needs at least as
        // many entries as keys.
        return mKeys.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_list_checkbox, parent, false);
        return new CheckBoxItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CheckBoxItemViewHolder viewHolder = (CheckBoxItemViewHolder) holder;
        viewHolder.titleView.setText(mValues.get(position));
        // The listener left over from an earlier binding is cleared before setChecked, so
        // restoring this row's state reports no toggle.
        viewHolder.checkBox.setTag(position);
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setChecked(mSelectedIndices.contains(position));

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling the box fires the change listener below, so row taps and box taps
                // update the set in the same way.
                viewHolder.checkBox.setChecked(!viewHolder.checkBox.isChecked());
            }
        });

        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The tag set during this bind holds the row's position, so a recycled box
                    // updates the index it now shows.
                    mSelectedIndices.add((Integer) buttonView.getTag());
                } else {
                    mSelectedIndices.remove(buttonView.getTag());
                }

                if (mAdapterContract != null) {
                    // Reports the position captured when this row was bound.
                    mAdapterContract.onCheckBoxChanged(position, isChecked);
                }
            }
        });
    }

    public class CheckBoxItemViewHolder extends RecyclerView.ViewHolder {

        public CheckBox checkBox;
        public TextView titleView;

        public CheckBoxItemViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.check_box);
            titleView = view.findViewById(android.R.id.title);
        }
    }
}
