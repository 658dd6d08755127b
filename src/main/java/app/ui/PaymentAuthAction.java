/*
 * Kotlin no-argument function that starts payment authentication from SubGnbPaymentAuthActivity.
 * invoke runs the dispatch branch, which prepares the AuthSessionManager singleton, marks the
 * password prompt state visible, then passes the activity and that state to
 * PaymentAuthHelper.startAuthFlow. It always returns null rather than Unit.
 */
package app.ui;

import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;

import kotlin.jvm.functions.Function0;

public final class PaymentAuthAction implements Function0 {
    public final SubGnbPaymentAuthActivity activity;
    public final PaymentAuthHelper authLauncher;
    public final PasswordPromptState authState;

    public PaymentAuthAction(PaymentAuthHelper paymentAuthHelper, PasswordPromptState paymentState2, SubGnbPaymentAuthActivity subGnbPaymentAuthActivity) {
        this.authLauncher = paymentAuthHelper;
        this.authState = paymentState2;
        this.activity = subGnbPaymentAuthActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (Object) dispatch(661682);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                PaymentAuthHelper paymentAuthHelper = this.authLauncher;
                PasswordPromptState paymentState2 = this.authState;
                SubGnbPaymentAuthActivity subGnbPaymentAuthActivity = this.activity;
                // The session is prepared and visible is set before startAuthFlow runs, so the
                // flow receives state that is already marked visible.
                AuthSessionManager.getInstance().prepare();
                paymentState2.visible = true;
                paymentAuthHelper.startAuthFlow(subGnbPaymentAuthActivity, paymentState2);
                return null;
            default:
                return null;
        }
    }

    public Object invokeMember(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
