/*
 * Reacts to payment state events for a welfare point card password screen. onCancel and onRetry
 * each send a fixed code to dispatch, where case 11483 clears the activity's input and shows an
 * error message and case 9640 does nothing.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonPasswordActivity;

public class WelfarePointPasswordListener implements PaymentStateListener {
    public final WelfarePointCardCommonPasswordActivity activity;

    public WelfarePointPasswordListener(WelfarePointCardCommonPasswordActivity welfarePointCardCommonPasswordActivity) {
        this.activity = welfarePointCardCommonPasswordActivity;
    }

    // Selects the handler by the masked operation code.
    public Object dispatch(int i, Object... args) {
        // Unlike the sibling handlers, this dispatch is public, and dispatchCall also forwards to
        // it.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9640:
                return null;
            case 11483:
                // The input is reset before the message is shown.
                this.activity.resetInput();
                this.activity.showErrorMessage("");
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onCancel() {
        dispatch(33900, new Object[0]);
    }

    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public void onRetry() {
        dispatch(1188093, new Object[0]);
    }
}
