package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonPasswordActivity;

public class WelfarePointPasswordCallback3 implements PaymentStateListener {

    public final WelfarePointCardCommonPasswordActivity activity;

    public WelfarePointPasswordCallback3(WelfarePointCardCommonPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.resetInput();
        activity.showMessage("");
    }

    @Override
    public void onCancel() {

    }
}
