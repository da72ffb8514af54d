/*
 * Builds the scrolling profile screen for one User as a RecyclerView list of sections. setUser
 * turns the user's role and data, the country settings and the logged-in and premium flags into an
 * ordered list of (holder type, item type) pairs. The holder type picks the layout and view holder
 * class in onCreateViewHolder. The item type picks what a shared holder shows and also serves as
 * the row's stable id. While mRefreshing is true the list reports a single loading row, and each
 * bind method reads mUser at bind time and reports taps through UserDetailsAdapterContract.
 */
package com.calbevio.app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.material.tabs.TabLayout;
import com.calbevio.app.R;
import com.calbevio.app.adapter.decoration.SimilarUsersMarginDecoration;
import com.calbevio.app.domain.user.Availability;
import com.calbevio.app.domain.user.Child;
import com.calbevio.app.domain.user.FosterChores;
import com.calbevio.app.domain.user.FosterProperties;
import com.calbevio.app.domain.user.Language;
import com.calbevio.app.domain.user.Reference;
import com.calbevio.app.domain.user.SearchPreferences;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.helper.ApplicationHelper;
import com.calbevio.app.helper.DisplayUserValuesHelper;
import com.calbevio.app.helper.MapHelper;
import com.calbevio.app.helper.RoundedCornersTransformation;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.util.AvailabilityUtils;
import com.calbevio.app.util.BuildUtils;
import com.calbevio.app.util.Constants;
import com.calbevio.app.util.DateTimeUtils;
import com.calbevio.app.util.LocaleUtils;
import com.calbevio.app.util.StringUtils;
import com.calbevio.app.util.ViewUtils;
import com.calbevio.app.view.CheckableImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Also implements UserAdapter.UserAdapterContract so that it can act as the contract of the nested
 * similar-users list. Every such callback is passed on to mSimilarUserAdapterContract.
 */
public class UserDetailsAdapter extends RecyclerView.Adapter implements UserAdapter.UserAdapterContract

{
/*******************************************  Holders ***********************************************/
    public static final int HOLDER_TYPE_LOADING = -1;
    public static final int HOLDER_TYPE_PHOTOS = 1;
    public static final int HOLDER_TYPE_NAME = 2;
    public static final int HOLDER_TYPE_CHILDREN = 3;
    public static final int HOLDER_TYPE_LOOKING_FOR = 4;
    public static final int HOLDER_TYPE_ABOUT_CONTENT = 5;
    public static final int HOLDER_TYPE_MAP_CONTENT = 6;
    public static final int HOLDER_TYPE_AVAILABILITY_CONTENT = 7;
    public static final int HOLDER_TYPE_INVITE_TO_APPLY = 8;
    public static final int HOLDER_TYPE_TITLE = 9;
    public static final int HOLDER_TYPE_TITLE_DESCRIPTION = 10;
    public static final int HOLDER_TYPE_SIMILAR_USERS = 12;
    public static final int HOLDER_TYPE_RECOMMENDATIONS = 13;
    public static final int HOLDER_TYPE_ASK_FOR_RECOMMENDATIONS = 14;
    public static final int HOLDER_TYPE_CARE_TYPE = 15;
    public static final int HOLDER_TYPE_FOSTER_LOCATION_PARENT = 16;

/*******************************************  Holders ***********************************************/

/*******************************************  Items *************************************************/
    private static final int ITEM_TYPE_LOADING = -1;
    private static final int ITEM_TYPE_PHOTOS = 1;
    private static final int ITEM_TYPE_NAME = 2;
    private static final int ITEM_TYPE_CHILDREN = 3;
    private static final int ITEM_TYPE_LOOKING_FOR = 4;
    private static final int ITEM_TYPE_AVAILABILITY_TITLE = 5;
    private static final int ITEM_TYPE_AVAILABILITY_CONTENT = 6;
    private static final int ITEM_TYPE_FOSTER_LOCATION_CHILDMINDER = 8;
    private static final int ITEM_TYPE_EXPERIENCE = 9;
    private static final int ITEM_TYPE_LANGUAGES = 10;
    private static final int ITEM_TYPE_ABOUT_TITLE = 11;
    private static final int ITEM_TYPE_ABOUT_CONTENT = 12;
    private static final int ITEM_TYPE_MAP_TITLE = 13;
    private static final int ITEM_TYPE_MAP_CONTENT = 14;
    private static final int ITEM_TYPE_AGE = 15;
    private static final int ITEM_TYPE_RATE = 16;
    private static final int ITEM_TYPE_WILLING_TO = 17;
    private static final int ITEM_TYPE_INVITE_TO_APPLY = 18;
    private static final int ITEM_TYPE_REFERENCES = 19;
    private static final int ITEM_TYPE_EDUCATION = 20;
    private static final int ITEM_TYPE_SIMILAR_USERS = 22;
    private static final int ITEM_TYPE_NO_AVAILABILITY = 24;
    private static final int ITEM_TYPE_RECOMMENDATIONS = 25;
    private static final int ITEM_TYPE_ASK_FOR_RECOMMENDATIONS = 26;
    private static final int ITEM_TYPE_CARE_TYPE = 27;
    private static final int ITEM_TYPE_NUMBER_OF_CHILDREN = 28;
    private static final int ITEM_TYPE_FOSTER_LOCATION_PARENT = 29;
/*******************************************  Items *************************************************/

    private static final int USER_ABOUT_TEXT_LIMIT = 250;

    /**
     * Filled by injection. setUser reads the country settings while choosing rows, and the photo
     * row reads the last search activity date, so both providers must be in place before the first
     * setUser or bind.
     */
    @Inject
    ILocalPreferencesProvider mLocalPreferencesProvider;
    @Inject
    ILocalCountrySettingsProvider mLocalCountrySettingsProvider;

    /**
     * Ordered rows as (holder type, item type) pairs. Each setUser call clears and rebuilds the
     * list. When mRefreshing is false, an index into this list is also the adapter position.
     */
    private List<Pair<Integer, Integer>> mItems = new ArrayList<>();
    private User mUser;
    private boolean mRefreshing;
    /**
     * Starts false and becomes true when the read-more link is tapped. Nothing in this class sets
     * it back, so from then on every bind of the about row shows the full text.
     */
    private boolean mAboutExpanded;
    private UserDetailsAdapterContract mAdapterContract;
    /**
     * Receiver for events from the nested similar-users list. The UserAdapterContract methods near
     * the end of the class forward to it, and they do nothing while it is null.
     */
    private UserAdapter.UserAdapterContract mSimilarUserAdapterContract;
    /**
     * Read by setUser while it builds rows and by several bind methods. Set it before setUser,
     * because changing it later does not rebuild mItems.
     */
    private boolean mIsLoggedInUser;
    private boolean mIsPremium;

    /**
     * Starts in the refreshing state, so only the loading row shows until setRefreshing(false) is
     * called. Stable ids make RecyclerView call getItemId, which returns each row's item type.
     */
    @Inject
    public UserDetailsAdapter() {
        mRefreshing = true;
        mAboutExpanded = false;
        setHasStableIds(true);
    }

    public void setIsLoggedInUser(boolean isLoggedInUser) {
        mIsLoggedInUser = isLoggedInUser;
    }

    public void setIsPremium(boolean isPremium) {
        mIsPremium = isPremium;
    }

    /**
     * Only stores the flag. getItemCount and getItemViewType read it on their next call. No notify
     * method is called here, so the caller has to refresh the list.
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
    }

    /**
     * Uses the item type of the row as its id. Positions outside mItems get NO_ID.
     */
    @Override
    public long getItemId(int position) {
        if (position >= 0 && position < mItems.size()) {
            return mItems.get(position).second;
        }
        return RecyclerView.NO_ID;
    }

    /**
     * Finds the map row by value, because androidx Pair compares both members with equals. Returns
     * -1 when the country settings left out the map or no user is set. The result indexes mItems
     * and ignores the single loading row shown while refreshing.
     */
    public int getMapPosition() {
        return mItems.indexOf(new Pair<>(HOLDER_TYPE_MAP_CONTENT, ITEM_TYPE_MAP_CONTENT));
    }

    public void setAdapterContract(UserDetailsAdapterContract adapterContract) {
        mAdapterContract = adapterContract;
    }

    public void setSimilarUserAdapterContract(UserAdapter.UserAdapterContract contract) {
        mSimilarUserAdapterContract = contract;
    }

