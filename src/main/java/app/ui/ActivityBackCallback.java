/*
 * Back-press callback holding an activity reference; each system back press and each external
 * dispatch call goes through one private opcode switch.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.milevo.payapp.menu.main.PaycoMainBaseActivity;

/**
 * Forwards system back presses to the main activity.
 */
public class ActivityBackCallback extends OnBackPressedCallback {

    public final PaycoMainBaseActivity activity;

    public ActivityBackCallback(PaycoMainBaseActivity activity, boolean enabled) {
        super(enabled);
        this.activity = activity;
    }

    private Object dispatchBack(int op, Object... args) {
        // The divisor comes from MersenneRandom.nextInt(), so the case reached is decided at
        // runtime; only case 6 acts, by clearing the activity's session.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6:
                activity.clearSession();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void handleOnBackPressed() {
        dispatchBack(169826);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchBack(op, args);
    }
}
