/*
 * Kotlin no-argument function that shows the receive-point activity's progress indicator and
 * returns null, because the call is used only for its effect.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.receive.view.SendMoneyReceivePointActivity;

import kotlin.jvm.functions.Function0;

public final class SendMoneyReceivePointAction implements Function0 {

    public final SendMoneyReceivePointActivity activity;

    public SendMoneyReceivePointAction(SendMoneyReceivePointActivity sendMoneyReceivePointActivity) {
        this.activity = sendMoneyReceivePointActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.activity.showProgress();
        return null;
    }
}
