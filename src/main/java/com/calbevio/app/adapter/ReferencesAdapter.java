/*
 * A RecyclerView adapter that lists a user's references under a title row. While refreshing, which
 * is the starting state, it shows a single loading row. After setRefreshing(false), position 0 is
 * the title built from the user's first name, and positions 1..n map to references 0..n-1. If the
 * user or the reference list is null, the list is empty. Neither setUser nor setRefreshing
 * notifies the RecyclerView, so the caller must refresh it after changing them.
 */
package com.calbevio.app.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.R;
import com.calbevio.app.domain.user.Reference;
import com.calbevio.app.domain.user.User;

import javax.inject.Inject;

public class ReferencesAdapter extends RecyclerView.Adapter {

    /**
     * Values returned by getItemViewType; onCreateViewHolder treats any unknown type as loading.
     */
    public static final int HOLDER_TYPE_LOADING = -1;
    public static final int HOLDER_TYPE_TITLE = 0;
    public static final int HOLDER_TYPE_REFERENCE = 1;

    /**
     * Used for both title and reference rows, since both layouts use the platform title id; only
     * the reference layout's summary view is written to.
     */
    public class ReferenceViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView descriptionView;

        public ReferenceViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(android.R.id.title);
            descriptionView = (TextView) itemView.findViewById(android.R.id.summary);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Starts true, so a new adapter shows the loading row until told otherwise.
     */
    private boolean mRefreshing = true;
    private User mUser; // data source

    @Inject
    public ReferencesAdapter() {
        // Stable ids come from getItemId: reference rows use the reference's id, and the title and
        // loading rows return NO_ID.
        setHasStableIds(true);
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
    }

    /**
     * Moves the position back by one to skip the title row; for example, with 3 references,
     * position 2 gives the reference at index 1. The title position (giving -1), out-of-range
     * positions, refreshing, and a missing user or list all give null.
     */
    private Reference getItem(int position) {

        Reference item = null;

        int referencesPosition = position - 1;

        if (!mRefreshing) {
            if (mUser != null && mUser.getReferences() != null) {
                if (referencesPosition >= 0 && referencesPosition < mUser.getReferences().size()) {
                    item = mUser.getReferences().get(referencesPosition);
                }
            }
        }

        return item;
    }

    @Override
    public long getItemId(int position) {

        long itemId = RecyclerView.NO_ID;
        Reference item = getItem(position);
        if (item != null) {
            // The reference id is passed through Long.valueOf, so it has to be convertible to a
            // long.
            itemId = Long.valueOf(item.getReferenceId());
        } else {
            itemId = RecyclerView.NO_ID;
        }

        return itemId;
    }

    public void setUser(User user) {
        mUser = user;
    }

    @Override
    public int getItemCount() {
        if (mRefreshing) {
            return 1; // loading is shown
        } else {
            // With no user or no reference list, not even the title row is shown, so the title
            // binding, which reads mUser, is only reached when a user is set.
            if (mUser == null || mUser.getReferences() == null) {
                return 0;
            }

            // One extra row for the title at position 0, so a user with 3 references gives 4 rows.
            return mUser.getReferences().size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {

        if (mRefreshing) {
            return HOLDER_TYPE_LOADING;
        } else if (position == 0) {
            return HOLDER_TYPE_TITLE;
        } else {
            return HOLDER_TYPE_REFERENCE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case HOLDER_TYPE_TITLE: {
                View view = inflater.inflate(R.layout.preference_title, parent, false);
                holder = new ReferencesAdapter.ReferenceViewHolder(view);
                break;
            }
            case HOLDER_TYPE_REFERENCE: {
                View view = inflater.inflate(R.layout.reference, parent, false);
                holder = new ReferencesAdapter.ReferenceViewHolder(view);
                break;
            }
            case HOLDER_TYPE_LOADING:
            default: {
                View view = inflater.inflate(R.layout.loading_item, parent, false);
                holder = new ReferencesAdapter.LoadingViewHolder(view);
                break;
            }
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);
        switch (viewType) {
            case HOLDER_TYPE_TITLE: {
                onBindTitleViewHolder((ReferencesAdapter.ReferenceViewHolder) holder, position);
                break;
            }
            case HOLDER_TYPE_REFERENCE: {
                onBindReferenceViewHolder((ReferencesAdapter.ReferenceViewHolder) holder, position);
                break;
            }
            case HOLDER_TYPE_LOADING: {
                onBindLoadingViewHolder((ReferencesAdapter.LoadingViewHolder) holder, position);
                break;
            }
        }
    }

    public void onBindTitleViewHolder(ReferenceViewHolder viewHolder, int position) {

        Resources res = viewHolder.itemView.getResources();

        viewHolder.titleView.setText(res.getString(R.string.references_title, mUser.getFirstName()));
    }

    public void onBindReferenceViewHolder(ReferenceViewHolder viewHolder, int position) {

        // getItem gives null if the data changed since the count was taken; the holder is then
        // left with whatever text it had.
        Reference ref = getItem(position);
        if (ref == null) {
            return;
        }

        viewHolder.titleView.setText(ref.getFamilyName());
        viewHolder.descriptionView.setText(ref.getDescription());
    }

    public void onBindLoadingViewHolder(ReferencesAdapter.LoadingViewHolder holder, int position) {

        // nothing to bind
    }

}
