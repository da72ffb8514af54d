/*
 * A RecyclerView adapter for the children entered during registration. It copies the given
 * children into its own list and sorts it, oldest first. Each row shows an icon for pregnancy, boy
 * or girl, and the age, which is left blank for a future birth date. Tapping the remove icon hands
 * that child to the listener. The adapter does not remove the child itself, and the list never
 * changes after construction.
 */
package com.calbevio.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calbevio.app.R;
import com.calbevio.app.domain.user.Child;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class RegistrationChildrenAdapter extends RecyclerView.Adapter<RegistrationChildrenAdapter.Holder> {

    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.child_image)
        ImageView mChildImage;

        @BindView(R.id.remove)
        ImageView mRemoveButton;

        @BindView(R.id.child_age)
        TextView mChildAge;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface IChildListListener {
        void onRemoveChild(Child child);
    }

    /**
     * Filled once in the constructor; no method adds or removes entries later.
     */
    private final List<Child> mItems = new ArrayList<>();
    private IChildListListener mListener;

    public RegistrationChildrenAdapter(List<Child> children) {
        mItems.addAll(children);
        // Sorts by age, highest first; ages 2, 7 and 4 come out as 7, 4, 2. It sorts the adapter's
        // own copy, so the caller's list keeps its order.
        Collections.sort(mItems, new Comparator<Child>() {
            @Override
            public int compare(Child o1, Child o2) {
                return o2.getAge() - o1.getAge();
            }
        });

        setHasStableIds(false);
    }

    public void setChildListener(IChildListListener listener) {
        mListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_registration, parent, false);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        final Child child = mItems.get(position);

        // A birth date later than the current time is read as an expected child: it gets the
        // pregnancy icon and no age.
        boolean pregnant = child.getBirthdate().after(new Date());

        if (pregnant) { // pregnant
            holder.mChildImage.setImageResource(R.drawable.ic_child_pregnant);
        } else if (child.isBoy()) {
            holder.mChildImage.setImageResource(R.drawable.ic_child_boy);
        } else if (child.isGirl()) {
            holder.mChildImage.setImageResource(R.drawable.ic_child_girl);
        }

        holder.mChildAge.setText(pregnant ? "" : String.valueOf(child.getAge()));

        // The listener gets the Child object bound here, not a position, so the caller can find
        // and remove it in its own data.
        holder.mRemoveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onRemoveChild(child);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Positions serve as item ids; stable ids are turned off in the constructor, so RecyclerView
     * does not rely on them.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
