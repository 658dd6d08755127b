/*
 * Detail screen for a gift order, shown in a sliding panel: onCreate reads the order id, finds the
 * views, wires the close, delete and panel-slide listeners, opens the panel fully and requests the
 * detail by order id. bindOrderDetail copies the fetched order onto the info and payment views and
 * decides whether deleting is offered. removeOrder sends the delete request for the same id.
 * setLoadingVisible closes the screen when called with true.
 */
package com.milevo.payapp.menu.giftshop.my.purchasehistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.model.giftshop.GiftShopOrderDetail;
import com.milevo.payapp.widget.giftshop.GiftShopOrderInfoView;
import com.milevo.payapp.widget.giftshop.GiftShopPaymentInfoView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.ui.GiftDetailBackListener;
import app.ui.GiftOrderDeleteClickListener;
import app.ui.GiftShopApi;
import app.ui.GiftShopGiftDetailCallback;
import app.ui.GiftShopOrderRemover;
import app.ui.GiftShopPanelListener;
import app.ui.ProgressDialogs;
import app.ui.RequestParams3;

public class GiftShopOrderGiftDetailActivity extends SubGnbActivity {

    /**
     * Intent key for the order id; both createIntent and onCreate use it.
     */
    public static final String EXTRA_ORDER_ID = "EXTRA_ORDER_ID";

    public String orderId;
    public GiftShopOrderDetail orderDetail;

    public SlidingUpPanelLayout slidingUpPanel;
    public ScrollView scrollView;
    public ImageView closeButton;
    public GiftShopOrderInfoView orderInfoView;
    public GiftShopPaymentInfoView paymentInfoView;
    public View deleteButton;

    public static Intent createIntent(Context context, String orderId) {
        Intent intent = new Intent(context, GiftShopOrderGiftDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        return intent;
    }

    /**
     * Shows the loading dialog, then fetches the detail for the given id; the callback also
     * receives the id.
     */
    public static void loadOrderDetail(GiftShopOrderGiftDetailActivity activity, String orderId) {
        ProgressDialogs.showLoading(activity, false);
        GiftShopApi.fetchOrderDetailByOrderId(activity, orderId, new RequestParams3(), new GiftShopGiftDetailCallback(activity, orderId));
    }

    /**
     * Starts the same detail request that onCreate makes, for the id already stored.
     */
    public static void initViews(GiftShopOrderGiftDetailActivity activity) {
        loadOrderDetail(activity, activity.orderId);
    }

    /**
     * Deletes by the stored orderId rather than by an argument, so orderId must already be set
     * from the intent.
     */
    public static void removeOrder(GiftShopOrderGiftDetailActivity activity) {
        ProgressDialogs.showLoading(activity, false);
        GiftShopApi.removeOrder(activity, activity.orderId, new RequestParams3(), new GiftShopOrderRemover(activity, activity.orderId));
    }

    /**
     * A null detail changes nothing, and the result is not stored in orderDetail here. The delete
     * button shows only when mRemovableYn is exactly "Y"; "N", "y" or null hide it.
     */
    public static void bindOrderDetail(GiftShopOrderGiftDetailActivity activity, GiftShopOrderDetail orderDetail) {
        if (orderDetail == null) {
            return;
        }
        activity.orderInfoView.setOrderDate(orderDetail.mOrderDate);
        activity.orderInfoView.setBrandName(orderDetail.mBrandName);
        activity.orderInfoView.setProductName(orderDetail.mProductName);
        activity.orderInfoView.setTotalPaymentAmount(orderDetail.mOrderAmount);
        activity.paymentInfoView.setPaymentInfo(orderDetail.mPaymentInfo);
        activity.deleteButton.setVisibility("Y".equals(orderDetail.mRemovableYn) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSubGnb();
        // Without the extra, orderId stays null and the detail request is sent with null.
        Intent intent = getIntent();
        if (intent != null) {
            this.orderId = intent.getStringExtra(EXTRA_ORDER_ID);
        }
        // These views come from the layout that the base class inflates from getExtraLayoutId
        // during super.onCreate.
        this.slidingUpPanel = (SlidingUpPanelLayout) findViewById(R.id.sliding_up_panel_layout);
        this.scrollView = (ScrollView) findViewById(R.id.scroll_view);
        this.closeButton = (ImageView) findViewById(R.id.close_button);
        this.orderInfoView = (GiftShopOrderInfoView) findViewById(R.id.order_info_view);
        this.paymentInfoView = (GiftShopPaymentInfoView) findViewById(R.id.payment_info_view);
        this.deleteButton = findViewById(R.id.order_delete_button);
        this.closeButton.setOnClickListener(new GiftDetailBackListener(this));
        this.deleteButton.setOnClickListener(new GiftOrderDeleteClickListener(this));
        // The panel starts expanded, and the slide listener is attached only after that.
        this.slidingUpPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        this.slidingUpPanel.addPanelSlideListener(new GiftShopPanelListener(this));
        loadOrderDetail(this, this.orderId);
    }

    /**
     * true finishes the activity; false leaves it open.
     */
    public void setLoadingVisible(boolean collapsed) {
        if (collapsed) {
            finish();
        }
    }

    @Override
    public int getExtraLayoutId() {
        return R.layout.activity_gift_shop_order_gift_detail;
    }

    @Override
    public SubGnbType getGnbType() {
        return SubGnbType.GIFT_SHOP_GIFT_DETAIL;
    }
}
