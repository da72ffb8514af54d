/*
 * Feeds a RecyclerView with user cards, plus a single loading row, an empty-state row, a bottom
 * loading row and an "undo hide" row. getItemCount and getItemViewType derive the rows from the
 * refreshing flag, the load-more flag and the users list. onCreateViewHolder inflates a holder per
 * type, and onBindViewHolder routes by holder class to a bind method. Binding a card reads the
 * host through UserAdapterContract and sends clicks, hide, favorite and load-more requests back
 * through it; empty-state buttons go to NoResultsContract. None of the setters refreshes the list,
 * so the caller must notify the adapter after changing state.
 */
package com.calbevio.app.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.calbevio.app.R;
import com.calbevio.app.domain.user.Availability;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.glide.GlideApp;
import com.calbevio.app.glide.GlideRequest;
import com.calbevio.app.helper.RoundedCornersTransformation;
import com.calbevio.app.util.AvailabilityUtils;
import com.calbevio.app.util.BuildUtils;
import com.calbevio.app.util.DateTimeUtils;
import com.calbevio.app.util.StringUtils;
import com.calbevio.app.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserAdapter extends RecyclerView.Adapter {

    /**
     * Row types returned by getItemViewType; the NO_RESULTS values are also what
     * setNoResultsItemType expects.
     */
    public static final int ITEM_TYPE_LOADING = -1;
    public static final int ITEM_TYPE_USER = 0;
    public static final int ITEM_TYPE_UNDO_HIDE = 1;
    public static final int ITEM_TYPE_NO_RESULTS_SEARCH = 2;
    public static final int ITEM_TYPE_NO_RESULTS_SAVED = 3;
    public static final int ITEM_TYPE_NO_RESULTS_HIDDEN = 4;
    public static final int ITEM_TYPE_NO_RESULTS_ERROR = 5;
    public static final int ITEM_TYPE_NO_RESULTS_MAP = 6;

    private static final String BULLET_SYMBOL = "\u2022"; //•

    /**
     * Host callbacks and queries; onBindUserViewHolder calls its query methods directly, so it
     * must be set before any user card is bound.
     */
    private UserAdapterContract mAdapterContract;
    private NoResultsContract mNoResultsContract;
    /**
     * Starts true, so a new adapter shows one full-screen loading row until setRefreshing(false)
     * is called.
     */
    protected boolean mRefreshing = true;
    /**
     * When true and users exist, one extra loading row is appended after the last user; binding it
     * asks the host for the next page.
     */
    protected boolean mShouldRequestLoadMore = false;
    /**
     * Decides whether hidden users (rows with a hidden date) get a full card or the compact undo
     * row.
     */
    private boolean mShouldShowHiddenUsers = false;
    /**
     * Which empty-state variant is shown when not refreshing and the list is empty; defaults to
     * the search variant.
     */
    private int mNoResultsItemType = ITEM_TYPE_NO_RESULTS_SEARCH;
    /**
     * Hide-button width in pixels, read once from resources on the first card that needs it; 0
     * means not yet read.
     */
    private int mHideViewWidth;

    /**
     * Holds the reference passed to setUsers, not a copy, so later changes to that list show up
     * here.
     */
    protected List<User> mUsers = new ArrayList<>();

    /**
     * Corner shape for the avatar transform, used only on devices without Lollipop features; null
     * skips rounding there.
     */
    private RoundedCornersTransformation.CornerType mAvatarCornerType;

    @Inject
    public UserAdapter() {
        // Ids come from getItemId, so RecyclerView can match rows across updates by user id rather
        // than by position.
        setHasStableIds(true);
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
    }

    public void setShouldRequestLoadMore(boolean shouldRequestLoadMore) {
        mShouldRequestLoadMore = shouldRequestLoadMore;
    }

    public void setShouldShowHiddenUsers(boolean shouldShowHiddenUsers) {
        mShouldShowHiddenUsers = shouldShowHiddenUsers;
    }

    public void setNoResultsItemType(int itemType) {
        mNoResultsItemType = itemType;
    }

    public void setAvatarCornerType(RoundedCornersTransformation.CornerType cornerType) {
        mAvatarCornerType = cornerType;
    }

    // ========== Public methods ========== //

    public User getItem(int position) {
        // Returns null for positions outside the list, such as the trailing loading row at index
        // size, instead of throwing.
        return (position >= 0 && position < mUsers.size()) ? mUsers.get(position) : null;
    }

    @Override
    public int getItemCount() {
        // While refreshing, only the single loading row exists, whatever the list holds.
        if (mRefreshing) {
            // Return 1 loading item
            return 1;
        }
        else {
            int itemCount = mUsers.size();

            // Both cases add exactly one row. With 3 users and load-more on, the count is 4, and
            // position 3 is the loading row. With 0 users and load-more on, the count is 1, and
            // getItemViewType makes that row the empty state, not a loading row.
            if (itemCount == 0 || mShouldRequestLoadMore) {
                // Add 1 no-results or bottom loading element
                itemCount++;
            }

            return itemCount;
        }
    }

    @Override
    public long getItemId(int position) {
        User item = getItem(position);

        if (item == null) {
            // The loading and empty rows have no user, so they all share id 0.
            return 0;
        }
        else {
            // Derived from the user id's hash so the same user keeps the same id after the list
            // changes.
            return item.getId().hashCode();
        }
    }

    public void setAdapterContract(UserAdapterContract contract) {
        mAdapterContract = contract;
    }

    public void setNoResultsContract(NoResultsContract contract) {
        mNoResultsContract = contract;
    }

    public void setUsers(List<User> users) {
        // Null becomes an empty list, so the size checks elsewhere never see null; the caller must
        // still notify the adapter.
        mUsers = (users == null) ? new ArrayList<>() : users;
    }

    // ========== RecyclerView.Adapter ========== //

    @Override
    public int getItemViewType(int position) {
        // Checks run in this order: refreshing wins over everything, then an empty list, then the
        // trailing loading slot at index size. For example, with 3 users, position 3 is loading
        // and positions 0 to 2 are users.
        if (mRefreshing) {
            // Return loading
            return ITEM_TYPE_LOADING;
        }
        else if (mUsers.size() == 0) {
            // Return no results
            return mNoResultsItemType;
        }
        else if (position == mUsers.size()) {
            // Return loading
            return ITEM_TYPE_LOADING;
        }
        else {
            User item = getItem(position);

            // A non-null hidden date marks a user hidden in this session; onCreateViewHolder
            // decides whether that still gets a full card.
            if (item.getHiddenDate() != null) {
                return ITEM_TYPE_UNDO_HIDE;
            }
            else {
                return ITEM_TYPE_USER;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        switch (viewType) {
            case ITEM_TYPE_UNDO_HIDE:
                // In the hidden-users list the same type gets a full user card instead of the
                // compact undo row.
                if (!mShouldShowHiddenUsers) {
                    holder = new UndoHideViewHolder(
                            LayoutInflater.from(parent.getContext()).inflate(R.layout.undo_user_item, parent, false)
                    );
                    break;
                }
                holder = new UserViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.user_item_overview, parent, false)
                );
                break;
            case ITEM_TYPE_NO_RESULTS_SEARCH:
            case ITEM_TYPE_NO_RESULTS_SAVED:
            case ITEM_TYPE_NO_RESULTS_HIDDEN:
            case ITEM_TYPE_NO_RESULTS_ERROR:
                holder = new NoResultsViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.no_results, parent, false)
                );
                break;
            // The map variant uses its own layout; onBindEmptyViewHolder has no case for it, so it
            // keeps the layout's own content.
            case ITEM_TYPE_NO_RESULTS_MAP:
                holder = new NoResultsViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.no_results_map, parent, false)
                );
                break;
            case ITEM_TYPE_LOADING:
                holder = new LoadingViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_item, parent, false)
                );
                break;
            // Covers ITEM_TYPE_USER and any unlisted value.
            default:
                holder = new UserViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.user_item_overview, parent, false)
                );
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Routes by holder class, not by view type, so an UNDO_HIDE row built as a UserViewHolder
        // is bound as a full user card.
        if (holder instanceof LoadingViewHolder) {
            onBindLoadingViewHolder((LoadingViewHolder)holder, position);
        }
        else if (holder instanceof NoResultsViewHolder) {
            onBindEmptyViewHolder((NoResultsViewHolder)holder, position);
        }
        else if (holder instanceof UndoHideViewHolder) {
            onBindUndoViewHolder((UndoHideViewHolder)holder, position);
        }
        else if (holder instanceof UserViewHolder) {
            onBindUserViewHolder((UserViewHolder)holder, position);
        }
    }

    public void onBindLoadingViewHolder(LoadingViewHolder holder, int position) {
        // Position 0 is the full-screen refresh row; only a trailing row after real users asks the
        // host for more data.
        if (position > 0) {
            if (mAdapterContract != null) {
                mAdapterContract.onAdapterRequestsLoadMore();
            }
        }
    }

    /**
     * Provides the text for the first row at the user card.
     *
     * @param resources Resources used to resolve the strings.
     * @param user The user at current position.
     * @return The label for this user.
     */
    public String getChildcareString(final Resources resources, User user) {
        // Collects one label per care type the user offers. For example, regular plus after-school
        // care gives two labels that are joined with ", ", then upper-cased in the first character
        // only.
        List<String> careTypes = new ArrayList<>();
        if (AvailabilityUtils.getRegularCare(user)) careTypes.add(resources.getString(R.string.main_regular));
        if (AvailabilityUtils.getOccasionalCare(user)) careTypes.add(resources.getString(R.string.main_occasional));
        if (AvailabilityUtils.getAfterSchoolCare(user)) careTypes.add(resources.getString(R.string.main_afterschool));

        if (careTypes.size() > 0) {
            String commaSeparatedTypes = StringUtils.joinIntoString(careTypes, ", ", true);
            // Capitalises the first character so the joined list can start the formatted care
            // string.
            commaSeparatedTypes = commaSeparatedTypes.substring(0, 1).toUpperCase() +
                    commaSeparatedTypes.substring(1);
            return resources.getString(R.string.user_item_care_on, commaSeparatedTypes);
        }
        // With no care type, the fallback label depends on the role: parents get the
        // needs-childcare text, others the available text.
        return resources.getString(
                user.isParent() ?
                        R.string.user_item_needs_childcare_on :
                        R.string.user_item_available_on);
    }

    public void onBindEmptyViewHolder(NoResultsViewHolder holder, int position) {
        // Every case sets the illustration, title, description and button state in full, because a
        // recycled holder keeps the previous variant's values.
        Resources resources = holder.itemView.getResources();

        // Uses getItemViewType, which returns mNoResultsItemType whenever the list is empty.
        switch (getItemViewType(position)) {
            case ITEM_TYPE_NO_RESULTS_SEARCH:
                holder.illustrationView.setImageResource(R.drawable.error_illustration);
                holder.titleView.setText(R.string.no_results_search_title);
                // Inserts the host's "looking for" text into the description, or the generic
                // results string when no contract is set.
                String description = resources.getString(R.string.no_results_search_description,
                        mNoResultsContract != null ? mNoResultsContract.getLookingForString() :
                                resources.getString(R.string.results));
                holder.descriptionView.setText(description);
                holder.button.setText(R.string.no_results_search_button);
                holder.button.setOnClickListener(view -> {
                    if (mNoResultsContract != null) {
                        mNoResultsContract.onChangeFiltersClick();
                    }
                });
                holder.button.setVisibility(View.VISIBLE);
                break;
            case ITEM_TYPE_NO_RESULTS_SAVED:
                holder.illustrationView.setImageResource(R.drawable.no_saved_illustration);
                holder.titleView.setText(R.string.no_results_saved_title);
                holder.descriptionView.setText(R.string.no_results_saved_description);
                holder.button.setText(R.string.no_results_saved_button);
                holder.button.setOnClickListener(view -> {
                    if (mNoResultsContract != null) {
                        mNoResultsContract.onGotoSearchClick();
                    }
                });
                holder.button.setVisibility(View.VISIBLE);
                break;
            case ITEM_TYPE_NO_RESULTS_HIDDEN:
                holder.illustrationView.setImageResource(R.drawable.no_hidden_illustration);
                holder.titleView.setText(R.string.no_results_hidden_title);
                holder.descriptionView.setText(R.string.no_results_hidden_description);
                // This variant has no action, so the button is hidden and its listener removed so
                // a recycled holder can't fire an old action.
                holder.button.setVisibility(View.GONE);
                holder.button.setOnClickListener(null);
                break;
            case ITEM_TYPE_NO_RESULTS_ERROR:
                holder.illustrationView.setImageResource(R.drawable.error_illustration);
                holder.titleView.setText(R.string.no_results_error_title);
                holder.descriptionView.setText(R.string.no_results_error_description);
                holder.button.setText(R.string.no_results_error_button);
                holder.button.setOnClickListener(view -> {
                    if (mNoResultsContract != null) {
                        mNoResultsContract.onTryAgainClick();
                    }
                });
                holder.button.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void onBindUndoViewHolder(UndoHideViewHolder holder, int position) {
        final User item = getItem(position);

        // The message is formatted with the user's first name; getItem is non-null here because
        // undo rows are only created for list positions.
        holder.messageView.setText(holder.messageView.getContext().getResources()
                .getString(R.string.is_now_hidden, item.getFirstName()));

        // The undo string is parsed as HTML so any markup in the resource shows as styled text.
        Spanned undoText = Html.fromHtml(holder.undoView.getContext().getString(R.string.undo));
        holder.undoView.setText(undoText);

        // The whole row is the tap target, and it reports the user captured at bind time.
        holder.itemView.setOnClickListener(view -> {
            if (mAdapterContract != null) {
                mAdapterContract.onUserUndoHideClick(item);
            }
        });
    }

    public List<String> getBullets(Context context, User user) {
        Resources resources = context.getResources();
        List<String> bullets = new ArrayList<>();

        // Parents get child-age and wanted-role bullets; everyone else gets age, distance and
        // experience.
        if (user.isParent()) {
            // Add age info, unless there is no child to tell of
            String childrenAgeInfo = UserUtils.getUserChildrenAgeInfo(context.getResources(), user);
            // A null result means there is no child age to show, so the bullet is skipped. The
            // plural string is chosen when there is more than one child.
            if (childrenAgeInfo != null) {
                String childrenAge = context.getString((user.getChildren().size() > 1) ?
                        R.string.user_item_age_children :
                        R.string.user_item_age_child,
                        childrenAgeInfo);
                bullets.add(childrenAge);
            }

            // Build the role string to search role
            int role;
            // Both roles wanted gives the combined label, only babysitters gives the babysitter
            // label, and any other case, including neither, gives childminder.
            if (user.getSearchPreferences().isLookingForBabysitters() && user.getSearchPreferences()
                    .isLookingForChildminders()) {
                role = R.string.user_details_babysitter_or_childminder_no_article;
            }
            else if (user.getSearchPreferences().isLookingForBabysitters()) {
                role = R.string.role_babysitter;
            }
            else {
                role = R.string.role_childminder;
            }

            // Add young one needs foster
            String youngOneNeedsFoster =
                    context.getString(R.string.user_item_needs_foster,
                            context.getString(role).toLowerCase());
            bullets.add(youngOneNeedsFoster);
        }
        else {
            String age = context.getString(R.string.user_item_foster_age, user.getAge());
            bullets.add(age);

            String distance = context.getString(R.string.user_item_from_you, user.getDistance());
            bullets.add(distance);

            String fosterExperience;
            // An empty value or "0" means no experience, so the just-started text is used instead
            // of a lookup.
            if (TextUtils.isEmpty(user.getFosterProperties().getYearsOfExperience())
                    || "0".equals(user.getFosterProperties().getYearsOfExperience())) {
                fosterExperience = context.getString(R.string.user_item_just_started);
            }
            else {
                // Looks up a string by name built from the value; for example, "3" resolves
                // "edit_years_experience_short_value_3". The value must match an existing resource
                // name, since getString on id 0 throws Resources.NotFoundException.
                @SuppressLint("DiscouragedApi")
                int resId = resources.getIdentifier("edit_years_experience_short_value_"
                            + user.getFosterProperties().getYearsOfExperience(),
                        "string",
                        context.getPackageName());
                fosterExperience = context.getString(R.string.user_item_foster_experience_full,
                        resources.getString(resId));
            }

            bullets.add(fosterExperience);
        }

        return bullets;
    }

    public void onBindUserViewHolder(final UserViewHolder holder, int position) {
        // Every view is written on each bind, including hiding and resetting, because the holder
        // may carry a previous user's state.
        final Context context = holder.itemView.getContext();
        final Resources resources = context.getResources();

        final User item = getItem(position);

        // Fill basic data
        String firstName = item.getFirstName();
        // The name always goes in the name view; the child-count line below is filled only for
        // parents and hidden otherwise.
        holder.firstNameView.setText(firstName);

        // Set calendar visibility
        holder.calendarLayout.setVisibility(showCalendarView() ? View.VISIBLE : View.GONE);

        if (item.isParent()) {
            // Fill children data
            holder.childrenView.setText(UserUtils.getUserChildrenCountInfo(resources, item));
        }

        List<String> careTypes = new ArrayList<>();
        if (AvailabilityUtils.getRegularCare(item)) careTypes.add(resources.getString(R.string.main_regular));
        if (AvailabilityUtils.getOccasionalCare(item)) careTypes.add(resources.getString(R.string.main_occasional));
        if (AvailabilityUtils.getAfterSchoolCare(item)) careTypes.add(resources.getString(R.string.main_afterschool));

        // The care row text comes from getChildcareString, which builds its own list of care
        // labels.
        holder.careTypeView.setText(getChildcareString(resources, item));


        // Fill bullets
        if (holder.bulletsView.getAdapter() == null) {
            // The bullet adapter is created once per holder and then reused. Its getItem override
            // prefixes each line with the bullet symbol, so the stored strings stay plain.
            holder.bulletsView.setAdapter(new ArrayAdapter<String>(holder.childrenView.getContext(), R.layout.view_item_bullet) {
                @Override
                public String getItem(int position) {
                    return BULLET_SYMBOL + " " + super.getItem(position);
                }
            });
        }

        ArrayAdapter<String> bulletAdapter = (ArrayAdapter<String>)holder.bulletsView.getAdapter();
        // Clearing before adding drops the previous user's bullets from a recycled holder.
        bulletAdapter.clear();
        bulletAdapter.addAll(getBullets(context, item));

        holder.detailsView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        // Fill "x kids" field
        holder.childrenView.setVisibility(item.isParent() ? View.VISIBLE : View.GONE);

        // Fill rating for foster
        holder.ratingLayout.setVisibility((!item.isParent() && item.getAverageRecommendationScore() != null) ?
                View.VISIBLE : View.GONE );
        // Shows the number of recommendations, treating a null list as 0. The text is cleared when
        // there are none.
        holder.scoreView.setText(
                item.hasRecommendations() ? String.valueOf((item.getRecommendations() == null) ? 0
                        : item.getRecommendations().size()) : null);
        // Expects getAverageRecommendationScore to be non-null whenever hasRecommendations is
        // true.
        holder.ratingBar.setRating(
                item.hasRecommendations() ? item.getAverageRecommendationScore().floatValue() : 0);

        // Fill premium
        holder.premiumBadgeView.setVisibility(item.isPremium() ? View.VISIBLE : View.GONE);


        // Foster parent avatar
        final int placeHolderResId = item.getPlaceHolderResId();
        // The placeholder is set first so a recycled view never shows the previous user's photo
        // while the new one loads or when there is none.
        holder.avatarView.setImageResource(placeHolderResId);

        // An extended card uses the overview avatar size, a compact one the map size.
        final boolean isExtended = mAdapterContract.hasExtendedUserCard();

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)holder.avatarLayout.getLayoutParams();
        int desiredImageSide;
        if (isExtended) {
            desiredImageSide = resources.getDimensionPixelSize(R.dimen.user_profile_pic_overview);
        } else {
            desiredImageSide = resources.getDimensionPixelSize(R.dimen.user_profile_pic_map);
        }
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int leftAndRightMarginsSum =
                resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin) * 2;
        int horizontalMargin = showCalendarView() ? 0 :
                resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin);
        // Caps the avatar at half the usable width. For example, on a 1080px screen with a 48px
        // margin and the calendar shown, the cap is (1080 - 96 - 0) / 2 = 492px; without the
        // calendar it is (1080 - 96 - 48) / 2 = 468px.
        desiredImageSide = Math.min(desiredImageSide,
                (displayMetrics.widthPixels - leftAndRightMarginsSum - horizontalMargin)/2);
        layoutParams.width = desiredImageSide;
        layoutParams.height = desiredImageSide;
        holder.avatarLayout.setLayoutParams(layoutParams);

        // The check uses getAvatar, but the request loads getAvatarUrl.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            GlideRequest<Drawable> request = GlideApp.with(holder.avatarView.getContext())
                    .asDrawable()
                    .load(item.getAvatarUrl());

            // Newer devices clip the whole item to its outline; older ones round the bitmap
            // itself, and only when a corner type was set.
            if (BuildUtils.hasLollipopFeatures()) {
                holder.itemView.setClipToOutline(true);
            } else if (mAvatarCornerType != null) {
                int cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.btn_corner_radius);
                request = request.transform(new RoundedCornersTransformation(
                        context, cornerRadius, 0, mAvatarCornerType));
            }

            request.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                            Target<Drawable> target, boolean isFirstResource) {
                    // A failed load removes the gradient overlay. Returning false lets Glide still
                    // apply the error drawable, which is the placeholder.
                    if (BuildUtils.hasMarshmellowFeatures()) {
                        holder.avatarView.setForeground(null);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model,
                                               Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // The gradient overlay is added only over a loaded photo. Returning false lets
                    // Glide set the image and run the crossfade.
                    if (BuildUtils.hasMarshmellowFeatures()) {
                        holder.avatarView.setForeground(holder.avatarView.getContext().getDrawable(R.drawable.avatar_gradient));
                    }
                    return false;
                }
            }).error(placeHolderResId).transition(DrawableTransitionOptions.withCrossFade()).into(holder.avatarView);
        } else {
            // With no avatar, the overlay is cleared so a recycled view doesn't keep it over the
            // placeholder.
            if (BuildUtils.hasMarshmellowFeatures()) {
                holder.avatarView.setForeground(null);
            }
        }

        // Match the card height to the avatar size
        LinearLayout.LayoutParams containerLp = (LinearLayout.LayoutParams)holder.container.getLayoutParams();
        // Makes the card content exactly as tall as the computed avatar side.
        containerLp.height = desiredImageSide;
        holder.container.setLayoutParams(containerLp);

        // Fill user's status (last time active)
        if (item.getLastLogin() != null) {
            String userLastActivity = DateTimeUtils.getFormattedUserLastActivity(resources, item.getLastLogin());
            int color = DateTimeUtils.getLoginStatusColor(resources, item.getLastLogin());
            // The icon tint comes from how recent the login is, and the label prefix from the
            // showLastLoginLabel hook.
            holder.loginStatusTextView.setText(showLastLoginLabel() ?
                    resources.getString(R.string.user_item_last_login, userLastActivity) :
                    userLastActivity);

            holder.loginStatusIconView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        else {
            // With no login date, the text and tint are cleared so the previous user's status
            // doesn't linger.
            holder.loginStatusTextView.setText(null);
            holder.loginStatusIconView.clearColorFilter();
        }

        // Fill user's distance from you
        holder.distanceLayout.setVisibility(item.isParent() ? View.VISIBLE : View.GONE);
        holder.distanceView.setText(resources.getString(R.string.user_item_from_you,
                item.getDistance()));

        // Fill availability
        Availability userAvailability = AvailabilityUtils.getUserAvailability(item);

        // Index 0 is Monday through index 6 Sunday, matching dayViews. A null availability
        // disables all seven days.
        for (int dayOfWeek = 0; dayOfWeek < 7; dayOfWeek++) {
            boolean available = userAvailability != null
                    && userAvailability.isDayAvailable(dayOfWeek);

            holder.dayViews[dayOfWeek].setEnabled(available);
        }

        // Init hide views
        if (mAdapterContract.isHideable()) {
            holder.hideView.setVisibility(View.VISIBLE);

            // Cards already marked to hide are shifted left by the hide-button width; all others
            // are reset to 0, which matters for recycled holders.
            boolean shouldInstantlyHide = isPreparedToHide(item);

            if (shouldInstantlyHide) {
                // Cache the width
                if (mHideViewWidth == 0) {
                    mHideViewWidth = holder.hideView.getContext().getResources().getDimensionPixelSize(R.dimen.user_item_hide_view_width);
                }

                holder.translateX(-mHideViewWidth);
            }
            else {
                holder.translateX(0);
            }

            holder.hideView.setOnClickListener(view -> {
                if (mAdapterContract != null) {
                    mAdapterContract.onUserHideClick(holder, item);
                }
            });
        }
        else {
            holder.hideView.setVisibility(View.GONE);
        }

        // Init unhide views
        if (!mAdapterContract.showFavoriteButton()) {
            // The unhide link is shown whenever the favorite button is not, and it calls the same
            // undo callback as the undo row.
            holder.unhideView.setVisibility(View.VISIBLE);


            holder.unhideView.setOnClickListener(view -> {
                if (mAdapterContract != null) {
                    mAdapterContract.onUserUndoHideClick(item);
                }
            });
            Spanned undoText = Html.fromHtml(holder.unhideView.getContext().getString(R.string.unhide));
            holder.unhideView.setText(undoText);
        }
        else {
            holder.unhideView.setVisibility(View.GONE);
        }

        // Hide/show favorite button
        LinearLayout.LayoutParams favoriteLp = (LinearLayout.LayoutParams)holder.nameLayout.getLayoutParams();
        // Reserves right-hand space for the favorite button only when it is shown.
        favoriteLp.rightMargin = mAdapterContract.showFavoriteButton() ?
                resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin_double) : 0;
        holder.nameLayout.setLayoutParams(favoriteLp);

        holder.savedView.setVisibility(mAdapterContract.showFavoriteButton() ? View.VISIBLE : View.GONE);
        // Clears any fade left over from an earlier binding, and its end listener, so a recycled
        // button starts fully opaque.
        holder.savedView.clearAnimation();
        holder.savedView.animate().setListener(null).cancel();
        holder.savedView.setAlpha(1f);
        holder.savedView.setOnClickListener(view -> {
            // Fades the button to half opacity, then sets the icon from item.isSaved() as read
            // when the fade ends, then fades back. The contract call below runs at once, before
            // the fade finishes.
            holder.savedView.animate().alpha(0.5f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    holder.savedView.setImageResource(item.isSaved() ?
                            R.drawable.ic_favorite_filled :
                            R.drawable.ic_favorite_empty);
                    holder.savedView.animate().alpha(1).setListener(null);
                }
            });

            if (mAdapterContract != null) {
                // The saved state at tap time picks the callback: saved users are unfavorited,
                // others favorited.
                if (item.isSaved()) {
                    mAdapterContract.onUserUnfavoriteClick(holder, item);
                }
                else {
                    mAdapterContract.onUserFavoriteClick(holder, item);
                }
            }
        });
        // The icon and the "save" label follow the current saved state on every bind.
        holder.savedView.setImageResource(item.isSaved() ? R.drawable.ic_favorite_filled : R.drawable.ic_favorite_empty);
        holder.saveTextView.setVisibility(item.isSaved() ? View.GONE : View.VISIBLE);
        // Foster parent item click listener
        holder.container.setOnClickListener(view -> {
            if (mAdapterContract != null) {
                mAdapterContract.onUserClick(holder, item);
            }
        });
    }

    public boolean isPreparedToHide(User user) {
        // Delegates to the user's own flag; it is a separate method so subclasses can decide
        // differently.
        return user.isPreparedToHide();
    }

    // ========== ViewHolders ========== //

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up every card view once at creation so each bind only writes values.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public View nameLayout;
        public View calendarLayout;
        public View avatarLayout;
        public View detailsView;
        public ImageView avatarView;
        public TextView firstNameView;
        public TextView childrenView;
        public ImageView loginStatusIconView;
        public TextView loginStatusTextView;
        public View distanceLayout;
        public TextView distanceView;
        public View hideView;
        public TextView unhideView;
        /**
         * Filled Monday to Sunday in the constructor so the availability loop can index by day, 0
         * to 6.
         */
        public TextView[] dayViews = new TextView[7];
        public View ratingLayout;
        public RatingBar ratingBar;
        public TextView scoreView;
        public TextView premiumBadgeView;
        public ImageButton savedView;
        public TextView careTypeView;
        public ListView bulletsView;
        public TextView saveTextView;

        public UserViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            detailsView = itemView.findViewById(R.id.details);
            nameLayout = itemView.findViewById(R.id.name_layout);
            hideView = itemView.findViewById(R.id.hide);
            unhideView = (TextView)itemView.findViewById(R.id.unhide);
            avatarView = (ImageView)itemView.findViewById(R.id.avatar);
            loginStatusIconView = (ImageView)itemView.findViewById(R.id.login_status_icon);
            savedView = (ImageButton)itemView.findViewById(R.id.saved);
            firstNameView = (TextView)itemView.findViewById(R.id.first_name);
            childrenView = (TextView)itemView.findViewById(R.id.children);
            loginStatusTextView = (TextView)itemView.findViewById(R.id.login_status_text);
            distanceView = (TextView)itemView.findViewById(R.id.distance);
            dayViews[0] = (TextView)itemView.findViewById(R.id.availability_monday);
            dayViews[1] = (TextView)itemView.findViewById(R.id.availability_tuesday);
            dayViews[2] = (TextView)itemView.findViewById(R.id.availability_wednesday);
            dayViews[3] = (TextView)itemView.findViewById(R.id.availability_thursday);
            dayViews[4] = (TextView)itemView.findViewById(R.id.availability_friday);
            dayViews[5] = (TextView)itemView.findViewById(R.id.availability_saturday);
            dayViews[6] = (TextView)itemView.findViewById(R.id.availability_sunday);
            ratingLayout = itemView.findViewById(R.id.rating_layout);
            ratingBar = (RatingBar)itemView.findViewById(R.id.rating_bar);
            scoreView = (TextView)itemView.findViewById(R.id.score);
            premiumBadgeView = (TextView)itemView.findViewById(R.id.premium_member_badge);
            bulletsView = (ListView)itemView.findViewById(R.id.view_bullets);
            careTypeView = (TextView)itemView.findViewById(R.id.tv_care_type);
            saveTextView = (TextView)itemView.findViewById(R.id.tv_save);
            distanceLayout = itemView.findViewById(R.id.view_distance);
            calendarLayout = itemView.findViewById(R.id.calendar_view);
            avatarLayout = itemView.findViewById(R.id.avatar_container);
        }

        /**
         * Moves the card content and the hide button together. It skips the write when the offset
         * already matches, which avoids redundant invalidation on rebinds.
         */
        public void translateX(float translationX) {
            if (translationX != container.getTranslationX()) {
                container.setTranslationX(translationX);
                hideView.setTranslationX(translationX);
            }
        }
    }

    /**
     * Shared by all empty-state variants; onBindEmptyViewHolder fills it according to the current
     * no-results type.
     */
    public class NoResultsViewHolder extends RecyclerView.ViewHolder {
        ImageView illustrationView;
        TextView titleView;
        TextView descriptionView;
        Button button;

        public NoResultsViewHolder(View itemView) {
            super(itemView);
            illustrationView = (ImageView)itemView.findViewById(R.id.illustration);
            titleView = (TextView)itemView.findViewById(R.id.title);
            descriptionView = (TextView)itemView.findViewById(R.id.description);
            button = (Button)itemView.findViewById(R.id.button);
        }
    }

    public class UndoHideViewHolder extends RecyclerView.ViewHolder {
        public TextView messageView;
        public TextView undoView;

        public UndoHideViewHolder(View itemView) {
            super(itemView);
            messageView = (TextView)itemView.findViewById(R.id.message);
            undoView = (TextView)itemView.findViewById(R.id.undo);
        }
    }

    /**
     * Queries that shape the card during binding, plus callbacks for user actions and for the
     * trailing loading row.
     */
    public interface UserAdapterContract {
        boolean hasExtendedUserCard();
        boolean showFavoriteButton();
        boolean isHideable();

        void onAdapterRequestsLoadMore();
        void onUserClick(UserViewHolder holder, User user);
        void onUserFavoriteClick(UserViewHolder holder, User user);
        void onUserUnfavoriteClick(UserViewHolder holder, User user);
        void onUserHideClick(UserViewHolder holder, User user);
        void onUserUndoHideClick(User user);
    }

    /**
     * Supplies the search description text and handles the empty-state buttons; every call is
     * guarded against a missing contract.
     */
    public interface NoResultsContract {
        String getLookingForString();
        void onChangeFiltersClick();
        void onGotoSearchClick();
        void onTryAgainClick();
    }

    /**
     * Hook for subclasses: when false, the last-activity text is shown without the last-login
     * label.
     */
    protected boolean showLastLoginLabel() {
        return true;
    }

    /**
     * Hook for subclasses. It controls the calendar row's visibility and whether the extra margin
     * is subtracted when sizing the avatar.
     */
    protected boolean showCalendarView() {
        return true;
    }
}
