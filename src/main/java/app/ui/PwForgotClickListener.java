/*
 * Click listener for the forgot-password control of the payment-card password confirmation screen.
 * A click goes to dispatch, which, on its handled case, shows a full alert dialog with the
 * forgot-password title and message. The only action passed to that dialog is a
 * FinishActivityAction27 built around this listener.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardPwConfirmActivity;

public class PwForgotClickListener implements View.OnClickListener {

    public final PaymentCardPwConfirmActivity activity;

    public PwForgotClickListener(PaymentCardPwConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dispatch(298992, v);
    }

    private Object showForgotPasswordDialog() {
        // The true flag, the three nulls and the trailing null are positional options of the
        // dialog helper; only the seventh slot gets an action.
        PaycoAlertDialog.createFull(activity,
                activity.getString(R.string.payment_pw_forgot_confirm_title),
                activity.getString(R.string.payment_pw_forgot_confirm_msg),
                true,
                null, null, null,
                new FinishActivityAction27(this),
                null);

        return null;
    }

    public Object dispatch(int hashCode, Object... args) {
        // The divisor mixes a constant with MersenneRandom.nextInt(), so the remainder decides the
        // branch; only 7872 shows the dialog, and any other value returns null.
        switch (hashCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) args[0];
                showForgotPasswordDialog();
                return null;
        }
        return null;
    }

}
