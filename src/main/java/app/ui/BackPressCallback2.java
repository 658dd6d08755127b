/*
 * Handles the back press for the certification activity. handleOnBackPressed routes a fixed code
 * through dispatch. The working case finishes the activity with result code 300 and the activity's
 * requestKeyId. The enabled flag passed to OnBackPressedCallback decides whether this callback
 * receives back presses at all.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.milevo.payapp.menu.certification.password.PaycoCertificationFidoActivity;

public class BackPressCallback2 extends OnBackPressedCallback {
    public final PaycoCertificationFidoActivity activity;

    public BackPressCallback2(PaycoCertificationFidoActivity activity, boolean enabled) {
        super(enabled);
        this.activity = activity;
    }

    /**
     * The code is reduced modulo a value mixed from a constant and MersenneRandom.nextInt(). Only
     * remainder 6 acts, and args are ignored.
     */
    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6:
                {
                    PaycoCertificationFidoActivity paycoCertificationFidoActivity = this.activity;
                    // Uses the static helper so the activity finishes carrying result 300 and its
                    // own requestKeyId.
                    PaycoCertificationFidoActivity.finishWithResult(paycoCertificationFidoActivity, 300, paycoCertificationFidoActivity.requestKeyId);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void handleOnBackPressed() {
        dispatch(679286);
    }

    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}
