package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.mywallet.detail.PaymentMethodDetailActivity;

public class PaymentMethodDetailClickListener2 implements View.OnClickListener {
    public final PaymentMethodDetailActivity activity;

    public PaymentMethodDetailClickListener2(PaymentMethodDetailActivity paymentMethodDetailActivity) {
        this.activity = paymentMethodDetailActivity;
    }

    @Override
    public void onClick(View view) {
        ActivityLauncher7.openFromActivityBack(this.activity);
    }
}
