/*
 * Shows the notice text from the gift shop entry of the service configuration, and hides itself
 * when that entry is missing or empty. initView runs from the constructor, and dispatch can run it
 * again by id.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ServiceConfig2;
import app.ui.MersenneRandom;
import app.ui.StringDecoder2;
import app.AppResources5;
import app.ui.SeedProvider3;

public class GiftShopEscapeClauseView extends LinearLayout {

    public View rootView;
    public TextView noticeTextView;

    public GiftShopEscapeClauseView(Context context) {
        this(context, null);
    }

    public GiftShopEscapeClauseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopEscapeClauseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        rootView = inflate(getContext(), AppResources5.layout.gift_shop_escape_clause_view, this);
        noticeTextView = (TextView)rootView.findViewById(AppResources5.id.notice_text_view);

        // In the layout editor preview the configuration is not loaded; the text comes from
        // StringDecoder2 instead, keyed by two shorts mixed from SeedProvider3 values.
        if(isInEditMode()) {
            short firstKey = (short) (SeedProvider3.value() ^ 0x2908);
            int seed = SeedProvider3.value();
            noticeTextView.setText(StringDecoder2.decodeWithKeyB("", firstKey, (short) ((seed | 0x38c9) & (~seed | ~14537))));
        } else {
            ServiceConfig2 serviceConfig = ServiceConfig2.loadConfig(getContext());
            // A missing configuration or an empty or null giftShop value collapses the view with
            // GONE, so it takes no layout space. Otherwise the view is made visible again, which
            // matters when initView runs a second time.
            if(serviceConfig != null && !TextUtils.isEmpty(serviceConfig.giftShop)) {
                setVisibility(View.VISIBLE);
                noticeTextView.setText(serviceConfig.giftShop);
            } else {
                setVisibility(View.GONE);
            }
        }
    }

    // invokes the member registered under the given id
    public Object dispatch(int id, Object... args) {
        // Only case 4 acts; it runs initView again, which inflates the layout into this view once
        // more. Other remainders return null.
        switch (id % (0x586c8949 ^ MersenneRandom.value())) {
            case 4:
                initView();
                return null;
            default:
                return null;
        }
    }
}
