/*
 * Payment state listener for the point card password screen; its cancel and retry callbacks send
 * codes into one switch keyed on a MersenneRandom-derived modulus. One branch resets the
 * activity's input and shows a message, and the other does nothing.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonPasswordActivity;

public class PointCardPasswordCallback7 implements PaymentStateListener {
    public final PaycoPointCardCommonPasswordActivity activity;

    public PointCardPasswordCallback7(PaycoPointCardCommonPasswordActivity activity) {
        this.activity = activity;
    }

    private Object handleEvent(int code, Object... args) {
        int key = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (key) {
            case 9640:
                return null;
            case 11483:
                // Clears the entered input before the message is shown.
                activity.resetInput();
                activity.showMessage("");
                return null;
        }
        return null;
    }

    @Override
    public void onCancel() {
        handleEvent(1210510);
    }

    @Override
    public void onRetry() {
        handleEvent(351123);
    }

    // Public-facing dispatcher
    @Override
    public Object dispatch(int code, Object... args) {
        return handleEvent(code, args);
    }
}