    /**
     * Rebuilds mItems for the given user. A null user, or one that is neither parent, babysitter
     * nor childminder, leaves the list empty. No notify method is called, so the caller must
     * refresh the list. The flags and the country settings provider must be set first, because
     * they decide which rows are added.
     */
    public void setUser(User user) {
        if (mUser != user) {
            mUser = user;
        }

        mItems.clear();

        if (mUser != null) {
            // Parent sequence: photos and name always come first. The children row is added only
            // when there is at least one child. The looking-for row is added only when country
            // settings exist and allow childminders.
            if (mUser.isParent()) {
                mItems.add(new Pair<>(HOLDER_TYPE_PHOTOS, ITEM_TYPE_PHOTOS));
                mItems.add(new Pair<>(HOLDER_TYPE_NAME, ITEM_TYPE_NAME));

                if (mUser.getChildren() != null && mUser.getChildren().size() > 0) {
                    mItems.add(new Pair<>(HOLDER_TYPE_CHILDREN, ITEM_TYPE_CHILDREN));
                }

                if (mLocalCountrySettingsProvider.getCountrySettings() != null &&
                        mLocalCountrySettingsProvider.getCountrySettings().shouldShowChildminders()) {
                    mItems.add(new Pair<>(HOLDER_TYPE_LOOKING_FOR, ITEM_TYPE_LOOKING_FOR));
                }

                // An available user gets the availability title and grid unless the calendar is
                // empty, and gets the care-type row if any care type is set. An unavailable user
                // instead gets a care-type holder with item type NO_AVAILABILITY, and
                // getTitleForItemType turns that into the empty-availability message.
                if (AvailabilityUtils.isAvailable(mUser)) {
                    if (!AvailabilityUtils.hasEmptyAvailabilityCalendar(mUser)) {
                        mItems.add(new Pair<>(HOLDER_TYPE_TITLE, ITEM_TYPE_AVAILABILITY_TITLE));
                        mItems.add(new Pair<>(HOLDER_TYPE_AVAILABILITY_CONTENT, ITEM_TYPE_AVAILABILITY_CONTENT));
                    }

                    if (AvailabilityUtils.hasAnyCareType(mUser)) {
                        mItems.add(new Pair<>(HOLDER_TYPE_CARE_TYPE, ITEM_TYPE_CARE_TYPE));
                    }

                } else {
                    mItems.add(new Pair<>(HOLDER_TYPE_CARE_TYPE, ITEM_TYPE_NO_AVAILABILITY));
                }

                // The parent foster-location row needs the parent to look for childminders and to
                // accept at least one of visiting or receiving. onBindFosterLocationViewHolder
                // then shows a check or a cross for each of these two options.
                if (mUser.getSearchPreferences().isLookingForChildminders() &&
                        (mUser.getSearchPreferences().getFosterLocation().isVisit() ||
                        mUser.getSearchPreferences().getFosterLocation().isReceive())) {
                    mItems.add(new Pair<>(HOLDER_TYPE_FOSTER_LOCATION_PARENT, ITEM_TYPE_FOSTER_LOCATION_PARENT));
                }

                // The about title and the about content are always added as a pair, after the
                // availability-related rows.
                mItems.add(new Pair<>(HOLDER_TYPE_TITLE, ITEM_TYPE_ABOUT_TITLE));
                mItems.add(new Pair<>(HOLDER_TYPE_ABOUT_CONTENT, ITEM_TYPE_ABOUT_CONTENT));

                // The map title and map content are added together, only when country settings are
                // present and allow the map. getMapPosition looks for the content row of this
                // pair.
                if (mLocalCountrySettingsProvider.getCountrySettings() != null &&
                        mLocalCountrySettingsProvider.getCountrySettings().showMapBackend()) {
                    mItems.add(new Pair<>(HOLDER_TYPE_TITLE, ITEM_TYPE_MAP_TITLE));
                    mItems.add(new Pair<>(HOLDER_TYPE_MAP_CONTENT, ITEM_TYPE_MAP_CONTENT));
                }

                // The similar-users row is the last row, and it is added only when the list is
                // non-null and non-empty.
                if (mUser.getSimilarUsers() != null && mUser.getSimilarUsers().size() > 0) {
                    mItems.add(new Pair<>(HOLDER_TYPE_SIMILAR_USERS, ITEM_TYPE_SIMILAR_USERS));
                }

            } else if (mUser.isBabysitter() || mUser.isChildminder()) {
                // fosterProperties may be null. Every row that reads it is inside the null check
                // below.
                FosterProperties fosterProperties = mUser.getFosterProperties();

                mItems.add(new Pair<>(HOLDER_TYPE_PHOTOS, ITEM_TYPE_PHOTOS));
                mItems.add(new Pair<>(HOLDER_TYPE_NAME, ITEM_TYPE_NAME));

                // The age row uses the plain title holder. Its only text is the role, gender and
                // age that getTitleForItemType joins together.
                mItems.add(new Pair<>(HOLDER_TYPE_TITLE, ITEM_TYPE_AGE));

                // The ask-for-recommendations row is added at most once. It comes here, near the
                // top, when the logged-in user has no recommendations yet. When they do have some,
                // it comes later, just after the recommendations row.
                if (mIsLoggedInUser && !mUser.hasRecommendations()) {
                    mItems.add(new Pair<>(HOLDER_TYPE_ASK_FOR_RECOMMENDATIONS, ITEM_TYPE_ASK_FOR_RECOMMENDATIONS));
                }

                // Same availability rows as for parents, except that childminders never get the
                // care-type row. Their location row below uses the care-type holder instead.
                if (AvailabilityUtils.isAvailable(mUser)) {
                    if (!AvailabilityUtils.hasEmptyAvailabilityCalendar(mUser)) {
                        mItems.add(new Pair<>(HOLDER_TYPE_TITLE, ITEM_TYPE_AVAILABILITY_TITLE));
                        mItems.add(new Pair<>(HOLDER_TYPE_AVAILABILITY_CONTENT, ITEM_TYPE_AVAILABILITY_CONTENT));
                    }

                    if (!mUser.isChildminder() && AvailabilityUtils.hasAnyCareType(mUser)) {
                        mItems.add(new Pair<>(HOLDER_TYPE_CARE_TYPE, ITEM_TYPE_CARE_TYPE));
                    }
                } else {
                    mItems.add(new Pair<>(HOLDER_TYPE_CARE_TYPE, ITEM_TYPE_NO_AVAILABILITY));
                }

                if (fosterProperties != null) {
                    // The childminder location row appears only if at least one of the my-place
                    // and child-place flags is true. getTitleForItemType picks its wording from
                    // these same two flags.
                    if (mUser.isChildminder() && (fosterProperties.isLocationMyPlace() || fosterProperties.isLocationChildPlace())) {
                        mItems.add(new Pair<>(HOLDER_TYPE_CARE_TYPE, ITEM_TYPE_FOSTER_LOCATION_CHILDMINDER));
                    }

                    // From here on the rows use the title-with-description layout. Number of
                    // children is always added. The others are added only when their data exists,
                    // and getDescriptionTextForItemType and getDescriptionChecksForItemType fill
                    // them from the same FosterProperties.
                    mItems.add(new Pair<>(HOLDER_TYPE_TITLE_DESCRIPTION, ITEM_TYPE_NUMBER_OF_CHILDREN));

                    if (fosterProperties.getSafeExperienced()) {
                        mItems.add(new Pair<>(HOLDER_TYPE_TITLE_DESCRIPTION, ITEM_TYPE_EXPERIENCE));
                    }

                    if (fosterProperties.getSafeHasReferences()) {
                        mItems.add(new Pair<>(HOLDER_TYPE_TITLE_DESCRIPTION, ITEM_TYPE_REFERENCES));
                    }

                    if (fosterProperties.getSafeEducated()) {
                        mItems.add(new Pair<>(HOLDER_TYPE_TITLE_DESCRIPTION, ITEM_TYPE_EDUCATION));
                    }

                    // Languages need either a native language with a non-empty name or a non-empty
                    // language list. The checks builder shows the native language first.
                    if ((fosterProperties.getNativeLanguage() != null && !TextUtils.isEmpty(fosterProperties.getNativeLanguage().getName()))
                            || (fosterProperties.getLanguages() != null && !fosterProperties.getLanguages().isEmpty())) {
                        mItems.add(new Pair<>(HOLDER_TYPE_TITLE_DESCRIPTION, ITEM_TYPE_LANGUAGES));
                    }


                    // The rate row is added only when a rate key is stored. Its description is
                    // empty if the key is not among the country's hourly-rate options.
                    if (!TextUtils.isEmpty(fosterProperties.getAverageHourlyRate())) {
                        mItems.add(new Pair<>(HOLDER_TYPE_TITLE_DESCRIPTION, ITEM_TYPE_RATE));
                    }

                    // The willing-to row is for babysitters only. It also needs chores data whose
                    // isWillingTo is true, because the checks builder reads that chores object
                    // without a null check.
                    if (mUser.isBabysitter() && fosterProperties.getFosterChores() != null && fosterProperties.getFosterChores().isWillingTo()) {
                        mItems.add(new Pair<>(HOLDER_TYPE_TITLE_DESCRIPTION, ITEM_TYPE_WILLING_TO));
                    }
                }

                mItems.add(new Pair<>(HOLDER_TYPE_TITLE, ITEM_TYPE_ABOUT_TITLE));
                mItems.add(new Pair<>(HOLDER_TYPE_ABOUT_CONTENT, ITEM_TYPE_ABOUT_CONTENT));

                // The recommendations list row follows the about section whenever the user has
                // recommendations.
                if (mUser.hasRecommendations()) {
                    mItems.add(new Pair<>(HOLDER_TYPE_RECOMMENDATIONS, ITEM_TYPE_RECOMMENDATIONS));
                }

                if (mIsLoggedInUser && mUser.hasRecommendations()) {
                    mItems.add(new Pair<>(HOLDER_TYPE_ASK_FOR_RECOMMENDATIONS, ITEM_TYPE_ASK_FOR_RECOMMENDATIONS));
                }

                if (mLocalCountrySettingsProvider.getCountrySettings() != null &&
                        mLocalCountrySettingsProvider.getCountrySettings().showMapBackend()) {
                    mItems.add(new Pair<>(HOLDER_TYPE_TITLE, ITEM_TYPE_MAP_TITLE));
                    mItems.add(new Pair<>(HOLDER_TYPE_MAP_CONTENT, ITEM_TYPE_MAP_CONTENT));
                }

                // The invite-to-apply row is added only when mIsLoggedInUser is false and
                // mIsPremium is true.
                if (!mIsLoggedInUser && mIsPremium) {
                    mItems.add(new Pair<>(HOLDER_TYPE_INVITE_TO_APPLY, ITEM_TYPE_INVITE_TO_APPLY));
                }

                if (mUser.getSimilarUsers() != null && mUser.getSimilarUsers().size() > 0) {
                    mItems.add(new Pair<>(HOLDER_TYPE_SIMILAR_USERS, ITEM_TYPE_SIMILAR_USERS));
                }
            }
        }
    }

