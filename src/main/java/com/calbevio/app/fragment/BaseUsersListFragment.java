/*
 * Shared base for tab fragments that list users in a RecyclerView. Subclasses supply the adapter,
 * view model, top margin, swipe support, observation and loading. This class calls them in
 * lifecycle order: injection and the adapter callback in onCreate, then layout manager, decoration
 * and adapter in onViewCreated, then view model creation, observation and refresh in
 * onActivityCreated. Adapter clicks become view model updates or activity starts. The first fully
 * visible row is saved under "scroll_position" and read back when the view is created again.
 */
package com.calbevio.app.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calbevio.app.R;
import com.calbevio.app.adapter.UserAdapter;
import com.calbevio.app.adapter.decoration.UserListMarginDecoration;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.viewmodel.BaseUsersListViewModel;

import dagger.android.support.AndroidSupportInjection;

import java.util.Date;

import javax.inject.Inject;

public abstract class BaseUsersListFragment extends BaseTabFragment implements UserAdapter.UserAdapterContract,
    UserAdapter.NoResultsContract {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    LogoutHelper mLogoutHelper;


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;


    protected LinearLayoutManager mLayoutManager;
    protected int mScrollPosition = -1;
    BaseUsersListViewModel mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs first, so the injected fields are already set when the rest of onCreate
        // runs.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Arguments are required, and a fragment created without a Bundle fails here, before the
        // adapter callback is registered.
        if (this.getArguments() == null) {
            throw new IllegalArgumentException("SearchFragment needs arguments");
        }
        // getUserAdapter must already return an adapter at this point, and the fragment registers
        // itself to receive that adapter's clicks and requests.
        getUserAdapter().setAdapterContract(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The scroll position comes back only from saved state and stays -1 on a fresh start; any
        // use of it is left to subclasses.
        if (savedInstanceState != null) {
            mScrollPosition = savedInstanceState.getInt("scroll_position", -1);
        }
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The decoration gets the subclass's extra top margin, computed from resources, and
        // whether rows can be swiped.
        mRecyclerView.addItemDecoration(new UserListMarginDecoration(getExtraMarginTop(getResources()), isItemsSwipeable()));
        mRecyclerView.setAdapter(getUserAdapter());
    }

    abstract boolean isItemsSwipeable();

    abstract int getExtraMarginTop(Resources resources);


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is set before startObservingUsers and refresh run, and refresh receives
        // the saved state, which is null on a first creation.
        mViewModel = createViewModel();
        startObservingUsers();
        refresh(savedInstanceState);
    }

    abstract void startObservingUsers();

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // findFirstCompletelyVisibleItemPosition returns -1 when no row is fully visible, which
        // matches the default read back in onViewCreated. mLayoutManager is assigned only in
        // onViewCreated.
        outState.putInt("scroll_position", mLayoutManager.findFirstCompletelyVisibleItemPosition());
        super.onSaveInstanceState(outState);
    }

    abstract void refresh(@Nullable Bundle savedInstanceState);

    @Override
    public void onResume() {
        super.onResume();
        // Every row is rebound on resume, and again when the tab becomes visible, so shown rows
        // reflect changes to their users. The null check covers an adapter that is not yet
        // available.
        if (getUserAdapter() != null) {
            getUserAdapter().notifyDataSetChanged();
        }
    }

    protected abstract UserAdapter getUserAdapter();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getUserAdapter() != null) {
            getUserAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_search;
    }

    abstract BaseUsersListViewModel createViewModel();

    @Override
    public void onUserClick(UserAdapter.UserViewHolder holder, User user) {
        // When no details screen is started, the user's first name is shown in a short toast
        // instead.
        if (!ActivityStarter.startUserDetailsActivity(this, user)) {
            Toast.makeText(getContext(), user.getFirstName(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onUserHideClick(UserAdapter.UserViewHolder holder, User user) {
        // Hiding sets only the hidden date, while undo resets the prepared-to-hide flag, the date
        // and the hidden flag. Both paths then pass the changed user to the view model.
        user.setHiddenDate(new Date());
        mViewModel.updateUser(user);
    }

    @Override
    public void onUserUndoHideClick(User user) {
        user.setPreparedToHide(false);
        user.setHiddenDate(null);
        user.setHidden(false);
        mViewModel.updateUser(user);
    }

    @Override
    public void onChangeFiltersClick() {
        ActivityStarter.startFiltersActivity(this, false);
    }

    @Override
    public void onGotoSearchClick() {
        //nothing
    }

    @Override
    public void onTryAgainClick() {
        // Try again reloads with no saved state, the same as a first load.
        refresh(null);
    }

    @Override
    public String getLookingForString() {
        return null;
    }

    @Override
    public void onUserFavoriteClick(UserAdapter.UserViewHolder holder, User user) {
        mViewModel.updateUserSaved(user, true);
    }

    @Override
    public void onUserUnfavoriteClick(UserAdapter.UserViewHolder holder, User user) {
        mViewModel.updateUserSaved(user, false);
    }


    @Override
    public void onAdapterRequestsLoadMore() {
        //do nothing
    }
}
