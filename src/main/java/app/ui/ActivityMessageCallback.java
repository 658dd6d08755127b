/*
 * Handles a success or error result on an activity. onSuccess and onError pass fixed codes to
 * handleCallback. Both branches there hide the progress dialog, and only the 8489 branch then
 * opens the stored message through ActivityLauncher7.openUrl2.
 */
package app.ui;

import android.app.Activity;

public class ActivityMessageCallback implements PaymentCallback8 {
    public final Activity activity;
    public final String message;

    @Override // app.ui.PaymentCallback8
    public Object dispatch(int i, Object... objArr) {
        return handleCallback(i, objArr);
    }

    public ActivityMessageCallback(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override // app.ui.PaymentCallback8
    public void onSuccess() {
        handleCallback(251089, new Object[0]);
    }

    @Override // app.ui.PaymentCallback8
    public void onError(String errorMessage) {
        handleCallback(1160984, errorMessage);
    }

    private Object handleCallback(int i, Object... objArr) {
        // The code's remainder against a MersenneRandom-derived divisor picks the branch, and any
        // other remainder returns null with no effect.
        int key = i % (0x586c8949 ^ MersenneRandom.nextInt());
        if (key != 8489) {
            if (key != 8634) {
                return null;
            }
            String str = (String) objArr[0];
            ProgressDialogs.hideProgress();
            return null;
        }
        // The dialog is hidden before the next screen is opened.
        ProgressDialogs.hideProgress();
        ActivityLauncher7.openUrl2(this.activity, this.message);
        return null;
    }
}
