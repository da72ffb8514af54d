/*
 * Reports whether a context is an Activity that can still be used, logging a warning and returning
 * false when it is null, is not an Activity, is finishing, or is destroyed on API 17 and above.
 */
package com.calbevio.app.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import timber.log.Timber;

public class ContextHelper {

    public static final boolean isAlive(Context context) {
        if (context == null) {
            Timber.w("context is null");
            return false;
        } else if (!(context instanceof Activity)) {
            Timber.w("context is not activity");
            return false;
        }

        Activity activity = (Activity) context;
        boolean isAlive = !activity.isFinishing();

        // isDestroyed exists only from API 17, so older versions rely on isFinishing alone.
        if (Build.VERSION.SDK_INT >= 17) {
            isAlive = !activity.isFinishing() && !activity.isDestroyed();
        }
        if(!isAlive){
            Timber.w("context is finishing or destroyed");
        }
        return isAlive;
    }
}
