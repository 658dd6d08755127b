package app.ui;

import android.content.Intent;
import android.view.View;

import com.milevo.payapp.menu.giftshop.extrafeature.GiftShopSelectReservationScheduleActivity;
import com.milevo.payapp.menu.giftshop.orderconfirmation.OrderConfirmationForPurchaseActivity;
import com.milevo.payapp.menu.giftshop.productdetail.GiftShopProductDetailActivity;

public class GiftShopDetailClickListener implements View.OnClickListener {

    public final GiftShopProductDetailActivity activity;

    public GiftShopDetailClickListener(GiftShopProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        launchOrder(v);
    }

    private void launchOrder(View v) {
        Intent intent;
        if (activity.productDetail.isReservationRequired()) {
            intent = GiftShopSelectReservationScheduleActivity.createIntent(
                    activity,
                    activity.productDetail,
                    OrderType.ORDER_TYPE.PURCHASE.getOrderType()
            );
        } else {
            intent = OrderConfirmationForPurchaseActivity.createIntent(
                    activity,
                    activity.productDetail
            );
        }

        activity.activityResultLauncher.launch(intent);
        TransitionHelper.applyActivityTransition(activity);
    }
}
