/*
 * Callback that opens the payment password reset screen with the DEFAULT origin and then finishes
 * the activity. It is built either from a ForgotPasswordClickListener, taking that listener's
 * activity, or from an activity directly.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.model.setting.PaymentPwResetFromType;

import kotlin.jvm.functions.Function0;

public final class ForgotPasswordConfirmListener implements Function0 {
    public final ForgotPasswordClickListener listener;
    public final Activity activity;

    public ForgotPasswordConfirmListener(ForgotPasswordClickListener listener) {
        this.listener = listener;
        this.activity = listener.activity;
    }

    public ForgotPasswordConfirmListener(Activity activity) {
        // Left null when built from an activity alone; invoke never reads it.
        this.listener = null;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ActivityLauncher7.openPwReset(this.activity, PaymentPwResetFromType.DEFAULT);
        this.activity.finish();
        return null;
    }
}
