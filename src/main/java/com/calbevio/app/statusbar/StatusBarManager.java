/*
 * Colors, fades and themes an Activity's status bar while remembering the color chosen for normal
 * use, so a no-internet mode can swap in its own color and dark icons and later restore both.
 * setBackgroundColor is the one place the bar color is written; the fade animation and
 * setNoInternetMode both go through it, and it reads the static no-internet flag to pick the
 * color. Theme colors are resolved lazily and cached in fields where -1 means not yet resolved.
 */
package com.calbevio.app.statusbar;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.res.ResourcesCompat;

import com.calbevio.app.R;
import com.calbevio.app.util.BuildUtils;

import javax.inject.Inject;

public class StatusBarManager implements IStatusBarManager {
    /**
     * Static, so the mode is shared by every instance and every Activity in the process.
     */
    private static boolean sNoInternetMode = false;
    /**
     * Icon theme saved when no-internet mode starts; null means there is nothing to restore.
     */
    private Boolean mCurThemeWithInternetIsDark;
    private int mDefaultColorPrimaryDark = -1;
    private int mNoInternetColor = -1;
    private int mCurColorWithInternet = -1;

    @Inject
    public StatusBarManager() {
    }

    @Override
    public void setTransparentStatusBar(Activity activity) {
        // A cached value of 0 stops resolveDefaultColorPrimaryDark from reading the theme, so
        // later fades use black RGB.
        mDefaultColorPrimaryDark = Color.TRANSPARENT;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void setLayoutFullscreenWithStableStatusBar(Activity activity) {
        //Make available space available by adding the following
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    public void setBackgroundColor(Activity activity, int color) {
        // Recorded even in no-internet mode so that setNoInternetMode(false) can put this color
        // back.
        mCurColorWithInternet = color;
        if (sNoInternetMode) {
            resolveNoInternetColor(activity);
            activity.getWindow().setStatusBarColor(mNoInternetColor);
        } else {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    @Override
    public void setBackgroundAlphaTransparent(Activity activity,
                                              boolean shouldShow,
                                              boolean animate) {
        resolveDefaultColorPrimaryDark(activity);
        resolveNoInternetColor(activity);

        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // A fraction of 0.5 gives (int)(0.5 * 255) = 127; with shouldShow false alpha
                // climbs from 0 to 255, and with true it falls from 255 to 0.
                float alpha = animation.getAnimatedFraction();
                if (shouldShow) { //Invert the alpha percentage, so that it goes from opacity 255 to 0
                    alpha = 1 - animation.getAnimatedFraction();
                }
                int alpha_int = (int) (alpha * 255);
                int r = Color.red(mDefaultColorPrimaryDark);
                int g = Color.green(mDefaultColorPrimaryDark);
                int b = Color.blue(mDefaultColorPrimaryDark);
                // Each frame goes through setBackgroundColor, so in no-internet mode the bar keeps
                // the no-internet color and only the remembered color fades.
                setBackgroundColor(activity, Color.argb(alpha_int, r, g, b));
            }
        });
        anim.setDuration(300L).start();
    }

    @Override
    public void setNoInternetMode(Activity activity, boolean noInternetMode) {
        // Set before setBackgroundColor below, which reads it to choose the color.
        sNoInternetMode = noInternetMode;

        // If no color was ever set, the theme's colorPrimaryDark (or transparent after
        // setTransparentStatusBar) becomes the color to restore.
        if (mCurColorWithInternet == -1) { //Just in case none/something went wrong lets set at least here
            resolveDefaultColorPrimaryDark(activity);
            mCurColorWithInternet = mDefaultColorPrimaryDark;
        }

        setBackgroundColor(activity, mCurColorWithInternet);

        //Note: status bar man should manage things in both modes
        if (noInternetMode) {
            // Captured only on the first switch into the mode, so a repeated call does not save
            // the forced dark theme as the one to restore.
            if (mCurThemeWithInternetIsDark == null) {
                mCurThemeWithInternetIsDark = isStatusBarThemeDark(activity);
            }
            setStatusBarThemeDark(activity, true);
        } else {
            if (mCurThemeWithInternetIsDark != null) {
                setStatusBarThemeDark(activity, mCurThemeWithInternetIsDark);
                mCurThemeWithInternetIsDark = null;
            }
        }
    }

    @Override
    public void setStatusBarThemeDark(Activity activity, boolean isDark) {
        if (BuildUtils.hasMarshmellowFeatures()) {
            int curFlags = activity.getWindow().getDecorView().getSystemUiVisibility();
            // Dark icons means clearing LIGHT_STATUS_BAR; other visibility bits are kept by
            // masking. Below Marshmallow nothing changes.
            activity.getWindow().getDecorView().setSystemUiVisibility(isDark ? curFlags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : curFlags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public boolean isStatusBarThemeDark(Activity activity) {
        int curFlags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // True whenever the light flag is absent, including on versions where
        // setStatusBarThemeDark does nothing.
        return (curFlags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

    @Override
    public int getStatusBarHeight(Activity activity) {
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimension, and the method then
        // returns 0.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void resolveDefaultColorPrimaryDark(Activity activity) {
        //Resolve the theme's colorPrimaryDark only once
        if (mDefaultColorPrimaryDark == -1) {
            TypedValue typedValue = new TypedValue();
            // With reference resolution on, data holds the final color value rather than a
            // resource reference.
            activity.getTheme().resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
            mDefaultColorPrimaryDark = typedValue.data;
        }
    }

    private void resolveNoInternetColor(Activity activity) {
        if (mNoInternetColor == -1) {
            mNoInternetColor = ResourcesCompat.getColor(
                    activity.getResources(),
                    R.color.colorPrimaryDarkNoInternet,
                    activity.getTheme());
        }
    }

}