    /**
     * While refreshing, reports exactly one row whatever mItems holds, so the loading row shows
     * even before any setUser. Otherwise there is one row per pair, which can be zero.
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
     * Returns the holder type, the first member of the pair. The loading type covers the
     * refreshing state, a missing user and any out-of-range position, so these always create and
     * bind a LoadingViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (mRefreshing || mUser == null ||
                position < 0 || position >= mItems.size()) {
            return ITEM_TYPE_LOADING;
        }

        return mItems.get(position).first;
    }

    /**
     * Same guards as getItemViewType, but returns the item type, the second member of the pair.
     * The shared title and care-type holders use it to choose their content.
     */
    public int getItemType(int position) {
        if (mRefreshing || mUser == null ||
                position < 0 || position >= mItems.size()) {
            return ITEM_TYPE_LOADING;
        }

        return mItems.get(position).second;
    }

    /**
     * Maps each holder type to a layout and holder class. Both title types use
     * UserDetailTitleViewHolder with different layouts, so views missing from a layout come back
     * null from findViewById and are null-checked at bind. Unknown types fall through to the
     * loading holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HOLDER_TYPE_PHOTOS:
                return new UserDetailPhotosViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.user_detail_photos, parent, false));
            case HOLDER_TYPE_NAME:
                return new UserDetailNameViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.user_detail_name, parent, false));
            case HOLDER_TYPE_CHILDREN:
                return new UserDetailChildrenViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.user_detail_children, parent, false));
            case HOLDER_TYPE_LOOKING_FOR:
                return new UserDetailLookingForViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.user_detail_looking_for, parent, false));
            case HOLDER_TYPE_ABOUT_CONTENT:
                return new UserDetailAboutViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.user_detail_about, parent, false));
            case HOLDER_TYPE_MAP_CONTENT:
                return new UserDetailMapViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.user_detail_map, parent, false));
            case HOLDER_TYPE_AVAILABILITY_CONTENT:
                return new UserDetailAvailabilityViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.user_detail_availability, parent, false));
            case HOLDER_TYPE_INVITE_TO_APPLY:
                return new UserDetailInviteToApplyViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.user_detail_invite_to_apply, parent, false));
            case HOLDER_TYPE_TITLE:
                return new UserDetailTitleViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.user_detail_title, parent, false));
            case HOLDER_TYPE_TITLE_DESCRIPTION:
                return new UserDetailTitleViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.user_detail_title_description, parent, false));
            case HOLDER_TYPE_SIMILAR_USERS:
                return new UserDetailSimilarUsersViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.user_detail_similar_users, parent, false));
            case HOLDER_TYPE_RECOMMENDATIONS:
                return new UserDetailRecommendationsViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.user_detail_recommendations, parent, false));
            case HOLDER_TYPE_ASK_FOR_RECOMMENDATIONS:
                return new UserDetailsAskForRecommendationsViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.user_detail_ask_for_recommendation, parent, false));
            case HOLDER_TYPE_CARE_TYPE:
                return new UserCareTypeViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.user_detail_availability_extra_info, parent, false));
            case HOLDER_TYPE_FOSTER_LOCATION_PARENT:
                return new UserDetailFosterLocationViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.user_detail_foster_location, parent, false));
            case HOLDER_TYPE_LOADING:
            default:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.loading_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemType = getItemViewType(position);

        // Title holders are handled before the switch because two holder types share this class
        // and the switch has no case for either of them.
        if (holder instanceof UserDetailTitleViewHolder) {
            onBindTitleViewHolder((UserDetailTitleViewHolder) holder, position);
            return;
        }

        // Each case casts to the class that onCreateViewHolder created for the same holder type,
        // so the two switches must be kept in step when a type is added.
        switch (itemType) {
            case HOLDER_TYPE_LOADING:
                onBindLoadingViewHolder((LoadingViewHolder) holder, position);
                break;
            case HOLDER_TYPE_PHOTOS:
                onBindPhotosViewHolder((UserDetailPhotosViewHolder) holder, position);
                break;
            case HOLDER_TYPE_NAME:
                onBindNameViewHolder((UserDetailNameViewHolder) holder, position);
                break;
            case HOLDER_TYPE_CHILDREN:
                onBindChildrenViewHolder((UserDetailChildrenViewHolder) holder, position);
                break;
            case HOLDER_TYPE_LOOKING_FOR:
                onBindLookingForViewHolder((UserDetailLookingForViewHolder) holder, position);
                break;
            case HOLDER_TYPE_ABOUT_CONTENT:
                onBindAboutViewHolder((UserDetailAboutViewHolder) holder, position);
                break;
            case HOLDER_TYPE_MAP_CONTENT:
                onBindMapViewHolder((UserDetailMapViewHolder) holder, position);
                break;
            case HOLDER_TYPE_AVAILABILITY_CONTENT:
                onBindAvailabilityViewHolder((UserDetailAvailabilityViewHolder) holder, position);
                break;
            case HOLDER_TYPE_INVITE_TO_APPLY:
                onBindInviteToApplyViewHolder((UserDetailInviteToApplyViewHolder) holder, position);
                break;
            case HOLDER_TYPE_SIMILAR_USERS:
                onBindSimilarUsersViewHolder((UserDetailSimilarUsersViewHolder) holder, position);
                break;
            case HOLDER_TYPE_RECOMMENDATIONS:
                onBindRecommendationsViewHolder((UserDetailRecommendationsViewHolder) holder, position);
                break;
            case HOLDER_TYPE_ASK_FOR_RECOMMENDATIONS:
                onBindAskForRecommendationsViewHolder((UserDetailsAskForRecommendationsViewHolder) holder, position);
                break;
            case HOLDER_TYPE_CARE_TYPE:
                onBindCareTypeViewHolder((UserCareTypeViewHolder) holder, position);
                break;
            case HOLDER_TYPE_FOSTER_LOCATION_PARENT:
                onBindFosterLocationViewHolder((UserDetailFosterLocationViewHolder) holder);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the receive and visit flags from the parent's search preferences and shows a check for
     * a true flag and a cross for a false one.
     */
    public void onBindFosterLocationViewHolder(UserDetailFosterLocationViewHolder holder) {
        boolean receive = mUser.getSearchPreferences().getFosterLocation().isReceive();
        boolean visit = mUser.getSearchPreferences().getFosterLocation().isVisit();

        holder.receiveImgView.setImageResource(receive ? R.drawable.profile_check : R.drawable.pink_cross);
        holder.visitImgView.setImageResource(visit ? R.drawable.profile_check : R.drawable.pink_cross);
    }

/**************************************   HOLDER_TYPE_PHOTOS  ***************************************/

    public class UserDetailPhotosViewHolder extends RecyclerView.ViewHolder {
        /**
         * The pager gets its own UserDetailPhotosAdapter once, in the constructor. Binds only swap
         * the URLs and placeholder on it.
         */
        private ViewPager photoPager;
        public TabLayout photoTabLayout;
        public View distanceWrapper;
        public TextView distanceTextView;
        public TextView newMemberBadgeView;
        public TextView premiumMemberBadgeView;
        public UserDetailPhotosAdapter photoAdapter;

        public UserDetailPhotosViewHolder(final View itemView) {
            super(itemView);
            photoPager = itemView.findViewById(R.id.photo_pager);
            photoTabLayout = itemView.findViewById(R.id.tab_layout);

            distanceWrapper = itemView.findViewById(R.id.distance_wrapper);
            distanceTextView = itemView.findViewById(R.id.distance);
            newMemberBadgeView = itemView.findViewById(R.id.new_member_badge);
            premiumMemberBadgeView = itemView.findViewById(R.id.premium_member_badge);

            photoAdapter = new UserDetailPhotosAdapter();
            photoPager.setAdapter(photoAdapter);
            // Passing true lets the TabLayout rebuild its tabs when the pager adapter's data
            // changes. The notifyDataSetChanged in onBindPhotosViewHolder therefore updates the
            // page dots as well.
            photoTabLayout.setupWithViewPager(photoPager, true);
        }
    }

    /**
     * For the logged-in user the distance box is hidden and no badges are computed. For anyone
     * else it shows the distance in kilometres, and taps are forwarded to the contract when one is
     * set.
     */
    public void onBindPhotosViewHolder(UserDetailPhotosViewHolder holder, final int position) {
        Resources res = holder.itemView.getContext().getResources();
        boolean isNewUser = false;

        if (mIsLoggedInUser) {
            holder.distanceWrapper.setVisibility(View.GONE);
        } else {
            holder.distanceTextView.setText(res.getString(R.string.num_kilometers, mUser.getDistance()));
            holder.distanceWrapper.setOnClickListener(view -> {
                if (mAdapterContract != null)
                    mAdapterContract.onDistanceClick();
            });

            // A member counts as new when their creation time is later than the stored last search
            // activity. With no stored date, the badge keeps whatever visibility it had before.
            Date lastVisit = mLocalPreferencesProvider.getLastSearchActivity();
            if (lastVisit != null) {
                isNewUser = mUser.getCreated().getTime() > lastVisit.getTime();
                holder.newMemberBadgeView.setVisibility(isNewUser ? View.VISIBLE : View.GONE);
            }
        }

        boolean isPremiumUser = mUser.isPremium();
        holder.premiumMemberBadgeView.setVisibility(isPremiumUser ? View.VISIBLE : View.GONE);

        List<String> photoUrls = mUser.getAllPhotoUrls();
        // The tab dots appear only for two or more photos. With one photo or none there is nothing
        // to page through.
        holder.photoTabLayout.setVisibility(photoUrls.size() >= 2 ? View.VISIBLE : View.GONE);

        holder.photoAdapter.setPlaceholderResId(mUser.getBigPlaceHolderResId());
        holder.photoAdapter.setPhotoUrls(photoUrls);
        holder.photoAdapter.notifyDataSetChanged();

        // View.setForeground on a view that is not a FrameLayout needs API 23, which is why the
        // version check is here. The gradient is laid only over actual photos, never over the
        // placeholder alone.
        if (photoUrls.size() > 0 && BuildUtils.hasMarshmellowFeatures()) {
            holder.photoPager.setForeground(holder.photoPager.getContext().getDrawable(R.drawable.user_detail_avatar_gradient));
        }
    }
/**************************************   HOLDER_TYPE_PHOTOS  ***************************************/


/**************************************   HOLDER_TYPE_NAME  *****************************************/

