/*
 * Loops forever, sleeping one millisecond and then starting a new PollingThread that is given this
 * thread.
 */
package app.ui;

import android.os.SystemClock;

public class ClockPollingThread extends Thread {
    @Override
    public void run() {
        while (true) {
            SystemClock.sleep(1);
            new PollingThread(this).start();
        }
    }
}
