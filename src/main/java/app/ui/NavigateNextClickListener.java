package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardRegistrationResultActivity;

/**
 * Confirm button of the card registration result screen: moves on to the screen the registration was started for.
 */
public class NavigateNextClickListener implements View.OnClickListener {
    public final PaymentCardRegistrationResultActivity activity;

    public NavigateNextClickListener(PaymentCardRegistrationResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PaymentCardRegistrationResultActivity.navigateNext(activity);
    }
}
