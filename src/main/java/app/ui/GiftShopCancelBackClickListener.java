/*
 * Click handler that sends a tap to the gift shop cancel detail activity's onBackPressed, so the
 * button acts like the system back key.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopPaymentCancelDetailActivity;

public class GiftShopCancelBackClickListener implements View.OnClickListener {
    public final GiftShopPaymentCancelDetailActivity activity;

    public GiftShopCancelBackClickListener(GiftShopPaymentCancelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }

    /**
     * Remainder 7872 replays onClick with params[0] as a View. Any other remainder does nothing,
     * and both paths return null.
     */
    private Object dispatchInternal(int code, Object... params) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) params[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
