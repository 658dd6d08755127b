/*
 * A zero-argument callback that marks a password prompt record visible and then starts fingerprint
 * registration on the payment-auth activity. It hands that registration a PaymentAuthCallback6
 * built from the same three captured objects. All work sits in one private switch that invoke and
 * dispatch both feed an integer code. The branch taken is the remainder of that code by a value
 * mixed with MersenneRandom.nextInt().
 */
package app.ui;

import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;

import kotlin.jvm.functions.Function0;

public final class AuthLaunchAction implements Function0 {
    public final PaymentAuthHelper state;
    public final SubGnbPaymentAuthActivity activity;
    public final PasswordPromptState session;
    private Object runAuthFlow(int i, Object... a) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                final PaymentAuthHelper pa = this.state;
                final SubGnbPaymentAuthActivity act = this.activity;
                final PasswordPromptState rec = this.session;

                // Set before registration starts, so the callback built below shares a record that
                // already reads visible.
                rec.visible = true;

                new FingerprintAuthHelper2().startRegistration(act, new PaymentAuthCallback6(pa, act, rec));
            }
        }
        return null;
    }

    public AuthLaunchAction(PaymentAuthHelper state, SubGnbPaymentAuthActivity activity, PasswordPromptState session) {
        this.state = state;
        this.activity = activity;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        // No arguments are passed. Which branch runs depends on 782982 modulo the mixed value, and
        // the result is always null.
        return this.runAuthFlow(782982);
    }

    public Object dispatch(int i, Object... a) {
        return this.runAuthFlow(i, a);
    }
}
