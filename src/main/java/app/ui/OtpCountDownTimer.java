/*
 * A main-thread ticker that places the current time into a counter index from PageSpec and reports
 * the milliseconds left until the next index begins. Each run measures elapsed time through
 * OtpConfig. It calls onStarted when the index changes, calls onProgress, then reposts itself
 * after tickMillis.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

public class OtpCountDownTimer implements Runnable {
    public final PageSpec counter;
    public final OtpConfig clock;
    public final long startTimeMillis;
    public final long tickMillis;
    public final long clockStartMillis;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long lastCounterValue = Long.MIN_VALUE;
    public ProgressListener2 listener;
    public boolean cancelled;

    public OtpCountDownTimer(PageSpec counter, OtpConfig clock, long startTimeMillis, long tickMillis) {
        this.counter = counter;
        this.clock = clock;
        this.startTimeMillis = startTimeMillis;
        this.tickMillis = tickMillis;
        this.clockStartMillis = clock.currentTimeMillis();
    }

    @Override
    public void run() {
        if (cancelled) {
            return;
        }
        // Adds the time elapsed since construction to startTimeMillis, so the timer counts from
        // the caller's start time rather than from the device clock.
        long now = startTimeMillis + (clock.currentTimeMillis() - clockStartMillis);
        long counterValue = counter.indexOf(now / 1000L);
        if (counterValue != lastCounterValue) {
            lastCounterValue = counterValue;
            if (listener != null) {
                listener.onStarted();
            }
        }
        // Offset and page size are in seconds and scaled to ms. With offset 0, page size 30 and
        // index 2, this gives (0+3*30)*1000 = 90000; at now = 75000 the listener receives 15000.
        long nextStartMillis = (counter.getOffset() + (counterValue + 1) * counter.getPageSize()) * 1000L;
        if (listener != null) {
            listener.onProgress(nextStartMillis - now);
        }
        // Reposts even when no listener is set. Only setting cancelled stops the loop, and it
        // takes effect at the next run.
        handler.postDelayed(this, tickMillis);
    }
}
