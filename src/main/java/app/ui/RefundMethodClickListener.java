/*
 * Turns a click on a refund-method option into a selection on GiftShopRefundMethodView. The
 * clicked view's tag is read as the refund method and passed to setSelectedRefundMethod. The
 * branch is chosen by the remainder of the call code against a divisor from
 * MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.GiftShopRefundMethodView;

public final class RefundMethodClickListener implements View.OnClickListener
{
    public final GiftShopRefundMethodView refundMethodView;

    public RefundMethodClickListener(GiftShopRefundMethodView refundMethodView) {
        this.refundMethodView = refundMethodView;
    }

    private Object dispatchClick(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // Each option view must carry an OrderType.REFUND_METHOD tag. Any other tag type
                // throws ClassCastException, and a null tag is passed on as null.
                this.refundMethodView.setSelectedRefundMethod((OrderType.REFUND_METHOD) view.getTag());
                return null;
            default :
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(153432,view);
    }

    public Object dispatch(int eventCode, Object... params) {
        return dispatchClick(eventCode, params);
    }
}
