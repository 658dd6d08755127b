package app.ui;

import com.milevo.payapp.model.setting.PaymentPwResetFromType;

import kotlin.jvm.functions.Function0;

public final class ForgotPasswordConfirmListener implements Function0 {
    public final ForgotPasswordClickListener listener;

    public ForgotPasswordConfirmListener(ForgotPasswordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        ActivityLauncher7.openPwReset(this.listener.activity, PaymentPwResetFromType.DEFAULT);
        this.listener.activity.finish();
        return null;
    }
}
