/*
 * Pager adapter for a user's photo gallery: each page inflates an image view and shows the
 * placeholder drawable. When a URL exists for that position, Glide loads it over the placeholder.
 * The URL list and the placeholder are set from outside. A missing or empty list still yields one
 * placeholder page.
 */
package com.calbevio.app.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.calbevio.app.R;
import com.calbevio.app.glide.GlideApp;

import java.util.List;

import javax.inject.Inject;

public class UserDetailPhotosAdapter extends PagerAdapter {

    private List<String> mPhotoUrls;

    //adapter will show placeholder if photo url is null
    private int mPlaceholderResId = R.drawable.placeholder_big_sitter_female;

    @Inject
    public UserDetailPhotosAdapter() {
    }

    @Override
    public int getCount() {
        // A null or empty list gives a count of 1; for example, no photos means one page that
        // shows only the placeholder.
        return mPhotoUrls == null || mPhotoUrls.size() == 0 ? 1 : mPhotoUrls.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes the pager rebuild all pages on notifyDataSetChanged,
        // so new URLs or a new placeholder appear.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == ((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View photoItemView = inflater.inflate(R.layout.user_detail_photos_item, container, false);
        container.addView(photoItemView);
        ImageView photoImageView = photoItemView.findViewById(R.id.photo);
        String photoUrl = getPhotoUrl(position);
        // Set before loading so the page is never blank; an empty or null URL leaves just this
        // image.
        photoImageView.setImageResource(mPlaceholderResId);
        if (!TextUtils.isEmpty(photoUrl)) {
            GlideApp.with(photoImageView.getContext())
                    .load(photoUrl)
                    .placeholder(mPlaceholderResId)
                    .error(mPlaceholderResId)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(photoImageView);
        }
        return photoItemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    private String getPhotoUrl(int position) {
        // Covers the placeholder page: with a null list, position 0 returns null instead of
        // throwing.
        if (mPhotoUrls != null && position >= 0 && position < mPhotoUrls.size()) {
            return mPhotoUrls.get(position);
        }
        return null;
    }

    /**
     * Does not notify; call notifyDataSetChanged afterwards so the pager picks up the change.
     */
    public void setPhotoUrls(List<String> photoUrls) {
        mPhotoUrls = photoUrls;
    }

    public void setPlaceholderResId(@DrawableRes int placeholderResId) {
        mPlaceholderResId = placeholderResId;
    }
}
