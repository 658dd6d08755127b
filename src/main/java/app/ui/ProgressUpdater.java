/*
 * Refreshes a countdown's timeout text and progress bar from a progress value and a total, or
 * cancels the owner's timer when no activity is given.
 */
package app.ui;

import android.app.Activity;
import android.widget.TextView;

import com.milevo.payapp.menu.payment.membership.ocb.OcbPaymentBaseActivity;

public class ProgressUpdater implements Runnable {
    public final CountdownTask timer;
    public final Activity activity;
    public final int progress;
    public final int total;

    public ProgressUpdater(CountdownTask timer, Activity activity, int progress, int total) {
        this.timer = timer;
        this.activity = activity;
        this.progress = progress;
        this.total = total;
    }

    private Object updateProgress(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                if (this.activity == null) {
                    // A null activity cancels the owner's timer and leaves its views untouched.
                    OcbPaymentBaseActivity.cancelTimer(timer.owner);
                } else {
                    // progress * 60 + total, added bit by bit
                    int progress = this.progress * 60;
                    int carry = total;
                    while (carry != 0) {
                        int partial = progress ^ carry;
                        carry = (progress & carry) << 1;
                        progress = partial;
                    }
                    TextView view = timer.owner.timeoutText;
                    // The text is formatted from the unscaled fields, while the bar gets the
                    // combined value; e.g. progress 2 and total 15 show 2 and 15 but set the bar
                    // to 135.
                    Object[] formatArgs = {this.progress, total};
                    int key = DeviceKey.value();
                    view.setText(String.format(FormatDecoder.decode("",
                            (short) ((key | 0xc5e) & (~key | ~3166))), formatArgs));
                    timer.owner.timeoutProgress.setProgress(progress);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        // Sends a fixed code, so the update runs only when its remainder matches the case above.
        updateProgress(834450);
    }

    public Object call(int code, Object... args) {
        return updateProgress(code, args);
    }
}
