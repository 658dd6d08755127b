/*
 * Turns a click into a refund-method callback on the owning refund method view, reaching the
 * callback through a keyed dispatch switch that invoke also exposes.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.GiftShopRefundMethodView;

public final class RefundMethodClickListener3 implements View.OnClickListener {

    public final GiftShopRefundMethodView refundMethodView;

    public RefundMethodClickListener3(GiftShopRefundMethodView refundMethodView) {
        this.refundMethodView = refundMethodView;
    }

    @Override
    public final void onClick(View view) {
        dispatch(0x57CDA, view);
    }

    private Object dispatch(int flag, Object... args) {
        switch (flag % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 0x1EC0:
                View paramV = (View) args[0];

                // The listener is read from the view at click time, so one set after this object
                // was built is still used. Without a listener the click does nothing.
                if (refundMethodView.onRefundMethodListener != null) {
                    refundMethodView.onRefundMethodListener.onRefundMethodClicked();
                }
                break;
        }
        return null;
    }

    public Object invoke(int flag, Object... args) {
        return dispatch(flag, args);
    }

}
