/*
 * Click listener that calls GiftShopRequestRefundActivity's static requestRefund with the activity
 * it was built with; the clicked View is ignored.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.my.payment.GiftShopRequestRefundActivity;

public final class RefundRequestClickListener implements View.OnClickListener {
    public final GiftShopRequestRefundActivity activity;

    public RefundRequestClickListener(GiftShopRequestRefundActivity giftShopRequestRefundActivity) {
        this.activity = giftShopRequestRefundActivity;
    }

    // Routes each call by its call id.
    private Object handleCall(int i, Object... objArr) {
        switch (i % (1483508041 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                // Each click calls requestRefund once; the listener keeps no state between clicks.
                GiftShopRequestRefundActivity.requestRefund(this.activity);
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handleCall(905492, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
