/*
 * Shows the user's Facebook albums in a paged list and closes the host activity when the Facebook
 * request is cancelled. The view model is shared with the activity, so album data and paging state
 * outlive this fragment's view. onActivityCreated observes the view model's result and requests
 * albums once per fragment instance. Successful results go to the adapter, scrolling to the last
 * item asks for the next page, and activity results are forwarded to the view model.
 */
package com.calbevio.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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

import com.calbevio.app.R;
import com.calbevio.app.adapter.FacebookAlbumsAdapter;
import com.calbevio.app.model.FacebookData;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.viewmodel.FacebookPicturesViewModel;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import timber.log.Timber;

public class FacebookAlbumsFragment extends Fragment {
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    FacebookPicturesViewModel mViewModel;

    Unbinder mUnbinder;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Created in onViewCreated and replaced for each new view, so the observer and scroll listener
     * always use the current instance.
     */
    FacebookAlbumsAdapter mAlbumsAdapter;

    /**
     * Kept on the fragment rather than the view, so recreating the view does not repeat the first
     * request.
     */
    private boolean mAlbumsRequested;

    /**
     * The bundle is empty; this fragment reads no arguments.
     */
    public static FacebookAlbumsFragment newInstance() {
        FacebookAlbumsFragment ret = new FacebookAlbumsFragment();

        Bundle args = new Bundle();
        ret.setArguments(args);

        return ret;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_facebook_picture_picker, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mUnbinder = ButterKnife.bind(this, view);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(mRecyclerView.getContext(),
                layoutManager.getOrientation());
        mRecyclerView.addItemDecoration(itemDecoration);

        // A freshly bound RecyclerView has no adapter, so in practice this runs for every new
        // view.
        if (mRecyclerView.getAdapter() == null) {
            mAlbumsAdapter = new FacebookAlbumsAdapter();
            // Casts the host activity, so an activity that does not implement AdapterContract
            // throws ClassCastException here.
            mAlbumsAdapter.setAdapterContract((FacebookAlbumsAdapter.AdapterContract) getActivity());
            mRecyclerView.setAdapter(mAlbumsAdapter);
        }

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // This runs on scroll state changes, not on every scrolled pixel. When the last
                // visible position is the last index (19 for 20 albums), the next page is
                // requested if the view model allows it. With an empty list, both sides are -1, so
                // the check passes and canRequestForNextAlbumPage decides.
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                if (lastVisibleItemPosition == mAlbumsAdapter.getItemCount() - 1) {
                    if (mViewModel.canRequestForNextAlbumPage()) {
                        mViewModel.requestNextAlbumsPage();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();

        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to the activity
        mViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(FacebookPicturesViewModel.class);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view gets one observer and unbound views are not touched.
        mViewModel.getFacebookUserDataLiveResult().observe(getViewLifecycleOwner(), resource -> {
            // The spinner shows only while loading with nothing listed yet; loading a further page
            // keeps the list visible without it.
            boolean visibility = resource.status == Resource.Status.LOADING && mViewModel.isEmpty();
            mProgressBar.setVisibility(visibility ? View.VISIBLE : View.GONE);

            switch (resource.status) {
                case LOADING:
                    Timber.d("facebook loading");
                    break;
                case ERROR:
                case LOGOUT:
                    Timber.e("facebook error");
                    break;
                case SUCCESS:
                    // resource.data is cast without a check, so the view model must deliver an
                    // album collection on SUCCESS.
                    FacebookData.FacebookCollection facebookCollection = (FacebookData.FacebookCollection) resource.data;
                    onGraphResponse((FacebookData.FacebookCollection<FacebookData.FacebookAlbum>) facebookCollection);
                    break;
            }
        });

        if (!mAlbumsRequested) {
            mAlbumsRequested = true;
            // The fragment itself goes with the request; results that come back through
            // onActivityResult are forwarded to the view model below.
            mViewModel.requestFacebookAlbums(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forward the result to the view model
        mViewModel.onActivityResult(requestCode, resultCode, data);

        // Close activity if the request has been cancelled
        if (resultCode == Activity.RESULT_CANCELED) {
            // Any RESULT_CANCELED closes the whole activity, whatever the request code.
            getActivity().finish();
        }
    }

    private void onGraphResponse(FacebookData.FacebookCollection<FacebookData.FacebookAlbum> facebookCollection) {
        // Hands the collection to the adapter and redraws every row; the title is set only once a
        // successful response has arrived.
        mAlbumsAdapter.setAlbums(facebookCollection);
        mAlbumsAdapter.notifyDataSetChanged();

        getActivity().setTitle(R.string.facebook_albums);
    }
}
