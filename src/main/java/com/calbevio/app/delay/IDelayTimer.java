/*
 * Contract for a cancellable delay that calls its Listener once the given time has passed.
 */
package com.calbevio.app.delay;

public interface IDelayTimer {

    void startDelay(long time, Listener delayListener);

    void cancel();

    interface Listener {
        void onDelayTimeReached();
    }

}
