/*
 * Takes the order detail response for GiftShopOrderGiftDetailActivity: a successful parse is
 * stored in the activity's orderDetail and bound, anything else ends in an alert. Both callbacks
 * hide the progress dialog first.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.R;
import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderGiftDetailActivity;
import com.milevo.payapp.model.giftshop.GiftShopOrderDetail;

public class GiftShopGiftDetailCallback extends BaseEventHandler {
    public final GiftShopOrderGiftDetailActivity activity;
    public final String orderId;

    public GiftShopGiftDetailCallback(GiftShopOrderGiftDetailActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        PaycoAlertDialog.showWithCancelable(this.activity, this.activity.getString(R.string.gift_shop_common_error_message), true);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        // The anonymous TypeToken subclass keeps the generic type, so the body parses as
        // ApiResponse3<GiftShopOrderDetail>.
        ApiResponse3<GiftShopOrderDetail> result = (ApiResponse3<GiftShopOrderDetail>) JsonUtils3.fromJson12(response.body, new TypeToken<ApiResponse3<GiftShopOrderDetail>>() {
        }.getType());
        if (result != null && result.isSuccessCode()) {
            this.activity.orderDetail = result.result;
            GiftShopOrderGiftDetailActivity.bindOrderDetail(this.activity, this.activity.orderDetail);
        } else {
            // A null parse shows the common error text; a parsed response without a success code
            // shows its own client message.
            PaycoAlertDialog.showWithCancelable(this.activity, result == null
                    ? this.activity.getString(R.string.gift_shop_common_error_message) : result.getClientMessage(), true);
        }
    }
}
