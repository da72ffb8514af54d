/*
 * Builds the profile tab as a RecyclerView list of rows. Each row is held as a pair of a holder
 * type, which picks the layout, and an item type, which names the row and also serves as its
 * stable id. setUser rebuilds the pairs: an avatar or add-avatar row, a premium banner for
 * non-premium or cancelled users, then the account settings, help and feedback rows. While
 * mRefreshing is true, as it is at first, the list shows a single loading row instead. Row clicks
 * go to ProfileTabAdapterContract, and each call checks that a contract is set. The setters only
 * store state, so the caller must refresh the list afterwards.
 */
package com.calbevio.app.adapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.calbevio.app.R;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.glide.GlideApp;
import com.calbevio.app.util.BuildUtils;
import com.calbevio.app.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProfileTabAdapter extends RecyclerView.Adapter {

    /**
     * Holder types are the RecyclerView view types; they choose which layout and holder a row
     * gets.
     */
    public static final int HOLDER_TYPE_LOADING = -1;
    public static final int HOLDER_TYPE_AVATAR = 1;
    public static final int HOLDER_TYPE_ADD_AVATAR = 222;
    public static final int HOLDER_TYPE_BANNER = 223;
    public static final int HOLDER_TYPE_LIST_ITEM = 224;

    private static final int ITEM_TYPE_LOADING = -1;
    private static final int ITEM_TYPE_AVATAR = 1;
    /**
     * Shares the value 1 with ITEM_TYPE_AVATAR, but setUser adds only one of the two, so the
     * stable ids within a list stay distinct.
     */
    private static final int ITEM_TYPE_ADD_AVATAR = 1;
    private static final int ITEM_TYPE_PREMIUM_BANNER = 2;
    private static final int ITEM_TYPE_ACCOUNT_SETTINGS = 3;
    private static final int ITEM_TYPE_HELP_SUPPORT = 4;
    private static final int ITEM_TYPE_GIVE_FEEDBACK = 5;

    /**
     * In each pair, first is the holder type and second is the item type; the list order is the
     * display order.
     */
    private List<Pair<Integer, Integer>> mItems = new ArrayList<>();
    private ProfileTabAdapterContract mAdapterContract;

    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
    }

    /**
     * Read when binding the banner for a non-premium user, to choose between the regular and
     * restore actions.
     */
    public void setHasActiveGooglePlaySubscription(boolean hasActiveGooglePlaySubscription) {
        mHasActiveGooglePlaySubscription = hasActiveGooglePlaySubscription;
    }

    public interface ProfileTabAdapterContract {
        void onEditProfileClick();
        void onPremiumBannerClick();
        void onAddPictureClick();
        void onRestorePremiumClick();
        void onAccountSettingsClick();
        void onHelpClick();
        void onFeedbackClick();
    }

    private User mUser;
    /**
     * Starts true, so the adapter shows its loading row until setRefreshing(false) is called.
     */
    private boolean mRefreshing = true;
    private boolean mHasActiveGooglePlaySubscription = false;

    @Inject
    public ProfileTabAdapter() {
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // The item type doubles as the id. For example, a non-premium user with an avatar gives
        // ids 1, 2, 3, 4 and 5 for positions 0 to 4, and a position outside the list gets -1.
        if (position >= 0 && position < mItems.size()) {
            return mItems.get(position).second;
        }
        return -1L;
    }

    public void setAdapterContract(ProfileTabAdapterContract dataSetListener) {
        this.mAdapterContract = dataSetListener;
    }

    public void setUser(User user) {
        mUser = user;
        // The list is rebuilt from scratch each time, and a null user leaves it empty.
        mItems.clear();

        if(mUser != null) {
            // isEmpty covers both a null and an empty avatar value, so either one gives the
            // add-avatar row.
            if (TextUtils.isEmpty(mUser.getAvatar())) {
                mItems.add(new Pair<Integer, Integer>(HOLDER_TYPE_ADD_AVATAR, ITEM_TYPE_ADD_AVATAR));
            } else {
                mItems.add(new Pair<Integer, Integer>(HOLDER_TYPE_AVATAR, ITEM_TYPE_AVATAR));
            }

            // For example, a premium user with an active subscription gets no banner, which leaves
            // four rows: the avatar and the three menu rows.
            if(!mUser.isPremium() || mUser.isSubscriptionCancelled()) {
                mItems.add(new Pair<Integer, Integer>(HOLDER_TYPE_BANNER, ITEM_TYPE_PREMIUM_BANNER));
            }

            mItems.add(new Pair<Integer, Integer>(HOLDER_TYPE_LIST_ITEM, ITEM_TYPE_ACCOUNT_SETTINGS));
            mItems.add(new Pair<Integer, Integer>(HOLDER_TYPE_LIST_ITEM, ITEM_TYPE_HELP_SUPPORT));
            mItems.add(new Pair<Integer, Integer>(HOLDER_TYPE_LIST_ITEM, ITEM_TYPE_GIVE_FEEDBACK));
        }
    }

    @Override
    public int getItemCount() {
        // While refreshing, exactly one row is shown, whatever mItems holds.
        if(mRefreshing) return 1;
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null user or an out-of-range position also gives the loading type, so the single
        // loading row shown while refreshing never indexes mItems.
        if (mRefreshing || mUser == null || position < 0 || position >= mItems.size()) return HOLDER_TYPE_LOADING;
        return mItems.get(position).first;
    }

    /**
     * Uses the same guards as getItemViewType but returns the item type, which tells the shared
     * list-item layout which menu row it is showing.
     */
    private int getItemType(int position) {
        if (mRefreshing || mUser == null || position < 0 || position >= mItems.size()) return ITEM_TYPE_LOADING;
        return mItems.get(position).second;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case HOLDER_TYPE_AVATAR:
                return new ProfileAvatarViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_tab_avatar, parent, false));
            case HOLDER_TYPE_ADD_AVATAR:
                return new ProfileAddAvatarViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_tab_add_avatar, parent, false));
            case HOLDER_TYPE_BANNER:
                return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_tab_banner_premium, parent, false));
            case HOLDER_TYPE_LIST_ITEM:
                return new ProfileListItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_tab_list_item, parent, false));
            case HOLDER_TYPE_LOADING:
            // Unknown view types fall back to the loading layout.
            default:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type is computed again here; it matches the holder created for this position,
        // so each cast below fits.
        switch (getItemViewType(position)) {
            case HOLDER_TYPE_LOADING:
                onBindLoadingViewHolder((LoadingViewHolder) holder, position);
                break;
            case HOLDER_TYPE_AVATAR:
                onBindAvatarViewHolder((ProfileAvatarViewHolder) holder, position);
                break;
            case HOLDER_TYPE_ADD_AVATAR:
                onBindAddAvatarViewHolder((ProfileAddAvatarViewHolder) holder, position);
                break;
            case HOLDER_TYPE_BANNER:
                onBindBannerViewHolder((BannerViewHolder) holder, position);
                break;
            case HOLDER_TYPE_LIST_ITEM:
                onBindListItemViewHolder((ProfileListItemViewHolder) holder, position);
                break;
        }
    }

    /**
     * The loading layout needs no data.
     */
    public void onBindLoadingViewHolder(LoadingViewHolder holder, int position) {
    }

    /**
     * Holders are inner classes so that their click listeners read the adapter's current contract
     * at click time.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ProfileAvatarViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatarView;
        public View editProfileView;

        public ProfileAvatarViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar);
            editProfileView = itemView.findViewById(R.id.edit_profile);

            editProfileView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks that arrive before setAdapterContract are ignored.
                    if (mAdapterContract != null) {
                        mAdapterContract.onEditProfileClick();
                    }
                }
            });
        }
    }

    public class ProfileAddAvatarViewHolder extends RecyclerView.ViewHolder {

        public View avatarView;
        public View editProfileView;
        public View addPictureButton;
        public TextView hintView;

        public ProfileAddAvatarViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar);
            editProfileView = itemView.findViewById(R.id.edit_profile);
            addPictureButton = itemView.findViewById(R.id.add_picture_button);
            hintView = itemView.findViewById(R.id.hint);

            editProfileView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mAdapterContract != null) {
                        mAdapterContract.onEditProfileClick();
                    }
                }
            });

            // Tapping the empty avatar asks to add a picture, while the edit link still opens
            // profile editing.
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mAdapterContract != null) {
                        mAdapterContract.onAddPictureClick();
                    }
                }
            });
        }
    }

    public class ProfileListItemViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView iconView;

        /**
         * The title and icon are filled for each row in onBindListItemViewHolder.
         */
        public ProfileListItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            iconView = itemView.findViewById(R.id.icon);
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private TextView description;
        private LinearLayout viewRegular;
        private LinearLayout viewRestore;

        /**
         * Both banner variants live in one layout, and binding toggles which of viewRegular and
         * viewRestore is visible.
         */
        public BannerViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.description);
            viewRegular = itemView.findViewById(R.id.view_text_regular);
            viewRestore = itemView.findViewById(R.id.view_text_restore);
            // The regular view opens the premium offer. The restore view, shown instead when a
            // Google Play subscription is active, asks to restore premium.
            viewRegular.setOnClickListener(v -> {
                if (mAdapterContract != null) {
                    mAdapterContract.onPremiumBannerClick();
                }
            });
            viewRestore.setOnClickListener(v -> {
                if (mAdapterContract != null) {
                    mAdapterContract.onRestorePremiumClick();
                }
            });
        }
    }

    public void onBindAvatarViewHolder(ProfileAvatarViewHolder holder, int position) {
        // The placeholder is set first so a recycled holder does not keep the previous image while
        // Glide loads, and it is also Glide's error image.
        final int placeholder = mUser.getBigPlaceHolderResId();
        holder.avatarView.setImageResource(placeholder);

        if (!TextUtils.isEmpty(mUser.getAvatar())) {
            GlideApp.with(holder.avatarView.getContext())
                    .load(mUser.getAvatarUrl())
                    .error(placeholder)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.avatarView);

            // The gradient foreground is applied only when BuildUtils allows it;
            // View.setForeground is available from API 23.
            if (BuildUtils.hasMarshmellowFeatures()) {
                holder.avatarView.setForeground(holder.avatarView.getContext().getDrawable(R.drawable.user_detail_avatar_gradient));
            }
        }
    }

    public void onBindAddAvatarViewHolder(ProfileAddAvatarViewHolder holder, int position) {
        final Resources resources = holder.itemView.getContext().getResources();
        String hintText = "";

        // Parents get the childminder wording only when search preferences exist and say they are
        // not looking for babysitters; otherwise they get the babysitter wording. Other users get
        // childminder or babysitter job wording. A count of 1 picks the plural resource's form for
        // one item, and that text is then formatted into add_avatar_hint.
        if (mUser.isParent()) {
            int resId = mUser.getSearchPreferences() != null && !mUser.getSearchPreferences().isLookingForBabysitters()
                    ? R.plurals.childminders_quantity : R.plurals.babysitters_quantity;
            String itemsCount = resources.getQuantityString(resId, 1);
            hintText = resources.getString(R.string.add_avatar_hint, itemsCount);
        } else {
            int resId = mUser.isChildminder()
                    ? R.plurals.childminder_jobs_quantity : R.plurals.babysitter_jobs_quantity;
            String itemsCount = resources.getQuantityString(resId, 1);
            hintText = resources.getString(R.string.add_avatar_hint, itemsCount);
        }

        holder.hintView.setText(hintText);
    }

    public void onBindBannerViewHolder(BannerViewHolder holder, int position) {
        // setUser adds the banner only for non-premium or cancelled users, so one of these two
        // branches runs for every banner row.
        if (!mUser.isPremium()) {
            holder.title.setText(R.string.premium_banner_title);
            int description = mUser.isParent() ? R.string.premium_banner_description_parent : R.string.premium_banner_description_babysitter;
            holder.description.setText(description);
            // With an active Google Play subscription, the restore action replaces the regular
            // one.
            holder.viewRegular.setVisibility(mHasActiveGooglePlaySubscription ? View.GONE : View.VISIBLE);
            holder.viewRestore.setVisibility(mHasActiveGooglePlaySubscription ? View.VISIBLE : View.GONE);

        } else if (mUser.isSubscriptionCancelled()) {
            holder.title.setText(R.string.cancelled_premium_banner_title);
            // A cancelled subscription shows its expiry date, formatted by DateTimeUtils, and
            // always shows the regular action.
            String formattedDate = DateTimeUtils.getFormattedDate(mUser.getPremiumExpiryDate());
            holder.description.setText(holder.itemView.getContext().getString(R.string.cancelled_premium_banner_description, formattedDate));
            holder.viewRegular.setVisibility(View.VISIBLE);
            holder.viewRestore.setVisibility(View.GONE);
        }
    }

    public void onBindListItemViewHolder(ProfileListItemViewHolder holder, int position) {

        // One holder layout serves all three menu rows, so the item type decides the title, icon
        // and callback, and the listener is replaced on every bind.
        switch (getItemType(position)) {
            case ITEM_TYPE_ACCOUNT_SETTINGS:
                holder.titleView.setText(R.string.profile_tab_account_settings);
                holder.iconView.setImageResource(R.drawable.wheel_icon);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mAdapterContract != null) {
                            mAdapterContract.onAccountSettingsClick();
                        }
                    }
                });
                break;
            case ITEM_TYPE_HELP_SUPPORT:
                holder.titleView.setText(R.string.profile_tab_help_support);
                holder.iconView.setImageResource(R.drawable.help_icon);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mAdapterContract != null) {
                            mAdapterContract.onHelpClick();
                        }
                    }
                });
                break;
            case ITEM_TYPE_GIVE_FEEDBACK:
                holder.titleView.setText(R.string.profile_tab_give_feedback);
                holder.iconView.setImageResource(R.drawable.feedback_icon);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mAdapterContract != null) {
                            mAdapterContract.onFeedbackClick();
                        }
                    }
                });
                break;
        }
    }
}
