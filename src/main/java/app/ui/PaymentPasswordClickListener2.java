/*
 * Click handler that opens the payment password change screen for the activity held by its owner.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.configuration.PointCardConfigurePaymentPasswordActivity;

public final class PaymentPasswordClickListener2 implements View.OnClickListener {
    public final MyCardConfigureCallback owner;

    public PaymentPasswordClickListener2(MyCardConfigureCallback myCardInfoActivity) {
        this.owner = myCardInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        // owner.activity is read when the click happens, not when the listener is constructed.
        PointCardConfigurePaymentPasswordActivity.openPasswordChange(owner.activity);
    }
}
