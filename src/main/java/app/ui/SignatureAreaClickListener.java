/*
 * Click handler for the card signature registration screen. Each click starts the signature
 * activity for a result with request code 200, using the held registration activity to launch it.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardSignatureActivity;
import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardSignatureRegistrationActivity;

public final class SignatureAreaClickListener implements View.OnClickListener {
    public static final int REQUEST_SIGNATURE = 200;

    public final PaymentCardSignatureRegistrationActivity activity;

    public SignatureAreaClickListener(PaymentCardSignatureRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PaymentCardSignatureActivity.startForResult(activity, REQUEST_SIGNATURE);
    }
}
