/*
 * Shows a paginated list of search results whose query comes from stored filters, and keeps the
 * header in sync: the title, the filter-count badge and the map/filters switch. refresh reads the
 * filters provider, updates the title and badge, then asks the view model to fetch. The observer
 * in startObservingUsers takes each Resource, picks a no-results item type, stores the next-page
 * path in mLoadMoreUrlPath and hands users to the adapter, which calls onAdapterRequestsLoadMore
 * to fetch from that path. Filter changes made elsewhere are picked up on start or when the tab
 * becomes visible, and OK results from the filters or map screen reload the list.
 * SwipeToHideHelper slides a row left to reveal its hide view and records the open state on the
 * User through the view model.
 */
package com.calbevio.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calbevio.app.R;
import com.calbevio.app.adapter.SearchUserAdapter;
import com.calbevio.app.adapter.UserAdapter;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.helper.RoundedCornersTransformation;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.viewmodel.BaseUsersListViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;
import com.calbevio.app.viewmodel.SearchUsersTabViewModel;

import java.util.List;

import javax.inject.Inject;

/**
 * The adapter calls back through both contracts for the "looking for" text, filter and
 * hidden-users clicks, and requests to load the next page.
 */
public class SearchUsersTabFragment extends BaseUsersListFragment implements UserAdapter.NoResultsContract, SearchUserAdapter.SearchAdapterContract {

    /**
     * Assigned by SearchUsersTabFragment_MembersInjector; onCreate already dereferences
     * mUserAdapter, so injection must have happened before it runs.
     */
    @Inject
    ILocalFiltersProvider mFiltersProvider;
    @Inject
    ILocalAuthTokenProvider mLocalAuthTokenProvider;
    @Inject
    SearchUserAdapter mUserAdapter;
    @Inject
    IAnalyticsManager mAnalyticsManager;

    /**
     * Set by SearchUsersTabFragment_ViewBinding and nulled again on unbind, so these are only
     * usable while the view is bound.
     */
    @BindView(R.id.overview_switch_wrapper)
    CardView mOverviewSwitchWrapper;
    @BindView(R.id.overview_switch_map)
    View mOverviewSwitchMap;
    @BindView(R.id.overview_switch_filters)
    View mOverviewSwitchFilters;
    @BindView(R.id.num_filters)
    TextView mNumFiltersView;

    //LoadMore
    String mLoadMoreUrlPath;



    /**
     * Arguments are an empty Bundle; the fragment needs no parameters.
     */
    public static SearchUsersTabFragment newInstance() {
        Bundle args = new Bundle();
        SearchUsersTabFragment fragment = new SearchUsersTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the next-page path saved in onSaveInstanceState; load-more stays disabled when
        // the last response had no next link (saved null).
        if (savedInstanceState != null) {
            mLoadMoreUrlPath = savedInstanceState.getString("load_more_url");
            mUserAdapter.setShouldRequestLoadMore(mLoadMoreUrlPath != null);
        }

        mUserAdapter.setNoResultsContract(this);
        mUserAdapter.setAvatarCornerType(RoundedCornersTransformation.CornerType.LEFT);
    }

    @Override
    protected UserAdapter getUserAdapter() {
        return mUserAdapter;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The key must match the one read in onCreate, or the next-page path is lost across
        // recreation.
        outState.putString("load_more_url", mLoadMoreUrlPath);
        super.onSaveInstanceState(outState);
    }

