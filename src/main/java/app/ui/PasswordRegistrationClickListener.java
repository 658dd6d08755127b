/*
 * Clicks on the card signature registration screen make the activity refresh its terms state,
 * routed through an opcode handler.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardSignatureRegistrationActivity;

public final class PasswordRegistrationClickListener implements View.OnClickListener {
    public final PaymentCardSignatureRegistrationActivity activity;

    public PasswordRegistrationClickListener(PaymentCardSignatureRegistrationActivity paymentCardSignatureRegistrationActivity) {
        this.activity = paymentCardSignatureRegistrationActivity;
    }

    @Override
    public final void onClick(View view) {
        handleClick(129172, view);
    }

    /**
     * The remainder of the opcode modulo a divisor from MersenneRandom.nextInt() selects the
     * refresh branch. Any other remainder returns null without touching the activity. The argument
     * must be a View for the cast.
     */
    private Object handleClick(int i, Object... objArr) {

        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) objArr[0];
                    this.activity.refreshTermsState();
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return (Object) handleClick(i, objArr);
    }
}
