/*
 * Lists photo albums from a FacebookData collection in a RecyclerView, followed by a loading row
 * while paging offers a next page. setAlbums replaces the data without notifying RecyclerView, so
 * the caller must do that. Album rows show the name, a photo count and a cover image loaded with
 * Glide. A tap reports the position and album to the AdapterContract, which must be set before
 * rows are tapped because the listener calls it without a check.
 */
package com.calbevio.app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calbevio.app.R;
import com.calbevio.app.glide.GlideApp;
import com.calbevio.app.model.FacebookData;

public class FacebookAlbumsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_VIEW_TYPE_ALBUM = 0;
    public static final int ITEM_VIEW_TYPE_LOADING = 1;
    private FacebookData.FacebookCollection<FacebookData.FacebookAlbum> mData;
    private AdapterContract mAdapterContract;

    public void setAlbums(FacebookData.FacebookCollection<FacebookData.FacebookAlbum> albums) {
        mData = albums;
    }

    /**
     * No data gives 0 rows; 10 albums with a next page give 11 rows, with the loading row at
     * position 10.
     */
    @Override
    public int getItemCount() {
        if (mData != null && mData.getData() != null) {
            int size = mData.getData().size();
            return showLoading() ? size + 1 : size;
        }
        return 0;
    }

    /**
     * Positions past the last album map to the loading row; mData is set whenever getItemCount is
     * above zero.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < mData.getData().size()) {
            return ITEM_VIEW_TYPE_ALBUM;
        }
        return ITEM_VIEW_TYPE_LOADING;
    }

    // a trailing loading row is shown while another page of albums is available
    private boolean showLoading() {
        return mData != null
                && mData.getPaging() != null
                && mData.getPaging().getNext() != null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case ITEM_VIEW_TYPE_ALBUM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facebook_album, parent, false);
                viewHolder = new AlbumViewHolder(view);
                break;
            case ITEM_VIEW_TYPE_LOADING:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_albums_loading, parent, false);
                viewHolder = new LoadingViewHolder(view);
                break;
        }
        return viewHolder;
    }

    /**
     * Only album rows need binding; the loading row's layout is static.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AlbumViewHolder) {
            bindAlbumViewHolder((AlbumViewHolder) holder, position);
        }
    }

    /**
     * The tap reports the position known at bind time. getQuantityString picks the plural form
     * from the count and also formats the count into the text.
     */
    private void bindAlbumViewHolder(AlbumViewHolder viewHolder, int position) {
        Context context = viewHolder.itemView.getContext();
        FacebookData.FacebookAlbum album = mData.getData().get(position);
        viewHolder.textAlbumName.setText(album.getName());
        viewHolder.textAlbumInfo.setText(context.getResources().
                getQuantityString(R.plurals.n_photos, album.getCount(), album.getCount()));
        viewHolder.itemView.setOnClickListener(view -> mAdapterContract.onAlbumSelected(position, album));
        if (album.getCoverPhoto() != null) {
            GlideApp.with(context).load(Uri.parse(album.getCoverPhoto().getPicture())).into(viewHolder.imgCover);
        } else {
            GlideApp.with(context).clear(viewHolder.imgCover);
            viewHolder.imgCover.setImageDrawable(null);
        }
    }

    /**
     * ButterKnife.bind fills these fields through the matching _ViewBinding class, which assigns
     * them directly, so they stay package-private.
     */
    public static class AlbumViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.album_name)
        TextView textAlbumName;
        @BindView(R.id.album_info)
        TextView textAlbumInfo;
        @BindView(R.id.cover_photo)
        ImageView imgCover;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setAdapterContract(AdapterContract adapterContract) {
        mAdapterContract = adapterContract;
    }

    public interface AdapterContract {
        void onAlbumSelected(int position, FacebookData.FacebookAlbum album);
    }
}
