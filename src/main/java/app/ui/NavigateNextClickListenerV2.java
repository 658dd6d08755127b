package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardRegistrationResultV2Activity;

/**
 * Confirm button of the card registration result screen: moves on to the screen the registration was started for.
 */
public class NavigateNextClickListenerV2 implements View.OnClickListener {
    public final PaymentCardRegistrationResultV2Activity activity;

    public NavigateNextClickListenerV2(PaymentCardRegistrationResultV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PaymentCardRegistrationResultV2Activity.navigateNext(activity);
    }
}
