/*
 * Background thread owned by a ClockPollingThread that sleeps again and again. Each pass sleeps
 * for KeyTable.initCachedValue() XOR a fixed mask.
 */
package app.ui;

import android.os.SystemClock;

public class PollingThread extends Thread {

    public final ClockPollingThread owner;

    public PollingThread(ClockPollingThread owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Never returns; only sleeps in a loop
        while (true) {
            long value = KeyTable.initCachedValue();
            // The mask is built only from literals, while the sleep length is recomputed on every
            // pass from the current KeyTable value.
            long mask = ~5030694676548616528L & 0x66f364a4b7cd3d45L | ~7418383669830434117L & 0x45d09e2791210150L;
            SystemClock.sleep(value ^ mask);
        }
    }
}
