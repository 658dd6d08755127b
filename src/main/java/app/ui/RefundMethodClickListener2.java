/*
 * Click listener for refund method options: the clicked view's tag selects the refund method shown
 * as chosen in the refund method view.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.GiftShopRefundMethodView;

public final class RefundMethodClickListener2 implements View.OnClickListener {

    public final GiftShopRefundMethodView refundMethodView;

    public RefundMethodClickListener2(GiftShopRefundMethodView giftShopRefundMethodView) {
        this.refundMethodView = giftShopRefundMethodView;
    }

    private Object onClick(int opcode, Object... args) {
        // Only one reduced opcode does work; all others return null immediately.
        if ((opcode % (SeedProvider3.computeIntHash() ^ 0x586c8949)) != 7872) {
            return null;
        }
        View v = (View) args[0];
        // Each option view must carry an `OrderType.REFUND_METHOD` as its tag, or this cast throws
        // `ClassCastException`.
        this.refundMethodView.setSelectedRefundMethod((OrderType.REFUND_METHOD) v.getTag());
        return null;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        onClick(881232, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return onClick(opcode, args);
    }
}
