/*
 * Drives a two-row RecyclerView list for editing a child's gender and birthdate. Each row is a
 * pair whose first value is the view type and whose second value picks the text and click action.
 * Binding builds the title, info and summary text from resources and from the Child given to
 * setChild. A row click is forwarded to the AddChildAdapterContract according to that row's item
 * type. setChild does not notify the RecyclerView, so mChild is read only at the next bind.
 */
package com.calbevio.app.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.R;
import com.calbevio.app.domain.user.Child;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class AddChildAdapter extends RecyclerView.Adapter {
    public static final int HOLDER_TYPE_DEFAULT = 0;

    private static final int ITEM_TYPE_GENDER = 0;
    private static final int ITEM_TYPE_BIRTHDATE = 1;

    private Child mChild;
    /**
     * Each pair is (view type returned by getItemViewType, item type used for text and click
     * routing), and list order is row order.
     */
    private List<Pair<Integer, Integer>> mItems = new ArrayList<>();

    private AddChildAdapterContract mAdapterContract;

    @Inject
    public AddChildAdapter() {

        // The gender row takes position 0 and the birthdate row position 1, and both use the
        // default holder type.
        mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_GENDER));
        mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_BIRTHDATE));

    }

    public void setAdapterContract(AddChildAdapterContract pAdapterContact) {
        mAdapterContract = pAdapterContact;
    }

    /**
     * Only stores the reference, so rows show the new child only after the RecyclerView rebinds,
     * for example after notifyDataSetChanged.
     */
    public void setChild(Child child) {
        mChild = child;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the pair's first value, which is HOLDER_TYPE_DEFAULT for both rows added in the
        // constructor.
        return mItems.get(position).first;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        RecyclerView.ViewHolder viewHolder;

        // viewType is ignored and every row inflates preference_dialog; attachToRoot is false
        // because the RecyclerView attaches the view itself.
        itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.preference_dialog, parent, false);
        viewHolder = new AddChildDefaultItemViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        // A holder of any other view type is left unbound.
        if (viewType == HOLDER_TYPE_DEFAULT) {
            onBindDefaultViewHolder((AddChildDefaultItemViewHolder) holder, position);
        }
    }

    public void onBindDefaultViewHolder(AddChildDefaultItemViewHolder holder, int position) {
        Resources res = holder.itemView.getResources();
        int itemType = mItems.get(position).second;
        String info = null;
        String title = null;
        String description = null;


        // Holders are recycled, so the icon must be set or cleared on every bind, or a gender row
        // could keep the calendar icon from a birthdate row.
        if (itemType == ITEM_TYPE_BIRTHDATE) {
            holder.iconView.setImageResource(R.drawable.calendar_grey);
        } else {
            // Ensure the view is cleared
            holder.iconView.setImageDrawable(null);
        }

        title = this.getTitleForItemType(itemType, res);
        // getInfoForItemType returns null for every item type, so infoView always ends up GONE.
        info = this.getInfoForItemType(itemType, res);
        description = this.getDescriptionForItemType(itemType, res);

        holder.titleView.setText(title);
        if (info == null) {
            holder.infoView.setVisibility(View.GONE);
        } else {
            holder.infoView.setText(info);
            holder.infoView.setVisibility(View.VISIBLE);
        }

        // A null description means no value has been chosen yet, so a "please select" placeholder
        // is shown in the description colour; a chosen value is shown in the accent colour.
        if (description == null) {
            holder.summaryView.setTextColor(res.getColor(R.color.text_color_description));
            holder.summaryView.setText(res.getString(R.string.please_select));
        } else {
            holder.summaryView.setTextColor(res.getColor(R.color.colorAccent));
            holder.summaryView.setText(description);
            holder.summaryView.setVisibility(View.VISIBLE);
        }

        // Setting a new listener on each bind replaces the recycled view's old one, so a click
        // always routes by the itemType of the row currently bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks that happen before setAdapterContract is called are ignored.
                if (mAdapterContract != null) {
                    switch (itemType) {
                        case ITEM_TYPE_GENDER:
                            mAdapterContract.onGenderClick();
                            break;
                        case ITEM_TYPE_BIRTHDATE:
                            mAdapterContract.onBirthdateClick();
                            break;
                    }
                }
            }
        });

    }

    private String getTitleForItemType(int itemType, Resources resources) {
        String title = null;

        switch (itemType) {
            case ITEM_TYPE_GENDER:
                title = resources.getString(R.string.edit_gender);
                break;
            case ITEM_TYPE_BIRTHDATE:
                title = resources.getString(R.string.edit_birthdate);
                break;
        }

        return title;
    }

    private String getInfoForItemType(int itemType, Resources resources) {
        return null;
    }


    /**
     * Returns null when no child is set or the chosen field is unset, which makes the row show the
     * placeholder.
     */
    private String getDescriptionForItemType(int itemType, Resources resources) {
        String description = null;
        Date birthdate;
        Calendar calendar;

        if (mChild == null) {
            return null;
        }

        switch (itemType) {
            case ITEM_TYPE_GENDER:
                description = mChild.getGender();

                if (description == null) {
                    return description;
                }

                // Any non-null gender other than exactly "male" shows the girl label.
                if ("male".equals(mChild.getGender())) {
                    description = resources.getString(R.string.edit_child_boy);
                } else {
                    description = resources.getString(R.string.edit_child_girl);
                }
                break;
            case ITEM_TYPE_BIRTHDATE:
                birthdate = mChild.getBirthdate();

                if (birthdate == null) {
                    return null;
                }

                // Calendar.getInstance uses the default time zone, so the day shown follows the
                // device zone.
                calendar = Calendar.getInstance();
                calendar.setTime(birthdate);

                // MONTH is zero-based, hence the +1; for example, 5 March 2015 becomes "5 - 3 -
                // 2015", with no zero padding.
                description = calendar.get(Calendar.DAY_OF_MONTH) + " - " + (calendar.get(Calendar.MONTH) + 1)
                        + " - " + calendar.get(Calendar.YEAR);
                break;
        }

        return description;
    }

    public interface AddChildAdapterContract {
        void onGenderClick();

        void onBirthdateClick();
    }

    /**
     * The views are looked up by id, so preference_dialog must contain icon, title, info and
     * summary views, or binding fails on a null field.
     */
    public class AddChildDefaultItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView;
        public TextView infoView;
        public TextView summaryView;

        public AddChildDefaultItemViewHolder(View itemView) {
            super(itemView);

            iconView = itemView.findViewById(android.R.id.icon);
            titleView = itemView.findViewById(android.R.id.title);
            infoView = itemView.findViewById(R.id.info);
            summaryView = itemView.findViewById(android.R.id.summary);
        }
    }

}
