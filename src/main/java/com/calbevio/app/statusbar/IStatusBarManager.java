/*
 * Declares the status bar operations that screens call with their Activity: colors and fades, a
 * no-internet mode, layout flags, light or dark icons, and the bar's height.
 */
package com.calbevio.app.statusbar;

import android.app.Activity;

public interface IStatusBarManager {

    void setBackgroundColor(Activity activity, int color);
    void setBackgroundAlphaTransparent(Activity activity, boolean shouldShow, boolean animate);
    void setNoInternetMode(Activity activity, boolean noInternetMode);
    void setLayoutFullscreenWithStableStatusBar(Activity activity);
    void setTransparentStatusBar(Activity activity);
    void setStatusBarThemeDark(Activity activity, boolean isDark);
    boolean isStatusBarThemeDark(Activity activity);

    int getStatusBarHeight(Activity activity);
}