    public class UserDetailNameViewHolder extends RecyclerView.ViewHolder {
        public TextView firstNameView;
        public TextView loginStatusTextView;
        public ImageView loginStatusIconView;
        public View ratingLayout;
        public RatingBar ratingBar;
        public TextView scoreView;

        public UserDetailNameViewHolder(final View itemView) {
            super(itemView);
            firstNameView = itemView.findViewById(R.id.first_name);
            loginStatusTextView = itemView.findViewById(R.id.login_status_text);
            loginStatusIconView = itemView.findViewById(R.id.login_status_icon);
            ratingLayout = itemView.findViewById(R.id.rating_layout);
            ratingBar = itemView.findViewById(R.id.rating_bar);
            scoreView = itemView.findViewById(R.id.score);
        }
    }

    /**
     * A null user clears the name and stops there. Otherwise the last-login value gives both the
     * activity text and the colour that tints the status dot.
     */
    public void onBindNameViewHolder(UserDetailNameViewHolder holder, final int position) {
        Resources res = holder.itemView.getContext().getResources();

        if (mUser == null) {
            holder.firstNameView.setText(null);
            return;
        }

        holder.firstNameView.setText(mUser.getFirstName());

        String lastActivity = DateTimeUtils.getFormattedUserLastActivity(res, mUser.getLastLogin());
        int statusColor = DateTimeUtils.getLoginStatusColor(res, mUser.getLastLogin());

        holder.loginStatusTextView.setText(lastActivity);
        holder.loginStatusIconView.setColorFilter(statusColor, PorterDuff.Mode.SRC_ATOP);

        // The rating block shows for non-parents who have recommendations, and for the logged-in
        // user even with none, in which case the score and stars read zero. Its tap handler calls
        // mAdapterContract directly, so the contract has to be set by then.
        boolean shouldShowRating = !mUser.isParent() && (mUser.hasRecommendations() || mIsLoggedInUser);
        holder.ratingLayout.setVisibility(shouldShowRating ? View.VISIBLE : View.GONE);

        holder.scoreView.setText(mUser.hasRecommendations() ? String.valueOf(mUser.getRecommendations() != null ? mUser.getRecommendations().size() : 0) : "0");
        holder.ratingBar.setRating(mUser.hasRecommendations() ? mUser.getAverageRecommendationScore() : 0);
        holder.ratingLayout.setOnClickListener(v -> mAdapterContract.onRatingClicked());

    }
/**************************************   HOLDER_TYPE_NAME  *****************************************/

/**************************************   HOLDER_TYPE_CHILDREN  *************************************/

    public class UserDetailChildrenViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ViewGroup childRowsWrapper;
        /**
         * Grows in whole rows: addChildRow adds numChildrenPerRow child cells at a time. Cells
         * beyond the current child count are hidden rather than removed, so a recycled holder
         * keeps its largest size.
         */
        public List<ChildViewHolder> childViewHolders = new ArrayList<>();
        public final int numChildrenPerRow;

        public UserDetailChildrenViewHolder(final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            childRowsWrapper = itemView.findViewById(R.id.child_rows);

            // The per-row count comes from an integer resource, so it can differ between
            // configurations.
            numChildrenPerRow = itemView.getResources().getInteger(R.integer.user_detail_num_children_per_row);

            // The first row is built up front, so every holder starts with one full row of child
            // cells.
            addChildRow();
        }

        public void addChildRow() {
            LayoutInflater inflater = LayoutInflater.from(childRowsWrapper.getContext());
            ViewGroup childRow = (ViewGroup) inflater.inflate(R.layout.user_detail_child_row, childRowsWrapper, false);

            for (int i = 0; i < numChildrenPerRow; i++) {
                View childView = inflater.inflate(R.layout.user_detail_child, childRow, false);
                childRow.addView(childView);
                childViewHolders.add(new ChildViewHolder(childView));
            }

            childRowsWrapper.addView(childRow);
        }
    }

    /**
     * Despite its name, rowCount counts child cells, not rows. Example with three per row and four
     * children: the holder starts with 3 cells and addChildRow makes 6. The second loop then hides
     * cells 5 and 4, leaving the count at 4. With no children, every cell is hidden and none is
     * bound.
     */
    public void onBindChildrenViewHolder(UserDetailChildrenViewHolder holder, final int position) {
        Resources res = holder.itemView.getContext().getResources();

        if (mUser == null) {
            return;
        }

        List<Child> children = mUser.getChildren();
        int childCount = children == null ? 0 : children.size();
        int rowCount = holder.childViewHolders.size();
        while (childCount > rowCount) {
            holder.addChildRow();
            rowCount = holder.childViewHolders.size();
        }
        while (rowCount > childCount) {
            holder.childViewHolders.get(rowCount - 1).itemView.setVisibility(View.GONE);
            rowCount--;
        }

        // The plural resource takes the child count both as the quantity and as the formatting
        // argument.
        String title = res.getQuantityString(R.plurals.user_detail_has_num_children, childCount, childCount);
        holder.titleView.setText(title);

        // After the two loops the counts are equal. Binding each child also makes its cell visible
        // again, undoing a hide left from an earlier bind with fewer children.
        if (rowCount == childCount) {
            for (int i = 0; i < rowCount; i++) {
                onBindChildViewHolder(holder.childViewHolders.get(i), children.get(i));
            }
        }
    }
/**************************************   HOLDER_TYPE_CHILDREN  *************************************/


/**************************************   HOLDER_TYPE_LOOKING_FOR     *******************************/

    public class UserDetailLookingForViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descriptionView;

        public UserDetailLookingForViewHolder(final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            descriptionView = itemView.findViewById(R.id.description);
        }
    }

    /**
     * Only the description is set here; the title text comes from the layout. roleText is null
     * when the parent looks for neither babysitters nor childminders.
     */
    public void onBindLookingForViewHolder(UserDetailLookingForViewHolder holder, final int position) {
        Resources res = holder.itemView.getResources();
        String roleText = getStringRoleLookingFor(res, mUser.getSearchPreferences(), true);

        holder.descriptionView.setText(roleText);
    }

    /**
     * Wraps one child cell. These holders are created by UserDetailChildrenViewHolder.addChildRow,
     * not by onCreateViewHolder.
     */
    public class ChildViewHolder extends RecyclerView.ViewHolder {
        public ImageView childAvatarView;
        public TextView childAgeView;

        public ChildViewHolder(final View itemView) {
            super(itemView);
            childAvatarView = itemView.findViewById(R.id.child_avatar);
            childAgeView = itemView.findViewById(R.id.child_age);
        }
    }

    /**
     * A null child hides its cell. Boys and girls under one year get a baby icon. A child marked
     * as neither boy nor girl gets the boy icon, and the age is shown as a plain number.
     */
    public void onBindChildViewHolder(ChildViewHolder holder, final Child child) {
        if (child == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        if (child.isBoy() || child.isGirl()) {
            if (child.isBoy()) {
                holder.childAvatarView.setImageResource(child.getAge() < 1 ? R.drawable.icon_baby_boy : R.drawable.icon_boy);
            } else if (child.isGirl()) {
                holder.childAvatarView.setImageResource(child.getAge() < 1 ? R.drawable.icon_baby_girl : R.drawable.icon_girl);
            }
        } else {
            holder.childAvatarView.setImageResource(R.drawable.icon_boy);
        }

        holder.childAgeView.setText(String.valueOf(child.getAge()));
        holder.itemView.setVisibility(View.VISIBLE);
    }

/**************************************   HOLDER_TYPE_LOOKING_FOR *******************************/


/**************************************   HOLDER_TYPE_ABOUT_CONTENT *******************************/

    public class UserDetailAboutViewHolder extends RecyclerView.ViewHolder {
        public TextView descriptionView;
        public TextView readMoreView;

        public UserDetailAboutViewHolder(final View itemView) {
            super(itemView);
            descriptionView = itemView.findViewById(R.id.description);
            readMoreView = itemView.findViewById(R.id.read_more);
        }
    }

    /**
     * When expanded, shows the full text with no link. When collapsed, text over
     * USER_ABOUT_TEXT_LIMIT is cut and the read-more link shown. Tapping it sets mAboutExpanded
     * and rebinds the position captured at bind time. An empty about text is logged with a stack
     * trace and the views keep their old state.
     */
    public void onBindAboutViewHolder(UserDetailAboutViewHolder holder, final int position) {
        if (mAboutExpanded) {
            holder.descriptionView.setText(mUser.getAbout());
            holder.readMoreView.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(mUser.getAbout())) {
                String about = mUser.getAbout();
                boolean aboutIsLong = about.length() > USER_ABOUT_TEXT_LIMIT;

                if (aboutIsLong) {
                    about = about.substring(0, USER_ABOUT_TEXT_LIMIT - 3) + "...";
                }

                holder.descriptionView.setText(about);
                holder.readMoreView.setVisibility(aboutIsLong ? View.VISIBLE : View.GONE);
                holder.readMoreView.setOnClickListener(view -> {
                    mAboutExpanded = true;
                    notifyItemChanged(position);
                });
            } else {
                Timber.e(new Throwable(), "user[" + mUser.getId() + "], has empty about text");
            }
        }
    }
