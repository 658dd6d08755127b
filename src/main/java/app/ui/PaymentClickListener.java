package app.ui;

import android.view.View;

public final class PaymentClickListener implements View.OnClickListener {
    public final SignResultCallback paymentInfo;
    public final String text;

    public PaymentClickListener(SignResultCallback paymentInfo, String text) {
        this.paymentInfo = paymentInfo;
        this.text = text;
    }

    @Override
    public final void onClick(View v) {
        this.paymentInfo.activity.paymentRequester.requestPayment(this.paymentInfo.activity.requestId, this.paymentInfo.activity.selectedMethod.code, this.paymentInfo.activity.amount, this.paymentInfo.activity.selectedMethod.name, this.paymentInfo.activity.selectedMethod.methodId, this.paymentInfo.activity.orderNo, this.text);
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                break;
        }
        return null;
    }
}
