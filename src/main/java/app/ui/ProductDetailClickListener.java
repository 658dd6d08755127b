/*
 * On click, opens the membership merchant screen for the product id in the activity's order
 * detail.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderPurchaseDetailActivity;

/**
 * 주문 상세의 상품 아이디로 화면을 여는 클릭 리스너.
 **/
final public class ProductDetailClickListener implements View.OnClickListener {

    public final GiftShopOrderPurchaseDetailActivity activity;

    public ProductDetailClickListener(GiftShopOrderPurchaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // orderDetail is read at click time, so it must be non-null when the user taps.
        ActivityLauncher7.openMembershipMerchant(this.activity,activity.orderDetail.mProductId);
    }
}
