/*
 * Runnable that stops the countdown on the presenter's activity and may raise a dialog. Running it
 * sends a fixed code to a private dispatcher, and the code modulo a runtime value picks the case.
 * One case stops the countdown and, when a separate activity was supplied, shows an alert on it
 * with a ResultFinisher wrapping this runnable as its callback.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

public class AccountVerifyRunnable3 implements Runnable
{
    public final Activity activity;
    public final CountdownTimerTask presenter;
    
    public AccountVerifyRunnable3(final CountdownTimerTask presenter, final Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }
    
    @Override
    public void run() {
        this.handleEvent(1137700, new Object[0]);
    }
    
    private Object handleEvent(final int n, final Object... array) {
        // The divisor comes from PcgRandom at call time, so the selected case depends on that
        // value and not on the code alone. Any unmatched remainder returns null with no side
        // effects.
        switch (n % (PcgRandom.seedInt() ^ 0x586C8949)) {
            case 9610: {
                // Without a target activity, the countdown is still stopped but no dialog is
                // built.
                if (this.activity == null) {
                    PaycoPasswordAccountVerifyActivity.stopCountdown(this.presenter.activity);
                    return null;
                }
                PaycoPasswordAccountVerifyActivity.stopCountdown(this.presenter.activity);
                final Activity activity = this.activity;
                final ResultFinisher finisher = new ResultFinisher(this);
                final String dialogTitle = MessageDecoder.decodeLabel("", (short) (SecureSeed.randomInt() ^ 0x48b9));
                final short key = (short) (PcgRandom.seedInt() ^ 0xffffe88d);
                final int key2 = PcgRandom.seedInt();
                // Title and message are both produced at run time from keyed decoder calls;
                // ResultFinisher is the only callback object handed to the dialog.
                PaycoAlertDialog.createWithCallbacks(activity, dialogTitle,
                        TextDecoder.decode("", key, (short) ((key2 | 0xffffc980) & (~key2 | ~-13952))), false, null, null, finisher);
                return null;
            }
            default:
                return null;
        }
    }
    
    public Object dispatch(final int n, final Object... array) {
        return this.handleEvent(n, array);
    }
}
