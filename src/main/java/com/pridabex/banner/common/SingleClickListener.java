/*
 * Debounces view clicks: onClick forwards to the subclass's onSingleClick only when at least 500
 * ms of elapsedRealtime have passed since the last forwarded click.
 */
package com.pridabex.banner.common;

import android.os.SystemClock;
import android.view.View;

public abstract class SingleClickListener implements View.OnClickListener {
    public long lastClickTime = 0;

    public static final long DEFAULT_INTERVAL = 500;

    @Override
    public void onClick(View v) {
        long clickTime = SystemClock.elapsedRealtime();
        // With the last accepted click at 1000 ms, a tap at 1400 is dropped and one at 1500
        // passes; dropped taps do not reset the timer.
        if (clickTime - lastClickTime < DEFAULT_INTERVAL) {
            return;
        }

        lastClickTime = clickTime;

        onSingleClick(v);
    }

    public abstract void onSingleClick(View view);
}
