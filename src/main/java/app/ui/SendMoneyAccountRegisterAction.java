/*
 * Kotlin Function0 that, when invoked, opens the payment-method registration screen for the
 * ACCOUNT type from the send-money receive activity, passing 210 and the SENDMONEY inflow path.
 * invoke sends a fixed code to route, and the launch happens only if its remainder by a divisor
 * mixed with MersenneRandom.nextInt() selects that branch. Every path returns null.
 */
package app.ui;

import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity;
import com.milevo.payapp.menu.sendmoney.receive.view.SendMoneyReceivePointActivity;

import kotlin.jvm.functions.Function0;

public final class SendMoneyAccountRegisterAction implements Function0 {
    public final SendMoneyReceivePointActivity activity;

    public SendMoneyAccountRegisterAction(SendMoneyReceivePointActivity activity) {
        this.activity = activity;
    }

    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                ActivityLauncher7.openRegistrationForResult(this.activity, 210, ActivityNavigator2.AppInflowPath.SENDMONEY.getInflowPath(),
                        PaymentMethodSelectRegistrationMethodActivity.PaymentMethodRegistrationType.ACCOUNT);
                return null;
            }

        }
        return null;
    }

    @Override
    public final Object invoke() {
        return route(685942);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
