/*
 * A no-argument callback that marks a password prompt state visible, then asks the auth flow's
 * controller to start authentication on the sub GNB payment auth activity with that state.
 */
package app.ui;

import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;

import kotlin.jvm.functions.Function0;

public final class PaymentAuthCallback4 implements Function0 {
    public final PaymentAuthCallbackImpl authFlow;
    public final PasswordPromptState state;
    public final SubGnbPaymentAuthActivity activity;

    public PaymentAuthCallback4(PaymentAuthCallbackImpl paymentAuthCallbackImpl, PasswordPromptState paymentState2, SubGnbPaymentAuthActivity subGnbPaymentAuthActivity) {
        this.authFlow = paymentAuthCallbackImpl;
        this.state = paymentState2;
        this.activity = subGnbPaymentAuthActivity;
    }

    private Object dispatch(int i, Object... objArr) {
        // Only remainder 6662 of i modulo a divisor from PaymentEntryPresenter20.value() runs the
        // request; other codes return null.
        switch (i % (0x586c8949 ^ PaymentEntryPresenter20.value())) {
            case 6662:
                PaymentAuthCallbackImpl paymentAuthCallbackImpl = this.authFlow;
                PasswordPromptState paymentState2 = this.state;
                SubGnbPaymentAuthActivity subGnbPaymentAuthActivity = this.activity;
                // visible is set before requestAuth, so the controller receives the state already
                // marked visible.
                paymentState2.visible = true;
                paymentAuthCallbackImpl.controller.requestAuth(subGnbPaymentAuthActivity, paymentState2);
                return null;
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Returns dispatch's result, which is null on every path.
        return dispatch(1207532);
    }

    public Object callMethod(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
