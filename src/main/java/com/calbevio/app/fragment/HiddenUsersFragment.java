/*
 * Lists the user's hidden users by filling in the hooks of BaseUsersListFragment. It supplies an
 * injected UserAdapter set to show hidden users, a HiddenUsersViewModel, and an observer on that
 * view model's users LiveData. refresh asks the view model to fetch hidden users. The observer
 * then switches the adapter between refreshing and showing data, picks which empty-state item to
 * use, and restores a pending scroll position. Paging is off, and screen views and clicks are
 * reported to the analytics manager.
 */
package com.calbevio.app.fragment;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.calbevio.app.R;
import com.calbevio.app.adapter.UserAdapter;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.helper.RoundedCornersTransformation;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.viewmodel.BaseUsersListViewModel;
import com.calbevio.app.viewmodel.HiddenUsersViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

import java.util.List;

import javax.inject.Inject;

public class HiddenUsersFragment extends BaseUsersListFragment {

    /**
     * Filled by HiddenUsersFragment_MembersInjector; it must be set before onCreate uses it.
     */
    @Inject UserAdapter mUserAdapter;
    @Inject
    IAnalyticsManager       mAnalyticsManager;

    /**
     * Passes an empty arguments Bundle, because the fragment needs no parameters.
     */
    public static HiddenUsersFragment newInstance() {
        HiddenUsersFragment fragment = new HiddenUsersFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is configured before any data arrives, so the first list it binds is already
        // treated as hidden users.
        mUserAdapter.setShouldShowHiddenUsers(true);
        mUserAdapter.setAvatarCornerType(RoundedCornersTransformation.CornerType.LEFT);
    }

    @Override
    public void onStart() {
        super.onStart();
        mAnalyticsManager.trackScreen(getActivity(), "view_hidden_profiles_screen_android");
    }

    @Override
    protected UserAdapter getUserAdapter() {
        return mUserAdapter;
    }

    @Override
    BaseUsersListViewModel createViewModel() {
        // ViewModelProviders scopes the view model to this fragment, so repeat calls return the
        // same HiddenUsersViewModel, including after a configuration change.
        return ViewModelProviders.of(this, viewModelFactory).get(HiddenUsersViewModel.class);
    }

    @Override
    void startObservingUsers() {
        LiveData<Resource<List<User>>> usersResult = ((HiddenUsersViewModel) mViewModel).getUsersResult();

        // This guard keeps a second call from adding a duplicate observer. It checks for any
        // observer, not just one owned by this fragment.
        if (!usersResult.hasObservers()) {
            usersResult.observe(this, new ResourceObserver<List<User>>(getContext(), mLogoutHelper) {
                @Override
                protected void processChange(Resource<List<User>> resource) {
                    List<User> users = resource.data;
                    // The spinner shows only when loading with nothing cached. For example,
                    // LOADING with three cached users falls to the else branch, so those three
                    // users are shown with refreshing off.
                    if (resource.status == Resource.Status.LOADING && (users == null || users.size() == 0)) {
                        mUserAdapter.setRefreshing(true);
                        mUserAdapter.notifyDataSetChanged();
                    } else {
                        // ERROR or null data selects ITEM_TYPE_NO_RESULTS_ERROR, and an empty list
                        // selects ITEM_TYPE_NO_RESULTS_HIDDEN. A non-empty list keeps whatever type
                        // was set before, and null users are still passed to setUsers.
                        if (resource.status == Resource.Status.ERROR || users == null) {
                            mUserAdapter.setNoResultsItemType(UserAdapter.ITEM_TYPE_NO_RESULTS_ERROR);
                        } else {
                            if (users.size() == 0) {
                                mUserAdapter.setNoResultsItemType(UserAdapter.ITEM_TYPE_NO_RESULTS_HIDDEN);
                            }
                        }
                        mUserAdapter.setRefreshing(false);
                        // Every non-loading update turns off load-more, which matches the empty
                        // onAdapterRequestsLoadMore below.
                        mUserAdapter.setShouldRequestLoadMore(false);
                        mUserAdapter.setUsers(users);
                        mUserAdapter.notifyDataSetChanged();

                        // -1 means no pending position. It is reset after one use, so later
                        // updates don't jump the list back.
                        if (mScrollPosition > -1) {
                            mRecyclerView.scrollToPosition(mScrollPosition);
                            // The offset of 0 also puts the item's top at the top edge, not just
                            // somewhere on screen.
                            mLayoutManager.scrollToPositionWithOffset(mScrollPosition, 0);
                            mScrollPosition = -1;
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void refresh(@Nullable Bundle savedInstanceState) {
        // Clearing the saved position first stops the next result from scrolling to an old index;
        // savedInstanceState is not used.
        mScrollPosition = -1;
        ((HiddenUsersViewModel) mViewModel).fetchHiddenUsers();
    }

    @Override
    int getExtraMarginTop(Resources res) {
        return 0;
    }

    @Override
    public void onAdapterRequestsLoadMore() {

    }

    @Override
    public boolean hasExtendedUserCard() {
        return true;
    }

    @Override
    boolean isItemsSwipeable() {
        return false;
    }

    @Override
    public boolean isHideable() {
        return false;
    }

    @Override
    public boolean showFavoriteButton() {
        return false;
    }

    @Override
    public void onUserClick(UserAdapter.UserViewHolder vh, User user) {
        super.onUserClick(vh, user);
        // Sent after the base class handles the click, so opening the profile does not wait on
        // analytics.
        mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.BUTTON_CLICK,
            "click_view_profile_hiddenprofiles_screen");
    }

    @Override
    public void onUserUndoHideClick(User user) {
        super.onUserUndoHideClick(user);
        mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.BUTTON_CLICK,
            "click_view_profile_saved_screen");
    }

    @Override
    public int getTitleResId() {
        return R.string.title_hidden_users;
    }

}
