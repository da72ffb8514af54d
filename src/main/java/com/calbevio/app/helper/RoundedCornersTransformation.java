/*
 * A Glide transformation that redraws the source into a bitmap of the same size, with the left
 * corners rounded and a transparent margin all round. A clamped BitmapShader paints the image, so
 * each shape shows the source pixels at their own position. Equality, the hash and the disk cache
 * key all combine radius, margin and corner type, so Glide reuses a cached result only for
 * identical settings.
 */
package com.calbevio.app.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds the corners on one side of an image, inset by a margin; the other corners stay square.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    private static final String ID = "com.calbevio.app.helper.RoundedCornersTransformation";
    /**
     * Encoded once and fed into every disk cache key, so this transformation's entries stay apart
     * from those of other transformations.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    public enum CornerType {
        LEFT
    }

    private final int mRadius;
    private final int mMargin;
    private final CornerType mCornerType;

    /**
     * The context is not needed by Glide 4 transformations; it is accepted for the callers.
     */
    public RoundedCornersTransformation(Context context, int radius, int margin, CornerType cornerType) {
        mRadius = radius;
        mMargin = margin;
        mCornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The same size as the input, not outWidth by outHeight; pool.get returns a bitmap of
        // transparent pixels, which is what leaves the margin see-through.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        float right = width - mMargin;
        float bottom = height - mMargin;
        // LEFT: a rounded rectangle over the left part, squared off by a plain one on the right.
        canvas.drawRoundRect(new RectF(mMargin, mMargin, mMargin + mRadius * 2, bottom), mRadius, mRadius, paint);
        // Starts at the round rectangle's centre line to cover its right-hand curves; for example,
        // width 100, height 60, margin 4 and radius 10 give a round rect from x 4 to 24 and this
        // rect from x 14 to 96, both spanning y 4 to 56.
        canvas.drawRect(new RectF(mMargin + mRadius, mMargin, right, bottom), paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Radius and margin go in as text, so radius 10 with margin 4 adds 10_4_LEFT.
        messageDigest.update((mRadius + "_" + mMargin + "_" + mCornerType).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation)) {
            return false;
        }
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        return mRadius == other.mRadius && mMargin == other.mMargin && mCornerType == other.mCornerType;
    }

    @Override
    public int hashCode() {
        return (ID + mRadius + "_" + mMargin + "_" + mCornerType).hashCode();
    }
}
