/*
 * Runnable that refreshes a countdown label on the outer task's activity. When run, it formats
 * amount and total into the timer text view and cancels vibration if that activity's secure flag
 * is set. When no activity was given, it stops the countdown instead. handleRunEvent does all the
 * work and picks its branch by the remainder of a fixed code modulo a runtime-derived value.
 */
package app.ui;

import android.app.Activity;
import android.widget.TextView;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

public class AccountVerifyRunnable implements Runnable {
    public final CountdownTimerTask outer;
    public final int amount;
    public final int total;
    public final Activity activity;
    
    public AccountVerifyRunnable(final CountdownTimerTask outer, final Activity activity, final int amount, final int total) {
        this.outer = outer;
        this.activity = activity;
        this.amount = amount;
        this.total = total;
    }
    
    @Override
    public void run() {
        this.handleRunEvent(543330);
    }
    
    /**
     * Any remainder that matches no case returns null, so such a call changes nothing.
     */
    private Object handleRunEvent(final int n, final Object... array) {
        switch (n % (0x586c8949 ^ PcgRandom.seedInt())) {
            default: {
                return null;
            }
            case 9610: {
                // With no activity supplied, the countdown is stopped through the outer task's
                // activity rather than updating the label.
                if (this.activity == null) {
                    PaycoPasswordAccountVerifyActivity.stopCountdown(this.outer.activity);
                }
                else {
                    final TextView timerTextView = this.outer.activity.validTimeView;
                    final Object[] values = new Object[2];
                    values[0] = this.amount;
                    values[1] = this.total;
                    final int firstKey = KeySeed.value();
                    final int secondKey = KeySeed.value();
                    // amount fills the first format argument and total the second. The two decode
                    // keys are shorts mixed from two separate KeySeed reads.
                    timerTextView.setText(String.format(LabelDecoder.decode("", (short) ((firstKey | 0xffffeb3b) & (~firstKey | ~-5317)), (short) (~-11946 & secondKey | ~secondKey & ~0x2ea9)), values));
                    if (this.outer.activity.secureFlagEnabled) {
                        VibrationHelper.cancelVibration(this.activity);
                    }
                }
                return null;
            }
        }
    }
    
    public Object dispatch(final int n, final Object... array) {
        return this.handleRunEvent(n, array);
    }
}
