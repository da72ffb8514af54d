/*
 * Extends UserAdapter for search results by putting a summary header at position 0. The header
 * shows the total count and, when there are any, the count of hidden users. User rows move down by
 * one, so position p shows mUsers[p-1], and row types 0 and 1 tell visible from hidden users by
 * their hidden date. The caller supplies the counts and a contract for the "looking for" text and
 * for taps on the hidden count. The contract must be set before a header is bound.
 */
package com.calbevio.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.domain.user.User;
import com.calbevio.app.util.BuildUtils;

import javax.inject.Inject;

public class SearchUserAdapter extends UserAdapter {

    /**
     * Row type for the summary header, handled here; every other type goes to UserAdapter.
     */
    public static final int ITEM_TYPE_SEARCH_HEADER = 6;

    public interface SearchAdapterContract {
        String getLookingForString(boolean multiple);
        void onHiddenClick();
    }

    private int mTotalCount = 0;
    private int mHiddenCount = 0;

    private SearchAdapterContract mContract;

    @Inject
    public SearchUserAdapter() {
        super();
        setHasStableIds(true);
    }

    public void setTotalCount(int value) {
        mTotalCount = value;
    }

    public void setHiddenCount(int value) {
        mHiddenCount = value;
    }

    public void setSearchAdapterContract(SearchAdapterContract value) {
        mContract = value;
    }

    @Override
    public User getItem(int position) {

        // Skips the header row: with 3 users, positions 1 to 3 give users 0 to 2, and position 0
        // or 4 gives null.
        User item = null;

        int usersPosition = position - 1;
        if ((position > 0) && (position <= mUsers.size())) {
            if (usersPosition >= 0 && usersPosition < mUsers.size()) {
                item = mUsers.get(usersPosition);
            }
        }

        return item;
    }

    @Override
    public int getItemCount() {

        // Adds the header row to the superclass count only when results are shown, meaning not
        // refreshing and at least one user.
        int count = super.getItemCount();
        if (!mRefreshing && !mUsers.isEmpty()) {
            ++count;
        }

        return count;
    }

    @Override
    public long getItemId(int position) {
        // The header has no user, so it gets the fixed id -1.
        if (getItemViewType(position) == ITEM_TYPE_SEARCH_HEADER) {
            return -1;
        }
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (mRefreshing) {
            // While refreshing, every position is a loading row.
            return -1; // loading
        } else if (!mRefreshing && !mUsers.isEmpty() && position == 0) {
            return SearchUserAdapter.ITEM_TYPE_SEARCH_HEADER;
        } else if (position == mUsers.size() + 1) {
            return -1; // loading
        } else if (mUsers.size() > 0) {
            // 0 for visible users, 1 for hidden users
            return (getItem(position).getHiddenDate() == null) ? 0 : 1;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case SearchUserAdapter.ITEM_TYPE_SEARCH_HEADER: {
                View view = LayoutInflater.from(parent.getContext()).inflate(com.calbevio.app.R.layout.search_results_summary_item, parent, false);
                holder = new SearchResultsSummaryViewHolder(view);
                break;
            }
            default: {
                holder = super.onCreateViewHolder(parent, viewType);
            }

        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SearchResultsSummaryViewHolder) {
            onBindHeaderViewHolder((SearchResultsSummaryViewHolder) holder);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    public void onBindHeaderViewHolder(SearchResultsSummaryViewHolder holder) {

        holder.itemView.setVisibility(View.VISIBLE);

        holder.hiddenCountText.setVisibility(mHiddenCount > 0 ? View.VISIBLE : View.GONE);
        holder.totalCountText.setVisibility(View.VISIBLE);

        // Up to 200 the exact count is shown; above that it is rounded down to whole hundreds with
        // a plus, so 347 gives "300+" and 1200 gives "1200+".
        String totalCount = mTotalCount <= 200 ? String.valueOf(mTotalCount) :
                (mTotalCount - (mTotalCount % 100)) + "+";

        Context context = holder.itemView.getContext();
        // Passes whether the total is more than one, so the contract can pick singular or plural
        // wording.
        holder.totalCountText.setText(context.getString(com.calbevio.app.R.string.search_result_header, totalCount, mContract.getLookingForString(mTotalCount > 1)));

        String hiddenText = context.getString(com.calbevio.app.R.string.search_results_hidden_users_header, String.valueOf(mHiddenCount));
        holder.hiddenCountText.setText(hiddenText);
        holder.hiddenCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContract != null) {
                    mContract.onHiddenClick();
                }
            }
        });
    }

    @Override
    public void onBindUserViewHolder(UserViewHolder viewHolder, int position) {
        super.onBindUserViewHolder(viewHolder, position);

        // Clipping the container to its outline needs API features that BuildUtils checks for;
        // older devices skip it.
        if (BuildUtils.hasLollipopFeatures()) {
            viewHolder.container.setClipToOutline(true);
        }
    }

    /**
     * An inner class, so the header binding method can reach its private text views.
     */
    public class SearchResultsSummaryViewHolder extends RecyclerView.ViewHolder {

        private TextView totalCountText;
        private TextView hiddenCountText;

        public SearchResultsSummaryViewHolder(View itemView) {
            super(itemView);
            totalCountText = (TextView) itemView.findViewById(com.calbevio.app.R.id.totalCountText);
            hiddenCountText = (TextView) itemView.findViewById(com.calbevio.app.R.id.hiddenCountText);
        }
    }
}