/**************************************   HOLDER_TYPE_ABOUT_CONTENT *******************************/


/**************************************   HOLDER_TYPE_MAP_CONTENT *******************************/

    public class UserDetailMapViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {
        /**
         * googleMap stays null until onMapReady runs. homeAddress holds the coordinates last
         * drawn, so later binds for the same place skip the redraw.
         */
        private GoogleMap googleMap;
        LatLng homeAddress;

        public UserDetailMapViewHolder(final View itemView) {
            super(itemView);
            MapView mapView = itemView.findViewById(R.id.map);
            // A MapView draws only once its lifecycle calls have been forwarded, so onCreate, with
            // no saved state, and onResume are called here before the map is requested
            // asynchronously.
            mapView.onCreate(null);
            mapView.onResume();
            mapView.getMapAsync(this);

            // If ViewUtils finds a view under the id 1 inside the map, its RelativeLayout params
            // are changed to pin it to the parent's top right with half the vertical activity
            // margin on top. The cast expects RelativeLayout params.
            View btCurrentLocationButton = ViewUtils.findViewById(mapView, 1);

            if (btCurrentLocationButton != null) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btCurrentLocationButton.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 1);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 1);

                int margin = btCurrentLocationButton.getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin_half);
                params.topMargin = margin;
                btCurrentLocationButton.setLayoutParams(params);
            }
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            // Sets the zoom limits from Constants, turns on the zoom controls and applies the raw
            // map style. It then draws the user in case a bind already ran before the map was
            // ready.
            MapHelper.init(itemView.getContext());
            this.googleMap = googleMap;
            this.googleMap.setMinZoomPreference(Constants.MAP_MIN_ZOOM_LEVEL);
            this.googleMap.setMaxZoomPreference(Constants.MAP_MAX_ZOOM_LEVEL);
            this.googleMap.getUiSettings().setZoomControlsEnabled(true);
            this.googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(itemView.getContext(), R.raw.map_style));

            updateLocationIfNeeded();
        }

        /**
         * Called from onMapReady and from onBindMapViewHolder, and only the call made when both
         * the map and mUser exist draws anything. Example: a bind before the map loads returns at
         * the googleMap check, and onMapReady later does the drawing. An exact match with the last
         * drawn coordinates skips the redraw.
         */
        public void updateLocationIfNeeded() {
            if (itemView == null || itemView.getContext() == null ||
                    mUser == null || googleMap == null) {
                return;
            }

            if (homeAddress != null && homeAddress.latitude == mUser.getLatitude() &&
                    homeAddress.longitude == mUser.getLongitude()) {
                return;
            }

            // Gestures are turned off and earlier markers cleared before the marker is added. The
            // camera then jumps, without animation, to zoom 14 on the user's coordinates.
            googleMap.getUiSettings().setAllGesturesEnabled(false);
            googleMap.clear();

            MapHelper.addMarkerForSelectedUser(itemView.getContext(), googleMap, mUser);

            homeAddress = new LatLng(mUser.getLatitude(), mUser.getLongitude());
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(homeAddress, 14.0F));
        }

    }

    public void onBindMapViewHolder(UserDetailMapViewHolder holder, final int position) {
        holder.updateLocationIfNeeded();
    }
/**************************************   HOLDER_TYPE_MAP_CONTENT *******************************/


/**************************************   HOLDER_TYPE_AVAILABILITY_CONTENT *******************************/

    public class UserDetailAvailabilityViewHolder extends RecyclerView.ViewHolder {
        TextView updatedText;
        // One row per day (Monday first), columns: morning, afternoon, evening
        CheckableImageView[][] toggles = new CheckableImageView[7][3];

        /**
         * Fills toggles day by day. The switch only supplies the three view ids for day i, and
         * that same index i is later passed to Availability, so both must use the same
         * Monday-first numbering.
         */
        public UserDetailAvailabilityViewHolder(final View itemView) {
            super(itemView);

            updatedText = itemView.findViewById(R.id.text_updated);

            int morning = 0;
            int afternoon = 0;
            int evening = 0;

            for (int i = 0; i < 7; i++) {
                switch (i) {
                    case 0:
                        morning = R.id.monday_morning;
                        afternoon = R.id.monday_afternoon;
                        evening = R.id.monday_evening;
                        break;
                    case 1:
                        morning = R.id.tuesday_morning;
                        afternoon = R.id.tuesday_afternoon;
                        evening = R.id.tuesday_evening;
                        break;
                    case 2:
                        morning = R.id.wednesday_morning;
                        afternoon = R.id.wednesday_afternoon;
                        evening = R.id.wednesday_evening;
                        break;
                    case 3:
                        morning = R.id.thursday_morning;
                        afternoon = R.id.thursday_afternoon;
                        evening = R.id.thursday_evening;
                        break;
                    case 4:
                        morning = R.id.friday_morning;
                        afternoon = R.id.friday_afternoon;
                        evening = R.id.friday_evening;
                        break;
                    case 5:
                        morning = R.id.saturday_morning;
                        afternoon = R.id.saturday_afternoon;
                        evening = R.id.saturday_evening;
                        break;
                    case 6:
                        morning = R.id.sunday_morning;
                        afternoon = R.id.sunday_afternoon;
                        evening = R.id.sunday_evening;
                        break;
                }

                toggles[i][0] = itemView.findViewById(morning);
                toggles[i][1] = itemView.findViewById(afternoon);
                toggles[i][2] = itemView.findViewById(evening);
            }
        }
    }

    /**
     * Copies the 7 by 3 grid from the availability that AvailabilityUtils gives for the user. If
     * that is null, the toggles keep the state they had. A tap anywhere on the row goes to
     * onAvailabilityClicked.
     */
    public void onBindAvailabilityViewHolder(UserDetailAvailabilityViewHolder holder, final int position) {
        Availability availability = AvailabilityUtils.getUserAvailability(mUser);

        if (availability != null) {
            for (int i = 0; i < 7; i++) {
                holder.toggles[i][0].setChecked(availability.isMorningAvailable(i));
                holder.toggles[i][1].setChecked(availability.isAfternoonAvailable(i));
                holder.toggles[i][2].setChecked(availability.isEveningAvailable(i));
            }
        }

        holder.itemView.setOnClickListener(v -> mAdapterContract.onAvailabilityClicked());

        // The updated-time line is visible only for non-parents who have an update date. Its text
        // is formatted whether or not the line is visible.
        holder.updatedText.setVisibility(!mUser.isParent() && mUser.getAvailabilityUpdated() != null ? View.VISIBLE : View.GONE);

        Context context = holder.updatedText.getContext();
        String text = context.getString(R.string.profile_availability_updated_time_span_ago,
                DateTimeUtils.getFormattedAvailabilityUpdatedTimeSpan(context.getResources(), mUser.getAvailabilityUpdated()));
        holder.updatedText.setText(text);
    }

/**************************************   HOLDER_TYPE_AVAILABILITY_CONTENT *******************************/

/**************************************   HOLDER_TYPE_INVITE_TO_APPLY *******************************/

    public class UserDetailInviteToApplyViewHolder extends RecyclerView.ViewHolder {
        public Button btnInvite;
        public TextView descriptionView;

        public UserDetailInviteToApplyViewHolder(final View itemView) {
            super(itemView);
            btnInvite = itemView.findViewById(R.id.btn_invite);
            descriptionView = itemView.findViewById(R.id.description);
        }
    }

    /**
     * The button and the description both include the first name. The description also gets a
     * pronoun string chosen by isMale, and the other string is used for everyone else.
     */
    public void onBindInviteToApplyViewHolder(UserDetailInviteToApplyViewHolder holder, final int position) {
        Resources res = holder.itemView.getResources();
        String text = res.getString(R.string.user_detail_invite_to_apply_button, mUser.getFirstName());
        holder.btnInvite.setText(text);
        holder.btnInvite.setOnClickListener(view -> mAdapterContract.onInviteToApplyClick());

        String inviteToApplyText = res.getString(R.string.user_detail_invite_to_apply_description, mUser.getFirstName(),
                res.getString(mUser.isMale() ? R.string.him_male : R.string.him_other));

        holder.descriptionView.setText(inviteToApplyText);
    }
