/*
 * Shows the photos of one Facebook album as a paged grid and returns the chosen photo's image URL
 * to the hosting activity. The album arrives in the arguments. The activity-scoped
 * FacebookPicturesViewModel fetches pages, and each result is a LiveData that loadPages observes
 * until it reports SUCCESS, then passes to FacebookPhotosAdapter. onStart starts a two-page load,
 * and a scroll that settles on the last item adds one page when the view model allows it. The
 * lifecycle order matters: mAdapter is set in onViewCreated and mViewModel in onActivityCreated,
 * and both run before onStart first calls loadPages.
 */
package com.calbevio.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calbevio.app.R;
import com.calbevio.app.adapter.FacebookPhotosAdapter;
import com.calbevio.app.adapter.decoration.SpacesItemDecoration;
import com.calbevio.app.model.FacebookData;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.viewmodel.FacebookPicturesViewModel;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class FacebookPicturePickerFragment extends Fragment implements FacebookPhotosAdapter.AdapterContract {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    Unbinder mUnbinder;
    FacebookPicturesViewModel mViewModel;
    FacebookPhotosAdapter mAdapter;

    /**
     * A null bundle is replaced by an empty one, so getArguments() is non-null when onViewCreated
     * reads "album" from it.
     */
    public static FacebookPicturePickerFragment newInstance(Bundle args) {
        final FacebookPicturePickerFragment fragment = new FacebookPicturePickerFragment();
        if (args == null) {
            args = new Bundle();
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injects before super.onCreate, so viewModelFactory is set by the time onActivityCreated
        // builds the view model with it.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_facebook_picture_picker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);

        final FacebookData.FacebookAlbum album = (FacebookData.FacebookAlbum) getArguments().getSerializable("album");
        if (album != null) {
            getActivity().setTitle(album.getName());
        }
        // An adapter and its item decoration are created only for a RecyclerView that has none
        // yet. A view inflated again after onDestroyView has no adapter, so it gets a new one
        // bound to the same album id.
        if (mRecyclerView.getAdapter() == null) {
            mAdapter = new FacebookPhotosAdapter();
            mAdapter.setAdapterContract(this);
            mAdapter.setAlbumId(album.getId());

            mRecyclerView.setAdapter(mAdapter);
            final int divideWidth = getResources().getDimensionPixelSize(R.dimen.list_divider_width);
            mRecyclerView.addItemDecoration(new SpacesItemDecoration(divideWidth));

        }
        // The cast needs the RecyclerView's layout manager to be a GridLayoutManager, and nothing
        // in this class sets one. On each scroll-state change, if the last visible position is the
        // adapter's last item and the view model allows another page for this album, one more page
        // loads. Example: with 24 items, seeing position 23 calls loadPages(1).
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                final int lastVisiblePosition = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if ((lastVisiblePosition == mAdapter.getItemCount() - 1) && mViewModel.canRequestForNextPhotoPage(mAdapter.getAlbumId())) {
                    loadPages(1);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start, including a restart after onStop, begins a chain of two sequential page
        // loads.
        loadPages(2);
    }

    /**
     * Loads pages one after another. It fetches for the adapter's album and observes with
     * observeForever, which is not tied to the lifecycle, so the observer must remove itself. On
     * SUCCESS it fills the adapter, unregisters, and posts the next load if any pages remain.
     * Example: loadPages(2) succeeds, nextPage becomes 1 and loadPages(1) is posted; that one
     * succeeds, nextPage becomes 0 and the chain stops.
     */
    private void loadPages(final int pages) {
        final LiveData<Resource<FacebookData.FacebookCollection<FacebookData.FacebookPhoto>>> liveResult = mViewModel.fetchAlbumPhotos(mAdapter.getAlbumId());
        liveResult.observeForever(new Observer<Resource<FacebookData.FacebookCollection<FacebookData.FacebookPhoto>>>() {
            @Override
            public void onChanged(Resource<FacebookData.FacebookCollection<FacebookData.FacebookPhoto>> facebookCollectionResource) {
                // unbind in onDestroyView nulls mProgressBar, so a null here shows the view has
                // been torn down.
                if (mProgressBar == null) {
                    // The view is gone; onStart loads the pages again once it is recreated.
                    liveResult.removeObserver(this);
                    return;
                }
                // The spinner shows only while LOADING and the adapter holds fewer than two items.
                // Example: 0 items and LOADING shows it, while 30 items and LOADING hides it, so
                // later pages don't cover the grid.
                mProgressBar.setVisibility((mAdapter.getItemCount() < 2) && (facebookCollectionResource.status == Resource.Status.LOADING) ? View.VISIBLE : View.GONE);
                // Any status other than SUCCESS leaves the observer registered, so it waits for
                // the next value from the same LiveData.
                if (facebookCollectionResource.status == Resource.Status.SUCCESS) {
                    mAdapter.setPhotos(facebookCollectionResource.data);
                    mAdapter.notifyDataSetChanged();
                    liveResult.removeObserver(this);
                    int nextPage = pages - 1;
                    if (nextPage > 0) {
                        // A zero-delay post runs the next load on a later main-looper pass,
                        // outside this onChanged call and after the observer has been removed.
                        mRecyclerView.postDelayed(
                                () -> loadPages(nextPage),
                                0);
                    }
                }
            }
        });
    }

    @Override
    public void onPhotoSelected(final int albumPos, final FacebookData.FacebookPhoto photo) {
        FacebookData.FacebookImage targetImage = null;

        for (int k = photo.getImages().size() - 1; k >= 0; k--) {
            final FacebookData.FacebookImage image = photo.getImages().get(k);
            if ((image.getHeight() < 1500) && (image.getWidth() < 1500)) {
                targetImage = image;
            } else {
                break;
            }
        }
        if (targetImage == null) {
            targetImage = photo.getImages().get(photo.getImages().size() - 1);
        }
        // The image's source URL travels back as the result Intent's data with RESULT_OK, and the
        // activity then finishes so the caller receives it.
        final Intent intent = new Intent();
        intent.setData(Uri.parse(targetImage.getSource()));
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        // After this, mRecyclerView and mProgressBar are null, and any loadPages observer that
        // fires later sees that and unregisters.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping to the activity gives every fragment of that activity the same
        // FacebookPicturesViewModel instance, which outlives this fragment's view.
        mViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(FacebookPicturesViewModel.class);

    }
}
