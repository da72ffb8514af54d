/*
 * Shows one user's profile as a RecyclerView list fed by an injected UserDetailsAdapter, with an
 * edit button when the profile is the logged-in user's and a message button plus share and
 * favourite menu items otherwise. The bundle built in newInstance carries the user id and the
 * logged-in flag. onCreate reads that bundle and registers this fragment as the adapter's callback
 * target, and onViewCreated sets up the list and the button listener. onActivityCreated then gets
 * UserDetailsViewModel, starts the fetch and subscribes to its LiveData. Each user result
 * refreshes the adapter, reveals the right button, restores a saved scroll position once and
 * rebuilds the menu, which reads the user back from the view model.
 */
package com.calbevio.app.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.adapter.UserAdapter;
import com.calbevio.app.adapter.UserDetailsAdapter;
import com.calbevio.app.adapter.decoration.UserDetailsDividerDecoration;
import com.calbevio.app.adapter.decoration.UserDetailsMarginDecoration;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.domain.user.SearchPreferences;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.RecommendationStarter;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.viewmodel.ResourceObserver;
import com.calbevio.app.viewmodel.UserDetailsViewModel;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Implements both adapter contracts, so the details list and the similar-users list inside it both
 * call back into this fragment.
 */
public class UserDetailsFragment
        extends Fragment
        implements UserDetailsAdapter.UserDetailsAdapterContract, UserAdapter.UserAdapterContract {

    // region Member variables

    private static final String ARG_USER_ID = "user_id";
    /**
     * Argument key for the flag that picks between the own-profile and other-profile layouts; read
     * with a default of false.
     */
    private static final String ARG_LOGGED_IN_USER = "logged_in";
    /**
     * Saved-state key for the first visible row, so the list can reopen at the same place after
     * re-creation.
     */
    private static final String KEY_SCROLL_POSITION = "scroll_position";

    /**
     * Stays null until onActivityCreated, which is why onPrepareOptionsMenu and openEditProfile
     * check it.
     */
    protected UserDetailsViewModel mViewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    LogoutHelper mLogoutHelper;

    @Inject
    RecommendationStarter mRecommendationStarter;

    @Inject
    IAnalyticsManager mAnalyticsManager;

    @Inject
    UserDetailsAdapter mUserDetailsAdapter;

    /**
     * Assigned in onViewCreated; the instanceof checks that read it are also false while it is
     * still null.
     */
    private RecyclerView.LayoutManager mLayoutManager;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.btn_message_wrapper)
    ViewGroup mBtnMessageWrapper;

    @BindView(R.id.btn_message_text)
    TextView mBtnMessageText;

    @BindView(R.id.edit_action)
    FloatingActionButton mEditActionButton;

    /**
     * Set only in onCreateOptionsMenu, and the menu is only enabled for other users' profiles.
     */
    private ImageView mFavIconView;

    /**
     * Cached in onCreate from the arguments bundle, which the lifecycle methods below read before
     * the view model exists.
     */
    private boolean mIsLoggedInUser;
    /**
     * -1 means no position to restore; any other value is consumed once by the first non-null user
     * result and then reset.
     */
    private int mScrollPosition = -1;

    /**
     * Returned by the bind in onCreateView and released in onDestroyView, so view fields are only
     * valid between those two calls.
     */
    private Unbinder mUnbinder;

    // endregion Member variables

    // region Initialization

    public static UserDetailsFragment newInstance(String userId, boolean loggedInUser) {
        UserDetailsFragment userDetailsFragment = new UserDetailsFragment();
        // Arguments are kept by the framework across re-creation, unlike constructor parameters;
        // onCreate rejects a fragment created without them.
        Bundle args = new Bundle();
        args.putString(UserDetailsFragment.ARG_USER_ID, userId);
        args.putBoolean(ARG_LOGGED_IN_USER, loggedInUser);
        userDetailsFragment.setArguments(args);
        return userDetailsFragment;
    }

    // endregion Initialization

    // region Lifecycle methods

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection happens first so that mUserDetailsAdapter is already set when the contracts
        // are registered at the end of this method.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // A missing bundle fails fast here, which lets the later getArguments() calls assume it is
        // present.
        if (arguments == null) {
            throw new IllegalArgumentException("UserDetailsFragment needs arguments");
        }

        if (savedInstanceState != null) {
            // Defaults to -1 when the key was never written, for example if the layout manager was
            // not a LinearLayoutManager.
            mScrollPosition = savedInstanceState.getInt(KEY_SCROLL_POSITION, -1);
        }

        mIsLoggedInUser = isLoggedInUser();

        // The same fragment serves both contracts: profile rows call the details contract, and
        // rows in the similar-users list call the user contract.
        mUserDetailsAdapter.setAdapterContract(this);
        mUserDetailsAdapter.setSimilarUserAdapterContract(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only a LinearLayoutManager can report the first visible row; if row 7 is at the top, 7
        // is saved and later scrolled to with offset 0.
        if (mLayoutManager instanceof LinearLayoutManager) {
            int firstVisibleItem =
                    ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
            outState.putInt(KEY_SCROLL_POSITION, firstVisibleItem);
        }

        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_user_details, container, false);
        // Fills the @BindView fields from the inflated root; those fields are cleared again in
        // onDestroyView.
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding nulls the bound view fields, which the delayed edit-button callback checks
        // before it shows the button.
        mUnbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A fresh layout manager is made for each view, so any earlier scroll state is carried
        // only through mScrollPosition.
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.addItemDecoration(new UserDetailsMarginDecoration());
        mRecyclerView.addItemDecoration(
                new UserDetailsDividerDecoration(getContext(), DividerItemDecoration.VERTICAL));

        mRecyclerView.setAdapter(mUserDetailsAdapter);

        // Only one of the two buttons gets a listener: the edit button for the own profile, the
        // message wrapper for anyone else.
        if (isLoggedInUser()) {
            mEditActionButton.setOnClickListener(v -> {
                if (!mViewModel.isUiClickable()) {
                    return;
                }
                ActivityStarter.startEditProfileActivity(this);
            });
        } else {
            mBtnMessageWrapper.setOnClickListener(v -> {
                if (!mViewModel.isUiClickable()) {
                    return;
                }
                // Opens a chat with the user currently held by the view model.
                ActivityStarter.startChatActivity(this, mViewModel.getUser());
            });
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without saved state there is nothing to restore, so any earlier value is dropped before
        // the new fetch.
        if (savedInstanceState == null) {
            mScrollPosition = -1;
        }

        String userId = getArguments().getString(ARG_USER_ID);

        mUserDetailsAdapter.setIsLoggedInUser(mIsLoggedInUser);

        if (!mIsLoggedInUser) {
            // Enabling the menu only here means share and favourite never appear on the user's own
            // profile.
            setHasOptionsMenu(true);
        }

        // The view model is scoped to this fragment, so it outlives configuration changes while
        // the fragment stays.
        mViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(UserDetailsViewModel.class);
        // savedInstanceState is passed through alongside the id from the arguments.
        mViewModel.fetchUserById(savedInstanceState, userId);

        startObserving();
    }

    private void startObserving() {
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // bound views are not touched after unbind.
        mViewModel.fetchLoggedInUser().observe(getViewLifecycleOwner(), user -> {
            // A null logged-in user counts as not premium; the whole list is redrawn because
            // premium status can change any row.
            mUserDetailsAdapter.setIsPremium(user != null && user.isPremium());
            mUserDetailsAdapter.notifyDataSetChanged();
        });

        mViewModel.getUserResult()
                .observe(getViewLifecycleOwner(),
                        new ResourceObserver<User>(getContext(), mLogoutHelper) {

                    @Override
                    protected void processChange(Resource<User> resource) {
                        // While loading, only the refreshing state is shown, and the rest of the
                        // handler is skipped.
                        if (resource.status == Resource.Status.LOADING) {
                            mUserDetailsAdapter.setRefreshing(true);
                            mUserDetailsAdapter.notifyDataSetChanged();
                            return;
                        }

                        mUserDetailsAdapter.setRefreshing(false);

                        // Any status other than loading reaches here, and the adapter is given
                        // resource.data even when it is null.
                        mUserDetailsAdapter.setUser(resource.data);
                        mUserDetailsAdapter.notifyDataSetChanged();

                        if (!mIsLoggedInUser) {
                            logAnalyticsScreenViewEvent(resource.data);
                        }

                        // Button, padding and scroll changes need a loaded user, so a null result
                        // stops after the adapter update.
                        User user = resource.data;
                        if (user != null) {
                            if (mIsLoggedInUser) {
                                mRecyclerView.setPadding(0, 0, 0, 0);
                                // Shown after 500 ms; the null check covers the view having been
                                // unbound during the delay.
                                mEditActionButton.postDelayed(() -> {
                                    if (mEditActionButton != null) {
                                        mEditActionButton.show();
                                    }
                                }, 500L);
                            } else {
                                String buttonText = getString(R.string.user_details_message_user,
                                        mViewModel.getUser().getFirstName());
                                mBtnMessageText.setText(buttonText);
                                // Slides the message button to translationY 0 after a 250 ms start
                                // delay.
                                mBtnMessageWrapper.animate()
                                        .setStartDelay(250)
                                        .translationY(0);
                            }

                            // Restores the saved row once and then resets to -1, so later results,
                            // such as after a favourite change, do not jump back.
                            if (mScrollPosition > -1 &&
                                    mLayoutManager instanceof LinearLayoutManager) {
                                ((LinearLayoutManager) mLayoutManager)
                                        .scrollToPositionWithOffset(mScrollPosition, 0);
                                mScrollPosition = -1;
                            }
                        }

                        // Forces onPrepareOptionsMenu to run again so the menu items match the
                        // user just received.
                        getActivity().invalidateOptionsMenu();
                    }
                });
    }

    /**
     * Maps the user's role to a screen event name; a role other than the three listed logs
     * nothing, and this runs again on each non-loading result.
     */
    private void logAnalyticsScreenViewEvent(User user) {
        if (user == null) {
            return;
        }

        String eventName = null;

        switch (user.getRole()) {
            case "parent":
                eventName = "view_profile_par_screen_android";
                break;
            case "childminder":
                eventName = "view_profile_childminder_screen_android";
                break;
            case "babysitter":
                eventName = "view_profile_babysitter_screen_android";
                break;
        }

        if (eventName != null) {
            mAnalyticsManager.trackScreen(getActivity(), eventName);
        }
    }

    /**
     * Defaults to false, so a bundle without the flag shows another user's profile.
     */
    private boolean isLoggedInUser() {
        return getArguments().getBoolean(ARG_LOGGED_IN_USER, false);
    }

    // endregion Lifecycle methods

    // region Menu

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.user_details, menu);

        MenuItem shareItem = menu.findItem(R.id.menu_item_share);
        // The items use custom action views, which do not fire onOptionsItemSelected by
        // themselves, so their clicks are routed there by hand.
        shareItem.getActionView().setOnClickListener(v -> onOptionsItemSelected(shareItem));

        MenuItem favoriteItem = menu.findItem(R.id.menu_item_favorite);
        favoriteItem.getActionView().setOnClickListener(v -> onOptionsItemSelected(favoriteItem));
        // The icon reference is kept so that onPrepareOptionsMenu and the favourite toggle can
        // change its image and alpha.
        mFavIconView = favoriteItem.getActionView().findViewById(R.id.favorite);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The menu can be prepared before onActivityCreated has created the view model.
        if (mViewModel == null) {
            return;
        }

        User user = mViewModel.getUser();
        boolean isUserSet = user != null;

        // Favourite needs a loaded user; share also needs a public profile URL, since that URL is
        // part of the shared text.
        menu.findItem(R.id.menu_item_favorite).setVisible(isUserSet);
        menu.findItem(R.id.menu_item_share)
                .setVisible(isUserSet && mViewModel.getUser().getPublicProfileUrl() != null);

        // Starts at half alpha and fades to 1. setListener(null) clears the end listener left by a
        // favourite toggle on this same animator, so the toggle does not fire again.
        mFavIconView.setAlpha(0.5f);
        mFavIconView.setImageResource(isUserSet && mViewModel.getUser().isSaved() ?
                R.drawable.profile_favorite : R.drawable.profile_unfavorite);
        mFavIconView.animate().alpha(1).setListener(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuItemId = item.getItemId();
        // Returns true for the two handled items, and passes any other item to the superclass.
        switch (menuItemId) {
            case R.id.menu_item_favorite:
                tryChangeUserFavoriteStatus();
                return true;
            case R.id.menu_item_share:
                tryShareProfile();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void tryChangeUserFavoriteStatus() {
        if (!mViewModel.isUiClickable()) {
            return;
        }

        // Dims the icon first and changes the saved flag only when the fade ends; the icon returns
        // to full alpha the next time onPrepareOptionsMenu runs.
        mFavIconView.animate()
                .alpha(0.5f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        User user = mViewModel.getUser();
                        // Toggles the current value: a saved user is unsaved, and an unsaved user
                        // is saved.
                        mViewModel.updateUserSaved(user, !user.isSaved());
                    }
                });
    }

    private void tryShareProfile() {
        if (!mViewModel.isUiClickable()) {
            return;
        }

        User user = mViewModel.getUser();

        // Parents get the parent text; every other role gets the babysitter or childminder text.
        String shareLink = (user.isParent()) ? getParentText(user) : getBabysitterText(user);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareLink);
        // Wraps the send intent in a chooser titled with the share string.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
    }

    private String getBabysitterText(User user) {
        // Any user who is not a babysitter is described with the childminder role string.
        String role = getString(
                user.isBabysitter() ? R.string.role_babysitter : R.string.role_childminder);
        return getString(R.string.share_babysitter_or_childminder,
                user.getFirstName(),
                role,
                user.getCity(),
                user.getAge(),
                user.getPublicProfileUrl());
    }

    private String getParentText(User user) {
        // The count is passed both as the plural quantity and as the format argument, so 2
        // children picks the plural form and fills in 2.
        String children = getResources().getQuantityString(
                R.plurals.num_children,
                user.getChildren().size(),
                user.getChildren().size());

        SearchPreferences searchPreferences = user.getSearchPreferences();
        // Stays empty when the parent is looking for neither role.
        String preferredChildcareRole = "";
        // Checks both flags first, so a parent looking for both roles gets the combined string and
        // not just one of them.
        if (searchPreferences.isLookingForBabysitters() &&
                searchPreferences.isLookingForChildminders()) {

            preferredChildcareRole =
                    getString(R.string.user_details_babysitter_or_childminder);
        } else if (searchPreferences.isLookingForChildminders()) {

            preferredChildcareRole =
                    getString(R.string.user_details_childminder);
        } else if (searchPreferences.isLookingForBabysitters()) {

            preferredChildcareRole =
                    getString(R.string.user_details_babysitter);
        }

        return getString(R.string.share_parent,
                user.getFirstName(),
                children,
                preferredChildcareRole,
                user.getCity(),
                user.getPublicProfileUrl());
    }

    // endregion Menu

    // region UserDetailsAdapterContract

    @Override
    public void onDistanceClick() {
        // A negative position means the adapter has no map row, so nothing is scrolled.
        int position = mUserDetailsAdapter.getMapPosition();
        if (position >= 0) {
            mRecyclerView.smoothScrollToPosition(position);
        }
    }

    @Override
    public void onReferencesClick() {
        ActivityStarter.startReferencesActivity(this, mViewModel.getUser());
    }

    @Override
    public void onEducationClick() {
        ActivityStarter.startEducationActivity(
                this, mViewModel.getUser().getFirstName(), mViewModel.getUser().getEducation());
    }

    @Override
    public void onUserClick(UserAdapter.UserViewHolder viewHolder, User user) {
        ActivityStarter.startUserDetailsActivity(this, user);
    }

    @Override
    public void onUserFavoriteClick(UserAdapter.UserViewHolder viewHolder, User user) {
        mViewModel.updateUserSaved(user, true);
    }

    @Override
    public void onUserUnfavoriteClick(UserAdapter.UserViewHolder viewHolder, User user) {
        mViewModel.updateUserSaved(user, false);
    }

    @Override
    public void onInviteToApplyClick() {
        ActivityStarter.startChatActivity(this, mViewModel.getUser(), "invite_to_apply");
    }

    @Override
    public void onAvailabilityClicked() {
        openEditProfile();
    }

    private void openEditProfile() {
        // Does nothing until a user is loaded, and only on the user's own profile.
        if (mViewModel == null || mViewModel.getUser() == null) {
            return;
        }

        if (!isLoggedInUser()) {
            return;
        }

        ActivityStarter.startEditProfileActivity(this);
    }

    @Override
    public void onRatingClicked() {
        // Linear scan for the first recommendations row; -1 remains if the adapter has none.
        int position = -1;
        for (int i = 0; i < mUserDetailsAdapter.getItemCount(); i++) {
            // The recommendations row is the one holding the ratings
            if (mUserDetailsAdapter.getItemViewType(i) == UserDetailsAdapter.HOLDER_TYPE_RECOMMENDATIONS) {
                position = i;
                break;
            }
        }

        if (position != -1) {
            mRecyclerView.smoothScrollToPosition(position);
        }
    }

    @Override
    public void onAskRecommendationClicked() {
        mRecommendationStarter.startAskForRecommendation(getActivity());
    }

    /**
     * Fixed settings for the similar-users list: the favourite button is shown, the card is not
     * extended and rows cannot be hidden.
     */
    @Override
    public boolean showFavoriteButton() {
        return true;
    }

    @Override
    public boolean hasExtendedUserCard() {
        return false;
    }

    @Override
    public boolean isHideable() {
        return false;
    }

    /**
     * The similar-users list here has no paging, so load-more requests are ignored.
     */
    @Override
    public void onAdapterRequestsLoadMore() {
        // empty implementation
    }

    @Override
    public void onAskWhatsappRecommendationClicked() {
        // NOT USED
    }

    @Override
    public void onAskSmsRecommendationClicked() {
        // NOT USED
    }

    @Override
    public void onUserHideClick(UserAdapter.UserViewHolder viewHolder, User user) {
        // NOT USED
    }

    @Override
    public void onUserUndoHideClick(User user) {
        // NOT USED
    }
}
// endregion UserDetailsAdapterContract
