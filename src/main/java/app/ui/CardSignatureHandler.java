/*
 * Reacts to messages posted to the card signature screen: a message whose what is 0 hides the
 * placeholder text and enables the done button, and any other code is ignored.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardSignatureActivity;

public class CardSignatureHandler extends Handler {
    public final PaymentCardSignatureActivity activity;

    public CardSignatureHandler(PaymentCardSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            activity.signatureDefaultText.setVisibility(View.GONE);
            activity.doneButton.setEnabled(true);
        }

    }
}
