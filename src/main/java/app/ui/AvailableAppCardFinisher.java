/*
 * Wraps a card-registration activity as a ResultListener14 whose handle can call finish on it,
 * reached from onFinished or from dispatch with any key.
 */
package app.ui;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentAvailableAppCardActivity;

public class AvailableAppCardFinisher implements ResultListener14 {
    public final PaymentAvailableAppCardActivity activity;

    public AvailableAppCardFinisher(PaymentAvailableAppCardActivity activity) {
        this.activity = activity;

    }

    private Object handle(int key, Object... args) {
        // The key is reduced modulo a constant XORed with MersenneRandom.nextInt, so which case a
        // key reaches depends on that call's result; unmatched keys return null.
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 562:
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onFinished() {
        handle(425112);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }
}
