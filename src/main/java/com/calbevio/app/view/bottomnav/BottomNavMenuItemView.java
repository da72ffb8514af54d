/*
 * One bottom navigation entry drawn as an icon, a title and a badge, inflated from
 * bottom_nav_menu_item into this RelativeLayout. Setters fill the three child views. setChecked
 * then animates the scale and tints both icon and title with the selected or default color.
 */
package com.calbevio.app.view.bottomnav;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.calbevio.app.R;

public class BottomNavMenuItemView extends RelativeLayout {

    ImageView mImageView;
    TextView mTextView;
    TextView mBadgeView;

    public BottomNavMenuItemView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public BottomNavMenuItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public BottomNavMenuItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BottomNavMenuItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.bottom_nav_menu_item, this);

        mImageView = findViewById(R.id.image_view);
        mTextView = findViewById(R.id.text_view);
        mBadgeView = findViewById(R.id.badge_view);

        // Reads the theme's borderless selectable background, using 0 if the theme lacks it, and
        // recycles the TypedArray right after use.
        TypedArray ripple = context.obtainStyledAttributes(new int[] {
                R.attr.selectableItemBackgroundBorderless });

        setBackgroundResource(ripple.getResourceId(0, 0));

        ripple.recycle();
    }

    public void setText(int resId) {
        mTextView.setText(resId);
    }

    public void setImageResource(int resId) {
        mImageView.setImageResource(resId);
    }

    public void setBadgeText(String text) {
        mBadgeView.setText(text);
        // Null hides the badge with GONE; an empty string still shows an empty badge.
        mBadgeView.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    public void setChecked(boolean checked) {
        // A checked item is drawn at full size, and an unchecked one shrinks to 90%. Both animate
        // over 150 ms.
        float scale = checked ? 1 : 0.9f;
        int color;
        if (checked) {
            color = ResourcesCompat.getColor(
                    getContext().getResources(), R.color.colorPrimary, null);
        } else {
            color = ResourcesCompat.getColor(
                    getContext().getResources(), R.color.bottom_nav_item_default, null);
        }

        mImageView.animate().setDuration(150).scaleX(scale).scaleY(scale).start();
        mTextView.animate().setDuration(150).scaleX(scale).scaleY(scale).start();

        mTextView.setTextColor(color);
        // An icon must already be set, or getDrawable returns null here. mutate() gives this view
        // its own drawable state, so the tint does not spread to other users of the same icon
        // resource.
        Drawable icon = mImageView.getDrawable().mutate();
        DrawableCompat.setTint(icon, color);
        mImageView.setImageDrawable(icon);
    }
}
