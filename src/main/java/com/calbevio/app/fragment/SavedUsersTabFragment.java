/*
 * Shows the user's saved users in a list tab, using a UserAdapter that draws avatars with left
 * rounded corners and an extended card with a favorite button. refresh asks SavedUsersTabViewModel
 * to fetch favorites. The observer installed by startObservingUsers pushes each result into the
 * adapter: a refresh indicator while loading, then the list or a no-results row chosen by the
 * outcome. Screen views go to analytics when the tab becomes visible, and a search request is
 * passed on to the host if it implements SavedUsersTabListener.
 */
package com.calbevio.app.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.calbevio.app.R;
import com.calbevio.app.adapter.UserAdapter;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.helper.RoundedCornersTransformation;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.viewmodel.BaseUsersListViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;
import com.calbevio.app.viewmodel.SavedUsersTabViewModel;

import java.util.List;

import javax.inject.Inject;

public class SavedUsersTabFragment extends BaseUsersListFragment {

    @Inject
    UserAdapter mUserAdapter;
    @Inject
    IAnalyticsManager mAnalyticsManager;

    /**
     * Set only when the host context implements SavedUsersTabListener; otherwise it stays null and
     * onGotoSearchClick does nothing.
     */
    private SavedUsersTabListener mListener;

    public interface SavedUsersTabListener {
        void onGotoSearchClick();
    }

    public static SavedUsersTabFragment newInstance() {
        SavedUsersTabFragment fragment = new SavedUsersTabFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands this fragment to the adapter as its no-results contract before any list is shown.
        mUserAdapter.setNoResultsContract(this);
        mUserAdapter.setAvatarCornerType(RoundedCornersTransformation.CornerType.LEFT);
    }

    @Override
    protected UserAdapter getUserAdapter() {
        return mUserAdapter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SavedUsersTabListener) {
            mListener = (SavedUsersTabListener) context;
        }
    }

    @Override
    BaseUsersListViewModel createViewModel() {
        return ViewModelProviders.of(this, viewModelFactory).get(SavedUsersTabViewModel.class);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Tracks the screen when the tab is reported visible; isAdded keeps the call from running
        // before attachment, when getActivity would return null.
        if (isVisibleToUser && isAdded()) {
            mAnalyticsManager.trackScreen(getActivity(),
                    "view_saved_screen_android");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers a resume while the tab is already on screen; both paths send the same screen
        // name.
        if (isVisible()) {
            mAnalyticsManager.trackScreen(getActivity(),
                    "view_saved_screen_android");
        }
    }

    @Override
    void startObservingUsers() {
        LiveData<Resource<List<User>>> usersResult = ((SavedUsersTabViewModel) mViewModel).getUsersResult();
        // Only the first call installs an observer, so a repeated call adds no second one and
        // results are not delivered twice.
        if (!usersResult.hasObservers()) {
            usersResult.observe(this, new ResourceObserver<List<User>>(getContext(),
                    mLogoutHelper) {
                @Override
                protected void processChange(Resource<List<User>> tResource) {
                    List<User> users = tResource.data;
                    // While loading, only the refresh indicator changes, and the previous list and
                    // no-results type stay.
                    if (tResource.status == Resource.Status.LOADING) {
                        mUserAdapter.setRefreshing(true);
                        mUserAdapter.notifyDataSetChanged();
                        return;
                    }

                    // An error or a null list sets ITEM_TYPE_NO_RESULTS_ERROR and an empty list sets
                    // ITEM_TYPE_NO_RESULTS_SAVED. A non-empty list leaves the type unchanged.
                    if (tResource.status == Resource.Status.ERROR || users == null) {
                        mUserAdapter.setNoResultsItemType(UserAdapter.ITEM_TYPE_NO_RESULTS_ERROR);
                    } else if (users.size() == 0) {
                        mUserAdapter.setNoResultsItemType(UserAdapter.ITEM_TYPE_NO_RESULTS_SAVED);
                    }

                    mUserAdapter.setRefreshing(false);
                    if (users != null && users.size() <= 0) {
                        mUserAdapter.setShouldRequestLoadMore(false);
                    } else {
                        mUserAdapter.setShouldRequestLoadMore(false);
                    }
                    // users may be null here, after an error or an empty payload.
                    mUserAdapter.setUsers(users);
                    mUserAdapter.notifyDataSetChanged();
                    // A stored position above -1 is applied once after the list is set, then reset
                    // to -1 so later updates keep the user's own scroll.
                    if (mScrollPosition > -1) {
                        mRecyclerView.scrollToPosition(mScrollPosition);
                        mLayoutManager.scrollToPositionWithOffset(mScrollPosition, 0);
                        mScrollPosition = -1;
                    }
                }
            });
        }
    }

    @Override
    protected void refresh(Bundle savedInstanceState) {
        // Clearing the position stops a fresh fetch from jumping back to an old scroll position;
        // savedInstanceState is passed on to the view model.
        mScrollPosition = -1;
        ((SavedUsersTabViewModel) mViewModel).fetchFavorites(savedInstanceState);
    }

    @Override
    public void onUserUnfavoriteClick(final UserAdapter.UserViewHolder holder, User user) {
        super.onUserUnfavoriteClick(holder, user);
        mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.BUTTON_CLICK,
                "click_remove_favorite_saved_screen");
    }

    @Override
    public void onUserClick(UserAdapter.UserViewHolder holder, User user) {
        super.onUserClick(holder, user);
        mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.BUTTON_CLICK,
                "click_unhide_hidden_profiles_screen");
    }

    @Override
    int getExtraMarginTop(Resources res) {
        return 0;
    }

    @Override
    public int getTitleResId() {
        return R.string.title_saved;
    }

    @Override
    public boolean isHideable() {
        return false;
    }

    @Override
    boolean isItemsSwipeable() {
        return false;
    }

    @Override
    public boolean showFavoriteButton() {
        return true;
    }

    @Override
    public boolean hasExtendedUserCard() {
        return true;
    }

    @Override
    public void onGotoSearchClick() {
        if (mListener != null) {
            mListener.onGotoSearchClick();
        }
    }

    /**
     * Empty because every non-loading result in the observer turns load-more off, so the adapter
     * has nothing more to request.
     */
    @Override
    public void onAdapterRequestsLoadMore() {
    }
}
