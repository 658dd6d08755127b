/*
 * Touch listener that passes an event to onDebouncedClick only when more than 600 ms of uptime
 * have passed since the previous event it saw, and reports closer events as unhandled.
 */
package com.belnelor.keycryptm;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public abstract class DebouncedTouchListener implements View.OnTouchListener {
    private static final long DEBOUNCE_INTERVAL_MS = 600;

    public long lastTouchTime = 0;

    public abstract boolean onDebouncedClick(View view);

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        long currentTime = SystemClock.uptimeMillis();
        long elapsed = currentTime - lastTouchTime;
        // The timestamp is updated before the check, so dropped events also restart the interval
        // and a steady stream of touches keeps being ignored.
        lastTouchTime = currentTime;

        if (elapsed <= DEBOUNCE_INTERVAL_MS) {
            return false;
        }

        return onDebouncedClick(view);
    }
}
