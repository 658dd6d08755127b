/*
 * Background loop for a StoppableWorker. It first sleeps for a scaled random multiple of the
 * initial delay, then repeatedly runs the worker's work and sleeps for a scaled random multiple of
 * the interval, until the worker's stopped flag is set.
 */
package app.ui;

public class PollingRunnable implements Runnable {
    public final int initialDelaySeconds;
    public final StoppableWorker host;
    public final int intervalSeconds;

    public PollingRunnable(StoppableWorker host, int initialDelaySeconds, int intervalSeconds) {
        this.host = host;
        this.initialDelaySeconds = initialDelaySeconds;
        this.intervalSeconds = intervalSeconds;
    }

    @Override
    public void run() {
        // Constant multiplier applied to each scaled random value before it is passed to
        // Thread.sleep.
        long millisPerSecond = (~2347586203867184092L & 0x7721ed11ef31ee55L | ~8584403026028129877L & 0x20944d36e11c7bdcL)
                ^ 0x57b5a0270e2d9661L;
        try {
            // Interrupts and any other throwable from the sleep are swallowed, so only the stopped
            // flag can end the loop.
            Thread.sleep(StoppableWorker.scaledRandomOf(host, initialDelaySeconds) * millisPerSecond);
        } catch (Throwable e) {}
        // Runs the work repeatedly until the worker is stopped.
        do {
            // The work runs at least once even if the worker is stopped during the first delay,
            // because the flag is checked only after each sleep.
            host.runWork();
            try {
                Thread.sleep(StoppableWorker.scaledRandomOf(host, intervalSeconds) * millisPerSecond);
            } catch (Throwable e) {}
        } while (!StoppableWorker.stoppedFlagOf(host).get());
    }
}
