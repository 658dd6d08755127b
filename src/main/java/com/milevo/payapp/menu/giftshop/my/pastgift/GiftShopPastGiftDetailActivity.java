/*
 * onCreate reads the gift id from the intent, finds the views, wires the close button and the
 * contact listener, then requests the ticket detail. updateStateViews draws whatever ticketDetail
 * holds, so that field has to be set before it runs. The header, contact row, state action view
 * and merchant link button are all filled from that one detail object.
 */
package com.milevo.payapp.menu.giftshop.my.pastgift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.model.giftshop.GiftShopProductDetail;
import com.milevo.payapp.model.giftshop.GiftTicketDetail;
import com.milevo.payapp.widget.giftshop.GiftShopProductContactInfoRowView;
import com.milevo.payapp.widget.giftshop.GiftShopProductHeaderView;
import com.milevo.payapp.widget.giftshop.actionview.GiftShopPastGiftTicketStateActionView;

import app.ui.ApiEndpoints;
import app.ui.GiftShopApi;
import app.ui.GiftShopPastDetailNavigator;
import app.ui.GiftTicketDetailCallback;
import app.ui.OnContactInfoListener;
import app.ui.PastGiftBackClickListener;
import app.ui.ProductLinkClickListener;
import app.ui.ProgressDialogs;
import app.ui.RequestParams3;

/**
 * Detail of a gift in the past-gift list: loads the ticket by its id and shows its product, state and
 * contact.
 */
public class GiftShopPastGiftDetailActivity extends SubGnbActivity {

    /**
     * Intent key for the gift id that onCreate reads.
     */
    public static final String EXTRA_GIFT_ID = "EXTRA_GIFT_ID";

    public String giftId;
    public GiftTicketDetail ticketDetail;

    public View closeButton;
    public GiftShopProductHeaderView productHeaderView;
    public GiftShopPastGiftTicketStateActionView stateActionView;
    public GiftShopProductContactInfoRowView contactInfoView;
    public View merchantLinkButton;

    /**
     * Built with the activity at construction and handed to the contact row in onCreate.
     */
    public final OnContactInfoListener contactInfoListener = new GiftShopPastDetailNavigator(this);

    public static Intent createIntent(Context context, String giftId) {
        Intent intent = new Intent(context, GiftShopPastGiftDetailActivity.class);
        intent.putExtra(EXTRA_GIFT_ID, giftId);
        return intent;
    }

    public static void loadTicketDetail(GiftShopPastGiftDetailActivity activity) {
        ProgressDialogs.showLoading(activity, false);
        // The ticket-detail URL template with the gift id formatted in, passed to the callback
        // together with the request.
        String requestTag = String.format(ApiEndpoints.GIFT_SHOP_URL.MY_TICKET_DETAIL.getApiUrl(), activity.giftId);
        GiftShopApi.fetchMyTicketDetail(activity, activity.giftId, new RequestParams3(),
                new GiftTicketDetailCallback(activity, requestTag));
    }

    /**
     * A null detail leaves every view untouched. A missing product detail skips the header and
     * contact fields and hides the merchant link, but the usable date and the state view are still
     * set.
     */
    public static void updateStateViews(GiftShopPastGiftDetailActivity activity) {
        GiftTicketDetail detail = activity.ticketDetail;
        if (detail == null) {
            return;
        }
        GiftShopProductDetail productDetail = detail.getProductDetail();
        if (productDetail != null) {
            activity.productHeaderView.setProductDetail(productDetail);
            activity.contactInfoView.setContactPlaceName(productDetail.mContactUs);
            activity.contactInfoView.setContactNumber(productDetail.mContactUsTel);
        }
        activity.productHeaderView.setUsableDate(detail.getUsableDate());
        activity.stateActionView.setGiftTicketDetail(detail);
        // TextUtils.isEmpty treats null and an empty string alike, so the link button shows only
        // for a product whose merchant URL has text; otherwise it is hidden.
        if (productDetail != null && !TextUtils.isEmpty(productDetail.mUsableMerchantUrl)) {
            activity.merchantLinkButton.setVisibility(View.VISIBLE);
            activity.merchantLinkButton.setOnClickListener(new ProductLinkClickListener(activity, productDetail));
        } else {
            activity.merchantLinkButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSubGnb();
        Intent intent = getIntent();
        // Without an intent or the extra, giftId stays null and the detail request is sent with
        // null.
        if (intent != null) {
            this.giftId = intent.getStringExtra(EXTRA_GIFT_ID);
        }
        // These lookups run right after super.onCreate, so the base class has to have inflated
        // getExtraLayoutId's layout by then; a view missing from it fails at the listener calls
        // below.
        this.closeButton = findViewById(R.id.close_button);
        this.productHeaderView = (GiftShopProductHeaderView) findViewById(R.id.product_view);
        this.stateActionView = (GiftShopPastGiftTicketStateActionView) findViewById(R.id.state_action_view);
        this.contactInfoView = (GiftShopProductContactInfoRowView) findViewById(R.id.contact_info_view);
        this.merchantLinkButton = findViewById(R.id.usable_merchant_link_button);
        this.closeButton.setOnClickListener(new PastGiftBackClickListener(this));
        this.contactInfoView.setOnContactInfoListener(this.contactInfoListener);
        loadTicketDetail(this);
    }

    @Override
    public int getExtraLayoutId() {
        return R.layout.activity_gift_shop_past_gift_detail;
    }

    @Override
    public SubGnbType getGnbType() {
        return SubGnbType.GIFT_SHOP_GIFT_DETAIL;
    }
}
