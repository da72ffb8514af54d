/*
 * Shows an account settings screen as a RecyclerView list built from the current user. setUser
 * rebuilds mItems, a list of pairs holding a view-holder type (first) and a row item type
 * (second). getItemViewType and getItemId read that list, onCreateViewHolder inflates one layout
 * per holder type, and the onBind methods fill rows and forward taps and checkbox changes to the
 * AdapterContract. While mRefreshing is true the list collapses to a single loading row whatever
 * mItems holds. Neither setUser nor setRefreshing notifies the RecyclerView, so the caller must do
 * that after changing them.
 */
package com.calbevio.app.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.R;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class EditAccountAdapter extends RecyclerView.Adapter {

    /**
     * Holder types pick the layout and view holder in onCreateViewHolder; most rows share
     * HOLDER_TYPE_DEFAULT and differ only by their item type.
     */
    public static final int HOLDER_TYPE_LOADING = -1;
    public static final int HOLDER_TYPE_DEFAULT = 0;
    public static final int HOLDER_TYPE_BASIC_MEMBERSHIP = 4;
    public static final int HOLDER_TYPE_TITLE = 5;
    public static final int HOLDER_TYPE_CHECKBOX = 9;

    /**
     * Item types name individual rows and double as stable ids; setUser adds each at most once,
     * which keeps the ids unique.
     */
    private static final int ITEM_TYPE_LOADING = -1;
    private static final int ITEM_TYPE_TITLE = 0;
    private static final int ITEM_TYPE_EMAIL = 1;
    private static final int ITEM_TYPE_PASSWORD = 2;
    private static final int ITEM_TYPE_RECEIVE_MATCH_MAIL = 4;
    private static final int ITEM_TYPE_BASIC_MEMBERSHIP = 12;
    private static final int ITEM_TYPE_HIDE_ON_PUBLIC_PAGES = 6;
    private static final int ITEM_TYPE_HIDE_ON_PARTNER_SITES = 7;
    private static final int ITEM_TYPE_HIDDEN_PROFILES = 8;
    private static final int ITEM_TYPE_LOGOUT = 9;
    private static final int ITEM_TYPE_DISABLE_ACCOUNT = 10;
    private static final int ITEM_TYPE_DELETE_ACCOUNT = 11;
    private static final int ITEM_TYPE_PREMIUM_MEMBERSHIP = 13;

    /**
     * Rows in display order, cleared and rebuilt on every setUser call.
     */
    private List<Pair<Integer, Integer>> mItems = new ArrayList<>();
    private User mUser;

    /**
     * Starts true, so only the loading row shows until setRefreshing(false) is called.
     */
    private boolean mRefreshing = true;
    private AdapterContract mAdapterContract;

    @Inject
    public EditAccountAdapter() {
        // Stable ids let RecyclerView match rows across data changes; getItemId supplies each
        // row's item type as its id.
        setHasStableIds(true);
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
    }

    /**
     * Returns the row's item type as its id, or -1 outside mItems; for example, position 1 after
     * setUser with a non-null user gives id 1, the email row.
     */
    @Override
    public long getItemId(int position) {
        if (position >= 0  && position < mItems.size()) {
            return mItems.get(position).second;
        }
        return ITEM_TYPE_LOADING;
    }

    public void setAdapterContract(AdapterContract adapterContract) {
        mAdapterContract = adapterContract;
    }

    /**
     * A null user leaves mItems empty; otherwise rows are added in display order, ten fixed rows
     * plus one membership row.
     */
    public void setUser(User user) {
        mUser = user;
        mItems.clear();
        if (mUser != null) {
            mItems.add(new Pair<>(HOLDER_TYPE_TITLE, ITEM_TYPE_TITLE));
            mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_EMAIL));
            mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_PASSWORD));
            mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_RECEIVE_MATCH_MAIL));
            mItems.add(new Pair<>(HOLDER_TYPE_CHECKBOX, ITEM_TYPE_HIDE_ON_PUBLIC_PAGES));
            mItems.add(new Pair<>(HOLDER_TYPE_CHECKBOX, ITEM_TYPE_HIDE_ON_PARTNER_SITES));
            mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_HIDDEN_PROFILES));
            mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_LOGOUT));
            mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_DISABLE_ACCOUNT));
            mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_DELETE_ACCOUNT));
            // Only an active subscription (premium and not cancelled) gets a default row that
            // opens premium membership; a basic user or a premium user who cancelled gets the
            // membership banner, which onBindMembershipViewHolder words differently for the
            // cancelled case.
            if (mUser.isPremium() && !mUser.isSubscriptionCancelled()) {
                mItems.add(new Pair<>(HOLDER_TYPE_DEFAULT, ITEM_TYPE_PREMIUM_MEMBERSHIP));
            } else {
                mItems.add(new Pair<>(HOLDER_TYPE_BASIC_MEMBERSHIP, ITEM_TYPE_BASIC_MEMBERSHIP));
            }
        }
    }

    /**
     * While refreshing exactly one row is reported, even if mItems is empty; otherwise the count
     * is mItems size, 11 for any non-null user and 0 for none.
     */
    @Override
    public int getItemCount() {
        if (mRefreshing) {
            return 1;
        } else {
            return mItems.size();
        }
    }

    /**
     * Falls back to HOLDER_TYPE_LOADING while refreshing, with no user, or for an out-of-range
     * position, which turns the single refresh row into the loading row.
     */
    @Override
    public int getItemViewType(int position) {
        if (!mRefreshing && mUser != null) {
            if (position >= 0 && position < mItems.size()) {
                return mItems.get(position).first;
            }
        }
        return HOLDER_TYPE_LOADING;
    }

    /**
     * Same guards as getItemViewType, but returns the row's item type, or ITEM_TYPE_LOADING when
     * the guards fail.
     */
    private int getItemType(int position) {
        if (!mRefreshing && mUser != null) {
            if (position >= 0 && position < mItems.size()) {
                return mItems.get(position).second;
            }
        }
        return ITEM_TYPE_LOADING;
    }

    /**
     * Any type without a case, including HOLDER_TYPE_LOADING, gets the loading layout; inflating
     * with attachToRoot false leaves attaching the view to RecyclerView.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case HOLDER_TYPE_DEFAULT:
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.preference_dialog, parent, false);
                return new EditProfileDefaultItemViewHolder(itemView);
            case HOLDER_TYPE_TITLE:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.preference_title, parent, false);
                return new EditAccountTitleViewHolder(itemView);
            case HOLDER_TYPE_CHECKBOX:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_profile_checkbox, parent, false);
                return new EditAccountCheckBoxViewHolder(itemView);
            case HOLDER_TYPE_BASIC_MEMBERSHIP:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_account_membership, parent, false);
                return new EditProfileMembershipViewHolder(itemView);
            default:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_item, parent, false);
                return new LoadingViewHolder(itemView);
        }
    }

    /**
     * Dispatches on the same getItemViewType result that chose the holder in onCreateViewHolder,
     * so each cast matches the holder created for that type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final int type = getItemViewType(position);

        switch (type) {
            case HOLDER_TYPE_LOADING:
                onBindLoadingViewHolder((LoadingViewHolder) holder, position);
                break;
            case HOLDER_TYPE_DEFAULT:
                onBindDefaultViewHolder((EditProfileDefaultItemViewHolder) holder, position);
                break;
            case HOLDER_TYPE_TITLE:
                onBindTitleViewHolder((EditAccountTitleViewHolder) holder, position);
                break;
            case HOLDER_TYPE_CHECKBOX:
                onBindCheckBoxViewHolder((EditAccountCheckBoxViewHolder) holder, position);
                break;
            case HOLDER_TYPE_BASIC_MEMBERSHIP:
                onBindMembershipViewHolder((EditProfileMembershipViewHolder) holder, position);
                break;
            default:
                break;
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The loading row carries no data, so there is nothing to bind.
     */
    public void onBindLoadingViewHolder(LoadingViewHolder holder, int position) {
    }

    public class EditProfileMembershipViewHolder extends RecyclerView.ViewHolder {

        private TextView subtitle;
        private TextView unlockText;
        private TextView unlockHint;
        public EditProfileMembershipViewHolder(View itemView) {
            super(itemView);
            subtitle = itemView.findViewById(R.id.subtitle);
            unlockHint = itemView.findViewById(R.id.unlock_hint);
            unlockText = itemView.findViewById(R.id.unlock_text);

        }
    }

    /**
     * The click listener is set on every bind and does nothing while no contract is set. Cancelled
     * premium users see texts built from their formatted premium expiry date; every other user on
     * this row sees the basic membership texts.
     */
    public void onBindMembershipViewHolder(EditProfileMembershipViewHolder holder, int position) {
        holder.itemView.setOnClickListener(view -> {
            if (mAdapterContract != null) {
                mAdapterContract.onPremiumBannerClick();
            }
        });
        if (mUser.isPremium() && mUser.isSubscriptionCancelled()) {
            String date = DateTimeUtils.getFormattedDate(mUser.getPremiumExpiryDate());
            holder.subtitle.setText(holder.itemView.getContext().getString(R.string.edit_cancelled_membership_subtitle, date));
            holder.unlockHint.setText(holder.itemView.getContext().getString(R.string.edit_cancelled_membership_unlock_hint, date));
            holder.unlockText.setText(R.string.edit_cancelled_membership_unlock_button);
        } else {
            holder.subtitle.setText(R.string.edit_basic_membership_subtitle);
            holder.unlockHint.setText(R.string.edit_basic_membership_unlock_hint);
            holder.unlockText.setText(R.string.edit_basic_membership_unlock_button);
        }
    }

    public class EditAccountTitleViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public EditAccountTitleViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(android.R.id.title);
        }
    }

    /**
     * The title row shows one fixed string whatever the position.
     */
    public void onBindTitleViewHolder(EditAccountTitleViewHolder holder, int position) {

        final Resources res = holder.itemView.getResources();

        holder.titleView.setText(res.getString(R.string.title_edit_account));
    }

    public class EditAccountCheckBoxViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView summaryView;
        public CheckBox checkBox;

        public EditAccountCheckBoxViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(android.R.id.title);
            summaryView = (TextView) itemView.findViewById(android.R.id.summary);
            checkBox = (CheckBox) itemView.findViewById(R.id.check_box);
        }
    }

    /**
     * Tapping anywhere on the row toggles the checkbox, which fires the change listener attached
     * below. Checked means hidden: the box shows the inverse of hasPublicProfile or
     * isShareProfileWithPartners, and the listener passes isChecked straight on as the hide flag.
     * For example, a user with a public profile sees an unchecked box, and checking it sends
     * onHideOnPublicPagesChanged(true).
     */
    public void onBindCheckBoxViewHolder(EditAccountCheckBoxViewHolder holder, int position) {

        final Resources res = holder.itemView.getResources();

        final int type = mItems.get(position).second;

        holder.titleView.setText(getTitleForItemType(type, res));

        if (mUser == null) {
            holder.summaryView.setText("");
            return;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.checkBox.toggle();
            }
        });

        // detach the listener so setting the initial state doesn't report a change
        holder.checkBox.setOnCheckedChangeListener(null);

        switch (type) {
            case ITEM_TYPE_HIDE_ON_PUBLIC_PAGES:
                holder.checkBox.setChecked(!mUser.hasPublicProfile());
                break;
            case ITEM_TYPE_HIDE_ON_PARTNER_SITES:
                holder.checkBox.setChecked(!mUser.isShareProfileWithPartners());
                break;
            default:
                break;
        }

        // The new listener captures this bind's item type, so a recycled holder reports changes
        // for its current row, not the one it showed before.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mAdapterContract == null) return;
                switch (type) {
                    case ITEM_TYPE_HIDE_ON_PUBLIC_PAGES:
                        mAdapterContract.onHideOnPublicPagesChanged(isChecked);
                        break;
                    case ITEM_TYPE_HIDE_ON_PARTNER_SITES:
                        mAdapterContract.onHideOnPartnerSitesChanged(isChecked);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public class EditProfileDefaultItemViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView infoView;
        public TextView summaryView;

        public EditProfileDefaultItemViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(android.R.id.title);
            infoView = (TextView) itemView.findViewById(R.id.info);
            summaryView = (TextView) itemView.findViewById(android.R.id.summary);
        }
    }

    /**
     * The title comes from getTitleForItemType and the info label from getInfoForItemType. The
     * summary is hidden when getDescriptionForItemType returns null, as for the logout row. A
     * click routes by item type to the matching contract callback and is dropped while no contract
     * is set.
     */
    public void onBindDefaultViewHolder(EditProfileDefaultItemViewHolder holder, int position) {

        final Resources res = holder.itemView.getResources();

        final int type = mItems.get(position).second;

        holder.titleView.setText(getTitleForItemType(type, res));

        String info = getInfoForItemType(type, res);
        // Visibility is set in both branches because a recycled holder may still carry the label
        // state of a previous row.
        if (info == null) {
            holder.infoView.setVisibility(View.GONE);
        } else {
            holder.infoView.setText(info);
            holder.infoView.setVisibility(View.VISIBLE);
        }

        if (mUser == null) {
            holder.summaryView.setText("");
            return;
        }

        String description = getDescriptionForItemType(type, res);
        if (description == null) {
            holder.summaryView.setVisibility(View.GONE);
        } else {
            holder.summaryView.setText(description);
            holder.summaryView.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mAdapterContract == null) return;
                switch (type) {
                    case ITEM_TYPE_EMAIL:
                        mAdapterContract.onEmailClick();
                        break;
                    case ITEM_TYPE_PASSWORD:
                        mAdapterContract.onPasswordClick();
                        break;
                    case ITEM_TYPE_RECEIVE_MATCH_MAIL:
                        mAdapterContract.onReceiveMatchMailClick();
                        break;
                    case ITEM_TYPE_HIDDEN_PROFILES:
                        mAdapterContract.onHiddenProfilesClick();
                        break;
                    case ITEM_TYPE_LOGOUT:
                        mAdapterContract.onLogoutClick();
                        break;
                    case ITEM_TYPE_DISABLE_ACCOUNT:
                        mAdapterContract.onDisableAccountClick();
                        break;
                    case ITEM_TYPE_DELETE_ACCOUNT:
                        mAdapterContract.onDeleteAccountClick();
                        break;
                    case ITEM_TYPE_PREMIUM_MEMBERSHIP:
                        mAdapterContract.onPremiumMembershipClick();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Returns null for item types without a title, such as the title row's type 0; that row sets
     * its own text in onBindTitleViewHolder.
     */
    private String getTitleForItemType(int type, Resources res) {

        switch (type) {
            case ITEM_TYPE_EMAIL:
                return res.getString(R.string.account_email);
            case ITEM_TYPE_PASSWORD:
                return res.getString(R.string.account_password);
            case ITEM_TYPE_RECEIVE_MATCH_MAIL:
                return res.getString(R.string.account_receive_match_mail);
            case ITEM_TYPE_HIDE_ON_PUBLIC_PAGES:
                return res.getString(R.string.account_hide_on_public_pages);
            case ITEM_TYPE_HIDE_ON_PARTNER_SITES:
                return res.getString(R.string.account_hide_on_partner_sites);
            case ITEM_TYPE_HIDDEN_PROFILES:
                return res.getString(R.string.account_hidden_profiles);
            case ITEM_TYPE_LOGOUT:
                return res.getString(R.string.account_logout);
            case ITEM_TYPE_DISABLE_ACCOUNT:
                return res.getString(R.string.account_disable);
            case ITEM_TYPE_DELETE_ACCOUNT:
                return res.getString(R.string.account_delete);
            case ITEM_TYPE_PREMIUM_MEMBERSHIP:
                return res.getString(R.string.account_premium_membership_title);
        }

        return null;
    }

    /**
     * Only the email and password rows get the extra info label; null hides it.
     */
    private String getInfoForItemType(int type, Resources res) {
        switch (type) {
            case ITEM_TYPE_EMAIL:
            case ITEM_TYPE_PASSWORD:
                return res.getString(R.string.edit_private);
            default:
                return null;
        }
    }

    /**
     * Email shows the user's address. For match mail, the user's stored value is looked up in the
     * keys array, and the label at the same index of the parallel values array is returned; a
     * value matching key index 2 shows values[2]. A value not in the keys gives -1 and so null,
     * which hides the summary.
     */
    private String getDescriptionForItemType(int type, Resources res) {
        switch (type) {
            case ITEM_TYPE_EMAIL:
                return mUser.getEmail();
            case ITEM_TYPE_PASSWORD:
                return res.getString(R.string.account_change_password);
            case ITEM_TYPE_RECEIVE_MATCH_MAIL:
                List<String> valueKeys = Arrays.asList(res.getStringArray(R.array.account_receive_match_mail_keys));
                List<String> values = Arrays.asList(res.getStringArray(R.array.account_receive_match_mail_values));
                int index = valueKeys.indexOf(mUser.getReceiveMatchMail());
                return index >= 0 ? values.get(index) : null;
            default:
                return null;
        }
    }

    /**
     * Callbacks the hosting screen implements for row taps; the two hide methods receive the
     * checkbox's new checked state.
     */
    public interface AdapterContract {

        void onEmailClick();

        void onPasswordClick();

        void onPremiumMembershipClick();

        void onReceiveMatchMailClick();

        void onHideOnPublicPagesChanged(boolean hide);

        void onHideOnPartnerSitesChanged(boolean hide);

        void onHiddenProfilesClick();

        void onLogoutClick();

        void onDisableAccountClick();

        void onDeleteAccountClick();

        void onPremiumBannerClick();
    }
}
