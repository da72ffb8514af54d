/*
 * Implements IDelayTimer on an Android Handler: startDelay posts a runnable that, after the delay,
 * calls the listener unless it is null, and cancel removes that runnable.
 */
package com.calbevio.app.delay;

import android.os.Handler;

import javax.inject.Inject;

public class DelayHandler extends Handler implements IDelayTimer {
    private Runnable mPostRunnable;

    @Inject
    public DelayHandler() {
    }

    public void startDelay(long delay, final Listener delayListener) {
        mPostRunnable = new Runnable() {
            @Override
            public void run() {
                if (delayListener != null) {
                    delayListener.onDelayTimeReached();
                }
            }
        };
        postDelayed(mPostRunnable, delay);
    }

    public void cancel() {
        // Removes only the runnable from the latest startDelay; runnables from earlier calls that
        // are still pending stay queued.
        removeCallbacks(mPostRunnable);
    }
}
