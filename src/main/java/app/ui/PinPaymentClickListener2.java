package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.paymentview.GiftShopAmountPinPaymentView;

public final class PinPaymentClickListener2 implements View.OnClickListener {
    public final GiftShopAmountPinPaymentView paymentView;

    public PinPaymentClickListener2(GiftShopAmountPinPaymentView paymentView) {
        this.paymentView = paymentView;
    }

    private Object process(int flag, Object... arguments) {
        switch (flag % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 7872:
                View view = (View) arguments[0];
                GiftShopAmountPinPaymentView paymentView = this.paymentView;
                // Clicks do nothing until giftTicketDetail is set, and they also do nothing when
                // no payment listener is attached.
                if (paymentView.giftTicketDetail != null) {
                    // The listener is read from the view on each click, so a listener set after
                    // this object was built is still used.
                    ProgressView paymentListener = paymentView.paymentListener;
                    if (paymentListener != null) {
                        paymentListener.onCancel();
                    }
                }
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        process(929752, view);
    }

    public Object dispatch(int flag, Object... arguments) {
        return process(flag, arguments);
    }
}
