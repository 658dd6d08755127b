/*
 * Runs on a java.util.Timer thread and compares the stored deadline with the current time. Once
 * the deadline has passed, it cancels and clears the host fragment's countdownTimer and posts a
 * HideButtonRunnable to the host activity's UI thread.
 */
package app.ui;

import java.util.Date;
import java.util.TimerTask;

public class ExpiryTimerTask extends TimerTask {
    public final Date deadline;
    public final HostFragment4 host;

    public ExpiryTimerTask(HostFragment4 host, Date deadline) {
        this.host = host;
        this.deadline = deadline;
    }

    @Override
    public void run() {
        handle(422030);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                {
                    Date now = new Date();
                    if (this.deadline.before(now)) {
                        // Clearing the field after cancel means a later tick finds null and skips
                        // the cancel.
                        if (host.countdownTimer != null) {
                            host.countdownTimer.cancel();
                            host.countdownTimer = null;
                        }
                        // View changes must run on the UI thread, so the hide step is posted there
                        // rather than run on the timer thread.
                        host.getActivity().runOnUiThread(new HideButtonRunnable(this));
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