    @Override
    BaseUsersListViewModel createViewModel() {
        // Scoped to this fragment and of type SearchUsersTabViewModel; every cast of mViewModel in
        // this class relies on that.
        return ViewModelProviders.of(SearchUsersTabFragment.this, viewModelFactory).get(SearchUsersTabViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ItemTouchHelper touchHelper = new ItemTouchHelper(new SwipeToHideHelper());
        touchHelper.attachToRecyclerView(mRecyclerView);

        mOverviewSwitchMap.setOnClickListener(v -> {
            // Falls back to the first partly visible row when no row is completely visible (-1).
            // If that row holds no User and another row follows, the next row's user is passed
            // instead; for example, a non-user row at 0 with 5 items sends item 1.
            int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
            if (position == -1) {
                position = mLayoutManager.findFirstVisibleItemPosition();
            }
            User user = mUserAdapter.getItem(position);
            int nextPosition = position + 1;
            boolean locationTabActive = user == null && mUserAdapter.getItemCount() > nextPosition;
            ActivityStarter.startMapActivity(this, locationTabActive ? mUserAdapter.getItem(nextPosition) : user);
        });

        mOverviewSwitchFilters.setOnClickListener(v -> ActivityStarter.startFiltersActivity(this, false));

        // Registered here rather than in onCreate, alongside the other view-dependent setup.
        mUserAdapter.setSearchAdapterContract(this);
    }

    @Override
    int getExtraMarginTop(Resources res) {
        // Extra top space is the activity vertical margin plus the switch height, so the first row
        // starts below the overview switch.
        return res.getDimensionPixelSize(R.dimen.activity_vertical_margin) +
                res.getDimensionPixelSize(R.dimen.overview_switch_height);
    }

    @Override
    public void onAdapterRequestsLoadMore() {
        ((SearchUsersTabViewModel) mViewModel).fetchMoreUsersFromUrlPath(mLoadMoreUrlPath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any successful result clears the map filters first. Only REQUEST_CODE_FILTERS and
        // REQUEST_CODE_MAP then reload the list.
        if (resultCode == Activity.RESULT_OK) {
            mFiltersProvider.resetMapFilters();
            if (requestCode == ActivityStarter.REQUEST_CODE_FILTERS) {
                refresh(null);
            } else if (requestCode == ActivityStarter.REQUEST_CODE_MAP) {
                refresh(null);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checks filters only when this tab is the visible one; setUserVisibleHint covers a tab
        // that becomes visible while already resumed.
        if (getUserVisibleHint()) {
            checkFiltersState();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (!isVisibleToUser) {
            return;
        }

        if (this.isResumed()) {
            checkFiltersState();
        }

        // isAdded guards getActivity, which has no host activity before the fragment is attached.
        if (isAdded()) {
            mAnalyticsManager.trackScreen(getActivity(), "view_search_screen_photo_list_android");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a visible fragment logs the screen view on resume.
        if (isVisible()) {
            mAnalyticsManager.trackScreen(getActivity(), "view_search_screen_photo_list_android");
        }
    }

    private void checkFiltersState() {
        // Either flag triggers a single refresh, and both flags are then cleared so the next start
        // or visibility change does not fetch again.
        if (mFiltersProvider.clearedInBackground() || mFiltersProvider.isChanged()) {
            refresh(null);
            mFiltersProvider.setClearedInBackground(false);
            mFiltersProvider.setChanged(false);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hidden-user observer is registered before the count is fetched, so the result reaches
        // the adapter.
        startObservingHiddenUsers();

        SearchUsersTabViewModel viewModel = (SearchUsersTabViewModel) mViewModel;
        viewModel.fetchHiddenUsersNumber();
        mOverviewSwitchMap.setVisibility(viewModel.shouldShowMapSearch() ? View.VISIBLE : View.GONE);
    }

    void startObservingHiddenUsers() {
        LiveData<Integer> liveData = ((SearchUsersTabViewModel) mViewModel).getHiddenusersLiveResult();
        // The observer is tied to the fragment's lifecycle, so the hasObservers check stops a
        // second registration when this runs again for the same fragment.
        if (!liveData.hasObservers()) {
            liveData.observe(this, (Observer<Integer>) integer -> {
                // The hidden count changes an adapter row, so the whole list is redrawn.
                mUserAdapter.setHiddenCount(integer);
                mUserAdapter.notifyDataSetChanged();
            });
        }
    }

    @Override
    void startObservingUsers() {
        LiveData<Resource<List<User>>> liveData = ((SearchUsersTabViewModel) mViewModel).getUsersResult();
        if (!liveData.hasObservers()) {
            liveData.observe(this, new ResourceObserver<List<User>>(getContext(), mLogoutHelper) {
                @Override
                protected void processChange(Resource<List<User>> wrapper) {
                    List<User> users = wrapper.data;

                    // The switch card shows only when the response carries at least one user,
                    // including while still loading.
                    boolean hasUsers = users != null && users.size() > 0;
                    mOverviewSwitchWrapper.setVisibility(hasUsers ? View.VISIBLE : View.GONE);

                    boolean isLoading = wrapper.status == Resource.Status.LOADING;
                    // While loading, only the refreshing state is shown; the list, next-page path
                    // and no-results type keep their previous values.
                    if (isLoading) {
                        mUserAdapter.setRefreshing(true);
                        mUserAdapter.notifyDataSetChanged();
                        return;
                    }

                    // An error or missing data selects the error item, and an empty list selects
                    // the search no-results item. A non-empty list leaves the type unchanged.
                    if (wrapper.status == Resource.Status.ERROR || users == null) {
                        mUserAdapter.setNoResultsItemType(UserAdapter.ITEM_TYPE_NO_RESULTS_ERROR);
                    } else if (users.size() == 0) {
                        mUserAdapter.setNoResultsItemType(UserAdapter.ITEM_TYPE_NO_RESULTS_SEARCH);
                    }

                    // The next-page path comes from the response links; no links means no further
                    // page.
                    if (wrapper.links == null) {
                        mLoadMoreUrlPath = null;
                    } else {
                        mLoadMoreUrlPath = wrapper.links.next;
                    }
                    // Load-more is offered only when a next path exists and this page had users.
                    mUserAdapter.setShouldRequestLoadMore(mLoadMoreUrlPath != null && users.size() > 0);
                    mUserAdapter.setRefreshing(false);
                    // Null data leaves the previously shown users in the adapter.
                    if (users != null) {
                        mUserAdapter.setUsers(users);
                    }

                    if (wrapper.meta != null) {
                        mUserAdapter.setTotalCount(wrapper.meta.totalCount);
                    }

                    mUserAdapter.notifyDataSetChanged();
                    // A pending scroll position is restored with an offset equal to the switch
                    // card's height, paddings and vertical margins, so the row lands below the
                    // card. For example, height 48, no padding and margins 8 and 8 give 64 px. It
                    // is reset to -1 so later updates do not scroll again.
                    if (mScrollPosition > -1) {
                        mRecyclerView.scrollToPosition(mScrollPosition);
                        int totalHeight = mOverviewSwitchWrapper.getHeight() +
                                mOverviewSwitchWrapper.getPaddingTop() + mOverviewSwitchWrapper.getPaddingBottom() +
                                ((ViewGroup.MarginLayoutParams) mOverviewSwitchWrapper.getLayoutParams()).topMargin +
                                ((ViewGroup.MarginLayoutParams) mOverviewSwitchWrapper.getLayoutParams()).bottomMargin;
                        mLayoutManager.scrollToPositionWithOffset(mScrollPosition, totalHeight);
                        mScrollPosition = -1;
                    }
                }
            });
        }
    }

    @Override
    protected void refresh(Bundle state) {
        // Clears any pending scroll position so a reloaded list is not moved to an old row.
        mScrollPosition = -1;
        getActivity().setTitle(getTitleResId());

        int numFilters = mFiltersProvider.getNumActiveFilters();
        // With 3 active filters the badge shows "3"; with 0 it is hidden.
        if (numFilters > 0) {
            mNumFiltersView.setText(String.valueOf(numFilters));
            mNumFiltersView.setVisibility(View.VISIBLE);
        } else {
            mNumFiltersView.setVisibility(View.GONE);
        }

        ((SearchUsersTabViewModel) mViewModel).fetchUsers(state, mFiltersProvider);
    }

    @Override
    public int getTitleResId() {
        // Parents get a title from the filter role, while babysitter and childminder accounts get
        // job titles. A parent whose filter role matches neither falls through to the generic
        // title.
        String userRole = mLocalAuthTokenProvider.getAuthToken().getUserRole();
        if ("parent".equals(userRole)) {
            if ("babysitter".equals(mFiltersProvider.getRole())) {
                return R.string.title_search_babysitters;
            } else if ("childminder".equals(mFiltersProvider.getRole())) {
                return R.string.title_search_childminders;
            }
        } else if ("childminder".equals(userRole)) {
            return R.string.title_search_childminder_jobs;
        } else if ("babysitter".equals(userRole)) {
            return R.string.title_search_babysitting_jobs;
        }

        return R.string.title_search;
    }

    @Override
    public String getLookingForString() {
        return getLookingForString(true);
    }

    @Override
    public String getLookingForString(boolean plural) {
        // -1 means no plural resource matched; it uses the same role branching as getTitleResId.
        int quantityId = -1;

        String userRole = mLocalAuthTokenProvider.getAuthToken().getUserRole();
        if ("parent".equals(userRole)) {
            if ("babysitter".equals(mFiltersProvider.getRole())) {
                quantityId = R.plurals.babysitters_quantity;
            } else if ("childminder".equals(mFiltersProvider.getRole())) {
                quantityId = R.plurals.childminders_quantity;
            }
        } else if ("childminder".equals(userRole)) {
            quantityId = R.plurals.childminder_jobs_quantity;
        } else if ("babysitter".equals(userRole)) {
            quantityId = R.plurals.babysitter_jobs_quantity;
        }

        if (quantityId == -1) {
            return getString(R.string.results);
        }

        // Quantity 2 or 1 makes the resources pick the plural or singular form.
        return getResources().getQuantityString(quantityId, plural ? 2 : 1);
    }

    @Override
    public void onChangeFiltersClick() {
        ActivityStarter.startFiltersActivity(this, false);
    }

    @Override
    public void onHiddenClick() {
        ActivityStarter.startHiddenUsersActivity(this);
    }

    @Override
    public void onUserClick(UserAdapter.UserViewHolder holder, User user) {
        // Base handling runs first, then the click is logged.
        super.onUserClick(holder, user);
        // track user click
        mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.BUTTON_CLICK,
                "click_profile_search_screen");
    }

    @Override
    public void onUserFavoriteClick(UserAdapter.UserViewHolder holder, User user) {
        super.onUserFavoriteClick(holder, user);
        // track add favorite state click
        mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.BUTTON_CLICK,
                "click_add_to_saved_seach_screen");
    }

    @Override
    public void onUserHideClick(UserAdapter.UserViewHolder holder,User user) {
        super.onUserHideClick(holder, user);
        // track hide user click
        mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.BUTTON_CLICK,
                "click_hide_profile_search_screen");
    }

    @Override
    boolean isItemsSwipeable() {
        return true;
    }

    @Override
    public boolean isHideable() {
        return true;
    }

    @Override
    public boolean hasExtendedUserCard() {
        return true;
    }

    @Override
    public boolean showFavoriteButton() {
        return true;
    }

    /**
     * Rows are never swiped away: onSwiped does nothing, and onChildDraw limits the translation so
     * the row only slides left to uncover its hide view.
     */
    private class SwipeToHideHelper extends ItemTouchHelper.SimpleCallback {

        public SwipeToHideHelper() {
            // No drag directions, only horizontal swipes.
            super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        }

        @Override
        public int getSwipeDirs(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // An open row may only be swiped right, to close it; any other row may only be swiped
            // left, to open it. makeFlag with ACTION_STATE_IDLE yields the plain direction bits.
            if (mUserAdapter != null) {
                int adapterPosition = viewHolder.getAdapterPosition();

                if (adapterPosition != RecyclerView.NO_POSITION) {
                    User user = mUserAdapter.getItem(adapterPosition);

                    if (user != null && mUserAdapter.isPreparedToHide(user)) {
                        return makeFlag(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.RIGHT);
                    }
                }
            }

            // Also used when the holder has no adapter position or its row holds no User.
            return makeFlag(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.LEFT);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
            return 0f;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return true;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // Only user rows have a hide view to reveal.
            if (!(viewHolder instanceof UserAdapter.UserViewHolder)) {
                return;
            }

            UserAdapter.UserViewHolder holder = (UserAdapter.UserViewHolder) viewHolder;
            int position = holder.getAdapterPosition();
            User user = mUserAdapter.getItem(position);

            if (user == null) {
                return;
            }

            // For an open row the drag is measured from the open position. With a hide view 120 px
            // wide, dragging an open row 50 px right gives dX = -70.
            if (user.isPreparedToHide()) {
                dX -= holder.hideView.getWidth();
            }

            // Keeps dX between -width and 0. Dragging a closed row 200 px left with a 120 px hide
            // view stops at -120.
            if (dX > 0) {
                dX = 0;
            } else if (dX < -holder.hideView.getWidth()) {
                dX = -holder.hideView.getWidth();
            }

            holder.translateX(dX);

            // The User's state flips only at the two ends of travel, and each change goes through
            // the view model so the list keeps it after rebinding.
            if (dX == 0 && user.isPreparedToHide()) {
                user.setPreparedToHide(false);
                mViewModel.updateUser(user);
            } else if (dX == -holder.hideView.getWidth() && !user.isPreparedToHide()) {
                user.setPreparedToHide(true);
                mViewModel.updateUser(user);
            }
        }
    }
}
