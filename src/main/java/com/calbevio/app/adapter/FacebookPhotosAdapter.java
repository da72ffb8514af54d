/*
 * Displays a paged collection of photos in a RecyclerView, with one image cell per photo and a
 * trailing loading row while another page can be fetched. The caller hands over the current page
 * with setPhotos, which only stores it, so the caller must also trigger a refresh of the list.
 * getItemCount and getItemViewType agree that any position at or past the photo count is the
 * loading row, so photo binding only sees valid indices. Taps on a photo are reported through
 * AdapterContract, which must be set before any photo is tapped.
 */
package com.calbevio.app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.R;
import com.calbevio.app.glide.GlideApp;
import com.calbevio.app.model.FacebookData;

public class FacebookPhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM_VIEW_PHOTO = 0;
    private static final int ITEM_VIEW_LOADING = 1;

    private FacebookData.FacebookCollection<FacebookData.FacebookPhoto> mData;
    private AdapterContract mAdapterContract;
    private String albumId;

    @Override
    public int getItemCount() {
        // With no collection yet, or no paging info, the list shows just the loading row. For
        // example, 10 photos with a next link give 11 rows, the last one loading, while 10 photos
        // with no next link give 10 rows.
        final int loadingRowCount = 1;
        if (mData == null || mData.getPaging() == null) {
            return loadingRowCount;
        } else {
            // next page is available, so we also need to add item for loading view
            return mData.getPaging().getNext() != null ? mData.getData().size() + 1 : mData.getData().size();
        }
    }

    public void setPhotos(FacebookData.FacebookCollection<FacebookData.FacebookPhoto> facebookCollection) {
        mData = facebookCollection;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to the photo count is the extra row added by getItemCount, so it maps
        // to the loading type.
        if (mData == null || mData.getData() == null || position >= mData.getData().size()) {
            return ITEM_VIEW_LOADING;
        } else {
            return ITEM_VIEW_PHOTO;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder result = null;
        View itemView = null;
        switch (viewType) {
            case ITEM_VIEW_LOADING:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_albums_loading, parent, false);
                result = new LoadingViewHolder(itemView);
                break;
            case ITEM_VIEW_PHOTO:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facebook_photo, parent, false);
                result = new PhotoViewHolder(itemView);
                break;
        }
        return result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows have nothing to bind.
        if (holder instanceof PhotoViewHolder) {
            onBindPhotoViewHolder((PhotoViewHolder) holder, position);
        }
    }

    private void onBindPhotoViewHolder(final PhotoViewHolder holder, final int position) {

        final Context context = holder.itemView.getContext();
        final FacebookData.FacebookPhoto item = mData.getData().get(position);
        // The listener captures this position and item, and it is reset on every bind so a
        // recycled holder reports the photo it now shows.
        holder.imageView.setOnClickListener(v -> mAdapterContract.onPhotoSelected(position, item));

        String avatarUrl = item.getPicture();
        GlideApp.with(context)
                .load(Uri.parse(avatarUrl))
                .into(holder.imageView);


    }

    public void setAdapterContract(AdapterContract adapterContract) {
        this.mAdapterContract = adapterContract;
    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.image);
        }
    }

    public interface AdapterContract {
        void onPhotoSelected(int position, FacebookData.FacebookPhoto item);
    }
}
