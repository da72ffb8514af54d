/*
 * Shows a list of suggested users fetched through AskForRecommendationViewModel and reports the
 * choice to the hosting activity. The ViewModel is scoped to the activity, so other fragments of
 * that activity share it. onStart takes the activity as IFragmentEventListener, wires the card
 * with id not_on_list and starts loading; onStop clears that click listener and mListener. Loaded
 * users go into RecommendationSuggestedUserAdapter, which reports item positions through
 * onItemClicked.
 */
package com.calbevio.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calbevio.app.R;
import com.calbevio.app.adapter.RecommendationSuggestedUserAdapter;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.viewmodel.AskForRecommendationViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class RecommendationUserListFragment extends Fragment implements RecommendationSuggestedUserAdapter.IAdapterContract {

    @BindView(R.id.not_on_list)
    CardView mViewNotOnThisList;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private RecommendationSuggestedUserAdapter mAdapter;
    private IFragmentEventListener mListener;
    private Unbinder mUnbinder;
    /**
     * Obtained in onActivityCreated from the activity's ViewModel store, not this fragment's.
     */
    protected AskForRecommendationViewModel mViewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    LogoutHelper mLogoutHelper;

    public static RecommendationUserListFragment newInstance() {
        return new RecommendationUserListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommendation_users, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Vertical orientation, and not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RecommendationSuggestedUserAdapter();
        // The adapter calls back into this fragment's onItemClicked.
        mAdapter.setAdapterContract(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to the activity, so any fragment of the same activity asking for
        // AskForRecommendationViewModel gets this same instance.
        mViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(AskForRecommendationViewModel.class);
        getActivity().setTitle(R.string.ask_for_recommendation_title);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Throws ClassCastException if the activity does not implement IFragmentEventListener.
        mListener = (IFragmentEventListener) getActivity();
        mViewNotOnThisList.setOnClickListener(v -> mListener.onNotOnCalbevioClicked());

        // Runs on every start, so returning to this screen fetches the users again.
        loadUsers();
    }

    private void loadUsers() {
        LiveData liveData = mViewModel.fetchSuggestedUsers();
        liveData.observe(this, new ResourceObserver<List<User>>(getContext(), mLogoutHelper) {
            @Override
            protected void processChange(Resource<List<User>> resource) {
                // The adapter shows its loading state while the fetch is in progress.
                mAdapter.setLoading(resource.status == Resource.Status.LOADING);
                if (resource.status == Resource.Status.SUCCESS) {
                    mAdapter.addUsers(resource.data);
                    // A success with null data or an empty list tells the activity that no users
                    // were found.
                    if (resource.data == null || resource.data.isEmpty()) {
                        mListener.onUsersNotFound();
                    }
                }
                // Detaches after the first result that is not LOADING, whether success or error.
                if (resource.status != Resource.Status.LOADING) {
                    liveData.removeObserver(this);
                }

                // Refreshes the whole list on every update, including changes to the loading
                // state.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the click listener together with mListener means a card click cannot reach the
        // null listener after stop.
        mViewNotOnThisList.setOnClickListener(null);
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onItemClicked(int position) {
        // The position comes from the adapter, and the User at that position is passed to the
        // activity.
        mListener.onUserSelected(mAdapter.getItem(position));
    }

    /**
     * Implemented by the hosting activity, which learns that no users were found, that the
     * not_on_list card was clicked, or which user was chosen.
     */
    public interface IFragmentEventListener {
        void onUsersNotFound();

        void onNotOnCalbevioClicked();

        void onUserSelected(User user);
    }

}
