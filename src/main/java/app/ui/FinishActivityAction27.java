/*
 * A Kotlin Function0 that opens the payment password reset screen with the DEFAULT origin from the
 * listener's activity, and then finishes that activity. invoke() and dispatch() both route through
 * one selector switch, and every case returns null.
 */
package app.ui;

import com.milevo.payapp.model.setting.PaymentPwResetFromType;

import kotlin.jvm.functions.Function0;

public final class FinishActivityAction27 implements Function0 {
    public final PwForgotClickListener listener;

    public FinishActivityAction27(PwForgotClickListener pwForgotClickListener) {
        this.listener = pwForgotClickListener;
    }

    private Object handleInvoke(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                ActivityLauncher7.openPwReset(this.listener.activity, PaymentPwResetFromType.DEFAULT);
                // The activity is finished only after the reset screen is launched, so the current
                // screen closes behind it.
                this.listener.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handleInvoke(273522);
    }

    public Object dispatch(int type, Object... args) {
        return handleInvoke(type, args);
    }
}
