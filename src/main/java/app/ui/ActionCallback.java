/*
 * Reacts to the outcome of a payment step. On success it hides the progress dialog and opens the
 * online payment screen with the stored activity, label and flag; on error it only hides the
 * progress dialog. Both callbacks pass a fixed selector to handle, which reduces it by a
 * key-derived divisor and runs the case matching the remainder.
 */
package app.ui;

import android.app.Activity;

public class ActionCallback implements PaymentCallback8 {
    public final Activity activity;
    public final String label;
    public final boolean flag;

    public ActionCallback(Activity activity, String label, boolean flag) {
        this.activity = activity;
        this.label = label;
        this.flag = flag;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ DispatchKey.value())) {
            case 8489:
                ProgressDialogs.hideProgress();
                // The third argument is always false here; only the stored flag varies, passed as
                // the fourth.
                OnlinePaymentLauncher.startPaymentScreen(this.activity, this.label, false, this.flag);
                break;
            case 8634:
                {
                    String errorMessage = (String) args[0];
                    ProgressDialogs.hideProgress();
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onSuccess() {
        handle(57009);
    }

    @Override
    public void onError(String errorMessage) {
        handle(590874, errorMessage);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
