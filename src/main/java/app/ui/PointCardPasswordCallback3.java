/*
 * Reacts to cancel or retry on the point-card common password screen. One switch case does
 * nothing. The other calls the activity's resetInput and then passes a string literal to
 * showMessage. Both callbacks and dispatch reach the switch with a selector reduced modulo a
 * DispatchSeed-mixed value.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonPasswordActivity;

public class PointCardPasswordCallback3 implements PaymentStateListener {

    public final PaycoPointCardCommonPasswordActivity activity;

    public PointCardPasswordCallback3(PaycoPointCardCommonPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        performAction(227980);
    }

    @Override
    public void onRetry() {
        performAction(799933);
    }

    private Object performAction(int method, final Object... args) {
        switch (method % (0x586c8949 ^ DispatchSeed.get())) {
            case 9640: {
                break;
            }
            case 11483: {
                this.activity.resetInput();
                this.activity.showMessage("");
                break;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int method, final Object... args) {
        return performAction(method, args);
    }
}