/**************************************   HOLDER_TYPE_INVITE_TO_APPLY *******************************/



    public class UserCareTypeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shared by three row kinds: CARE_TYPE, NO_AVAILABILITY and FOSTER_LOCATION_CHILDMINDER.
         * onBindCareTypeViewHolder takes the title from the row's item type and fills the three
         * care lines the same way for all of them.
         */
        private TextView titleView;
        private TextView regularCareTextView;
        private TextView occasionalCareTextView;
        private TextView afterSchoolCareTextView;

        private ImageView imgRegularCare;
        private ImageView imgOccasionalCare;
        private ImageView imgAfterSchoolCare;

        public UserCareTypeViewHolder(final View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.title);
            regularCareTextView = itemView.findViewById(R.id.text_regular_care);
            occasionalCareTextView = itemView.findViewById(R.id.text_occasional_care);
            afterSchoolCareTextView = itemView.findViewById(R.id.text_after_school_care);

            imgRegularCare = itemView.findViewById(R.id.img_regular_care);
            imgOccasionalCare = itemView.findViewById(R.id.img_occasional_care);
            imgAfterSchoolCare = itemView.findViewById(R.id.img_after_school_care);
        }
    }

    /**
     * Each care kind is a nullable Boolean. True shows a check, false shows a cross, and null
     * shows a question mark with the at-request string appended to the label. Parents and others
     * get different labels for regular and occasional care, while after-school care has a single
     * label.
     */
    public void onBindCareTypeViewHolder(UserCareTypeViewHolder holder, final int position) {
        holder.titleView.setText(getTitleForItemType(getItemType(position), holder.titleView.getContext().getResources()));

        Context context = holder.itemView.getContext();
        int iconResId;

        // The row is made clickable with a selectable foreground, and any tap opens availability
        // through the contract, whatever the row's item type.
        holder.itemView.setClickable(true);
        ViewUtils.addSelectableForeground(holder.itemView);
        holder.itemView.setOnClickListener(v -> mAdapterContract.onAvailabilityClicked());

        // Regular care
        Boolean hasRegularCare = AvailabilityUtils.getRegularCare(mUser);
        String regularCareText = context.getString(
                mUser.isParent() ? R.string.user_details_on_regular_schedule : R.string.user_details_regular_babysitting);

        if (hasRegularCare != null) {
            iconResId = hasRegularCare ? R.drawable.profile_check : R.drawable.pink_cross;
        } else {
            iconResId = R.drawable.question_mark;
            regularCareText = regularCareText + context.getString(R.string.user_details_at_request);
        }

        holder.imgRegularCare.setImageResource(iconResId);
        holder.regularCareTextView.setText(regularCareText);

        // Occasional care
        Boolean hasOccasionalCare = AvailabilityUtils.getOccasionalCare(mUser);
        String occasionalCareText = context.getString(
                mUser.isParent() ? R.string.user_details_occasionally : R.string.user_details_occasional_babysitting);

        if (hasOccasionalCare != null) {
            iconResId = hasOccasionalCare ? R.drawable.profile_check : R.drawable.pink_cross;
        } else {
            iconResId = R.drawable.question_mark;
            occasionalCareText = occasionalCareText + context.getString(R.string.user_details_at_request);
        }

        holder.imgOccasionalCare.setImageResource(iconResId);
        holder.occasionalCareTextView.setText(occasionalCareText);

        // After school care
        Boolean hasAfterSchoolCare = AvailabilityUtils.getAfterSchoolCare(mUser);
        String afterSchoolCareText = context.getString(R.string.user_details_for_after_school_care);

        if (hasAfterSchoolCare != null) {
            iconResId = hasAfterSchoolCare ? R.drawable.profile_check : R.drawable.pink_cross;
        } else {
            iconResId = R.drawable.question_mark;
            afterSchoolCareText = afterSchoolCareText + context.getString(R.string.user_details_at_request);
        }

        holder.imgAfterSchoolCare.setImageResource(iconResId);
        holder.afterSchoolCareTextView.setText(afterSchoolCareText);
    }



    public class UserDetailFosterLocationViewHolder extends RecyclerView.ViewHolder {
        public ImageView receiveImgView;
        public ImageView visitImgView;

        public UserDetailFosterLocationViewHolder(final View itemView) {
            super(itemView);

            receiveImgView = itemView.findViewById(R.id.img_receive);
            visitImgView = itemView.findViewById(R.id.img_visit);
        }
    }



