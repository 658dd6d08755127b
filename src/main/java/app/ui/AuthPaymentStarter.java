/*
 * Kotlin Function0 that marks a shared PasswordPromptState as visible and then starts the
 * PaymentAuthHelper flow for its SubGnbPaymentAuthActivity, returning null.
 */
package app.ui;

import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;

import kotlin.jvm.functions.Function0;

public final class AuthPaymentStarter implements Function0 {
    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ RuntimeKey.value())) {
            case 6662:
                // The flag is set before startAuthFlow runs, so the flow receives a state that is
                // already marked visible.
                this.state.visible = true;
                this.authFlow.startAuthFlow(this.activity, this.state);
                return null;
            default:
                return null;
        }
    }

    /**
     * The helper, the state and the activity are all final and come from the constructor, so each
     * invocation reuses the same three objects.
     */
    public final PaymentAuthHelper authFlow;
    public final PasswordPromptState state;

    public final SubGnbPaymentAuthActivity activity;

    public AuthPaymentStarter(PaymentAuthHelper paymentAuthFlow, PasswordPromptState pendingAuthState, SubGnbPaymentAuthActivity subGnbPaymentAuthActivity) {
        this.authFlow = paymentAuthFlow;
        this.state = pendingAuthState;
        this.activity = subGnbPaymentAuthActivity;
    }

    @Override
    public final Object invoke() {
        return handle(1171142);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
