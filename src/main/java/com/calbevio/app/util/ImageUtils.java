/*
 * Shows images cropped to a circle in an ImageView. The URL and drawable overloads request a
 * Bitmap through the app's Glide entry point. When the bitmap arrives, the target's callback hands
 * it to the Bitmap overload, which crops it with BitmapUtils.getCircularBitmap and sets it on the
 * view.
 */
package com.calbevio.app.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calbevio.app.glide.GlideApp;

public class ImageUtils {

    /**
     * Crops the bitmap synchronously on the calling thread. The Glide path also ends here, calling
     * it from the target's onResourceReady.
     */
    public static void loadCircularImage(final ImageView imageView, Bitmap bitmap, final int imageRadius, final int borderWidth) {
        imageView.setImageBitmap(BitmapUtils.getCircularBitmap(bitmap, imageRadius, borderWidth));
    }

    public static void loadCircularImage(ImageView imageView, String url, final int imageRadius, final int borderWidth) {
        RequestBuilder<Bitmap> requestBuilder = GlideApp.with(imageView.getContext())
                .asBitmap()
                .load(url);
        loadImageRequest(requestBuilder, imageView, imageRadius, borderWidth);
    }

    public static void loadCircularImage(ImageView imageView, @DrawableRes final int resId, final int imageRadius, final int borderWidth) {
        RequestBuilder<Bitmap> requestBuilder = GlideApp.with(imageView.getContext())
                .asBitmap()
                .load(resId);
        loadImageRequest(requestBuilder, imageView, imageRadius, borderWidth);
    }

    private static void loadImageRequest(RequestBuilder<Bitmap> requestBuilder, final ImageView imageView, final int imageRadius, final int borderWidth) {
        // Asks Glide for a square bitmap that is imageRadius pixels on each side. The target is a
        // standalone SimpleTarget rather than the view itself, so the view only gets the image
        // when this callback calls loadCircularImage.
        requestBuilder.into(new SimpleTarget<Bitmap>(imageRadius, imageRadius) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                loadCircularImage(imageView, resource, imageRadius, borderWidth);
            }
        });
    }

}