/**************************************   HOLDER_TYPE_TITLE *******************************/

    public class UserDetailTitleViewHolder extends RecyclerView.ViewHolder {
        /**
         * Serves both title layouts. descriptionView, checksContainer and arrowView are null when
         * the inflated layout has no view with that id, so the bind method checks each before use.
         */
        public TextView titleView;
        public TextView descriptionView;
        public ViewGroup checksContainer;
        public View arrowView;

        public UserDetailTitleViewHolder(final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            descriptionView = itemView.findViewById(R.id.description);
            checksContainer = itemView.findViewById(R.id.checks_container);
            arrowView = itemView.findViewById(R.id.arrow);
        }
    }

    public void onBindTitleViewHolder(UserDetailTitleViewHolder holder, final int position) {
        Resources res = holder.itemView.getResources();
        int itemType = getItemType(position);
        // A recycled holder may still carry another row's listener. Setting a null listener does
        // not reset clickability, so setClickable(false) follows it. Only references with at least
        // one entry and education with text get a new listener, and setting it makes the view
        // clickable again.
        holder.itemView.setOnClickListener(null);
        holder.itemView.setClickable(false);

        if (itemType == ITEM_TYPE_REFERENCES) {
            if (mUser.getReferences() != null && mUser.getReferences().size() > 0) {
                holder.itemView.setOnClickListener(v -> mAdapterContract.onReferencesClick());
            }
        } else if (itemType == ITEM_TYPE_EDUCATION) {
            if (!TextUtils.isEmpty(mUser.getEducation())) {
                holder.itemView.setOnClickListener(v -> mAdapterContract.onEducationClick());
            }
        }

        // The title, description, checks and background below all come from the item type, not the
        // holder type, so one holder class can show any of the title rows.
        holder.titleView.setText(getTitleForItemType(itemType, res));

        // A null description hides the view, so rows such as the age row or a rate with an unknown
        // key show only their title.
        if (holder.descriptionView != null) {
            String description = getDescriptionTextForItemType(itemType, res);
            if (description == null) {
                holder.descriptionView.setVisibility(View.GONE);
            } else {
                holder.descriptionView.setText(description);
                holder.descriptionView.setVisibility(View.VISIBLE);
            }
        }

        // Reuses the check views: it inflates until there are as many children as checks, hides
        // the surplus, then sets text on the first ones and makes them visible. Example: three
        // checks in a container with five children hides children 3 and 4 and fills 0 to 2.
        if (holder.checksContainer != null) {
            List<String> checks = getDescriptionChecksForItemType(itemType, res);
            if (checks == null || checks.isEmpty()) {
                holder.checksContainer.setVisibility(View.GONE);
            } else {
                int checksDescriptionCount = checks.size();
                int checksCount = holder.checksContainer.getChildCount();

                while (checksDescriptionCount > checksCount) {
                    LayoutInflater.from(holder.checksContainer.getContext()).inflate(R.layout.user_detail_description_check, holder.checksContainer, true);
                    checksCount++;
                }

                if (checksCount > checksDescriptionCount) {
                    for (int i = checksDescriptionCount; i < checksCount; i++) {
                        holder.checksContainer.getChildAt(i).setVisibility(View.GONE);
                    }
                }

                for (int i = 0; i < checksDescriptionCount; i++) {
                    TextView textView = holder.checksContainer.getChildAt(i).findViewById(R.id.title);
                    textView.setText(checks.get(i));
                    holder.checksContainer.getChildAt(i).setVisibility(View.VISIBLE);
                }

                holder.checksContainer.setVisibility(View.VISIBLE);
            }
        }

        // White means no special background, so the background is cleared instead of painted. Only
        // the three dark-background item types get a colour.
        int bgColor = getBackgroundColorForItemType(itemType, res);
        if (bgColor == Color.WHITE) {
            holder.itemView.setBackground(null);
        } else {
            holder.itemView.setBackgroundColor(bgColor);
        }

        // The arrow follows clickability, so it shows only on the reference and education rows
        // that received a listener above.
        if (holder.arrowView != null) {
            holder.arrowView.setVisibility(holder.itemView.isClickable() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns null for item types without a case, such as photos or children. All lookups read
     * mUser directly, so mUser must be set.
     */
    private String getTitleForItemType(int type, Resources res) {
        String text = null;

        SearchPreferences searchPreferences = mUser.getSearchPreferences();
        FosterProperties fosterProperties = mUser.getFosterProperties();

        switch (type) {
            case ITEM_TYPE_MAP_TITLE:
                text = res.getString(R.string.user_detail_map_title, mUser.getFirstName());
                break;
            case ITEM_TYPE_EXPERIENCE:
                text = res.getString(R.string.user_detail_experience_title);
                break;
            case ITEM_TYPE_NUMBER_OF_CHILDREN:
                text = res.getString(R.string.user_detail_number_of_children);
                break;
            case ITEM_TYPE_AVAILABILITY_TITLE:
                if (mUser.isParent()) {
                    String roleText = getStringRoleLookingFor(res, mUser.getSearchPreferences(), true);
                    text = res.getString(R.string.user_detail_availability_title_parent, roleText);
                } else {
                    text = res.getString(R.string.user_detail_availability_title_babysitter, mUser.getFirstName());
                }
                break;
            case ITEM_TYPE_NO_AVAILABILITY:
                if (mUser.isParent()) {
                    String roleText = getStringRoleLookingFor(res, searchPreferences, true);
                    String heOrShe = mUser.isFemale() ? res.getString(R.string.user_detail_she) : res.getString(R.string.user_detail_he);
                    text = res.getString(R.string.user_detail_parent_empty_availability, mUser.getFirstName(), roleText, heOrShe);
                } else {
                    String heOrShe = mUser.isFemale() ?
                            res.getString(R.string.user_detail_she) : res.getString(R.string.user_detail_he);
                    text = res.getString(R.string.user_detail_foster_empty_availability, mUser.getFirstName(), heOrShe);
                }
                break;
            // Role, gender and age are joined into one line. Gender is null unless the user is
            // male or female, and age is null unless it is positive.
            case ITEM_TYPE_AGE:
                String role = getStringRole(res, mUser);
                String gender = (mUser.isMale() || mUser.isFemale()) ? res.getString(mUser.isMale() ? R.string.gender_male : R.string.gender_female) : null;
                String ageText = null;
                if (mUser.getAge() > 0) {
                    ageText = res.getString(R.string.user_detail_age, mUser.getAge());
                }
                text = StringUtils.joinIntoString(true, role, gender, ageText);
                break;
            // Both places give the both-places text, only my-place gives the gendered my-place
            // text, and anything else gives the child-place text. setUser adds this row only when
            // at least one of the two flags is true.
            case ITEM_TYPE_FOSTER_LOCATION_CHILDMINDER:
                if (fosterProperties.isLocationMyPlace() && fosterProperties.isLocationChildPlace()) {
                    text = res.getString(mUser.isMale() ? R.string.user_detail_foster_location_both_male : R.string.user_detail_foster_location_both_female);
                } else if (fosterProperties.isLocationMyPlace()) {
                    text = res.getString(mUser.isMale() ? R.string.user_detail_foster_location_my_place_male : R.string.user_detail_foster_location_my_place_female);
                } else {
                    text = res.getString(R.string.user_detail_foster_location_child_place);
                }

                break;
            case ITEM_TYPE_LANGUAGES:
                text = res.getString(R.string.user_detail_languages_title);
                break;
            case ITEM_TYPE_ABOUT_TITLE:
                text = res.getString(R.string.user_detail_about_title, mUser.getFirstName());
                break;
            case ITEM_TYPE_RATE:
                text = res.getString(R.string.user_detail_rate_title);
                break;
            case ITEM_TYPE_WILLING_TO:
                text = res.getString(R.string.user_detail_willing_to_title);
                break;
            case ITEM_TYPE_REFERENCES:
                text = res.getString(R.string.user_detail_references_title);
                break;
            case ITEM_TYPE_EDUCATION:
                text = res.getString(R.string.user_detail_education_title);
                break;
            case ITEM_TYPE_CARE_TYPE:
                text = res.getString(mUser.isParent() ? R.string.user_details_needs_someone : R.string.user_details_available_for);
                break;
        }

        return text;
    }

    /**
     * Returns null when the preferences are missing or when neither role is wanted. The flag picks
     * between the wording with an article and the one without an article or with the singular
     * plural-resource form. Wanting both roles gives the combined babysitter-or-childminder text.
     */
    private String getStringRoleLookingFor(Resources res, SearchPreferences searchPreferences, boolean includePreceedingNounWithSingular) {
        String role = null;
        if (searchPreferences == null) {
            return null;
        }

        if (searchPreferences.isLookingForBabysitters() && searchPreferences.isLookingForChildminders()) {
            role = includePreceedingNounWithSingular ?
                    res.getString(R.string.user_details_babysitter_or_childminder) : res.getString(R.string.user_details_babysitter_or_childminder_no_article);
        } else if (searchPreferences.isLookingForChildminders()) {
            role = includePreceedingNounWithSingular ? res.getString(R.string.user_details_childminder) : res.getQuantityString(R.plurals.childminders_quantity, 1, 1);
        } else if (searchPreferences.isLookingForBabysitters()) {
            role = includePreceedingNounWithSingular ? res.getString(R.string.user_details_babysitter) : res.getQuantityString(R.plurals.babysitters_quantity, 1, 1);
        }

        return role;
    }

    /**
     * Maps the user's role to its display string. The checks go in the order parent, babysitter,
     * childminder, and the first match wins. Null comes back for a null user or for none of these
     * roles.
     */
    private String getStringRole(Resources res, User user) {
        String role = null;

        if (user == null) {
            return null;
        }

        if (user.isParent()) {
            role = res.getString(R.string.role_parent);
        } else if (user.isBabysitter()) {
            role = res.getString(R.string.role_babysitter);
        } else if (user.isChildminder()) {
            role = res.getString(R.string.role_childminder);
        }

        return role;
    }


    /**
     * Returns null when there is nothing to add, which makes onBindTitleViewHolder hide the
     * description view.
     */
    private String getDescriptionTextForItemType(int type, Resources res) {
        String text = null;

        // An empty or "0" experience shows the yes string. Otherwise the stored key is looked up
        // in the keys array, and the value at the same index is shown, or the raw key if it is not
        // found. Example: a key equal to the third keys entry shows the third values entry. With
        // two age groups set to true, that text is then wrapped in the plural resource using
        // quantity 2.
        if (type == ITEM_TYPE_EXPERIENCE) {
            String yearsExperience = mUser.getFosterProperties().getYearsOfExperience();
            if (TextUtils.isEmpty(yearsExperience) || "0".equals(yearsExperience)) {
                text = res.getString(R.string.yes);
            } else {
                List<String> keys = Arrays.asList(res.getStringArray(R.array.edit_years_experience_keys));
                List<String> values = Arrays.asList(res.getStringArray(R.array.edit_years_experience_values));

                int index = keys.indexOf(mUser.getFosterProperties().getYearsOfExperience());
                text = index == -1 ? mUser.getFosterProperties().getYearsOfExperience() : values.get(index);
            }

            HashMap<String, Boolean> experiencedAgeGroups = mUser.getFosterProperties().getAgeGroupExperience();
            if (experiencedAgeGroups != null) {
                int selectedAgeGroups = 0;
                for (Map.Entry<String, Boolean> experience : experiencedAgeGroups.entrySet()) {
                    if (experience.getValue()) {
                        selectedAgeGroups++;
                    }
                }

                if (selectedAgeGroups > 0) {
                    text = res.getQuantityString(R.plurals.user_detail_experience_years_in_age_groups, selectedAgeGroups, text);
                }
            }
        } else if (type == ITEM_TYPE_RATE) {
            // The stored rate is a key into the country's hourly-rate options, and the shown text
            // is the matching value. An unknown key leaves the text null.
            String rateFrom = mUser.getFosterProperties().getAverageHourlyRate();
            LinkedHashMap<String, String> rates = mLocalCountrySettingsProvider.getCountrySettings().getHourlyRateOptions();
            if (rates.containsKey(rateFrom)) {
                text = rates.get(rateFrom);
            }
        } else if (type == ITEM_TYPE_REFERENCES) {
            // With no reference entries the description is the yes string. Otherwise the plural
            // resource gets the count both as quantity and as argument, for example 3 references
            // gives the 3 form with the number 3.
            List<Reference> references = mUser.getReferences();
            if (references == null || references.size() == 0) {
                text = res.getString(R.string.yes);
            } else {
                text = res.getQuantityString(R.plurals.user_detail_references_description, references.size(), references.size());
            }
        } else if (type == ITEM_TYPE_EDUCATION) {
            // With no education text the description is the yes string. Otherwise it is a fixed
            // description, and onBindTitleViewHolder also makes the row clickable.
            text = TextUtils.isEmpty(mUser.getEducation()) ?
                    res.getString(R.string.yes) : res.getString(R.string.user_detail_education_description);
        } else if (type == ITEM_TYPE_NUMBER_OF_CHILDREN) {
            // Uses the maximum number of children from the user's search preferences, not from
            // FosterProperties.
            text = res.getString(R.string.user_detail_max_at_the_same_time, mUser.getSearchPreferences().getMaxNumChildren());
        }

        return text;
    }

    /**
     * A null or empty result hides the checks container. Experience checks come from
     * DisplayUserValuesHelper, which is given the age-group labels, their value keys and the
     * user's age-group map entries.
     */
    private List<String> getDescriptionChecksForItemType(int type, Resources res) {
        List<String> checks = null;

        if (type == ITEM_TYPE_EXPERIENCE && mUser.getFosterProperties().getAgeGroupExperience() != null) {
            checks = DisplayUserValuesHelper.getOrderedSelectedValuesList(Arrays.asList(res.getStringArray(R.array.edit_age_groups)),
                    Arrays.asList(res.getStringArray(R.array.edit_age_groups_values)),
                    mUser.getFosterProperties().getAgeGroupExperience().entrySet());
        } else if (type == ITEM_TYPE_LANGUAGES) {
            checks = new ArrayList<>();
            List<Language> languages = mUser.getFosterProperties().getLanguages();
            if (languages != null) {
                for (Language language : languages) {
                    checks.add(LocaleUtils.getLanguageDisplayName(language));
                }
            }

            // The native language is moved to the front and marked with the native-language
            // string. Example: languages English and French with French as native. French is
            // removed from the list at its first match, plain or already marked. The marked French
            // is then inserted first, giving marked French, English.
            Language nativeLanguage = mUser.getFosterProperties().getNativeLanguage();
            if (nativeLanguage != null && !TextUtils.isEmpty(nativeLanguage.getName())) {
                String nativeLangDisplayName = LocaleUtils.getLanguageDisplayName(nativeLanguage);
                String nativeLangIndicated = res.getString(R.string.user_detail_native_language, nativeLangDisplayName);

                for (int i = 0; i < checks.size(); i++) {
                    if (checks.get(i).equals(nativeLangDisplayName) || checks.get(i).equals(nativeLangIndicated)) {
                        checks.remove(i);
                        break;
                    }
                }

                checks.add(0, nativeLangIndicated);

            }
        } else if (type == ITEM_TYPE_WILLING_TO) {
            checks = new ArrayList<>();
            // Chores are listed in a fixed order: chores, driving, shopping, cooking, homework.
            // Only true flags appear. setUser adds this row only when the chores object exists.
            FosterChores chores = mUser.getFosterProperties().getFosterChores();
            if (chores.isChores()) {
                checks.add(res.getString(R.string.user_detail_willing_to_chores));
            }

            if (chores.isDriving()) {
                checks.add(res.getString(R.string.user_detail_willing_to_drive));
            }

            if (chores.isShopping()) {
                checks.add(res.getString(R.string.user_detail_willing_to_shop));
            }

            if (chores.isCooking()) {
                checks.add(res.getString(R.string.user_detail_willing_to_cook));
            }

            if (chores.isHomework()) {
                checks.add(res.getString(R.string.user_detail_willing_to_homework));
            }
        }

        return checks;
    }

    /**
     * Gives the dark title background to the availability title, the childminder location row and
     * the no-availability row. Every other type gets white, which the bind treats as no
     * background.
     */
    private int getBackgroundColorForItemType(int type, Resources res) {
        return type == ITEM_TYPE_AVAILABILITY_TITLE ||
                type == ITEM_TYPE_FOSTER_LOCATION_CHILDMINDER ||
                type == ITEM_TYPE_NO_AVAILABILITY ?
                ResourcesCompat.getColor(res, R.color.user_detail_title_dark_bg, null) : Color.WHITE;
    }

/**************************************   HOLDER_TYPE_TITLE *******************************/

/*****************************  HOLDER_TYPE_SIMILAR_USERS **************************************/

    public class UserDetailSimilarUsersViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public TextView tvTitle;

        public UserDetailSimilarUsersViewHolder(final View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recycler_view);
            recyclerView.addItemDecoration(new SimilarUsersMarginDecoration());
            tvTitle = itemView.findViewById(R.id.title_text);
        }
    }

    /**
     * The inner list, with its horizontal layout, snap helper and adapter, is set up only on the
     * holder's first bind, and this adapter becomes its contract. Later binds only replace the
     * users.
     */
    public void onBindSimilarUsersViewHolder(UserDetailSimilarUsersViewHolder holder, final int position) {
        if (holder.recyclerView.getAdapter() == null) {
            UserAdapter adapter = new SimilarUserAdapter();
            adapter.setAdapterContract(this);
            adapter.setShouldRequestLoadMore(false);

            holder.recyclerView.setLayoutManager(new LinearLayoutManager(holder.recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
            LinearSnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(holder.recyclerView);

            adapter.setRefreshing(false);
            adapter.setAvatarCornerType(RoundedCornersTransformation.CornerType.LEFT);
            holder.recyclerView.setAdapter(adapter);

        }

        ((UserAdapter) holder.recyclerView.getAdapter()).setUsers(mUser.getSimilarUsers());
        // The data change is announced right away and again in a posted runnable, which runs on a
        // later pass of the main thread's message loop.
        holder.recyclerView.getAdapter().notifyDataSetChanged();
        holder.recyclerView.post(() -> holder.recyclerView.getAdapter().notifyDataSetChanged());

        Resources res = holder.itemView.getResources();
        String userType = null;
        // The title uses the plural form for two, with 2 as its argument. The role word depends on
        // the viewed user: job wording for parents, babysitter or childminder wording otherwise,
        // and null for any other role.
        if (mUser.isParent()) {
            userType = res.getQuantityString(R.plurals.babysitter_jobs_quantity, 2, 2);
        } else if (mUser.isBabysitter()) {
            userType = res.getQuantityString(R.plurals.babysitters_quantity, 2, 2);
        } else if (mUser.isChildminder()) {
            userType = res.getQuantityString(R.plurals.childminders_quantity, 2, 2);
        }

        holder.tvTitle.setText(res.getString(R.string.user_detail_similar_users_title, userType));
    }

/*****************************  HOLDER_TYPE_SIMILAR_USERS **************************************/

    @Override
    public void onUserClick(UserAdapter.UserViewHolder holder, User user) {
        // The nested similar-users adapter uses this adapter as its contract. Each callback is
        // forwarded to mSimilarUserAdapterContract, or dropped when none is set.
        if (mSimilarUserAdapterContract != null) {
            mSimilarUserAdapterContract.onUserClick(holder, user);
        }
    }

    @Override
    public void onUserHideClick(UserAdapter.UserViewHolder holder, User user) {
        if (mSimilarUserAdapterContract != null) {
            mSimilarUserAdapterContract.onUserHideClick(holder, user);
        }
    }

    @Override
    public void onUserUndoHideClick(User user) {
        if (mSimilarUserAdapterContract != null) {
            mSimilarUserAdapterContract.onUserUndoHideClick(user);
        }
    }

    @Override
    public void onUserFavoriteClick(UserAdapter.UserViewHolder holder, User user) {
        if (mSimilarUserAdapterContract != null) {
            mSimilarUserAdapterContract.onUserFavoriteClick(holder, user);
        }
    }

    @Override
    public void onUserUnfavoriteClick(UserAdapter.UserViewHolder holder, User user) {
        if (mSimilarUserAdapterContract != null) {
            mSimilarUserAdapterContract.onUserUnfavoriteClick(holder, user);
        }
    }

    @Override
    public void onAdapterRequestsLoadMore() {
        if (mSimilarUserAdapterContract != null) {
            mSimilarUserAdapterContract.onAdapterRequestsLoadMore();
        }
    }

    /**
     * Fixed answers to the nested list: extended cards and favorite buttons are always on, and its
     * users can never be hidden.
     */
    @Override
    public boolean hasExtendedUserCard() {
        return true;
    }

    @Override
    public boolean showFavoriteButton() {
        return true;
    }

    @Override
    public boolean isHideable() {
        return false;
    }

    /****************************  HOLDER_TYPE_ASK_FOR_RECOMMENDATIONS **************************************/

    public class UserDetailsAskForRecommendationsViewHolder extends RecyclerView.ViewHolder {
        ImageButton whatsappButton;
        ImageButton smsButton;
        TextView imageView;
        TextView descriptionView;
        Button askButton;

        public UserDetailsAskForRecommendationsViewHolder(final View itemView) {
            super(itemView);
            whatsappButton = itemView.findViewById(R.id.btn_whatsapp);
            smsButton = itemView.findViewById(R.id.btn_sms);
            imageView = itemView.findViewById(R.id.image);
            descriptionView = itemView.findViewById(R.id.description);
            askButton = itemView.findViewById(R.id.btn_ask);
        }
    }

    /**
     * The image is hidden once the user has recommendations, and the description switches to the
     * ask-for-more text. The button and a tap anywhere on the row both go to
     * onAskRecommendationClicked. The WhatsApp button is shown only when ApplicationHelper reports
     * WhatsApp as installed.
     */
    public void onBindAskForRecommendationsViewHolder(UserDetailsAskForRecommendationsViewHolder holder, final int position) {
        holder.imageView.setVisibility(mUser.hasRecommendations() ? View.GONE : View.VISIBLE);
        holder.askButton.setOnClickListener(v -> mAdapterContract.onAskRecommendationClicked());
        holder.itemView.setOnClickListener(v -> mAdapterContract.onAskRecommendationClicked());

        holder.whatsappButton.setVisibility(ApplicationHelper.isWhatsappInstalled(holder.itemView.getContext()) ? View.VISIBLE : View.GONE);
        holder.whatsappButton.setOnClickListener(v -> mAdapterContract.onAskWhatsappRecommendationClicked());
        holder.smsButton.setOnClickListener(v -> mAdapterContract.onAskSmsRecommendationClicked());


        holder.descriptionView.setText(mUser.hasRecommendations() ?
                R.string.user_details_ask_more_parents_for_recommendation_description
                : R.string.user_details_ask_parents_for_recommendation_description);
    }

/*****************************  HOLDER_TYPE_ASK_FOR_RECOMMENDATIONS **************************************/

/*****************************  HOLDER_TYPE_RECOMMENDATIONS **************************************/

    public class UserDetailRecommendationsViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public TextView titleView;
        public RatingBar ratingBar;

        public UserDetailRecommendationsViewHolder(final View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recommendations_view);
            titleView = itemView.findViewById(R.id.title);
            ratingBar = itemView.findViewById(R.id.rating_bar);
        }
    }

    /**
     * A new vertical layout manager is set on every bind, while the inner adapter is created only
     * once per holder. The stars show the average score, and the title uses the plural resource
     * with the recommendation count as both quantity and argument.
     */
    public void onBindRecommendationsViewHolder(UserDetailRecommendationsViewHolder holder, final int position) {
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(holder.recyclerView.getContext(), RecyclerView.VERTICAL, false));
        if (holder.recyclerView.getAdapter() == null) {
            UserDetailsRecommendationsAdapter adapter = new UserDetailsRecommendationsAdapter();
            holder.recyclerView.setAdapter(adapter);
        }

        ((UserDetailsRecommendationsAdapter) holder.recyclerView.getAdapter()).setItems(mUser.getRecommendations());
        holder.recyclerView.getAdapter().notifyDataSetChanged();

        holder.ratingBar.setRating(mUser.getAverageRecommendationScore());

        int count = mUser.getRecommendations().size();
        String text = holder.recyclerView.getContext().getResources().getQuantityString(R.plurals.num_recommendations_by_parents, count, count);
        holder.titleView.setText(text);

    }

/*****************************  HOLDER_TYPE_RECOMMENDATIONS **************************************/

/*********************************   LOADING VIEW HOLDER   ************************************/

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The loading row has nothing to bind; its layout alone is shown.
     */
    public void onBindLoadingViewHolder(LoadingViewHolder holder, final int position) {
    }

/*********************************   LOADING VIEW HOLDER   ************************************/

    public interface UserDetailsAdapterContract {
        /**
         * Callbacks for taps on this adapter's rows. Most bind methods call them without a null
         * check, so an implementation must be set through setAdapterContract before the user can
         * interact with the list.
         */
        void onReferencesClick();
        void onEducationClick();
        void onInviteToApplyClick();
        void onRatingClicked();
        void onAskRecommendationClicked();
        void onDistanceClick();
        void onAskWhatsappRecommendationClicked();
        void onAskSmsRecommendationClicked();
        void onAvailabilityClicked();
    }
}
