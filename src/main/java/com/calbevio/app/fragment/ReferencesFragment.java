/*
 * Shows one user's references in a RecyclerView and keeps the list's scroll position when the
 * fragment is recreated. newInstance puts the user id in the arguments. onCreate injects
 * dependencies and reads that id plus any saved scroll position. onViewCreated wires the list to
 * the injected adapter, and onActivityCreated gets the view model and starts observing the user.
 * Each finished result goes into the adapter, and the saved position is applied once, on the first
 * non-null user, then reset.
 */
package com.calbevio.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calbevio.app.R;
import com.calbevio.app.adapter.ReferencesAdapter;
import com.calbevio.app.adapter.decoration.ReferencesDividerDecoration;
import com.calbevio.app.adapter.decoration.ReferencesMarginDecoration;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.viewmodel.ReferencesViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class ReferencesFragment extends Fragment {
    private static final String ARG_USER_ID = "user_id";

    private static final String KEY_SCROLL_POSITION = "scroll_position";

    private User mUser;
    /**
     * NO_POSITION (-1) means nothing is pending; a restored first-visible index waits here until a
     * loaded user gives the list rows to scroll to.
     */
    private int mScrollPosition = RecyclerView.NO_POSITION;
    private String mUserId;

    @Inject LogoutHelper mLogoutHelper;
    @Inject ReferencesAdapter mAdapter;
    @Inject ViewModelProvider.Factory viewModelFactory;

    private RecyclerView.LayoutManager mLayoutManager;
    protected ReferencesViewModel mViewModel;
    private Unbinder mUnbinder;

    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

    public static ReferencesFragment newInstance(String userId) {
        ReferencesFragment fragment = new ReferencesFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_USER_ID, userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fills the @Inject fields first, so viewModelFactory, the adapter and the logout helper
        // are set before onViewCreated and onActivityCreated use them.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Missing arguments mean the fragment was not created through newInstance, so there is no
        // user id to load.
        if (bundle == null) {
            throw new IllegalArgumentException("ReferencesFragment needs arguments");
        }
        mUserId = bundle.getString(ARG_USER_ID);

        if (savedInstanceState != null) {
            mScrollPosition = savedInstanceState.getInt(KEY_SCROLL_POSITION,
                    RecyclerView.NO_POSITION);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only a LinearLayoutManager can report its first visible row. Before onViewCreated the
        // manager is null, instanceof is false and nothing is saved, so a later restore falls back
        // to NO_POSITION.
        if (mLayoutManager instanceof LinearLayoutManager) {
            outState.putInt(KEY_SCROLL_POSITION,
                    ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_details, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the Butter Knife bindings so the fragment keeps no reference to the destroyed
        // view; mRecyclerView is null until the next onCreateView binds again.
        mUnbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh layout manager for each new RecyclerView, as one can serve only one list.
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new ReferencesMarginDecoration());
        mRecyclerView.addItemDecoration(new ReferencesDividerDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment and built by the injected factory, so it
        // outlives a view that is destroyed and recreated.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ReferencesViewModel.class);
        fetchUserDetails();
    }

    private void fetchUserDetails() {
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // the callback never runs against an unbound list.
        mViewModel.getUserById(mUserId).observe(getViewLifecycleOwner(), new ResourceObserver<User>(getContext(),
                mLogoutHelper) {
            @Override
            protected void processChange(Resource<User> resource) {
                if (resource.status == Resource.Status.LOADING) {
                    // We don't handle this
                    return;
                }

                // Every non-loading status reaches this point, so an error result also replaces
                // the shown user with whatever data it carries, which may be null.
                mUser = resource.data;
                mAdapter.setRefreshing(false);
                mAdapter.setUser(mUser);
                mAdapter.notifyDataSetChanged();

                // Example: a restore with saved position 4 scrolls row 4 to the top on the first
                // non-null result, then resets to NO_POSITION so later updates don't jump back.
                if (mUser != null && mScrollPosition > -1) {
                    if (mLayoutManager instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) mLayoutManager).scrollToPositionWithOffset(
                                mScrollPosition, 0);
                        mScrollPosition = RecyclerView.NO_POSITION;
                    }
                }
            }
        });
    }
}
