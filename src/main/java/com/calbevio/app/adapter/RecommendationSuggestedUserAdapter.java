/*
 * A RecyclerView adapter for suggested users that shows either a single loading row or one row per
 * user, never both. The caller switches between the two with setLoading and appends users with
 * addUsers. Neither method notifies the RecyclerView, so the caller has to do that itself. Each
 * user row shows the first name, children info and an avatar loaded with Glide. Clicks are passed
 * on by position to the optional contract.
 */
package com.calbevio.app.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.calbevio.app.R;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.glide.GlideApp;
import com.calbevio.app.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendationSuggestedUserAdapter extends RecyclerView.Adapter {


    /**
     * Row types returned by getItemViewType; onCreateViewHolder inflates a different layout for
     * each.
     */
    public static final int ITEM_VIEW_TYPE_USER = 1;
    public static final int ITEM_VIEW_TYPE_LOADING = 0;

    private List<User> mUsers = new ArrayList<>();

    /**
     * While true, the list is replaced by one loading row whatever mUsers holds.
     */
    private boolean mLoading;
    private IAdapterContract mAdapterContract;

    public interface IAdapterContract {
        void onItemClicked(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM_VIEW_TYPE_USER: {
                View view = inflater.inflate(R.layout.item_recommendation_user, parent, false);
                holder = new UserViewHolder(view);
                break;
            }
            case ITEM_VIEW_TYPE_LOADING: {
                View view = inflater.inflate(R.layout.item_recommendation_loading, parent, false);
                holder = new LoadingViewHolder(view);
                break;
            }
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof UserViewHolder) {

            Resources res = holder.itemView.getResources();

            final UserViewHolder userViewHolder = (UserViewHolder)holder;

            // Only user holders reach this point, and they exist only when not loading, so
            // position indexes mUsers directly.
            final User user = mUsers.get(position);

            userViewHolder.nameView.setText(user.getFirstName());
            userViewHolder.infoView.setText(UserUtils.getUserChildrenInfo(res, user, ", "));

            // Only the last row gets the vertical margin below it, and the rest get 0; with 3
            // users the last index is 2. Every other row is set back to 0 because a recycled
            // holder may have been the last row before.
            int finalMargin = 0;
            int lastPosition = getItemCount() - 1; // it's last index, NOT list size
            if (position == lastPosition) {
                finalMargin = res.getDimensionPixelSize(R.dimen.activity_vertical_margin);
            }
            // bottom margin only below the last item
            ((RecyclerView.LayoutParams)userViewHolder.itemView.getLayoutParams()).bottomMargin = finalMargin;

            String imageUrl = user.getAvatarUrl();
            // The placeholder drawable is shown while the avatar loads and also when the load
            // fails or the URL is empty.
            GlideApp.with(userViewHolder.avatarView.getContext())
                    .load(imageUrl)
                    .placeholder(R.drawable.placeholder_job)
                    .error(R.drawable.placeholder_job)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(userViewHolder.avatarView);

            // The click reports the position this holder had when it was bound.
            userViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAdapterContract != null) {
                        mAdapterContract.onItemClicked(position);
                    }
                }
            });
        }
    }

    /**
     * Returns null while loading, because position 0 is then the loading row and not a user.
     */
    public User getItem(int position) {

        if (getItemViewType(position) != ITEM_VIEW_TYPE_USER) {
            return null;
        }

        return mUsers.get(position);
    }

    @Override
    public int getItemCount() {

        // Loading shows exactly one row; otherwise there is one row per user, so an empty list
        // shows nothing.
        if (mLoading) {
            return 1;
        } else {
            return mUsers.size();
        }
    }

    @Override
    public int getItemViewType(int position) {

        if (mLoading) {
            return ITEM_VIEW_TYPE_LOADING;
        } else {
            return ITEM_VIEW_TYPE_USER;
        }
    }

    public void setAdapterContract(IAdapterContract adapterContract) {
        mAdapterContract = adapterContract;
    }

    /**
     * Users are appended after those already held; nothing is ever removed.
     */
    public void addUsers(List<User> users) {
        mUsers.addAll(users);
    }

    public void setLoading(boolean loading) {
        mLoading = loading;
    }

    /**
     * Fields are package-private so the ButterKnife binding class can assign them.
     */
    public static class UserViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar)
        ImageView avatarView;

        @BindView(R.id.name)
        TextView nameView;

        @BindView(R.id.info)
        TextView infoView;

        public UserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the inflated loading layout; nothing is bound to it.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }


}
