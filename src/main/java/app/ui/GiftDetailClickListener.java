/*
 * Click handler on the gift shop order detail screen that opens the membership merchant page for
 * the ordered product.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderGiftDetailActivity;

/**
 * 주문 아이템 클릭 동작을 담당하는 리스너 (기프트샵 주문 상세 전용).
 */
public final class GiftDetailClickListener
        implements View.OnClickListener {

    public final GiftShopOrderGiftDetailActivity activity;

    public GiftDetailClickListener(GiftShopOrderGiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) { dispatch(250472, v); }

    public Object dispatch(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: { View v = (View) args[0];
                // The product id is read from the activity's orderDetail at click time, so
                // orderDetail must be set before any click.
                ActivityLauncher7.openMembershipMerchant(
                        activity,
                        activity.orderDetail.mProductId
                );
                return null; }
            default: return null;
        }
    }


}
